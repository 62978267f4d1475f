/*
 * An event object that carries one MerchantDetail in a public field.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class MerchantDetailEvent extends BaseEvent {
    public MerchantDetail merchantDetail;
}
