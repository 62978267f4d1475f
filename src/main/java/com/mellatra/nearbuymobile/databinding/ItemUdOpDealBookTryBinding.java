/*
 * Declares the typed view fields for the item_ud_op_deal_book_try layout, a bindable OpItem slot,
 * and static entry points that inflate the layout or attach to an existing view. Views reach the
 * fields only through the protected constructor, which a concrete subclass calls after looking
 * them up. The OpItem arrives later through setOpItem, which that subclass implements, while
 * getOpItem reads the stored field directly. The inflate and bind overloads without a component
 * pass DataBindingUtil's default one, so both forms take the same path into the library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemUdOpDealBookTryBinding extends ViewDataBinding {

    @NonNull
    public final NB_TextView addOnQuantity;
    @NonNull
    public final CardView cvViewDecrement;
    @NonNull
    public final CardView cvViewIncrement;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final RelativeLayout layoutQuantityOffers;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Typed as CardView even though its name starts with ll.
     */
    @NonNull
    public final CardView llCTA;
    @NonNull
    public final LinearLayout llDiscountTag;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llOptionTags;
    @NonNull
    public final LinearLayout llPriceAmount;
    @NonNull
    public final LinearLayout llPriceAndQuantity;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView redemptionIcon;
    @NonNull
    public final ConstraintLayout redemptionInfo;
    @NonNull
    public final NB_TextView redepmtionText;
    @NonNull
    public final RelativeLayout rlAddQuantity;
    @NonNull
    public final RelativeLayout rlMiddle;
    /**
     * This RelativeLayout and the LinearLayout llRootView are separate fields; the binding's root
     * view is the _root passed to the constructor, not either of these by name.
     */
    @NonNull
    public final RelativeLayout rlRootView;
    @NonNull
    public final LinearLayout timerFooter;
    @NonNull
    public final View transculentOverlay;
    @NonNull
    public final NB_TextView tvAmount;
    @NonNull
    public final NB_TextView tvCta;
    @NonNull
    public final NB_TextView tvDetailCta;
    @NonNull
    public final NB_TextView tvExpiryText;
    /**
     * A plain TextView, unlike the NB_TextView fields around it.
     */
    @NonNull
    public final TextView tvGap45;
    @NonNull
    public final NB_TextView tvHeading;
    @NonNull
    public final NB_TextView tvMenuCta;
    @NonNull
    public final NB_TextView tvOuterTag;
    @NonNull
    public final NB_TextView tvPrice;
    @NonNull
    public final NB_TextView tvSold;
    @NonNull
    public final NB_TextView tvSubheading;
    @NonNull
    public final NB_TextView tvSubtitle;
    @NonNull
    public final NB_TextView tvTitle;
    @NonNull
    public final NB_TextView tvViewDecrement;
    @NonNull
    public final NB_TextView tvViewIncrement;

    @Bindable
    protected OpItem mOpItem;

    /**
     * Takes the views in alphabetical field order, and a concrete class must pass them in exactly
     * this order; because many parameters share a type, a swapped pair still compiles but wires
     * the wrong view. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemUdOpDealBookTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NB_TextView addOnQuantity, CardView cvViewDecrement, CardView cvViewIncrement,
            ImageView imageView4, RelativeLayout layoutQuantityOffers, LinearLayout llBottom,
            CardView llCTA, LinearLayout llDiscountTag, LinearLayout llHeader, LinearLayout llInfo,
            LinearLayout llOptionTags, LinearLayout llPriceAmount, LinearLayout llPriceAndQuantity,
            LinearLayout llRootView, LinearLayout llTags, LinearLayout llTop,
            ImageView redemptionIcon, ConstraintLayout redemptionInfo, NB_TextView redepmtionText,
            RelativeLayout rlAddQuantity, RelativeLayout rlMiddle, RelativeLayout rlRootView,
            LinearLayout timerFooter, View transculentOverlay, NB_TextView tvAmount,
            NB_TextView tvCta, NB_TextView tvDetailCta, NB_TextView tvExpiryText, TextView tvGap45,
            NB_TextView tvHeading, NB_TextView tvMenuCta, NB_TextView tvOuterTag,
            NB_TextView tvPrice, NB_TextView tvSold, NB_TextView tvSubheading,
            NB_TextView tvSubtitle, NB_TextView tvTitle, NB_TextView tvViewDecrement,
            NB_TextView tvViewIncrement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnQuantity = addOnQuantity;
        this.cvViewDecrement = cvViewDecrement;
        this.cvViewIncrement = cvViewIncrement;
        this.imageView4 = imageView4;
        this.layoutQuantityOffers = layoutQuantityOffers;
        this.llBottom = llBottom;
        this.llCTA = llCTA;
        this.llDiscountTag = llDiscountTag;
        this.llHeader = llHeader;
        this.llInfo = llInfo;
        this.llOptionTags = llOptionTags;
        this.llPriceAmount = llPriceAmount;
        this.llPriceAndQuantity = llPriceAndQuantity;
        this.llRootView = llRootView;
        this.llTags = llTags;
        this.llTop = llTop;
        this.redemptionIcon = redemptionIcon;
        this.redemptionInfo = redemptionInfo;
        this.redepmtionText = redepmtionText;
        this.rlAddQuantity = rlAddQuantity;
        this.rlMiddle = rlMiddle;
        this.rlRootView = rlRootView;
        this.timerFooter = timerFooter;
        this.transculentOverlay = transculentOverlay;
        this.tvAmount = tvAmount;
        this.tvCta = tvCta;
        this.tvDetailCta = tvDetailCta;
        this.tvExpiryText = tvExpiryText;
        this.tvGap45 = tvGap45;
        this.tvHeading = tvHeading;
        this.tvMenuCta = tvMenuCta;
        this.tvOuterTag = tvOuterTag;
        this.tvPrice = tvPrice;
        this.tvSold = tvSold;
        this.tvSubheading = tvSubheading;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvViewDecrement = tvViewDecrement;
        this.tvViewIncrement = tvViewIncrement;
    }

    /**
     * Implemented by the concrete binding; null is accepted, as the annotation marks.
     */
    public abstract void setOpItem(@Nullable OpItem opItem);

    /**
     * Returns the stored field without starting any binding pass.
     */
    @Nullable
    public OpItem getOpItem() {
        return mOpItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static ItemUdOpDealBookTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The form with an explicit component; every inflate overload ends in inflateInternal with the
     * same layout id.
     */
    @Deprecated
    @NonNull
    public static ItemUdOpDealBookTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUdOpDealBookTryBinding>inflateInternal(inflater, R.layout.item_ud_op_deal_book_try, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the XML root are not applied until the view
     * is added somewhere.
     */
    @NonNull
    public static ItemUdOpDealBookTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUdOpDealBookTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUdOpDealBookTryBinding>inflateInternal(inflater, R.layout.item_ud_op_deal_book_try, null, false, component);
    }

    /**
     * For a view that was already inflated from item_ud_op_deal_book_try.
     */
    public static ItemUdOpDealBookTryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUdOpDealBookTryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this layout's binding type for the given layout id.
        return (ItemUdOpDealBookTryBinding)bind(component, view, R.layout.item_ud_op_deal_book_try);
    }
}
