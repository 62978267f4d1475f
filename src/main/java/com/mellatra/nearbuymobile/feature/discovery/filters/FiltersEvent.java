/*
 * Bus event carrying a merchant list response, which FilterPresenter.call forwards to its attached
 * view.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListResponse;

public class FiltersEvent extends BaseEvent {
    public MerchantListResponse merchantListResponse;
}
