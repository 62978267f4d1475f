/*
 * Declares the data-binding type for item_of_two_item_layout, exposing nineteen views and no
 * bindable variables. Subclasses pass the views in through the constructor. The static inflate and
 * bind overloads all route to ViewDataBinding.inflateInternal or bind with this layout's ID and
 * cast the result. Overloads without a component use DataBindingUtil's default, and those taking
 * one are deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Abstract, leaving executeBindings and the other ViewDataBinding rebinding hooks to a concrete
 * subclass.
 */
public abstract class ItemOfTwoItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final NB_TextView discoiuntUptoText;

  @NonNull
  public final NB_TextView discountNumber;

  @NonNull
  public final ConstraintLayout discountPatchSection;

  @NonNull
  public final NB_TextView discountPercentText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStampIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RatingView llLeftRating;

  @NonNull
  public final LinearLayout llOfferCount;

  @NonNull
  public final RelativeLayout llPriceText;

  @NonNull
  public final NB_TextView mrpText;

  @NonNull
  public final NB_TextView priceText;

  @NonNull
  public final NB_TextView saveAmountText;

  @NonNull
  public final NB_TextView tvMerchantCashback;

  @NonNull
  public final NB_TextView tvOfferCount;

  @NonNull
  public final NB_TextView tvPriceRangeText;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * After the three ViewDataBinding arguments, parameters arrive alphabetically by field name, and
   * each is stored unchanged in the matching final field. A caller that swaps two same-typed
   * views, such as two NB_TextViews, would still compile but would bind the wrong view.
   */
  protected ItemOfTwoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView cvIcon, @NonNull NB_TextView discoiuntUptoText,
      @NonNull NB_TextView discountNumber, @NonNull ConstraintLayout discountPatchSection,
      @NonNull NB_TextView discountPercentText, @NonNull View dividerView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivStampIcon, @NonNull LinearLayout llLayout,
      @NonNull RatingView llLeftRating, @NonNull LinearLayout llOfferCount,
      @NonNull RelativeLayout llPriceText, @NonNull NB_TextView mrpText,
      @NonNull NB_TextView priceText, @NonNull NB_TextView saveAmountText,
      @NonNull NB_TextView tvMerchantCashback, @NonNull NB_TextView tvOfferCount,
      @NonNull NB_TextView tvPriceRangeText, @NonNull NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.discoiuntUptoText = discoiuntUptoText;
    this.discountNumber = discountNumber;
    this.discountPatchSection = discountPatchSection;
    this.discountPercentText = discountPercentText;
    this.dividerView = dividerView;
    this.ivIcon = ivIcon;
    this.ivStampIcon = ivStampIcon;
    this.llLayout = llLayout;
    this.llLeftRating = llLeftRating;
    this.llOfferCount = llOfferCount;
    this.llPriceText = llPriceText;
    this.mrpText = mrpText;
    this.priceText = priceText;
    this.saveAmountText = saveAmountText;
    this.tvMerchantCashback = tvMerchantCashback;
    this.tvOfferCount = tvOfferCount;
    this.tvPriceRangeText = tvPriceRangeText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOfTwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, the inflater still uses root to build layout
    // params for the item's top view. Passing root as null skips that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfTwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ItemOfTwoItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_of_two_item_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemOfTwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfTwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent, so the top view is returned unattached and without container layout params.
    return (ItemOfTwoItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_of_two_item_layout, null, false, _bindingComponent);
  }

  public static ItemOfTwoItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The layout ID lets the mapper choose the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfTwoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the mapper's binding for this layout ID is this type.
    return (ItemOfTwoItemLayoutBinding)bind(_bindingComponent, view, R.layout.item_of_two_item_layout);
  }
}
