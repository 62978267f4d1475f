/*
 * An event type that adds one untyped public payload field to BaseEvent.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class DeviceTokenEvent extends BaseEvent{
    public Object object;
}
