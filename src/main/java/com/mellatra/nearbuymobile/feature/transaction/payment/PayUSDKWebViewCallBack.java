/*
 * Callbacks through which the presenter delivers the payment retry result, or its error, to the
 * payment WebView screen.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface PayUSDKWebViewCallBack extends MVPCallBack {
   public void setPaymentRetryResponse(InitPaymentResponse response);
   public void setPaymentRetryError(ErrorObject errorObject);
}
