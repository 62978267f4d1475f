/*
 * Declares the binding for the item_claim_deal layout. It exposes eight views (an image card and
 * its ImageView, a CTA container and its text, a parent LinearLayout, and the merchant name,
 * timing and cashback texts) plus the ItemModel the row displays. The static inflate and bind
 * overloads route through ViewDataBinding with either the default component or one the caller
 * gives, and ViewDataBinding builds the concrete subclass. That subclass implements setItemData:
 * it stores the model and schedules the rebind that fills the texts and visibilities.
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

public abstract class ItemClaimDealBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout llCTA1;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final NB_TextView tvCta;
    @NonNull
    public final NB_TextView tvMerchantCashBackText;
    @NonNull
    public final NB_TextView tvMerchantName;
    @NonNull
    public final NB_TextView tvMerchantTiming;

    /**
     * Holds the last ItemModel given to setItemData; with null, the subclass leaves every text
     * null and its view GONE.
     */
    @Bindable
    protected ItemModel mItemData;

    /**
     * Receives each view from the subclass, which takes them from the array that mapBindings
     * builds; _localFieldCount is the number of observed fields, which the subclass passes as 0.
     */
    protected ItemClaimDealBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvImage, ImageView ivImage, RelativeLayout llCTA1, LinearLayout llParent, NB_TextView tvCta, NB_TextView tvMerchantCashBackText, NB_TextView tvMerchantName, NB_TextView tvMerchantTiming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.llCTA1 = llCTA1;
        this.llParent = llParent;
        this.tvCta = tvCta;
        this.tvMerchantCashBackText = tvMerchantCashBackText;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantTiming = tvMerchantTiming;
    }

    public abstract void setItemData(@Nullable ItemModel itemData);

    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }

    public static ItemClaimDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClaimDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because ViewDataBinding builds the binding registered for
        // R.layout.item_claim_deal.
        return (ItemClaimDealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_deal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClaimDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClaimDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached, with no parent and nothing attached.
        return (ItemClaimDealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_deal, null, false, component);
    }

    public static ItemClaimDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClaimDealBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_claim_deal, which the layout id identifies to
        // ViewDataBinding.
        return (ItemClaimDealBinding) bind(component, view, R.layout.item_claim_deal);
    }
}
