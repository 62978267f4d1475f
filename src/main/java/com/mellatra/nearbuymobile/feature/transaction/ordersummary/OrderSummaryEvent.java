/*
 * Event that carries an OrderSummaryResponse on top of BaseEvent.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class OrderSummaryEvent extends BaseEvent {
    public OrderSummaryResponse orderSummaryResponse;
}
