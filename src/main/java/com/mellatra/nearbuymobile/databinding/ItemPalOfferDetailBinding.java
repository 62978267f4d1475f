/*
 * Declares the offer-detail layout's views as public final fields, including the nested promo-info
 * binding, and offers static inflate and bind factories for R.layout.item_pal_offer_detail. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. Unlike the merchant card, it declares no bindable model and no setter.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPalOfferDetailBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view: the included promo section has its own fields and its
     * own bind pass, which the subclass drives.
     */
    @NonNull
    public final LayoutBookingPromoInfoSectionBinding bookingPromoApplied;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerPromoCode;
    @NonNull
    public final NB_TextView guestInfoText;
    @NonNull
    public final LinearLayout llCta;
    @NonNull
    public final LinearLayout llTimeGuestDetail;
    @NonNull
    public final NB_TextView tvBookingTime;
    @NonNull
    public final NB_TextView tvCashbackText;
    @NonNull
    public final NB_TextView tvMerchantAddress;
    @NonNull
    public final NB_TextView tvMerchantName;
    @NonNull
    public final NB_TextView tvSecondaryCta;
    @NonNull
    public final NB_TextView tvTertiaryCta;
    @NonNull
    public final NB_TextView tvValidityText;

    /**
     * Stores each mapped view exactly as given; the subclass passes 1 as _localFieldCount,
     * reserving a field for the nested promo binding.
     */
    protected ItemPalOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBookingPromoInfoSectionBinding bookingPromoApplied, View divider,
        View dividerPromoCode, NB_TextView guestInfoText, LinearLayout llCta,
        LinearLayout llTimeGuestDetail, NB_TextView tvBookingTime, NB_TextView tvCashbackText,
        NB_TextView tvMerchantAddress, NB_TextView tvMerchantName, NB_TextView tvSecondaryCta,
        NB_TextView tvTertiaryCta, NB_TextView tvValidityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingPromoApplied = bookingPromoApplied;
        this.divider = divider;
        this.dividerPromoCode = dividerPromoCode;
        this.guestInfoText = guestInfoText;
        this.llCta = llCta;
        this.llTimeGuestDetail = llTimeGuestDetail;
        this.tvBookingTime = tvBookingTime;
        this.tvCashbackText = tvCashbackText;
        this.tvMerchantAddress = tvMerchantAddress;
        this.tvMerchantName = tvMerchantName;
        this.tvSecondaryCta = tvSecondaryCta;
        this.tvTertiaryCta = tvTertiaryCta;
        this.tvValidityText = tvValidityText;
    }

    @NonNull
    public static ItemPalOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPalOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id resolves to this binding's concrete subclass.
        return (ItemPalOfferDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pal_offer_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPalOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPalOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the view itself.
        return (ItemPalOfferDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pal_offer_detail, null, false, component);
    }
    @NonNull
    public static ItemPalOfferDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPalOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from item_pal_offer_detail, since the layout id selects which
        // binding is built.
        return (ItemPalOfferDetailBinding)bind(component, view, R.layout.item_pal_offer_detail);
    }
}
