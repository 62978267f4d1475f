/*
 * Plain data holder for a cancellation reason text, its id and an order line id.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

public class CancelVoucherRequest {
    public String cancellationReason;
    public Long cancellationReasonId;
    public Long orderLineId;
}
