/*
 * Bus event carrying a checkout response, passed to setInitiateCheckoutData when errorObject is
 * null.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class InitiateCheckoutEvent extends BaseEvent {
    public InitiateCheckoutResponse initiateCheckoutResponse;
}
