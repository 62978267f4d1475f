/*
 * Declares the holder for the pal option item layout, whose public final fields reference the
 * layout's views after inflation. The static inflate and bind factories create instances through
 * ViewDataBinding for item_pal_option. No bindable variable is declared, so no data object can be
 * assigned to drive these views from this class.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPalOptionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final LinearLayout llBookingCtaContainer;
    @NonNull
    public final LinearLayout llPalOption;
    @NonNull
    public final NB_TextView tvCashbackInfo;
    @NonNull
    public final NB_TextView tvCtaSubtext;
    @NonNull
    public final NB_TextView tvCtaText;
    @NonNull
    public final NB_TextView tvDaySlots;
    @NonNull
    public final NB_TextView tvDetailsCta;
    @NonNull
    public final NB_TextView tvPalCashback;
    @NonNull
    public final NB_TextView tvTime;

    /**
     * Parameter order must match what the subclass passes. Seven parameters share the NB_TextView
     * type, so a swap would still compile and attach the wrong view to a field.
     */
    protected ItemPalOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView ivWeather, LinearLayout llBookingCtaContainer,
        LinearLayout llPalOption, NB_TextView tvCashbackInfo, NB_TextView tvCtaSubtext,
        NB_TextView tvCtaText, NB_TextView tvDaySlots, NB_TextView tvDetailsCta,
        NB_TextView tvPalCashback, NB_TextView tvTime) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivWeather = ivWeather;
        this.llBookingCtaContainer = llBookingCtaContainer;
        this.llPalOption = llPalOption;
        this.tvCashbackInfo = tvCashbackInfo;
        this.tvCtaSubtext = tvCtaSubtext;
        this.tvCtaText = tvCtaText;
        this.tvDaySlots = tvDaySlots;
        this.tvDetailsCta = tvDetailsCta;
        this.tvPalCashback = tvPalCashback;
        this.tvTime = tvTime;
    }

    /**
     * Uses the default binding component. root supplies layout params and is the parent when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemPalOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the three-argument inflate delegates
     * here.
     */
    @NonNull
    @Deprecated
    public static ItemPalOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPalOptionBinding)ViewDataBinding.<ItemPalOptionBinding>inflateInternal(inflater, R.layout.item_pal_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ItemPalOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPalOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemPalOptionBinding)ViewDataBinding.<ItemPalOptionBinding>inflateInternal(inflater, R.layout.item_pal_option, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_pal_option instead of inflating it again.
     */
    @NonNull
    public static ItemPalOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPalOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_pal_option.
        return (ItemPalOptionBinding)bind(component, view, R.layout.item_pal_option);
    }
}
