/*
 * Serializable request carrying the transaction id, token and payment mode for the bank-list call.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class NetBankingRequest implements Serializable {

    public String transactionId;
    public String transactionToken;
    public String paymentMode;

}
