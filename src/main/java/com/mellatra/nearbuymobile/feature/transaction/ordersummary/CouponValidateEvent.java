/*
 * Event that carries a coupon validation response together with the coupon code it belongs to.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;

public class CouponValidateEvent extends BaseEvent {
    public CouponValidationResponse couponValidationResponse;
    public String couponCode;
}
