/*
 * Holds the icon (by URL or name), title, message, one call to action and share options shown
 * after a merchant rating.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.feature.discovery.Cta;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.ShareOptions;

import java.util.ArrayList;

public class PostMerchantRatingResponse {

    public String iconUrl;
    public String title;
    public String message;
    public Cta cta;
    public ArrayList<ShareOptions> shareOptions;
    public String iconName;
}
