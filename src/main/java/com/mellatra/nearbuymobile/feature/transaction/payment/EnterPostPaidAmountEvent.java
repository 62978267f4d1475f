/*
 * Bus event carrying the bill-pay response, shown by the presenter only when errorObject is null.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class EnterPostPaidAmountEvent extends BaseEvent {
    public InitiateBillPayResponse initiateBillPayResponse;
}
