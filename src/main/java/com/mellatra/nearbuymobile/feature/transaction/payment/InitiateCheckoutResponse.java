/*
 * Checkout result delivered through InitiateCheckoutEvent: cashback, coupon discount, payable
 * amount, merchant and order texts, and flags that switch parts of the UI.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.Prompt;

public class InitiateCheckoutResponse extends BaseModel{
    /**
     * The amounts are boxed Doubles and may be null, while showBillSection, enablePromoUI and
     * enableCreditUI are primitive booleans that default to false.
     */
    public Double cashBackAmount;
    public String cashbackText;
    public String cashbackInfo;
    public String merchantName;
    public String merchantLocation;
    public String orderIdText;
    public Double couponDiscount;
    public String couponDiscountTitle;
    public Double paybleAmount;
    public String noteText;
    public String dealId;
    public String orderId;
    public Prompt cashbackDetail;
    public boolean showBillSection;
    public String amount;
    public boolean enablePromoUI;
    public String gaPageLabel;
    public boolean enableCreditUI;
}
