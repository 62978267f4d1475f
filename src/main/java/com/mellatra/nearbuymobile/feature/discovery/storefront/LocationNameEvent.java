/*
 * Event carrying a LocationNameResponse as its public payload.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class LocationNameEvent extends BaseEvent
{
    public LocationNameResponse locationNameResponse;
}
