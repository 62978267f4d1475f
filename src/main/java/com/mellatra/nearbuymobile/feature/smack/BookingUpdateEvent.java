/*
 * Event whose only added field is a BookingUpdateResponse.
 */
package com.mellatra.nearbuymobile.feature.smack;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class BookingUpdateEvent extends BaseEvent {

    public BookingUpdateResponse bookingUpdateResponse;
}
