/*
 * Declares the view fields and the bound OpItem for the item_ud_op_event_deal_layout row, along
 * with static factories that create the binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both return this abstract type, whose subclasses supply setOpItem. Each view reference is final
 * and set once in the constructor, so callers read views straight from the fields after creation.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemUdOpEventDealLayoutBinding extends ViewDataBinding {

    @Bindable
    protected com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem mOpItem;
    @NonNull
    public final NB_TextView addOnQuantity;
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final CardView cvViewDecrement;
    @NonNull
    public final CardView cvViewIncrement;
    @NonNull
    public final ImageView ivDaysText;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivTiming;
    @NonNull
    public final ImageView ivValid;
    @NonNull
    public final RelativeLayout layoutQuantityOffers;
    /**
     * llCTA is a CardView, while llCTA1 is a LinearLayout; despite the similar names they are
     * separate views of different types.
     */
    @NonNull
    public final CardView llCTA;
    @NonNull
    public final LinearLayout llCTA1;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llPriceAmount;
    @NonNull
    public final LinearLayout llPriceAndQuantity;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final RelativeLayout llTiming;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlAddQuantity;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlMiddle;
    @NonNull
    public final RelativeLayout rvViewDecrement;
    @NonNull
    public final RelativeLayout rvViewIncrement;
    /**
     * A plain View with no content of its own, unlike the text and image fields around it.
     */
    @NonNull
    public final View transculentOverlay;
    @NonNull
    public final NB_TextView tvAmount;
    @NonNull
    public final NB_TextView tvBoughtCount;
    @NonNull
    public final NB_TextView tvCta;
    @NonNull
    public final NB_TextView tvDaysText;
    @NonNull
    public final NB_TextView tvDetailCta;
    @NonNull
    public final NB_TextView tvDiscount;
    /**
     * Typed as a plain TextView, whereas the other text fields are NB_TextView.
     */
    @NonNull
    public final TextView tvGap45;
    @NonNull
    public final NB_TextView tvHeading;
    @NonNull
    public final NB_TextView tvMenuCta;
    @NonNull
    public final NB_TextView tvNextStepText;
    @NonNull
    public final NB_TextView tvPrice;
    @NonNull
    public final NB_TextView tvRemainingText;
    @NonNull
    public final NB_TextView tvServingMessage;
    @NonNull
    public final NB_TextView tvSold;
    @NonNull
    public final NB_TextView tvSubheading;
    @NonNull
    public final NB_TextView tvSubtitle;
    @NonNull
    public final NB_TextView tvTiming;
    @NonNull
    public final NB_TextView tvTitle;
    @NonNull
    public final NB_TextView tvValidText;

    /**
     * Stores each view reference exactly as passed in; _localFieldCount goes to ViewDataBinding,
     * which uses it to size its tracking of observable fields.
     */
    protected ItemUdOpEventDealLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NB_TextView addOnQuantity
        , CardView cvImage
        , CardView cvViewDecrement
        , CardView cvViewIncrement
        , ImageView ivDaysText
        , ImageView ivImage
        , ImageView ivTiming
        , ImageView ivValid
        , RelativeLayout layoutQuantityOffers
        , CardView llCTA
        , LinearLayout llCTA1
        , LinearLayout llHeader
        , LinearLayout llPriceAmount
        , LinearLayout llPriceAndQuantity
        , LinearLayout llTags
        , RelativeLayout llTiming
        , LinearLayout llTop
        , RelativeLayout rlAddQuantity
        , RelativeLayout rlBottom
        , RelativeLayout rlMiddle
        , RelativeLayout rvViewDecrement
        , RelativeLayout rvViewIncrement
        , View transculentOverlay
        , NB_TextView tvAmount
        , NB_TextView tvBoughtCount
        , NB_TextView tvCta
        , NB_TextView tvDaysText
        , NB_TextView tvDetailCta
        , NB_TextView tvDiscount
        , TextView tvGap45
        , NB_TextView tvHeading
        , NB_TextView tvMenuCta
        , NB_TextView tvNextStepText
        , NB_TextView tvPrice
        , NB_TextView tvRemainingText
        , NB_TextView tvServingMessage
        , NB_TextView tvSold
        , NB_TextView tvSubheading
        , NB_TextView tvSubtitle
        , NB_TextView tvTiming
        , NB_TextView tvTitle
        , NB_TextView tvValidText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnQuantity = addOnQuantity;
        this.cvImage = cvImage;
        this.cvViewDecrement = cvViewDecrement;
        this.cvViewIncrement = cvViewIncrement;
        this.ivDaysText = ivDaysText;
        this.ivImage = ivImage;
        this.ivTiming = ivTiming;
        this.ivValid = ivValid;
        this.layoutQuantityOffers = layoutQuantityOffers;
        this.llCTA = llCTA;
        this.llCTA1 = llCTA1;
        this.llHeader = llHeader;
        this.llPriceAmount = llPriceAmount;
        this.llPriceAndQuantity = llPriceAndQuantity;
        this.llTags = llTags;
        this.llTiming = llTiming;
        this.llTop = llTop;
        this.rlAddQuantity = rlAddQuantity;
        this.rlBottom = rlBottom;
        this.rlMiddle = rlMiddle;
        this.rvViewDecrement = rvViewDecrement;
        this.rvViewIncrement = rvViewIncrement;
        this.transculentOverlay = transculentOverlay;
        this.tvAmount = tvAmount;
        this.tvBoughtCount = tvBoughtCount;
        this.tvCta = tvCta;
        this.tvDaysText = tvDaysText;
        this.tvDetailCta = tvDetailCta;
        this.tvDiscount = tvDiscount;
        this.tvGap45 = tvGap45;
        this.tvHeading = tvHeading;
        this.tvMenuCta = tvMenuCta;
        this.tvNextStepText = tvNextStepText;
        this.tvPrice = tvPrice;
        this.tvRemainingText = tvRemainingText;
        this.tvServingMessage = tvServingMessage;
        this.tvSold = tvSold;
        this.tvSubheading = tvSubheading;
        this.tvSubtitle = tvSubtitle;
        this.tvTiming = tvTiming;
        this.tvTitle = tvTitle;
        this.tvValidText = tvValidText;
    }

    /**
     * Implementations must keep the item in mOpItem so getOpItem returns it; the annotation
     * permits null.
     */
    public abstract void setOpItem(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem opItem);

    @Nullable
    public com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem getOpItem() {
        return mOpItem;
    }

    @NonNull
    public static ItemUdOpEventDealLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil as the app-wide default, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUdOpEventDealLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the row, and when attachToRoot is true the inflated
        // row is also added to root.
        return ViewDataBinding.<ItemUdOpEventDealLayoutBinding>inflateInternal(inflater, R.layout.item_ud_op_event_deal_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUdOpEventDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUdOpEventDealLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so layout attributes on the row's root
        // element take effect only once the view is added to a parent.
        return ViewDataBinding.<ItemUdOpEventDealLayoutBinding>inflateInternal(inflater, R.layout.item_ud_op_event_deal_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemUdOpEventDealLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUdOpEventDealLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_ud_op_event_deal_layout; the binding for
        // that layout id is returned and cast to this type.
        return (ItemUdOpEventDealLayoutBinding)bind(bindingComponent, view, R.layout.item_ud_op_event_deal_layout);
    }
}
