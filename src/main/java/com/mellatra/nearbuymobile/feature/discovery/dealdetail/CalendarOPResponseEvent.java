package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class CalendarOPResponseEvent extends BaseEvent {

    public OPResponse opResponse;
    public OpActivityFragment opActivityFragment;
}
