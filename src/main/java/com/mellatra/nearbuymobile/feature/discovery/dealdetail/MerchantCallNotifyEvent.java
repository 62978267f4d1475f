/*
 * Bus event that carries a Description to MerchantCallPresenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class MerchantCallNotifyEvent extends BaseEvent {
    public Description description;
}
