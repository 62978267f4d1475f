/*
 * Serializable holder for a transaction token, order id, mid, payment mode and channel id.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class PaymtTransactionParams implements Serializable{
    public String txnToken;
    public String orderId;
    public String mid;
    public String paymentMode;
    public String channelId;
}
