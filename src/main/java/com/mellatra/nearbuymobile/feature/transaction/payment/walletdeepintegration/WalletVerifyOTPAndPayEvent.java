/*
 * Event subclass that exposes a VerifyOTPAndPayResponse in a public field for its receivers.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class WalletVerifyOTPAndPayEvent extends BaseEvent {
    public VerifyOTPAndPayResponse verifyOTPAndPayResponse;

}
