/*
 * Declares the binding for the offer response layout. It exposes public final references to the
 * layout's views, from the header app bar and tabs through the pager and promo count row to the
 * footer with its buy button and a progress bar. No bindable variables are declared, so the
 * binding only hands views to callers. Static inflate and bind methods go through ViewDataBinding
 * with this layout's resource id, and the subclass passes the views in through the protected
 * constructor in a fixed argument order.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Each view field is final and is set once in the constructor, so callers can hold on to these
 * references for the binding's lifetime.
 */
public abstract class ActivityOfferResponseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager creditHistoryPager;
    @NonNull
    public final androidx.cardview.widget.CardView cvFooterBuy;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout headerParent;
    @NonNull
    public final android.widget.RelativeLayout headerView;
    @NonNull
    public final android.widget.ImageButton ibLeftIcon;
    @NonNull
    public final android.widget.LinearLayout llPromoCount;
    /**
     * A custom filter view, exposed alongside the platform views so callers can reach it directly.
     */
    @NonNull
    public final com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView opMainFamilyFilterView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout opTabLayout;
    @NonNull
    public final android.widget.RelativeLayout opTabView;
    @NonNull
    public final com.mellatra.nearbuymobile.view.AppProgressBar progressBarList;
    @NonNull
    public final android.widget.RelativeLayout rlFooter;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvFooterBuy;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvFooterDescription;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvFooterInclusions;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvFooterPrice;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvHeading;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPromoCount;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvPromoCountMsg;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvSubheading;


    /**
     * The arguments come in alphabetical order of field name, not layout order, so a subclass must
     * cast its slots in this same sequence. Swapping two views of the same type, such as two
     * NB_TextView arguments, would still compile but would bind the wrong view.
     */
    protected ActivityOfferResponseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager creditHistoryPager
        , androidx.cardview.widget.CardView cvFooterBuy
        , com.google.android.material.appbar.AppBarLayout headerParent
        , android.widget.RelativeLayout headerView
        , android.widget.ImageButton ibLeftIcon
        , android.widget.LinearLayout llPromoCount
        , com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView opMainFamilyFilterView
        , com.google.android.material.tabs.TabLayout opTabLayout
        , android.widget.RelativeLayout opTabView
        , com.mellatra.nearbuymobile.view.AppProgressBar progressBarList
        , android.widget.RelativeLayout rlFooter
        , com.mellatra.nearbuymobile.view.NB_TextView tvFooterBuy
        , com.mellatra.nearbuymobile.view.NB_TextView tvFooterDescription
        , com.mellatra.nearbuymobile.view.NB_TextView tvFooterInclusions
        , com.mellatra.nearbuymobile.view.NB_TextView tvFooterPrice
        , com.mellatra.nearbuymobile.view.NB_TextView tvHeading
        , com.mellatra.nearbuymobile.view.NB_TextView tvPromoCount
        , com.mellatra.nearbuymobile.view.NB_TextView tvPromoCountMsg
        , com.mellatra.nearbuymobile.view.NB_TextView tvSubheading
    ) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // subclass in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.creditHistoryPager = creditHistoryPager;
        this.cvFooterBuy = cvFooterBuy;
        this.headerParent = headerParent;
        this.headerView = headerView;
        this.ibLeftIcon = ibLeftIcon;
        this.llPromoCount = llPromoCount;
        this.opMainFamilyFilterView = opMainFamilyFilterView;
        this.opTabLayout = opTabLayout;
        this.opTabView = opTabView;
        this.progressBarList = progressBarList;
        this.rlFooter = rlFooter;
        this.tvFooterBuy = tvFooterBuy;
        this.tvFooterDescription = tvFooterDescription;
        this.tvFooterInclusions = tvFooterInclusions;
        this.tvFooterPrice = tvFooterPrice;
        this.tvHeading = tvHeading;
        this.tvPromoCount = tvPromoCount;
        this.tvPromoCountMsg = tvPromoCountMsg;
        this.tvSubheading = tvSubheading;
    }



    @NonNull
    public static ActivityOfferResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; the deprecated overload lets a caller
        // pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfferResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout params and may be null.
        return ViewDataBinding.<ActivityOfferResponseBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_offer_response, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfferResponseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfferResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfferResponseBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_offer_response, null, false, component);
    }
    @NonNull
    public static ActivityOfferResponseBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, looked up with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfferResponseBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding by this layout id, and the cast assumes the view
        // was inflated from activity_offer_response.
        return (ActivityOfferResponseBinding)ViewDataBinding.bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_offer_response);
    }
}
