/*
 * Declares the abstract binding base for the item_promo_v2 layout. It holds the view references
 * the subclass constructor passes in, plus the two bindable variables that the subclass setters
 * fill and the getters return. The static inflate and bind factories hand off to ViewDataBinding,
 * using the default binding component when none is given, and cast the result to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPromoV2Binding extends ViewDataBinding {

    @NonNull
    public final CardView cvInfoCard;

    @NonNull
    public final LinearLayout llMainLayout;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final NB_TextView tvInfotext;

    @NonNull
    public final NB_TextView tvKnowMore;

    @NonNull
    public final NB_TextView tvValidityText;

    @NonNull
    public final NB_TextView tvViewOffers;

    /**
     * Written by the subclass's setClickHandler; read back through getClickHandler.
     */
    protected PromotionItemV2BigCard.ClickHandler mClickHandler;

     /**
      * Written by the subclass's setItemData; read back through getItemData.
      */
     protected ItemModel mItemData;

    /**
     * Views are assigned in argument order, so a subclass must pass them as card, main layout,
     * parent layout, then the four text views. The int goes to ViewDataBinding as its count of
     * observed fields.
     */
    protected ItemPromoV2Binding(Object obj, View view, int i, CardView cardView,LinearLayout linearLayout, LinearLayout linearLayout2, NB_TextView nB_TextView, NB_TextView nB_TextView2, NB_TextView nB_TextView3, NB_TextView nB_TextView4) {
        super(obj, view, i);
        this.cvInfoCard = cardView;
        this.llMainLayout = linearLayout;
        this.parentLayout = linearLayout2;
        this.tvInfotext = nB_TextView;
        this.tvKnowMore = nB_TextView2;
        this.tvValidityText = nB_TextView3;
        this.tvViewOffers = nB_TextView4;
    }

    public abstract void setClickHandler(@Nullable PromotionItemV2BigCard.ClickHandler clickHandler);

    public abstract void setItemData(@Nullable ItemModel itemModel);

    @Nullable
    public ItemModel getItemData(){
        return mItemData;
    }

    @Nullable
    public PromotionItemV2BigCard.ClickHandler getClickHandler(){
        return mClickHandler;
    }

    @NonNull
    public static ItemPromoV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return (ItemPromoV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_promo_v2, null, false, obj);
    }


    @NonNull
    public static ItemPromoV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoV2Binding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean says whether the inflated root is attached to viewGroup; a null viewGroup
        // gives no layout params from a parent.
        return (ItemPromoV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_promo_v2, viewGroup, z, obj);
    }


    public static ItemPromoV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoV2Binding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from item_promo_v2 rather than inflating a new one.
        return (ItemPromoV2Binding) ViewDataBinding.bind(obj, view, R.layout.item_promo_v2);
    }
}
