/*
 * Event carrying an untyped response object for a payment-mode call.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class PaymentModeEvent extends BaseEvent{
    public Object response;
}
