/*
 * View contract for a screen that selects a payment mode and may retry a payment; each operation
 * has a success callback and an ErrorObject error callback.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface PaymentModeCallBack extends MVPCallBack {
    public void setPaymentModeResponse(Object paymentResponse);
    public void setPaymentModeError(ErrorObject errorObject);
    public void setPaymentRetryResponse(InitPaymentResponse response);
    public void setPaymentRetryError(ErrorObject errorObject);

}
