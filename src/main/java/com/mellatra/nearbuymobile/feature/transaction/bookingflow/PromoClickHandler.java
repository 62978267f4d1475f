/*
 * Callback contract for validating a promo code and removing an applied one.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

public interface PromoClickHandler {
    void callPromoValidation(String promo, String callType, int guestCount, String pcId);

    void removeAppliedPromo(int position);
}
