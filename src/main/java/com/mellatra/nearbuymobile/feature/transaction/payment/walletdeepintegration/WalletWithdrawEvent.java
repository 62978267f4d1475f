/*
 * An event type that extends BaseEvent with one payment-gateway response field, pgResponse.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse;

public class WalletWithdrawEvent extends BaseEvent {
    public PGResponse pgResponse;
}
