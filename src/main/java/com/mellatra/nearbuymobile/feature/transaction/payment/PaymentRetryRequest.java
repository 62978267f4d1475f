/*
 * Serializable body of the payment retry call: the order, booking, transaction and merchant ids,
 * the payment mode and buyer contact details, plus failure context such as the error text, the
 * retry stage and the back-press and unknown-failure flags.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class PaymentRetryRequest implements Serializable {
    public String orderId;
    public String workflowType;
    public String bookingId;
    public String paymentMode;
    public String transactionId;
    public String merchantId;
    public String productInfo;
    public String email;
    public String phoneNumber;
    public String name;
    public String promoCode;
    public PanelMessage panelMessage;
    public String errorDescription;
    public boolean isTravel;
    public boolean unknownPGFailure;
    public boolean isBackPressed;
    public String retryStage;
}
