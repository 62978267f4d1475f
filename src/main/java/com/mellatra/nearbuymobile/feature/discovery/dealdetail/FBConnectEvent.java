/*
 * Event that carries one FBSection as its payload.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class FBConnectEvent extends BaseEvent {

    public FBSection fbSection;
}
