/*
 * Event object that carries a merchant list response for map pins.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class MapPinsEvent extends BaseEvent {
    public MerchantListResponse merchantListResponse;
}
