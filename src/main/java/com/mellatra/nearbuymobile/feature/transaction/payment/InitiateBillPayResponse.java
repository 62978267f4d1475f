/*
 * Bill-pay response delivered in EnterPostPaidAmountEvent: order, offer, merchant, booking and
 * deal identifiers, plus screen data for entering the amount and for payment. noOfGuest is a
 * primitive int, so a missing count reads as 0.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

public class InitiateBillPayResponse extends BaseModel {
    public String orderId;
    public String offerId;
    public String merchantId;
    public String bookingId;
    public String dealId;
    public EnterPostPaidAmountModel initiateBillPayScreenData;
    public InitPaymentResponse paymentScreenData;
    public int noOfGuest;
    public ItemModel.GAPayload gaPayload;
}
