/*
 * Declares the merchant-card layout's views as public final fields, along with a bindable
 * ItemModel slot, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_pal_merchant_card, and the object
 * returned is a concrete subclass that fills these fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, and the subclass supplies setItemData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Holds only view references and the model field; writing the model and running the bind pass are
 * left to a subclass.
 */
public abstract class ItemPalMerchantCardBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the mapped bindings and is marked
     * NonNull, so the layout has to contain every one of these views.
     */
    @NonNull
    public final RelativeLayout bookingContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout ctaContainer;
    @NonNull
    public final RelativeLayout detailContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView ivCardIcon;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final RatingView llRating;
    @NonNull
    public final LinearLayout locationContainer;
    @NonNull
    public final LinearLayout lvTiming;
    @NonNull
    public final LinearLayout merchantCardContainer;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final NB_TextView tvCashback;
    @NonNull
    public final NB_TextView tvCost;
    @NonNull
    public final NB_TextView tvCtaSubtext;
    @NonNull
    public final NB_TextView tvCtaText;
    @NonNull
    public final NB_TextView tvCuisine;
    @NonNull
    public final NB_TextView tvDistance;
    @NonNull
    public final NB_TextView tvLocation;
    @NonNull
    public final NB_TextView tvMerchantName;
    @NonNull
    public final NB_TextView tvTime;
    /**
     * Read by getItemData and written by the subclass's setItemData; it stays null until a model
     * is set.
     */
    @Bindable
    protected ItemModel mItemData;

    /**
     * _localFieldCount tells the superclass how many observed fields to track, and the subclass
     * passes 0. Parameters are assigned by position, so swapping two arguments of the same type
     * would silently attach the wrong views to fields.
     */
    protected ItemPalMerchantCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bookingContainer, CardView cardView, LinearLayout ctaContainer,
        RelativeLayout detailContainer, View divider, CardView ivCardIcon, ImageView ivImage,
        ImageView ivWeather, RatingView llRating, LinearLayout locationContainer,
        LinearLayout lvTiming, LinearLayout merchantCardContainer, RelativeLayout rlParent,
        RelativeLayout topContainer, NB_TextView tvCashback, NB_TextView tvCost,
        NB_TextView tvCtaSubtext, NB_TextView tvCtaText, NB_TextView tvCuisine,
        NB_TextView tvDistance, NB_TextView tvLocation, NB_TextView tvMerchantName,
        NB_TextView tvTime) {
        // The superclass is built first so that the component and root are in place before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingContainer = bookingContainer;
        this.cardView = cardView;
        this.ctaContainer = ctaContainer;
        this.detailContainer = detailContainer;
        this.divider = divider;
        this.ivCardIcon = ivCardIcon;
        this.ivImage = ivImage;
        this.ivWeather = ivWeather;
        this.llRating = llRating;
        this.locationContainer = locationContainer;
        this.lvTiming = lvTiming;
        this.merchantCardContainer = merchantCardContainer;
        this.rlParent = rlParent;
        this.topContainer = topContainer;
        this.tvCashback = tvCashback;
        this.tvCost = tvCost;
        this.tvCtaSubtext = tvCtaSubtext;
        this.tvCtaText = tvCtaText;
        this.tvCuisine = tvCuisine;
        this.tvDistance = tvDistance;
        this.tvLocation = tvLocation;
        this.tvMerchantName = tvMerchantName;
        this.tvTime = tvTime;
    }

    /**
     * The subclass implements this by storing the model in mItemData.
     */
    public abstract void setItemData(@Nullable ItemModel ItemData);

    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemPalMerchantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated card is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPalMerchantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id resolves to this binding's concrete subclass.
        return (ItemPalMerchantCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pal_merchant_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPalMerchantCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's root layout attributes are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPalMerchantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the inflated view is detached and must be added to a parent
        // by the caller.
        return (ItemPalMerchantCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pal_merchant_card, null, false, component);
    }
    @NonNull
    public static ItemPalMerchantCardBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPalMerchantCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from item_pal_merchant_card, since the layout id passed here
        // selects which binding is built for it.
        return (ItemPalMerchantCardBinding)bind(component, view, R.layout.item_pal_merchant_card);
    }
}
