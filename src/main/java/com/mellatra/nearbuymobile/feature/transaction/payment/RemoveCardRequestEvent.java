/*
 * BaseEvent subtype that carries the RemoveCardResponse of a card removal.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class RemoveCardRequestEvent extends BaseEvent {
    public RemoveCardResponse removeCardResponse;
}
