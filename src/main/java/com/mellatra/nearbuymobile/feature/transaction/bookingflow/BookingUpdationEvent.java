/*
 * Bus event whose response BookingPresenter passes to setBookingUpdationResult when errorObject is
 * null.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class BookingUpdationEvent extends BaseEvent {
    public BookingCreationResponse bookingCreationResponse;
}
