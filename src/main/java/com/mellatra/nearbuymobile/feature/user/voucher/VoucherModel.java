/*
 * Plain holder for one voucher's fields: header and merchant text, an image link, ga-prefixed
 * labels, an integer-keyed string map, sections, ratings, footer text with a deeplink, and two
 * display flags.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.apiResponse.Rating;

import java.util.ArrayList;
import java.util.HashMap;

public class VoucherModel extends BaseModel {
    public String headerTitle;
    public String imageUrl;
    public String merchantName;
    public String merchantAddress;
    public String gaEventCategory;
    public String gaPageLabel;
    public String gaScreenName;
    public HashMap<Integer, String> gaHitCdMap;
    public ArrayList<VoucherSection> sections;
    public ArrayList<Rating> ratings;
    public String footerText;
    public String footerDeeplink;
    public boolean showBillPaidStamp;
    public boolean showBack;
}
