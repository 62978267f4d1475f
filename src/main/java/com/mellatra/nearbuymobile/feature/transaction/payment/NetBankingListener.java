/*
 * Receives bank row taps and empty search results from the list adapter.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

public interface NetBankingListener {

    void onBankSelected(BankDetail bankDetail);

    void onListEmpty();

}
