/*
 * View contract for the payment presenter: bill details, payment and checkout each get a success
 * and an error callback, and the presenter calls one of the pair per event.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface EnterPostPaidAmountMVPCallback extends MVPCallBack {

    void setPostPaidAmountData(InitiateBillPayResponse response);

    void setPostPaidAmountError(ErrorObject errorObject);

    void setPaymentResult(InitPaymentResponse data);

    void setPaymentError(ErrorObject errorObject);

    void setInitiateCheckoutData(InitiateCheckoutResponse response);

    void setInitiateCheckoutError(ErrorObject errorObject);
}
