/*
 * Event that carries a single CreditResponse to whoever receives it.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.model.apiResponse.CreditResponse;

public class CreditEvent extends BaseEvent {
    public CreditResponse creditResponse;
}
