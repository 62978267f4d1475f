/*
 * Plain holder for one chosen offer's booking data: ids, booking date, amount and time slot, price
 * and discount before and after a promo, quantity, cashback and flags. Boxed types let each number
 * or flag be absent as null.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

public class SelectedOffers {
    public String offerId;
    public String bookingDate;
    public Long bookingDateTimestamp;

    public String productId;

    public String merchantId;

    public String payload;

    public Double price;
    public Long bookingAmount;
    public Long bookingTimeSlot;

    public Discount discount;

    public Integer quantity;
    public Double priceAfterPromo;

    public Discount discountAfterPromo;

    public Boolean isMandatory;

    public Boolean isSelected;

    public Double cashbackAmount;

    public String dealId;

    public String bookingRequestId;
}
