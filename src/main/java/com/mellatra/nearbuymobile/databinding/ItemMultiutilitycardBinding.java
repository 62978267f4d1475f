/*
 * Holds typed references to the views of the item_multiutilitycard layout, plus two bindable
 * variables that the layout's expressions read: a card item model and a click handler. Callers get
 * an instance through one of the static inflate or bind factories, which pass the layout to the
 * data binding library. The library builds a concrete subclass that implements the abstract
 * setters. View fields are filled once at construction and never change; only the two variables
 * change, and each change schedules a rebind that copies model values into the views.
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
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class ItemMultiutilitycardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivComingSoon;

    @NonNull
    public final ImageView ivMultiutilitycard;

    @NonNull
    public final ImageView ivOverlap;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final LinearLayout llLeftLayout;

    @NonNull
    public final RatingView llRating;

    @NonNull
    public final LinearLayout llRightLayout;

    @NonNull
    public final LinearLayout llWeather;

    @NonNull
    public final NB_TextView tvDistance;

    @NonNull
    public final NB_TextView tvLocation;

    @NonNull
    public final NB_TextView tvOfferCount;

    @NonNull
    public final NB_TextView tvPlaces;

    @NonNull
    public final NB_TextView tvPrice;

    @NonNull
    public final NB_TextView tvTitle;

    @NonNull
    public final NB_TextView tvWeather;

    /**
     * Stored by the subclass's setClickHandler; getClickHandler only reads it back, so the getter
     * returns null until a handler has been set.
     */
    @Bindable
    protected MultiUtilityCardItem.ClickHandler mClickHandler;

    /**
     * Last model passed to setItemData, which may be null; getItemData returns whatever was last
     * stored.
     */
    @Bindable
    protected ItemModel mItemData;

    /**
     * Receives the views already located by the caller, in the same order as the field
     * declarations; _localFieldCount is the number of observable fields the binding tracks and
     * goes straight to ViewDataBinding.
     */
    protected ItemMultiutilitycardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivComingSoon, ImageView ivMultiutilitycard,
            ImageView ivOverlap, ImageView ivWeather, LinearLayout llLeftLayout, RatingView llRating,
            LinearLayout llRightLayout, LinearLayout llWeather, NB_TextView tvDistance,
            NB_TextView tvLocation, NB_TextView tvOfferCount, NB_TextView tvPlaces,
            NB_TextView tvPrice, NB_TextView tvTitle, NB_TextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComingSoon = ivComingSoon;
        this.ivMultiutilitycard = ivMultiutilitycard;
        this.ivOverlap = ivOverlap;
        this.ivWeather = ivWeather;
        this.llLeftLayout = llLeftLayout;
        this.llRating = llRating;
        this.llRightLayout = llRightLayout;
        this.llWeather = llWeather;
        this.tvDistance = tvDistance;
        this.tvLocation = tvLocation;
        this.tvOfferCount = tvOfferCount;
        this.tvPlaces = tvPlaces;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvWeather = tvWeather;
    }

    /**
     * Abstract so the concrete binding can also mark its pending state and request a rebind, which
     * a plain field write would not do.
     */
    public abstract void setClickHandler(@Nullable MultiUtilityCardItem.ClickHandler clickHandler);

    @Nullable
    public MultiUtilityCardItem.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setItemData(@Nullable ItemModel itemData);

    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }

    /**
     * Uses the library's default binding component; root supplies layout parameters when given,
     * and the inflated view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemMultiutilitycardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiutilitycardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMultiutilitycardBinding>inflateInternal(inflater, R.layout.item_multiutilitycard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static ItemMultiutilitycardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiutilitycardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMultiutilitycardBinding>inflateInternal(inflater, R.layout.item_multiutilitycard, null, false, component);
    }

    /**
     * Binds to a view that already has this layout inflated, using the default component.
     */
    public static ItemMultiutilitycardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiutilitycardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding built for this layout id.
        return (ItemMultiutilitycardBinding)bind(component, view, R.layout.item_multiutilitycard);
    }
}
