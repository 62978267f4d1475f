/*
 * Declares the data-binding holder for the activity_order_summary layout. It keeps one public
 * final reference per mapped view plus two bindable variables for the layout's expressions. A
 * concrete subclass supplies both abstract setters and calls the protected constructor with the
 * views it has found. The static inflate and bind methods create an instance for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.movie.ExpansionHeader;
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout;

public abstract class ActivityOrderSummaryBinding extends ViewDataBinding {

    /**
     * Every field below is assigned exactly once in the constructor and cannot be reassigned, so
     * each holds the instance handed in by the subclass for the life of the binding.
     */
    public final LinearLayout additionalChargesSection;
    /**
     * barrier and guideline2 are ConstraintLayout helpers rather than content views; they are held
     * here like any other mapped view.
     */
    public final Barrier barrier;
    /**
     * cbCredits is a plain CheckBox while checkboxUseCredits is an AppCompatCheckBox; they are
     * distinct views of different types, not two names for one view.
     */
    public final CheckBox cbCredits;
    public final AppCompatCheckBox checkboxUseCredits;
    public final LinearLayout containerSummary;
    public final LinearLayout couponAppliedSection;
    public final CardView cvCtaBuyNow;
    /**
     * Fields typed only as View, such as divider and the shadow and separator views at the end,
     * offer just the generic View methods unless cast.
     */
    public final View divider;
    /**
     * ExpansionHeader and ExpansionLayout are project types from the movie view package; nothing
     * in this class links the two.
     */
    public final ExpansionHeader expansionHeader;
    public final ExpansionLayout expansionLayout;
    public final RelativeLayout footerView;
    public final RelativeLayout footerViewPrepaid;
    public final Guideline guideline2;
    /**
     * Unlike its neighbours this is the binding of an included layout, not a view; reach the
     * included views through its own fields.
     */
    public final HeaderBinding headerView;
    public final ImageView indicatorArrow;
    public final LinearLayout internetHandlingLayout;
    public final com.mellatra.nearbuymobile.view.NB_TextView internetHandlingText;
    public final com.mellatra.nearbuymobile.view.NB_TextView internetHandlingTitle;
    public final ImageView ivNote;
    public final ImageView ivPayableArrow;
    public final ImageView ivRightArrow;
    public final ImageView ivSummaryCross;
    /**
     * listOffersSelected and lvPaymentOffers share the project's NB_ExpandedListView type; this
     * class sets no adapter on either.
     */
    public final NB_ExpandedListView listOffersSelected;
    public final LinearLayout llCashback;
    public final LinearLayout llCouponPromos;
    public final LinearLayout llCredits;
    public final LinearLayout llCreditsMain;
    public final LinearLayout llPayable;
    public final LinearLayout llPaymentOffers;
    public final LinearLayout llPaymentSummary;
    public final LinearLayout llPaymentSummaryHeader;
    public final LinearLayout llPrepaidView;
    public final LinearLayout llSavingMapi;
    public final LinearLayout llSavingNative;
    public final NB_ExpandedListView lvPaymentOffers;
    public final LinearLayout movieDetailSection;
    /**
     * movieInternetSection and rlGotCouponCode are declared as ConstraintLayout whatever their
     * names suggest, so layout params given to their children must be ConstraintLayout params.
     */
    public final ConstraintLayout movieInternetSection;
    public final RelativeLayout parentOrderSummary;
    public final LinearLayout prepaidSection;
    public final com.mellatra.nearbuymobile.view.NB_TextView priceCountText;
    /**
     * CustomPager comes from the project's omnipresentpromo package; no pager adapter is set in
     * this class.
     */
    public final CustomPager promoViewPager;
    public final RelativeLayout rlBillAmount;
    public final RelativeLayout rlConversion;
    public final RelativeLayout rlCouponApplied;
    public final RelativeLayout rlFooter;
    public final ConstraintLayout rlGotCouponCode;
    public final RelativeLayout rlPayAtCheckIn;
    public final RelativeLayout rlTotal;
    public final RelativeLayout rlUseCredits;
    /**
     * Both RecyclerViews are only held here; this class sets no adapter or layout manager on them.
     */
    public final RecyclerView rvPaymentSummary;
    public final RecyclerView rvPrepaidView;
    public final LinearLayout sfItem;
    public final com.mellatra.nearbuymobile.view.NB_TextView subTotalText;
    public final com.mellatra.nearbuymobile.view.NB_TextView subTotalTitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvAmount;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvBillAmount;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvBillTitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvBookingDetails;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCashbackInfo;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCashbackValue;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvConversionMapi;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCouponDiscount;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCreditsUsed;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCtaBuyNow;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCtaRedBuyNow;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvCtaSubtext;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvMerchantDistance;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvMerchantName;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvNoteText;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvOrderId;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPayAtCheckIn;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPayCheckInInfoText;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPayableAmount;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPayableSubtitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPayableTitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPromoCount;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPromoCountMsg;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvSubtitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvSummaryTitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTitle;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTotal;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtCouponApplied;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtGotCouponCode;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtInclusiveAllTaxes;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtMorePaymentOffers;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtPayAtCheckIn;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtTotal;
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTxtUseCredits;
    public final View viewBookingDetailsShadow;
    public final View viewCouponCodeShadow;
    public final View viewMovieDetailShadow;
    public final View viewPayableSeperator;
    /**
     * Protected so the subclass setter can write it; the public getter reads it back unchanged,
     * and it stays null until something stores a value.
     */
    @Bindable
    protected OrderSummaryParams mOrderSummaryParams;
    /**
     * Same pattern as the params field: written by the subclass's setter and returned as is by
     * getOrderSummaryScreen.
     */
    @Bindable
    protected StaticStringModel.OrderSummaryScreen mOrderSummaryScreen;

    /**
     * The view arguments follow the order of the field declarations. Many share the NB_TextView,
     * LinearLayout or RelativeLayout types, so swapping two of them in the subclass call still
     * compiles but binds the wrong views. _localFieldCount goes straight to the base class.
     */
    protected ActivityOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout additionalChargesSection, Barrier barrier, CheckBox cbCredits, AppCompatCheckBox checkboxUseCredits, LinearLayout containerSummary, LinearLayout couponAppliedSection, CardView cvCtaBuyNow, View divider, ExpansionHeader expansionHeader, ExpansionLayout expansionLayout, RelativeLayout footerView, RelativeLayout footerViewPrepaid, Guideline guideline2, HeaderBinding headerView, ImageView indicatorArrow, LinearLayout internetHandlingLayout, com.mellatra.nearbuymobile.view.NB_TextView internetHandlingText, com.mellatra.nearbuymobile.view.NB_TextView internetHandlingTitle, ImageView ivNote, ImageView ivPayableArrow, ImageView ivRightArrow, ImageView ivSummaryCross, NB_ExpandedListView listOffersSelected, LinearLayout llCashback, LinearLayout llCouponPromos, LinearLayout llCredits, LinearLayout llCreditsMain, LinearLayout llPayable, LinearLayout llPaymentOffers, LinearLayout llPaymentSummary, LinearLayout llPaymentSummaryHeader, LinearLayout llPrepaidView, LinearLayout llSavingMapi, LinearLayout llSavingNative, NB_ExpandedListView lvPaymentOffers, LinearLayout movieDetailSection, ConstraintLayout movieInternetSection, RelativeLayout parentOrderSummary, LinearLayout prepaidSection, com.mellatra.nearbuymobile.view.NB_TextView priceCountText, CustomPager promoViewPager, RelativeLayout rlBillAmount, RelativeLayout rlConversion, RelativeLayout rlCouponApplied, RelativeLayout rlFooter, ConstraintLayout rlGotCouponCode, RelativeLayout rlPayAtCheckIn, RelativeLayout rlTotal, RelativeLayout rlUseCredits, RecyclerView rvPaymentSummary, RecyclerView rvPrepaidView, LinearLayout sfItem, com.mellatra.nearbuymobile.view.NB_TextView subTotalText, com.mellatra.nearbuymobile.view.NB_TextView subTotalTitle, com.mellatra.nearbuymobile.view.NB_TextView tvAmount, com.mellatra.nearbuymobile.view.NB_TextView tvBillAmount, com.mellatra.nearbuymobile.view.NB_TextView tvBillTitle, com.mellatra.nearbuymobile.view.NB_TextView tvBookingDetails, com.mellatra.nearbuymobile.view.NB_TextView tvCashbackInfo, com.mellatra.nearbuymobile.view.NB_TextView tvCashbackValue, com.mellatra.nearbuymobile.view.NB_TextView tvConversionMapi, com.mellatra.nearbuymobile.view.NB_TextView tvCouponDiscount, com.mellatra.nearbuymobile.view.NB_TextView tvCreditsUsed, com.mellatra.nearbuymobile.view.NB_TextView tvCtaBuyNow, com.mellatra.nearbuymobile.view.NB_TextView tvCtaRedBuyNow, com.mellatra.nearbuymobile.view.NB_TextView tvCtaSubtext, com.mellatra.nearbuymobile.view.NB_TextView tvMerchantDistance, com.mellatra.nearbuymobile.view.NB_TextView tvMerchantName, com.mellatra.nearbuymobile.view.NB_TextView tvNoteText, com.mellatra.nearbuymobile.view.NB_TextView tvOrderId, com.mellatra.nearbuymobile.view.NB_TextView tvPayAtCheckIn, com.mellatra.nearbuymobile.view.NB_TextView tvPayCheckInInfoText, com.mellatra.nearbuymobile.view.NB_TextView tvPayableAmount, com.mellatra.nearbuymobile.view.NB_TextView tvPayableSubtitle, com.mellatra.nearbuymobile.view.NB_TextView tvPayableTitle, com.mellatra.nearbuymobile.view.NB_TextView tvPromoCount, com.mellatra.nearbuymobile.view.NB_TextView tvPromoCountMsg, com.mellatra.nearbuymobile.view.NB_TextView tvSubtitle, com.mellatra.nearbuymobile.view.NB_TextView tvSummaryTitle, com.mellatra.nearbuymobile.view.NB_TextView tvTitle, com.mellatra.nearbuymobile.view.NB_TextView tvTotal, com.mellatra.nearbuymobile.view.NB_TextView tvTxtCouponApplied, com.mellatra.nearbuymobile.view.NB_TextView tvTxtGotCouponCode, com.mellatra.nearbuymobile.view.NB_TextView tvTxtInclusiveAllTaxes, com.mellatra.nearbuymobile.view.NB_TextView tvTxtMorePaymentOffers, com.mellatra.nearbuymobile.view.NB_TextView tvTxtPayAtCheckIn, com.mellatra.nearbuymobile.view.NB_TextView tvTxtTotal, com.mellatra.nearbuymobile.view.NB_TextView tvTxtUseCredits, View viewBookingDetailsShadow, View viewCouponCodeShadow, View viewMovieDetailShadow, View viewPayableSeperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalChargesSection = additionalChargesSection;
        this.barrier = barrier;
        this.cbCredits = cbCredits;
        this.checkboxUseCredits = checkboxUseCredits;
        this.containerSummary = containerSummary;
        this.couponAppliedSection = couponAppliedSection;
        this.cvCtaBuyNow = cvCtaBuyNow;
        this.divider = divider;
        this.expansionHeader = expansionHeader;
        this.expansionLayout = expansionLayout;
        this.footerView = footerView;
        this.footerViewPrepaid = footerViewPrepaid;
        this.guideline2 = guideline2;
        this.headerView = headerView;
        this.indicatorArrow = indicatorArrow;
        this.internetHandlingLayout = internetHandlingLayout;
        this.internetHandlingText = internetHandlingText;
        this.internetHandlingTitle = internetHandlingTitle;
        this.ivNote = ivNote;
        this.ivPayableArrow = ivPayableArrow;
        this.ivRightArrow = ivRightArrow;
        this.ivSummaryCross = ivSummaryCross;
        this.listOffersSelected = listOffersSelected;
        this.llCashback = llCashback;
        this.llCouponPromos = llCouponPromos;
        this.llCredits = llCredits;
        this.llCreditsMain = llCreditsMain;
        this.llPayable = llPayable;
        this.llPaymentOffers = llPaymentOffers;
        this.llPaymentSummary = llPaymentSummary;
        this.llPaymentSummaryHeader = llPaymentSummaryHeader;
        this.llPrepaidView = llPrepaidView;
        this.llSavingMapi = llSavingMapi;
        this.llSavingNative = llSavingNative;
        this.lvPaymentOffers = lvPaymentOffers;
        this.movieDetailSection = movieDetailSection;
        this.movieInternetSection = movieInternetSection;
        this.parentOrderSummary = parentOrderSummary;
        this.prepaidSection = prepaidSection;
        this.priceCountText = priceCountText;
        this.promoViewPager = promoViewPager;
        this.rlBillAmount = rlBillAmount;
        this.rlConversion = rlConversion;
        this.rlCouponApplied = rlCouponApplied;
        this.rlFooter = rlFooter;
        this.rlGotCouponCode = rlGotCouponCode;
        this.rlPayAtCheckIn = rlPayAtCheckIn;
        this.rlTotal = rlTotal;
        this.rlUseCredits = rlUseCredits;
        this.rvPaymentSummary = rvPaymentSummary;
        this.rvPrepaidView = rvPrepaidView;
        this.sfItem = sfItem;
        this.subTotalText = subTotalText;
        this.subTotalTitle = subTotalTitle;
        this.tvAmount = tvAmount;
        this.tvBillAmount = tvBillAmount;
        this.tvBillTitle = tvBillTitle;
        this.tvBookingDetails = tvBookingDetails;
        this.tvCashbackInfo = tvCashbackInfo;
        this.tvCashbackValue = tvCashbackValue;
        this.tvConversionMapi = tvConversionMapi;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCreditsUsed = tvCreditsUsed;
        this.tvCtaBuyNow = tvCtaBuyNow;
        this.tvCtaRedBuyNow = tvCtaRedBuyNow;
        this.tvCtaSubtext = tvCtaSubtext;
        this.tvMerchantDistance = tvMerchantDistance;
        this.tvMerchantName = tvMerchantName;
        this.tvNoteText = tvNoteText;
        this.tvOrderId = tvOrderId;
        this.tvPayAtCheckIn = tvPayAtCheckIn;
        this.tvPayCheckInInfoText = tvPayCheckInInfoText;
        this.tvPayableAmount = tvPayableAmount;
        this.tvPayableSubtitle = tvPayableSubtitle;
        this.tvPayableTitle = tvPayableTitle;
        this.tvPromoCount = tvPromoCount;
        this.tvPromoCountMsg = tvPromoCountMsg;
        this.tvSubtitle = tvSubtitle;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTxtCouponApplied = tvTxtCouponApplied;
        this.tvTxtGotCouponCode = tvTxtGotCouponCode;
        this.tvTxtInclusiveAllTaxes = tvTxtInclusiveAllTaxes;
        this.tvTxtMorePaymentOffers = tvTxtMorePaymentOffers;
        this.tvTxtPayAtCheckIn = tvTxtPayAtCheckIn;
        this.tvTxtTotal = tvTxtTotal;
        this.tvTxtUseCredits = tvTxtUseCredits;
        this.viewBookingDetailsShadow = viewBookingDetailsShadow;
        this.viewCouponCodeShadow = viewCouponCodeShadow;
        this.viewMovieDetailShadow = viewMovieDetailShadow;
        this.viewPayableSeperator = viewPayableSeperator;
    }

    /**
     * Abstract, so what setting the params does, including whether a rebind follows, is defined by
     * the subclass.
     */
    public abstract void setOrderSummaryParams(@Nullable OrderSummaryParams orderSummaryParams);

    /**
     * Returns the stored field as is; null when nothing has been stored.
     */
    @Nullable
    public OrderSummaryParams getOrderSummaryParams() {
        return mOrderSummaryParams;
    }

    /**
     * Abstract for the same reason as setOrderSummaryParams; the subclass decides how the screen
     * strings reach the views.
     */
    public abstract void setOrderSummaryScreen(@Nullable StaticStringModel.OrderSummaryScreen orderSummaryScreen);

    /**
     * Returns the stored screen strings as is, or null if none were set.
     */
    @Nullable
    public StaticStringModel.OrderSummaryScreen getOrderSummaryScreen() {
        return mOrderSummaryScreen;
    }

    /**
     * Uses the process-wide default component. The new root is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that supply their own binding component; the component-free overloads
     * delegate here or to the one below.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_order_summary under the given root and builds the
        // typed binding for it with the supplied component.
        return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_order_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, through the deprecated overload below and the default component.
     */
    @NonNull
    public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root carries no layout params from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_order_summary, null, false, component);
    }

    /**
     * Binds an already inflated view rather than inflating a new one, using the default component.
     */
    @NonNull
    public static ActivityOrderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component; the single-argument bind delegates here.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind takes the layout id and returns a generic ViewDataBinding; the
        // cast narrows it to this type.
        return (ActivityOrderSummaryBinding)bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_order_summary);
    }
}
