/*
 * Plain request object that gathers what a payment initiation needs: product, merchant, order and
 * booking ids, buyer contact details, amounts, offers, credits, a promo code, timing values and
 * several string maps. The Double and Long fields are boxed, so they stay null when unset.
 * isTravel is a primitive and defaults to false.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import java.util.ArrayList;
import java.util.HashMap;

public class InitiatePaymentRequest {
    public String productId;
    public String productInfo;
    public String merchantId;
    public Double payable;
    public Double totalCashbackAmount;
    public String name;
    public String email;
    public String phoneNumber;
    public String orderId;
    public String externalBookingId;
    public String dealId;
    public String workflowType;
    public String offerId;
    public Double totalPrice;
    public boolean isTravel;
    /**
     * checkoutDetails, payload and guestDetailsPayload are free-form string-to-string maps with no
     * fixed keys here.
     */
    public HashMap<String, String> checkoutDetails;
    public ArrayList<SelectedOffers> offers;
    public Double creditsRequested;
    public String promocode;
    public String partialPaymentOptionId;
    public String gaEventAction;
    public String customerId;
    public String categoryId;
    public String bookingId;
    public HashMap<String, String> payload;
    public String productListName;
    public String cancellationPolicyPayload;
    public Long orderValidTill;
    public Long dateOfVisit;
    public Long slotTime;
    public String  loyaltyPointsEarned;
    public String  loyaltyPointsUsed;
    public HashMap<String, String> guestDetailsPayload;

    

}
