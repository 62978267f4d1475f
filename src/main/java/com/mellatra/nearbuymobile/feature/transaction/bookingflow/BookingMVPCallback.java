/*
 * View callback for the booking flow, with result and error methods for booking status, coupon
 * validation, booking creation and update, and reservation slots, plus updateBookingSummary taking
 * a BookingUpdateResponse from the smack package.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;

public interface BookingMVPCallback extends MVPCallBack {

    /**
     * Unlike the other error methods, this one also receives an isRetryable flag alongside the
     * error.
     */
    void setBookingSummaryError(ErrorObject errorObject, boolean isRetryable);

    void setBookingStatusResult(BookingStatusModel bookingStatusModel);

    void updateBookingSummary(BookingUpdateResponse bookingUpdateResponse);

    void setBookingCouponValidateResult(CouponValidationResponse couponValidationResponse);

    void setBookingCouponValidateError(ErrorObject errorObject);

    /**
     * Update and creation both report their result as a BookingCreationResponse.
     */
    void setBookingUpdationResult(BookingCreationResponse bookingCreationResponse);

    void setBookingUpdationError(ErrorObject errorObject);

    void setBookingCreationResult(BookingCreationResponse bookingCreationResponse);

    void setBookingCreationError(ErrorObject errorObject);

    void setAvailableReservationSlots(ReservationSlots reservationSlots);

    void setAvailableReservationSlotsError(ErrorObject errorObject);

}
