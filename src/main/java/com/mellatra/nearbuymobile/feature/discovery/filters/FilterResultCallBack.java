/*
 * Defines the view side of the filter screen, which FilterPresenter calls with each successful
 * merchant list response.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListResponse;

public interface FilterResultCallBack extends MVPCallBack {
    void setFilterResult(MerchantListResponse mMerchantListResponse);
}
