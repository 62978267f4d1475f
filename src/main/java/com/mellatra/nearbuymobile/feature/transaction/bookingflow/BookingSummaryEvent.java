/*
 * Bus event whose bookingStatusModel BookingPresenter passes to setBookingStatusResult when no
 * error is set.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class BookingSummaryEvent extends BaseEvent {
    public BookingStatusModel bookingStatusModel;
}
