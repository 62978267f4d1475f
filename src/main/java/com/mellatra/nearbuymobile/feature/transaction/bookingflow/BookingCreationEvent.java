/*
 * Event whose only added field is a BookingCreationResponse.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class BookingCreationEvent extends BaseEvent {

    public BookingCreationResponse bookingCreationResponse;
}
