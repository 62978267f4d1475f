/*
 * Event extending BaseEvent that carries a BookingValidateResponse as its payload.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class BookingValidationEvent extends BaseEvent {
    public BookingValidateResponse bookingValidateResponse;
}
