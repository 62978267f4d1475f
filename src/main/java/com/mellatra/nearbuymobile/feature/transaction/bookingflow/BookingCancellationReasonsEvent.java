/*
 * Event whose only added field is a loaded BookingCancelModel.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class BookingCancellationReasonsEvent extends BaseEvent {

    public BookingCancelModel bookingCancelModel;

}
