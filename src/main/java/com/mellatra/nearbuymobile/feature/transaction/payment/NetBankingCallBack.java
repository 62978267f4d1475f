/*
 * Declares the view callbacks for a screen that loads a bank list and then runs payment-mode and
 * retry calls, each reported as a success and error pair.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface NetBankingCallBack extends MVPCallBack {

    public void setBankListResponse(NetBankingResponse netBankingResponse);

    public void setBankListError(ErrorObject errorObject);

    public void setPaymentModeResponse(Object result);

    public void setPaymentModeError(ErrorObject errorObject);

    public void setPaymentRetryResponse(InitPaymentResponse initPaymentResponse);

    public void setPaymentRetryError(ErrorObject errorObject);


}
