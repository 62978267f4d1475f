/*
 * Declares the binding for the item_complete_your_purchase layout, with twelve view fields and the
 * ItemModel the row is bound to. The views cover an image card, a CTA area, distance texts, a
 * RatingView and the merchant name. Each inflate overload either supplies
 * DataBindingUtil.getDefaultComponent() or takes a component from the caller, then calls
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind the same way. ViewDataBinding picks the concrete subclass for the layout,
 * the result is cast to this type, and setItemData is left abstract for that subclass.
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

public abstract class ItemCompleteYourPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout llCTA1;
    @NonNull
    public final RelativeLayout llDistance;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RatingView llRating;
    /**
     * This field is typed as a CardView, not a text view, so callers can only use it as a
     * container.
     */
    @NonNull
    public final CardView tvBuyNowCTA;
    @NonNull
    public final NB_TextView tvCta;
    @NonNull
    public final NB_TextView tvDistance;
    @NonNull
    public final NB_TextView tvDistanceText;
    @NonNull
    public final NB_TextView tvHypen;
    @NonNull
    public final NB_TextView tvMerchantName;
    /**
     * Set through the subclass's setItemData and returned by getItemData; it is null until one is
     * set.
     */
    @Bindable
    protected ItemModel mItemData;

    /**
     * Takes every view already resolved by the subclass, which must pass them in this parameter
     * order.
     */
    protected ItemCompleteYourPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvImage, ImageView ivImage, RelativeLayout llCTA1, RelativeLayout llDistance, LinearLayout llParent, RatingView llRating, CardView tvBuyNowCTA, NB_TextView tvCta, NB_TextView tvDistance, NB_TextView tvDistanceText, NB_TextView tvHypen, NB_TextView tvMerchantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.llCTA1 = llCTA1;
        this.llDistance = llDistance;
        this.llParent = llParent;
        this.llRating = llRating;
        this.tvBuyNowCTA = tvBuyNowCTA;
        this.tvCta = tvCta;
        this.tvDistance = tvDistance;
        this.tvDistanceText = tvDistanceText;
        this.tvHypen = tvHypen;
        this.tvMerchantName = tvMerchantName;
    }

    public abstract void setItemData(@Nullable ItemModel itemData);

    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }

    public static ItemCompleteYourPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompleteYourPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, the row's layout params come from that parent, and attachToRoot
        // decides whether the row is also added to it.
        return (ItemCompleteYourPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_complete_your_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompleteYourPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompleteYourPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached, with no parent passed and nothing attached.
        return (ItemCompleteYourPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_complete_your_purchase, null, false, component);
    }

    public static ItemCompleteYourPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompleteYourPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells ViewDataBinding which binding to
        // build for it.
        return (ItemCompleteYourPurchaseBinding) ViewDataBinding.bind(component, view, R.layout.item_complete_your_purchase);
    }
}
