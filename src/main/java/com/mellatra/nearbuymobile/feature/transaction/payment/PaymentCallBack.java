/*
 * View contract for the payment screen. Each server operation it triggers (cancel payment, payment
 * mode, remove saved card, wallet balance, payment retry and withdraw) has a success callback and
 * an error callback, and every error callback receives an ErrorObject.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface PaymentCallBack extends MVPCallBack {
    /**
     * The cancel and payment-mode responses are untyped Object, so implementers must cast them.
     */
    public void setCancelPaymentResponse(Object paymentResponse);

    public void setCancelPaymentError(ErrorObject errorObject);

    public void setPaymentModeResponse(Object paymentResponse);

    public void setPaymentModeError(ErrorObject errorObject);

    public void setRemoveSavedCardResponse(RemoveCardResponse paymentResponse);

    public void setRemoveSavedCardError(ErrorObject errorObject);

    public void setWalletBalanceResponse(WalletBalanceResponse walletBalanceResponse);

    public void setWalletBalanceError(ErrorObject errorObject);

    public void setPaymentRetryResponse(InitPaymentResponse response);

    public void setPaymentRetryError(ErrorObject errorObject);

    public void onWithDrawSuccess(PGResponse response);

    public void onWithDrawError(ErrorObject errorObject);


}
