/*
 * Event subclass that carries the GenerateWalletOTPResponse returned when an OTP is resent.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class WalletResendOTPEvent extends BaseEvent {
    public GenerateWalletOTPResponse generateWalletOTPResponse;
}
