/*
 * Order summary payload: the view receives it through setOrderSummaryData, and OrderSummaryEvent
 * carries it. It groups deal and merchant identity, pricing as a number and as display text, the
 * DealOption list, and the OsSections list. All fields are public and are read directly.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.config.OrderSummaryDependentScreens;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.model.AdditionalCharges;
import com.mellatra.nearbuymobile.model.DealOption;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderSummaryResponse extends BaseModel {

    public String dealUrl;
    public String dealId;
    /**
     * Boxed, so it is null when absent, while totalPriceText holds the display form.
     */
    public Double totalPrice;
    public String merchantId;
    public OrderSummaryDependentScreens dependentScreen;
    public HashMap<String, String> payload;
    public HashMap<String,String> guestDetailsPayload;
    public ArrayList<AdditionalCharges> additionalCharges;
    public String merchantName;
    public String categoryId;
    public String vertical;
    /**
     * A primitive, so it reads false when absent rather than null.
     */
    public boolean hasAddress;
    public PaymentSummary paymentSummary;
    public Double distanceFromUser;
    public String addressDeeplink;
    public String workflowType;
    public ItemModel.GAPayload gaPayload;
    public ArrayList<DealOption> options;
    /**
     * Sections of the summary; each OsSections can nest further sections in subItems.
     */
    public ArrayList<OsSections> sections;
    public String dealType;
    public String totalPriceText;
    public ItemModel announcementCard;
    public SocialShare socialShare;
    public ConversionModel conversionText;
}
