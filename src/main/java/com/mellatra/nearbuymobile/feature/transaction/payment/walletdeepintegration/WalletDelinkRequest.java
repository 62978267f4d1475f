/*
 * Request for delinking a wallet, carrying a string key-value payload.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import java.util.HashMap;

public class WalletDelinkRequest {
    public HashMap<String, String> payload;
}
