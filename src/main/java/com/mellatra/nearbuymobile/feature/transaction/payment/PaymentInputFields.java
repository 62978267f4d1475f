/*
 * Serializable holder for the card details used in a payment; save starts at 0 rather than null.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class PaymentInputFields implements Serializable {
    public String cardNumber;
    public String cardType;
    public String bankCode;
    public String validityDate;
    public String validityMonth;
    public String validityYear;
    public String cvv;
    public Integer save = 0;
    public String paytmCardInfo;
    public String savedCardToken;
}
