/*
 * Holds one public string, enterOTPMessage, with no behaviour of its own.
 */
package com.mellatra.nearbuymobile.feature;

public class WalletData {
    public String enterOTPMessage;
}
