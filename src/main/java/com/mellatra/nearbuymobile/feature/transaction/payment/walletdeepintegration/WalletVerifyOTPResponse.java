/*
 * Model for a verify-OTP result: the gateway post URL, a linked message and a string payload map,
 * which WalletVerifyOTPActivity copies into the payment method and transaction bundle.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.HashMap;

public class WalletVerifyOTPResponse extends BaseModel {
    public String gatewayPostUrl;
    public String linkedMessage;
    public HashMap<String, String> payload;
}
