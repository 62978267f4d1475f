/*
 * Bus event carrying a wallet balance response alongside the base event fields.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class WalletBalanceEvent extends BaseEvent {
    public WalletBalanceResponse walletBalanceResponse;
}
