/*
 * View contract through which PaymentWebViewPresenter delivers the retry API's response or error
 * to PaymentWebViewActivity.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface PaymentWebViewCallBack extends MVPCallBack {
    void setPaymentRetryResponse(InitPaymentResponse responseBean);
    void setPaymentRetryError(ErrorObject errorObject);
}
