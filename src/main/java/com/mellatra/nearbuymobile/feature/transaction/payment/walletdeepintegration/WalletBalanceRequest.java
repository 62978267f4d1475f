/*
 * Request body for fetching a wallet balance, naming the wallet type.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

public class WalletBalanceRequest {
    public String walletType;
}
