/*
 * Declares the binding for the counter layout, which has sixteen view fields. There are three
 * parallel blocks (offers, vouchers sold and cash back), and each block has a LinearLayout
 * container, a TickerView value, a superscript NB_TextView and a title NB_TextView. Alongside them
 * are two dividers, the tvUpto text view and the root llCounter. The static inflate and bind
 * overloads resolve R.layout.layout_counter through ViewDataBinding and return the concrete
 * subclass that fills the final fields.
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
import com.robinhood.ticker.TickerView;

@SuppressWarnings("unused")
public abstract class LayoutCounterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cashBackLayout;

    /**
     * llCounter is the root of the layout; the subclass fills it from slot 0 of its lookup array.
     */
    @NonNull
    public final LinearLayout llCounter;

    @NonNull
    public final LinearLayout offersLayout;

    @NonNull
    public final View offersLayoutDivider;

    /**
     * The three TickerView fields (tvCashBack, tvOffers, tvVoucherSold) each sit beside the
     * superscript and title text views of the same block.
     */
    @NonNull
    public final TickerView tvCashBack;

    @NonNull
    public final NB_TextView tvCashBackSuperscript;

    @NonNull
    public final NB_TextView tvCashBackTitle;

    @NonNull
    public final TickerView tvOffers;

    @NonNull
    public final NB_TextView tvOffersSuperscript;

    @NonNull
    public final NB_TextView tvOffersTitle;

    @NonNull
    public final NB_TextView tvUpto;

    @NonNull
    public final TickerView tvVoucherSold;

    @NonNull
    public final NB_TextView tvVoucherSoldSuperscript;

    @NonNull
    public final NB_TextView tvVoucherSoldTitle;

    @NonNull
    public final LinearLayout voucherSoldLayout;

    @NonNull
    public final View voucherSoldLayoutDivider;

    /**
     * Parameters come in field-name order, not layout order, and the subclass selects each one by
     * slot. Adding or removing a view therefore means changing both this signature and the
     * subclass's super call.
     */
    protected LayoutCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cashBackLayout, LinearLayout llCounter, LinearLayout offersLayout,
            View offersLayoutDivider, TickerView tvCashBack, NB_TextView tvCashBackSuperscript,
            NB_TextView tvCashBackTitle, TickerView tvOffers, NB_TextView tvOffersSuperscript,
            NB_TextView tvOffersTitle, NB_TextView tvUpto, TickerView tvVoucherSold,
            NB_TextView tvVoucherSoldSuperscript, NB_TextView tvVoucherSoldTitle,
            LinearLayout voucherSoldLayout, View voucherSoldLayoutDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashBackLayout = cashBackLayout;
        this.llCounter = llCounter;
        this.offersLayout = offersLayout;
        this.offersLayoutDivider = offersLayoutDivider;
        this.tvCashBack = tvCashBack;
        this.tvCashBackSuperscript = tvCashBackSuperscript;
        this.tvCashBackTitle = tvCashBackTitle;
        this.tvOffers = tvOffers;
        this.tvOffersSuperscript = tvOffersSuperscript;
        this.tvOffersTitle = tvOffersTitle;
        this.tvUpto = tvUpto;
        this.tvVoucherSold = tvVoucherSold;
        this.tvVoucherSoldSuperscript = tvVoucherSoldSuperscript;
        this.tvVoucherSoldTitle = tvVoucherSoldTitle;
        this.voucherSoldLayout = voucherSoldLayout;
        this.voucherSoldLayoutDivider = voucherSoldLayoutDivider;
    }

    /**
     * Passing root lets the inflater build layout params for the new view, and attachToRoot true
     * also adds the view to root.
     */
    @NonNull
    public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCounterBinding>inflateInternal(inflater, R.layout.layout_counter, root, attachToRoot, component);
    }

    /**
     * Inflates detached with the default component, so the caller must place getRoot() in a
     * container itself.
     */
    @NonNull
    public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCounterBinding>inflateInternal(inflater, R.layout.layout_counter, null, false, component);
    }

    /**
     * Binds an existing view tree of this layout rather than inflating a new one.
     */
    @NonNull
    public static LayoutCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variant accepts a caller-supplied binding component, and its cast relies on
     * the lookup for R.layout.layout_counter returning this type.
     */
    @Deprecated
    @NonNull
    public static LayoutCounterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCounterBinding)bind(component, view, R.layout.layout_counter);
    }
}
