/*
 * Methods through which the add-money presenter reports to its view the outcome of three calls:
 * adding money, fetching the wallet balance and retrying a payment, each with a success method and
 * an error method.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface WalletAddMoneyCallBack extends MVPCallBack {
    void onAddMoneySuccess(WalletVerifyOTPResponse walletVerifyOTPResponse);

    void onAddMoneyError(ErrorObject errorObject);

    void setWalletBalanceResponse(WalletBalanceResponse walletBalanceResponse);

    void setWalletBalanceError(ErrorObject errorObject);

    void setPaymentRetryResponse(InitPaymentResponse paymentRetryResponse);

    void setPaymentRetryError(ErrorObject errorObject);
}
