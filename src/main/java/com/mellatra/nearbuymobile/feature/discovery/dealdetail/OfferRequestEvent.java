/*
 * Event whose only payload is a Description held in a public field.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class OfferRequestEvent extends BaseEvent {

    public Description description;

}
