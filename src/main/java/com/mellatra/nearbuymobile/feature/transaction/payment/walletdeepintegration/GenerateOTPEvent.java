/*
 * BaseEvent subclass that carries a GenerateWalletOTPResponse, the parcelable OTP screen details,
 * to its receiver.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class GenerateOTPEvent extends BaseEvent {

    public GenerateWalletOTPResponse generateWalletOTPResponse;
}
