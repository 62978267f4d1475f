/*
 * Package-private callback set that reports four wallet outcomes to its implementer: OTP
 * verification, combined verify-and-pay, payment retry and OTP resend. Each outcome has a success
 * method taking its response body and a failure method taking an ErrorObject.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

interface VerifyOTPCallback extends MVPCallBack {
    void onOTPVerifySuccess(WalletVerifyOTPResponse walletVerifyOTPResponse);

    void onOTPVerifyFailure(ErrorObject errorObject);

    void setPaymentRetryResponse(InitPaymentResponse walletDebitResponse);

    void setPaymentRetryError(ErrorObject errorObject);

    void onOTPVerifyAndPaySuccess(VerifyOTPAndPayResponse body);

    void onOTPVerifyAndPayFailure(ErrorObject errorObject);

    void onResendOTPSuccess(GenerateWalletOTPResponse body);

    void onResendOTPFailure(ErrorObject errorObject);
}
