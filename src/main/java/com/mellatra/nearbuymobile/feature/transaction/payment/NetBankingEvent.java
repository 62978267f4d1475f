/*
 * Bus event carrying a net banking bank-list response.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class NetBankingEvent extends BaseEvent {

    public NetBankingResponse netBankingResponse;
}
