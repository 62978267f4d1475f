/*
 * Booking creation result: ids, status strings, cancellability, a wait time, and a jid and
 * password pair.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.base.BaseModel;

public class BookingCreationResponse extends BaseModel {

    /**
     * Long fields are boxed and may be null; isCancellable defaults to false.
     */
    public Long bookingId;
    public boolean isCancellable;
    public Long waitTimeForResponse;
    public String jid;
    public String password;
    public Long orderId;
    public String bookingStatus;
    public String reservationStatus;
}
