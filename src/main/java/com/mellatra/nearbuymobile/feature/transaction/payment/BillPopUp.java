/*
 * Data for a bill breakdown pop-up: text lines for the bill amount, promos, cashback, discounted
 * total, description and cap, plus the applied promo and two cashback amounts held as whole ints.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.AppliedPromoModel;

public class BillPopUp extends BaseModel {
    public String billAmountText;
    public String nbPromoText;
    public String merchantCashbackText;
    public String merchantPromoText;
    public AppliedPromoModel appliedPromo;
    public int merchantCashback;
    public int promoCashback;
    public String afterDiscountText;
    public String totalDescriptionText;
    public String maxCapText;
}
