package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.feature.BaseEvent;

/**
 * Bus event carrying a credit validity result, or an errorObject instead.
 */
public class CreditValidityEvent extends BaseEvent {
    public CreditValidityModel creditValidity;
}
