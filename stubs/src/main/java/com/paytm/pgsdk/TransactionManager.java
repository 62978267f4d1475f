// Stand-in for the Paytm All-in-One SDK (com.paytm.pgsdk), which no registry serves. The payment
// service can't be had here, so no transaction is ever paid: starting one reports it cancelled.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Reports the transaction as cancelled, on the main thread, after the caller returns. */
    public void startTransactionAfterCheckingLoginStatus(Activity activity, String clientId, int requestCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionCancel("Paytm payments are not available; order "
                        + order.getOrderId() + " was not paid", new Bundle());
            }
        });
    }
}
