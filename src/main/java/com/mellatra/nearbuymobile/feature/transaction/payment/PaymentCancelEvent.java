/*
 * Event carrying an untyped response object for a payment cancellation.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class PaymentCancelEvent extends BaseEvent{
    public Object response;
}
