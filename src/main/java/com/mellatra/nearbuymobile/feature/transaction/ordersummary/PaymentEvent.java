/*
 * Event that carries an InitPaymentResponse on top of BaseEvent, alongside OrderSummaryEvent.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;

public class PaymentEvent extends BaseEvent {
    public InitPaymentResponse initPaymentResponse;
}
