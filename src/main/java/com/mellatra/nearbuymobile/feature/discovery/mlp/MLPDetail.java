/*
 * Data for one merchant's page: merchant and category ids, its sections in order, favourite state,
 * share data, analytics payload, an MOLSection, a selling flag and a starting price.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;

import java.util.List;

public class MLPDetail extends BaseModel {
    public String merchantId; //Represent Merchant
    public String merchantName;
    public String categoryId; // Represent Category
    public List<MLPSection>sections;
    public FavModel favourite;// Represent Fav
    public SocialShare socialShare;
    public ItemModel.GAPayload gaPayload;
    public MOLSection molSection;
    public boolean isSelling;
    public double startingPrice;
}
