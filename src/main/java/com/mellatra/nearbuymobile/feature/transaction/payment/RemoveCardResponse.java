/*
 * Card removal result: a status flag plus the affected card's token.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

public class RemoveCardResponse {
    public boolean status;
    public String cardToken;
}
