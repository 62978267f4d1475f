/*
 * Callback for amount entry: the numeric amount, and a text change passed as a string.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

public interface EnteredAmountListener {

    void setEnteredAmount(double amount);

    void textChanged(String currency);
}
