// Stand-in for the Paytm All-in-One SDK (com.paytm.pgsdk), which no registry serves: how a
// transaction's outcome is reported to the app.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorProceed(String inErrorMessage);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);
}
