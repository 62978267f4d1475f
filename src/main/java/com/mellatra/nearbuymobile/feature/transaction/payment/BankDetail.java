/*
 * Serializable record of one bank's name, code, status and icon name or URL.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class BankDetail implements Serializable {

    public String bankname;
    public String iconName;
    public String iconUrl;
    public String bankcode;
    public String status;
}
