/*
 * Callbacks the promo presenter uses to report back to its view: results or errors for the payment
 * offers request, and results or errors for coupon validation. The view implements all four
 * methods, and each request ends in either its result or its error method.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;

public interface PromoMVPCallBack extends MVPCallBack {

    void setPaymentOffersResult(PaymentOffersResponse paymentOffersResponse);
    void setPaymentOffersError(ErrorObject errorObject);

    /**
     * Receives the validation response together with a remove-coupon flag.
     */
    void setCouponValidateResult(CouponValidationResponse couponValidationResponse, boolean isRemoveCouponResponse);

    void setCouponValidateError(String pcId, ErrorObject errorObject);

}
