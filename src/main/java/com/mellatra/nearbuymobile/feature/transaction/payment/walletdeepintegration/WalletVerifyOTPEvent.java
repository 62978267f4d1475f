/*
 * Event subclass that exposes a WalletVerifyOTPResponse in a public field for its receivers.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class WalletVerifyOTPEvent extends BaseEvent {
    public WalletVerifyOTPResponse walletVerifyOTPResponse;
}
