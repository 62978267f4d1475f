/*
 * Declares the view handles and the single ItemModel variable for a booking card layout, together
 * with static helpers that inflate the layout or bind an existing view. The concrete binding
 * supplies the views through the protected constructor, including the binding of an included promo
 * section, and implements setItemData to store the model and refresh the views. getItemData
 * returns the stored model, which is null until setItemData is called. The inflate and bind
 * overloads that take no component pass the default one from DataBindingUtil and reach the same
 * layout resource.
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
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPalBookingCardBinding extends ViewDataBinding {
    // fields
      @NonNull 
    public final View divider;
    
    @NonNull 
    public final View dividerPalPromoCode;
    
    @NonNull 
    public final CardView ivCardIcon;
    
    @NonNull 
    public final ImageView ivImage;
    
    @NonNull 
    public final LinearLayout llTvPayNowCTA;
    
    /**
     * The promo section is an included layout, so it is exposed as its own binding object rather
     * than as a view; its root and children are reached through that binding.
     */
    @NonNull 
    public final LayoutBookingPromoInfoSectionBinding palBookingPromoApplied;
    
    @NonNull 
    public final RelativeLayout rlPayNow;
    
    @NonNull 
    public final NB_TextView tvBookingStatus;
    
    @NonNull 
    public final NB_TextView tvDiscountText;
    
    @NonNull 
    public final NB_TextView tvPayNowCTASubtitle;
    
    @NonNull 
    public final NB_TextView tvPayNowCTATitle;
    
    @NonNull 
    public final NB_TextView tvSubTitle;
    
    @NonNull 
    public final NB_TextView tvTitle;
    
    @NonNull 
    public final NB_TextView tvViewDetails;
    
    @NonNull 
    public final NB_TextView waitTime;
    
    // variables
    @Nullable
    protected ItemModel mItemData;
    

    /**
     * Stores each handle as passed; the concrete class casts them from the array mapBindings
     * fills, so this constructor does no lookups of its own.
     */
    protected ItemPalBookingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull View divider
        , @NonNull View dividerPalPromoCode
        , @NonNull CardView ivCardIcon
        , @NonNull ImageView ivImage
        , @NonNull LinearLayout llTvPayNowCTA
        , @NonNull LayoutBookingPromoInfoSectionBinding palBookingPromoApplied
        , @NonNull RelativeLayout rlPayNow
        , @NonNull NB_TextView tvBookingStatus
        , @NonNull NB_TextView tvDiscountText
        , @NonNull NB_TextView tvPayNowCTASubtitle
        , @NonNull NB_TextView tvPayNowCTATitle
        , @NonNull NB_TextView tvSubTitle
        , @NonNull NB_TextView tvTitle
        , @NonNull NB_TextView tvViewDetails
        , @NonNull NB_TextView waitTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerPalPromoCode = dividerPalPromoCode;
        this.ivCardIcon = ivCardIcon;
        this.ivImage = ivImage;
        this.llTvPayNowCTA = llTvPayNowCTA;
        this.palBookingPromoApplied = palBookingPromoApplied;
        this.rlPayNow = rlPayNow;
        this.tvBookingStatus = tvBookingStatus;
        this.tvDiscountText = tvDiscountText;
        this.tvPayNowCTASubtitle = tvPayNowCTASubtitle;
        this.tvPayNowCTATitle = tvPayNowCTATitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvViewDetails = tvViewDetails;
        this.waitTime = waitTime;
    }
    //getters
    public abstract void setItemData(@Nullable ItemModel itemData);

    /**
     * Returns whatever setItemData last stored, or null if no model has been set; this getter
     * itself changes no view.
     */
    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }


    // methods
    public static ItemPalBookingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component so callers need not pass one; the result is cast back
        // to this abstract type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPalBookingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the card is added to root as it is inflated; otherwise root only
        // supplies layout params.
        return (ItemPalBookingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pal_booking_card, root, attachToRoot, bindingComponent);
    }
    public static ItemPalBookingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPalBookingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the card starts detached and without parent layout params.
        return (ItemPalBookingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pal_booking_card, null, false, bindingComponent);
    }
    public static ItemPalBookingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPalBookingCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from item_pal_booking_card rather than
        // creating a new one.
        return (ItemPalBookingCardBinding)bind(bindingComponent, view, R.layout.item_pal_booking_card);
    }
}
