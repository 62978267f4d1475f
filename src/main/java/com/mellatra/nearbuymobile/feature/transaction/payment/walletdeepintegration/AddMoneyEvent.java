/*
 * BaseEvent subclass whose only added state is a WalletVerifyOTPResponse handed to the event's
 * receiver.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class AddMoneyEvent extends BaseEvent{

    public WalletVerifyOTPResponse walletVerifyOTPResponse;
}
