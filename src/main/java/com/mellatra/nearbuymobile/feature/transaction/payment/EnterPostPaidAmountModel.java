/*
 * Holds the screen data for entering a post-paid bill amount: titles, amount, cashback and loyalty
 * expressions, analytics labels, an optional dialog and a list of bill sections. It reaches the
 * screen inside InitiateBillPayResponse as initiateBillPayScreenData and carries no behaviour of
 * its own. Every field is public; unset object fields stay null, and unset numbers and booleans
 * stay zero and false.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.AppliedPromoModel;
import com.mellatra.nearbuymobile.model.EBAFooter;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel;
import com.mellatra.nearbuymobile.model.RewardsScreenCardModel;
import com.mellatra.nearbuymobile.model.RewardsScreenPopUpModel;

import java.util.ArrayList;

public class EnterPostPaidAmountModel extends BaseModel {

    public String title;
    public String subTitle;
    public String totalAmountExpression;
    public String totalCashbackExpression;
    public String creditsAvailable;
    public String loyaltyPointsEarnedExpression;
    public String loyaltyPointsUsedExpression;
    public String payableAmountExpression;
    /**
     * One entry per section shown on the bill screen, each described by PostPayBillSection below;
     * the list itself may be null when unset.
     */
    public ArrayList<PostPayBillSection> postPayBillSections;
    public String footerText;
    public String headerText;
    public EBAFooter footer;
    public String gaEventCategory;
    public String gaScreenName;
    public String gaPageLabel;
    public Prompt dialogModel;

    /**
     * Describes one bill section: texts and icons, optional merchant and platform discounts,
     * cashback details, reward cards and popups, and an applied promo. type is a free string, so
     * which of these fields matter for a given section is decided by the code that reads it.
     */
    public static class PostPayBillSection extends BaseModel {

        public String title;
        public String subTitle;
        public String iconName;
        public String helpIconName;
        public String helpText;
        public PaymentModeModel merchantDiscount;
        public PaymentModeModel nbDiscount;
        public MerchantInfo cashbackInfo;
        public RewardsScreenCardModel infoCard;
        public RewardsScreenPopUpModel infoIcon;
        public boolean isDiscountApplied;
        public boolean isPromoInPercentageApplied;
        /**
         * maxCap and merchantCashback are primitive doubles, so an absent value reads as 0.0
         * rather than null and cannot be told apart from a real zero.
         */
        public double maxCap;
        public String infoText;
        public String amountText;
        public BillPopUp billPopUp;
        public BillPopUp billSection;
        public String hintText;

        public String type;
        public String nbPromoText;
        public double merchantCashback;
        public AppliedPromoModel appliedPromo;

        public ArrayList<RewardsEBACommonModel> payableInfo;

    }
}
