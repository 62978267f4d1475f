/*
 * The view contract that OPPresenter drives. It receives offer-page results or errors along with
 * the fragment that made the request, and payment results or errors.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface OPCallback extends MVPCallBack {

    void setOfferPageResponse(OPResponse opResponseObject, OpActivityFragment opActivityFragment);

    void setOfferResponseError(ErrorObject errorObject, OpActivityFragment opActivityFragment);

    void setPaymentResult(InitPaymentResponse initPaymentResponse);

    void setPaymentError(ErrorObject errorObject);
}
