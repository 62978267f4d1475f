/*
 * Serializable model of the payment options response: the method sections to list, the payable
 * amounts, the pending and cancel flags, gateway transaction parameters and checksum, deep links
 * for redirect, receipt and back navigation, chat info and analytics page labels. Cashback groups
 * the promo flag, the pre- and post-purchase messages, the code and the amount.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;
import com.mellatra.nearbuymobile.model.PaymentMethodSection;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentResponse implements Serializable {
    public ArrayList<PaymentMethodSection> sections;
    public boolean isPaymentPending;
    public boolean usePaytmSDK;
    public Double payable;
    public PaymentInitiationData paymentInitiationData;
    public String remainingPayable;
    public boolean cancelPayment;
    public String cashbackText;
    public Cashback cashback;
    public PaymtTransactionParams paytmTxnParams;
    public String transactionId;
    public String orderId;
    public String callbackUrl;
    public String paymentType;
    public String checksum;
    public String redirectionDeeplink;
    public String paymentReceiptDeepLink;
    public String deepLinkOnBack;
    public ChatInfo chatInfo;
    public String gaPageLabel;
    public String paymentResultPageLabel;

    public class Cashback implements Serializable {
        public boolean isPromoOffer;
        public String postPurchaseMsg, prePurchaseMsg, cashBackCode;
        public double amount;
    }

}
