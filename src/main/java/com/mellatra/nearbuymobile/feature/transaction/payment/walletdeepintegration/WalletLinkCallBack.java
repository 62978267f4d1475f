/*
 * View contract for the wallet-linking screen, receiving either the OTP generation response or its
 * error from the presenter.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface WalletLinkCallBack extends MVPCallBack {
    void onGenerateOTPSuccess(GenerateWalletOTPResponse generateWalletOTPResponse);

    void onGenerateOTPError(ErrorObject errorObject);

}
