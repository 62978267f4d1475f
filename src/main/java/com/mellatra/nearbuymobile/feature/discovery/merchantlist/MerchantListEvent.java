/*
 * Bus event that carries one merchant list page to MerchantListPresenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class MerchantListEvent extends BaseEvent {

    public MerchantListResponse merchantListResponse;
}
