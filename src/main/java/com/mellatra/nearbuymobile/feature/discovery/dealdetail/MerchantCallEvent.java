/*
 * Bus event carrying merchant call details to MerchantCallPresenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class MerchantCallEvent extends BaseEvent {
    public MerchantCall merchantCall;
}
