/*
 * Request body carrying the entered OTP, a boxed payment mode, a string payload map and a request
 * type.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import java.util.HashMap;

public class VerifyOTPRequest {
    public String otp;
    public Integer paymentMode;
    public HashMap<String, String> payload;
    public String requestType;
}
