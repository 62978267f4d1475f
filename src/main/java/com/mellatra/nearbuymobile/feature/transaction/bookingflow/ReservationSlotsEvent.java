/*
 * Event wrapper that carries one ReservationSlots object as its payload.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class ReservationSlotsEvent extends BaseEvent {
    public ReservationSlots reservationSlots;
}
