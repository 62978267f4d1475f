/*
 * Declares the typed holder for the offer-status item layout. It has one public final field per
 * view and a single bindable booking-status section. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind for item_pal_offer_status, so the object returned is a
 * concrete subclass that supplies setBookingStatusSection. A caller inflates or binds first and
 * then hands in a section. The subclass copies that section's texts and visibilities into the
 * referenced views when its pending bindings run.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPalOfferStatusBinding extends ViewDataBinding {
    @NonNull
    public final NB_TextView cancelText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivStatusIcon;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout llTimeCount;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RelativeLayout rlStatus;
    @NonNull
    public final RelativeLayout rlTimer;
    @NonNull
    public final NB_TextView tvConfirmingText;
    @NonNull
    public final NB_TextView tvInfo;
    @NonNull
    public final NB_TextView tvNoteContent;
    @NonNull
    public final NB_TextView tvPrimaryCta;
    @NonNull
    public final NB_TextView tvPrimaryCtaOne;
    @NonNull
    public final NB_TextView tvPurchaseId;
    @NonNull
    public final NB_TextView tvSecondaryCta;
    @NonNull
    public final NB_TextView tvTime;
    @NonNull
    public final NB_TextView tvTimeCountMin;
    @NonNull
    public final NB_TextView tvTimeCountSecond;
    /**
     * Holds the last section passed to setBookingStatusSection, and getBookingStatusSection
     * returns it unchanged. It stays null until a section has been set.
     */
    @Bindable
    protected BookingStatusModel.BookingStatusSection mBookingStatusSection;

    /**
     * Receives views the subclass has already located, in exactly this parameter order. Many
     * parameters share the NB_TextView type, so swapping two of them would still compile but wire
     * the wrong view to a field.
     */
    protected ItemPalOfferStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NB_TextView cancelText, View divider, ImageView ivStatusIcon, LinearLayout llParent,
        LinearLayout llTimeCount, ProgressBar progressbar, RelativeLayout rlParent,
        RelativeLayout rlStatus, RelativeLayout rlTimer, NB_TextView tvConfirmingText,
        NB_TextView tvInfo, NB_TextView tvNoteContent, NB_TextView tvPrimaryCta,
        NB_TextView tvPrimaryCtaOne, NB_TextView tvPurchaseId, NB_TextView tvSecondaryCta,
        NB_TextView tvTime, NB_TextView tvTimeCountMin, NB_TextView tvTimeCountSecond) {
        // _localFieldCount tells the base class how many observable fields it tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.divider = divider;
        this.ivStatusIcon = ivStatusIcon;
        this.llParent = llParent;
        this.llTimeCount = llTimeCount;
        this.progressbar = progressbar;
        this.rlParent = rlParent;
        this.rlStatus = rlStatus;
        this.rlTimer = rlTimer;
        this.tvConfirmingText = tvConfirmingText;
        this.tvInfo = tvInfo;
        this.tvNoteContent = tvNoteContent;
        this.tvPrimaryCta = tvPrimaryCta;
        this.tvPrimaryCtaOne = tvPrimaryCtaOne;
        this.tvPurchaseId = tvPurchaseId;
        this.tvSecondaryCta = tvSecondaryCta;
        this.tvTime = tvTime;
        this.tvTimeCountMin = tvTimeCountMin;
        this.tvTimeCountSecond = tvTimeCountSecond;
    }

    /**
     * Implementations store the section, mark it dirty and request a rebind. A null section is
     * accepted and makes the next pass write null texts.
     */
    public abstract void setBookingStatusSection(
        @Nullable BookingStatusModel.BookingStatusSection bookingStatusSection);

    @Nullable
    public BookingStatusModel.BookingStatusSection getBookingStatusSection() {
        return mBookingStatusSection;
    }

    /**
     * Uses the default binding component. root supplies layout params and becomes the parent when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemPalOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the three-argument inflate delegates
     * here.
     */
    @NonNull
    @Deprecated
    public static ItemPalOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPalOfferStatusBinding)ViewDataBinding.<ItemPalOfferStatusBinding>inflateInternal(inflater, R.layout.item_pal_offer_status, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ItemPalOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPalOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemPalOfferStatusBinding)ViewDataBinding.<ItemPalOfferStatusBinding>inflateInternal(inflater, R.layout.item_pal_offer_status, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_pal_offer_status instead of inflating a new one.
     */
    @NonNull
    public static ItemPalOfferStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPalOfferStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_pal_offer_status.
        return (ItemPalOfferStatusBinding)bind(component, view, R.layout.item_pal_offer_status);
    }
}
