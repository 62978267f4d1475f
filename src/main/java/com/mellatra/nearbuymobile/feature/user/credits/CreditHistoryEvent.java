/*
 * An event that carries a credit history response in creditUsageModel.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class CreditHistoryEvent extends BaseEvent {
    public CreditHistoryResponse creditUsageModel;
}
