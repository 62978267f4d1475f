package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class CalendarOptionsEvent extends BaseEvent {
    public MerchantDetail merchantDetail;
}
