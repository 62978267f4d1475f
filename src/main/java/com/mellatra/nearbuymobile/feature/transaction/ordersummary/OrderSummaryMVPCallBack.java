/*
 * The view implements these callbacks to receive results for order summary, credits, payment
 * initialisation, payment offers and coupon validation. Each of these five requests has one
 * success method and one error method.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;
import com.mellatra.nearbuymobile.model.apiResponse.CreditResponse;

public interface OrderSummaryMVPCallBack extends MVPCallBack {
    void setOrderSummaryError(ErrorObject errorObject);
    void setOrderSummaryData(OrderSummaryResponse orderSummaryResponse);
    void setCreditResult(CreditResponse creditResponse);
    void setPaymentResult(InitPaymentResponse initPaymentResponse);
    void setCreditError(ErrorObject errorObject);
    void setPaymentError(ErrorObject errorObject);
    void setPaymentOffersResult(PaymentOffersResponse result);
    void setPaymentOffersError(ErrorObject error);
    /**
     * The rejected coupon code is passed along with the error.
     */
    void setCouponValidateError(String couponCode, ErrorObject errorObject);
    /**
     * isReset is passed through unchanged with the validation result.
     */
    void setCouponValidateResult(CouponValidationResponse couponValidationResponse, boolean isReset);
}
