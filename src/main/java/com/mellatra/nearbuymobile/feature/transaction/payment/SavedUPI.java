/*
 * Serializable record of one saved UPI option, holding display text, gateway post fields (URL,
 * checksum, transaction id and token), a PaymentMethodItem and a UPIAppsPaymentMode.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.model.PaymentMethodItem;

import java.io.Serializable;

public class SavedUPI implements Serializable {
    public String paymentMode;
    public String iconName;
    public String supportedType;
    public String methodName;
    public String helperText;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean showPayButton;
    public String gatewayPostUrl;
    public String checksum;
    public String transactionId;
    public String displayName;
    public String transactionToken;
    public PaymentMethodItem paymentMethodDetailsVO;
    public UPIAppsPaymentMode upiApp;
}
