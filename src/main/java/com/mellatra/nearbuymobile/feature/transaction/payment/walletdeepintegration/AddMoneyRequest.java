/*
 * Request body for adding money; the boxed amount and paymentMode fields may be null.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

public class AddMoneyRequest {
    public String transactionId;
    public Double amount;
    public String email;
    public String checksum;
    public Integer paymentMode;

}
