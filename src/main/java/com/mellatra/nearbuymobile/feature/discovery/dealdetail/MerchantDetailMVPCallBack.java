package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

/**
 * View side of the merchant detail screen. MerchantDetailPresenter calls these when the matching
 * events arrive on RxBus; a merchant detail error goes through the inherited setError.
 */
public interface MerchantDetailMVPCallBack extends MVPCallBack {

    void setMerchantDetailResult(MerchantDetail merchant);

    void setRecommendationResult(RecommendationModel data);

    void setRecommendationError(ErrorObject errorObject);

    void setRequestOfferResult(Description description);

    void setRequestOfferError(ErrorObject errorObject);

    void setPaymentResult(InitPaymentResponse response);

    void setPaymentError(ErrorObject errorObject);

    void setFBConnectResult(FBSection fbSection);

    void setFBConnectError(ErrorObject errorObject);

    void setBookingValidationResult(BookingValidateResponse bookingValidateResponse);

    void setBookingValidationError(ErrorObject errorObject);
}
