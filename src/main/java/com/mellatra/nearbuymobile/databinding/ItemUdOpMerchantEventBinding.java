/*
 * Declares the view references for the item_ud_op_merchant_event layout and the factories that
 * inflate or bind it. No data variable is declared, so callers fill these views in themselves.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemUdOpMerchantEventBinding extends ViewDataBinding {

    @NonNull
    public final ImageView eventImage;
    @NonNull
    public final CardView eventImageCard;
    @NonNull
    public final NB_TextView eventSpecialText;
    @NonNull
    public final NB_TextView imageCountText;
    @NonNull
    public final ImageView ivDaysText;
    @NonNull
    public final LinearLayout llContainerEvents;
    @NonNull
    public final RelativeLayout rlMiddle;
    @NonNull
    public final NB_TextView tvDaysText;
    @NonNull
    public final NB_TextView tvHeading;
    @NonNull
    public final NB_TextView tvMenuCta;

    /**
     * Stores the views in the order passed; _localFieldCount is forwarded to ViewDataBinding to
     * size its tracking of observable fields.
     */
    protected ItemUdOpMerchantEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView eventImage
        , CardView eventImageCard
        , NB_TextView eventSpecialText
        , NB_TextView imageCountText
        , ImageView ivDaysText
        , LinearLayout llContainerEvents
        , RelativeLayout rlMiddle
        , NB_TextView tvDaysText
        , NB_TextView tvHeading
        , NB_TextView tvMenuCta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.eventImageCard = eventImageCard;
        this.eventSpecialText = eventSpecialText;
        this.imageCountText = imageCountText;
        this.ivDaysText = ivDaysText;
        this.llContainerEvents = llContainerEvents;
        this.rlMiddle = rlMiddle;
        this.tvDaysText = tvDaysText;
        this.tvHeading = tvHeading;
        this.tvMenuCta = tvMenuCta;
    }

    @NonNull
    public static ItemUdOpMerchantEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil, which is null if none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUdOpMerchantEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and the row is also added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemUdOpMerchantEventBinding>inflateInternal(inflater, R.layout.item_ud_op_merchant_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUdOpMerchantEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUdOpMerchantEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches, so layout attributes on the root element
        // take effect only once the view is added to a parent.
        return ViewDataBinding.<ItemUdOpMerchantEventBinding>inflateInternal(inflater, R.layout.item_ud_op_merchant_event, null, false, bindingComponent);
    }
    @NonNull
    public static ItemUdOpMerchantEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUdOpMerchantEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_ud_op_merchant_event; the binding for that
        // layout id is returned and cast to this type.
        return (ItemUdOpMerchantEventBinding)bind(bindingComponent, view, R.layout.item_ud_op_merchant_event);
    }
}
