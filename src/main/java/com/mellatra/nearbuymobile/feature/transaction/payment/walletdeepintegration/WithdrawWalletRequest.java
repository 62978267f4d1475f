/*
 * A request object holding a checksum, a transaction id and a nullable Integer payment mode.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

public class WithdrawWalletRequest {

    public String checksum;
    public String transactionId;
    public Integer paymentMode;
}
