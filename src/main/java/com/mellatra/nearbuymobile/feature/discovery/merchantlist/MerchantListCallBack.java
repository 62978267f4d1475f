/*
 * Callbacks the merchant list presenter drives: one delivers a list page, the others deliver map
 * pins or their error and show or hide the map's progress bar.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface MerchantListCallBack extends MVPCallBack {

    void setMerchantList(MerchantListResponse response);

    void setMapPinsResponse(MerchantListResponse response);

    void showMapProgressBar();

    void hideMapProgressBar();

    void setMapPinsError(ErrorObject errorObject);

}
