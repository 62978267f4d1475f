/*
 * Holds one offer entry for the offers list of an order summary request; qty is boxed and may be
 * null.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

public class OrderSummaryOffers{
    public String offerId;
    public String ofrId;
    public Integer qty;
    public String dealId;
    public String categoryId;
}
