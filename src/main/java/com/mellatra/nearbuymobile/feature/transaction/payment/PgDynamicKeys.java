/*
 * Serializable holder of string fields named for card number, VPA, validity date parts and
 * delimiter, saved-card token, CVV, bank codes, card info and type, save-card flag and year
 * prefix.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class PgDynamicKeys implements Serializable {

    public String cardNumber;
    public String vpa;
    public String validityDate;
    public String expiryDelimiter;
    public String validityMonth;
    public String validityYear;
    public String savedCardToken;
    public String cvv;
    public String bankCode;
    public String bankCodeAMEX;
    public String paytmCardInfo;
    public String paytmCardType;
    public String saveCard;
    public String yearPrefix;
}
