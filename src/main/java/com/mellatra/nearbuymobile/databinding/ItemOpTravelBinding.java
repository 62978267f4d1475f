/*
 * Gives typed, non-null access to the sixteen views of the item_op_travel layout, plus the OpItem
 * that row shows, built on the data binding library's ViewDataBinding. The static inflate and bind
 * methods pass R.layout.item_op_travel to the library and return an instance whose constructor
 * already received every view. Each view field is therefore final and set once. setOpItem is left
 * to a subclass, and getOpItem reads back whatever that subclass stored.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract because a subclass supplies setOpItem and the binding logic; get instances through the
 * static factories below.
 */
public abstract class ItemOpTravelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelection;
    @NonNull
    public final LinearLayout llBottomStrip;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final LinearLayout llViewActive;
    @NonNull
    public final LinearLayout llViewRoot;
    @NonNull
    public final NB_TextView tvAmountDescription;
    @NonNull
    public final NB_TextView tvInclusions;
    @NonNull
    public final NB_TextView tvPrice;
    @NonNull
    public final NB_TextView tvPromoText;
    @NonNull
    public final NB_TextView tvRemainingQuantity;
    @NonNull
    public final NB_TextView tvSoldOut;
    @NonNull
    public final NB_TextView tvSoldQuantity;
    @NonNull
    public final NB_TextView tvSubtitle;
    @NonNull
    public final NB_TextView tvTitle;
    @NonNull
    public final NB_TextView tvValue;
    @Bindable
    protected OpItem mOpItem;

    /**
     * Each view argument is stored unchanged; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected ItemOpTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelection, LinearLayout llBottomStrip, LinearLayout llPrice, LinearLayout llTags, LinearLayout llViewActive, LinearLayout llViewRoot, NB_TextView tvAmountDescription, NB_TextView tvInclusions, NB_TextView tvPrice, NB_TextView tvPromoText, NB_TextView tvRemainingQuantity, NB_TextView tvSoldOut, NB_TextView tvSoldQuantity, NB_TextView tvSubtitle, NB_TextView tvTitle, NB_TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelection = ivSelection;
        this.llBottomStrip = llBottomStrip;
        this.llPrice = llPrice;
        this.llTags = llTags;
        this.llViewActive = llViewActive;
        this.llViewRoot = llViewRoot;
        this.tvAmountDescription = tvAmountDescription;
        this.tvInclusions = tvInclusions;
        this.tvPrice = tvPrice;
        this.tvPromoText = tvPromoText;
        this.tvRemainingQuantity = tvRemainingQuantity;
        this.tvSoldOut = tvSoldOut;
        this.tvSoldQuantity = tvSoldQuantity;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * The subclass decides what storing the item does; null is allowed.
     */
    public abstract void setOpItem(@Nullable OpItem opItem);

    @Nullable
    public OpItem getOpItem() {
        return mOpItem;
    }

    /**
     * Uses the library's default component; attachToRoot true adds the row to root, while false
     * only uses root for layout parameters.
     */
    @NonNull
    public static ItemOpTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOpTravelBinding>inflateInternal(inflater, R.layout.item_op_travel, root, attachToRoot, component);
    }

    /**
     * With no parent, this ends up passing a null parent and false, so the row's root view gets no
     * parent layout parameters.
     */
    @NonNull
    public static ItemOpTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOpTravelBinding>inflateInternal(inflater, R.layout.item_op_travel, null, false, component);
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static ItemOpTravelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_op_travel; the component may be null.
     */
    @Deprecated
    public static ItemOpTravelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOpTravelBinding)bind(component, view, R.layout.item_op_travel);
    }
}
