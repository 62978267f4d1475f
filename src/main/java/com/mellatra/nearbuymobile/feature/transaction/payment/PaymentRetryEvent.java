/*
 * Bus event for a retry call; a null initPaymentResponse means error.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class PaymentRetryEvent extends BaseEvent {
    public InitPaymentResponse initPaymentResponse;
}
