/*
 * Gives typed, non-null access to the views of the item_op_postpaid_pay layout and holds the
 * OpItem that row shows, built on the data binding library's ViewDataBinding. Callers get an
 * instance from one of the static inflate or bind methods. These pass the layout's resource id to
 * the library and return whichever subclass it maps to that layout. By the time the constructor
 * runs, every view has already been looked up, so each view field is final and assigned once. The
 * OpItem is stored by setOpItem, whose body lives in the subclass, and is read back through
 * getOpItem.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract because setOpItem and the rebinding logic come from a subclass such as
 * ItemOpPostpaidPayBindingImpl; obtain instances through the static factories rather than a
 * constructor.
 */
public abstract class ItemOpPostpaidPayBinding extends ViewDataBinding {
    /**
     * Each view field below is filled from the matching argument of the constructor and never
     * reassigned, so holders may cache these references for the row's lifetime.
     */
    @NonNull
    public final FlexboxLayout fblSavingTags;
    @NonNull
    public final Space footerSpace;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final ImageView ivFooterStatus;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llConversionTags;
    @NonNull
    public final LinearLayout llCta;
    @NonNull
    public final LinearLayout llDetails;
    @NonNull
    public final LinearLayout llFooterCta;
    @NonNull
    public final LinearLayout llFooterStatus;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llSecondaryCta;
    @NonNull
    public final LinearLayout llStatusCta;
    @NonNull
    public final LinearLayout rlFooter;
    @NonNull
    public final RecyclerView rvDescription;
    @NonNull
    public final NB_TextView tvFooterStatus;
    @NonNull
    public final NB_TextView tvFooterSubtitle;
    @NonNull
    public final NB_TextView tvFooterTitle;
    @NonNull
    public final NB_TextView tvStatus;
    @NonNull
    public final NB_TextView tvSubtitle;
    @NonNull
    public final NB_TextView tvTitle;
    @NonNull
    public final View viewFooter;
    @NonNull
    public final View viewHighlighter;
    @NonNull
    public final View viewSeperator;
    @Bindable
    protected OpItem mOpItem;

    /**
     * Every view argument is stored unchanged; _localFieldCount tells the base class how many
     * observable fields the subclass tracks, and ItemOpPostpaidPayBindingImpl passes 0.
     */
    protected ItemOpPostpaidPayBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout fblSavingTags, Space footerSpace, ImageView ivArrow, ImageView ivDot, ImageView ivFooterStatus, ImageView ivStatus, LinearLayout llConversionTags, LinearLayout llCta, LinearLayout llDetails, LinearLayout llFooterCta, LinearLayout llFooterStatus, LinearLayout llMain, LinearLayout llRoot, LinearLayout llSecondaryCta, LinearLayout llStatusCta, LinearLayout rlFooter, RecyclerView rvDescription, NB_TextView tvFooterStatus, NB_TextView tvFooterSubtitle, NB_TextView tvFooterTitle, NB_TextView tvStatus, NB_TextView tvSubtitle, NB_TextView tvTitle, View viewFooter, View viewHighlighter, View viewSeperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fblSavingTags = fblSavingTags;
        this.footerSpace = footerSpace;
        this.ivArrow = ivArrow;
        this.ivDot = ivDot;
        this.ivFooterStatus = ivFooterStatus;
        this.ivStatus = ivStatus;
        this.llConversionTags = llConversionTags;
        this.llCta = llCta;
        this.llDetails = llDetails;
        this.llFooterCta = llFooterCta;
        this.llFooterStatus = llFooterStatus;
        this.llMain = llMain;
        this.llRoot = llRoot;
        this.llSecondaryCta = llSecondaryCta;
        this.llStatusCta = llStatusCta;
        this.rlFooter = rlFooter;
        this.rvDescription = rvDescription;
        this.tvFooterStatus = tvFooterStatus;
        this.tvFooterSubtitle = tvFooterSubtitle;
        this.tvFooterTitle = tvFooterTitle;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewFooter = viewFooter;
        this.viewHighlighter = viewHighlighter;
        this.viewSeperator = viewSeperator;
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
     * Uses the library's default component; with attachToRoot true the inflated row is added to
     * root, with false root only supplies layout parameters.
     */
    @NonNull
    public static ItemOpPostpaidPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_op_postpaid_pay through the library with the given component, which
     * may be null.
     */
    @NonNull
    @Deprecated
    public static ItemOpPostpaidPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOpPostpaidPayBinding>inflateInternal(inflater, R.layout.item_op_postpaid_pay, root, attachToRoot, component);
    }

    /**
     * For when there is no parent: it ends up passing a null parent and false, so the root view
     * gets no parent layout parameters.
     */
    @NonNull
    public static ItemOpPostpaidPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpPostpaidPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOpPostpaidPayBinding>inflateInternal(inflater, R.layout.item_op_postpaid_pay, null, false, component);
    }

    /**
     * Binds a view that was already inflated; the cast in the two-argument form assumes the view
     * really comes from item_op_postpaid_pay.
     */
    public static ItemOpPostpaidPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpPostpaidPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOpPostpaidPayBinding)bind(component, view, R.layout.item_op_postpaid_pay);
    }
}
