/*
 * Declares the view fields and factory methods for the item_dealoption layout, and
 * ItemDealoptionBindingImpl resolves the views for it. The protected constructor receives the 21
 * already-resolved views and stores each in a final field, so callers reach views directly instead
 * of by id lookups. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.item_dealoption, using either a given component or the default from
 * DataBindingUtil.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemDealoptionBinding extends ViewDataBinding {
    @NonNull
    public final NB_TextView addonQuantity;
    @NonNull
    public final ImageView ivServingMsg;
    @NonNull
    public final RelativeLayout layoutQuantityOffers;
    @NonNull
    public final LinearLayout llOfferPrice;
    @NonNull
    public final LinearLayout llPriceSelector;
    @NonNull
    public final LinearLayout llQuantityOffersSoldOut;
    @NonNull
    public final LinearLayout llServingMsg;
    @NonNull
    public final NB_TextView menuMoreCta;
    @NonNull
    public final ImageButton minusIcon;
    /**
     * In ItemDealoptionBindingImpl this is slot 0, the layout's root view.
     */
    @NonNull
    public final LinearLayout offerDetailSection;
    @NonNull
    public final NB_TextView offerPriceOriginal;
    @NonNull
    public final NB_TextView offerStrikePrice;
    @NonNull
    public final NB_TextView offerTitle;
    @NonNull
    public final ImageButton plusIcon;
    @NonNull
    public final NB_TextView savingText;
    @NonNull
    public final NB_TextView tvInfo;
    @NonNull
    public final NB_TextView tvMinPurchaseQuantity;
    @NonNull
    public final NB_TextView tvServingMsg;
    @NonNull
    public final NB_TextView tvTableGuaranteed;
    @NonNull
    public final NB_TextView tvValidOn;
    @NonNull
    public final NB_TextView txtSoldOut;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks; the subclass
     * passes 0. Views arrive in parameter order and each is stored as given.
     */
    protected ItemDealoptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NB_TextView addonQuantity
        , ImageView ivServingMsg
        , RelativeLayout layoutQuantityOffers
        , LinearLayout llOfferPrice
        , LinearLayout llPriceSelector
        , LinearLayout llQuantityOffersSoldOut
        , LinearLayout llServingMsg
        , NB_TextView menuMoreCta
        , ImageButton minusIcon
        , LinearLayout offerDetailSection
        , NB_TextView offerPriceOriginal
        , NB_TextView offerStrikePrice
        , NB_TextView offerTitle
        , ImageButton plusIcon
        , NB_TextView savingText
        , NB_TextView tvInfo
        , NB_TextView tvMinPurchaseQuantity
        , NB_TextView tvServingMsg
        , NB_TextView tvTableGuaranteed
        , NB_TextView tvValidOn
        , NB_TextView txtSoldOut
    ) {
        // Component, root and field count go to the superclass before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addonQuantity = addonQuantity;
        this.ivServingMsg = ivServingMsg;
        this.layoutQuantityOffers = layoutQuantityOffers;
        this.llOfferPrice = llOfferPrice;
        this.llPriceSelector = llPriceSelector;
        this.llQuantityOffersSoldOut = llQuantityOffersSoldOut;
        this.llServingMsg = llServingMsg;
        this.menuMoreCta = menuMoreCta;
        this.minusIcon = minusIcon;
        this.offerDetailSection = offerDetailSection;
        this.offerPriceOriginal = offerPriceOriginal;
        this.offerStrikePrice = offerStrikePrice;
        this.offerTitle = offerTitle;
        this.plusIcon = plusIcon;
        this.savingText = savingText;
        this.tvInfo = tvInfo;
        this.tvMinPurchaseQuantity = tvMinPurchaseQuantity;
        this.tvServingMsg = tvServingMsg;
        this.tvTableGuaranteed = tvTableGuaranteed;
        this.tvValidOn = tvValidOn;
        this.txtSoldOut = txtSoldOut;
    }

    /**
     * Inflates item_dealoption into root, attaching only if attachToRoot is true, and returns the
     * binding built with the given component.
     */
    @Deprecated
    public static ItemDealoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDealoptionBinding>inflateInternal(inflater, R.layout.item_dealoption, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form but with the default component from DataBindingUtil.
     */
    @NonNull
    public static ItemDealoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ItemDealoptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDealoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the view is created detached and the caller must add it to a parent
        // itself.
        return ViewDataBinding.<ItemDealoptionBinding>inflateInternal(inflater, R.layout.item_dealoption, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_dealoption; the cast assumes bind returns a binding
     * for that layout.
     */
    @Deprecated
    public static ItemDealoptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDealoptionBinding) bind(component, view, R.layout.item_dealoption);
    }

    /**
     * Default-component form of bind.
     */
    public static ItemDealoptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
