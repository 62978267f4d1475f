/*
 * Event object that carries one payment offers response to its receivers.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class PaymentOffersEvent extends BaseEvent {

    public PaymentOffersResponse paymentOffersResponse;

}
