/*
 * Declares the typed view references for the unified_merchant_v5 layout and the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.unified_merchant_v5. Both bind overloads go
 * through the library's bind for that same layout, and subclasses such as
 * UnifiedMerchantV5BindingImpl supply the concrete instance. All fields are final and assigned
 * once in the constructor. A subclass fills them by casting its bindings array by position, so it
 * must keep the parameter order.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class UnifiedMerchantV5Binding extends ViewDataBinding {
  /**
   * Constraint barriers from the layout. This binding code keeps references to them but sets
   * nothing on them.
   */
  @NonNull
  public final Barrier barrier17;

  @NonNull
  public final Barrier barrier18;

  @NonNull
  public final Barrier barrier19;

  @NonNull
  public final Barrier barrier20;

  @NonNull
  public final CardView cvImageV5;

  @NonNull
  public final NB_TextView discoiuntUptoText;

  @NonNull
  public final NB_TextView discountNumber;

  @NonNull
  public final ConstraintLayout discountPatchSection;

  @NonNull
  public final NB_TextView discountPercentText;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ImageView iconPrimaryCtaV5;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOfferings;

  @NonNull
  public final LinearLayout llPrimaryCtaV5;

  /**
   * In UnifiedMerchantV5BindingImpl this comes from slot 1, not the root. The root there is a
   * CardView held privately.
   */
  @NonNull
  public final ConstraintLayout merchantCardContainer;

  @NonNull
  public final RatingView ratingViewV5;

  @NonNull
  public final NB_TextView sponspredTagV5;

  @NonNull
  public final NB_TextView tvAddFav;

  @NonNull
  public final NB_TextView tvBoughtCount;

  @NonNull
  public final NB_TextView tvDiscountV5;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvDistanceText;

  @NonNull
  public final NB_TextView tvHypen;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvMrpV5;

  @NonNull
  public final NB_TextView tvMspV5;

  @NonNull
  public final NB_TextView tvOffTag;

  @NonNull
  public final NB_TextView tvOfferDetailsV5;

  @NonNull
  public final NB_TextView tvPrimaryCtaV5;

  @NonNull
  public final NB_TextView tvRatingCount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFooter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * UnifiedMerchantV5BindingImpl passes 0. Views arrive in parameter order, not slot order, so the
   * caller decides which slot feeds which field.
   */
  protected UnifiedMerchantV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier17, Barrier barrier18, Barrier barrier19, Barrier barrier20, CardView cvImageV5,
      NB_TextView discoiuntUptoText, NB_TextView discountNumber, ConstraintLayout discountPatchSection,
      NB_TextView discountPercentText, LinearLayout favLayout, ImageView iconPrimaryCtaV5,
      ImageView ivFav, ImageView ivImage, LinearLayout llOfferings, LinearLayout llPrimaryCtaV5,
      ConstraintLayout merchantCardContainer, RatingView ratingViewV5, NB_TextView sponspredTagV5,
      NB_TextView tvAddFav, NB_TextView tvBoughtCount, NB_TextView tvDiscountV5,
      NB_TextView tvDistance, NB_TextView tvDistanceText, NB_TextView tvHypen,
      NB_TextView tvMerchantName, NB_TextView tvMrpV5, NB_TextView tvMspV5, NB_TextView tvOffTag,
      NB_TextView tvOfferDetailsV5, NB_TextView tvPrimaryCtaV5, NB_TextView tvRatingCount,
      View viewDivider, View viewFooter) {
    // The superclass is initialized first, and only afterwards are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier17 = barrier17;
    this.barrier18 = barrier18;
    this.barrier19 = barrier19;
    this.barrier20 = barrier20;
    this.cvImageV5 = cvImageV5;
    this.discoiuntUptoText = discoiuntUptoText;
    this.discountNumber = discountNumber;
    this.discountPatchSection = discountPatchSection;
    this.discountPercentText = discountPercentText;
    this.favLayout = favLayout;
    this.iconPrimaryCtaV5 = iconPrimaryCtaV5;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.llOfferings = llOfferings;
    this.llPrimaryCtaV5 = llPrimaryCtaV5;
    this.merchantCardContainer = merchantCardContainer;
    this.ratingViewV5 = ratingViewV5;
    this.sponspredTagV5 = sponspredTagV5;
    this.tvAddFav = tvAddFav;
    this.tvBoughtCount = tvBoughtCount;
    this.tvDiscountV5 = tvDiscountV5;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvHypen = tvHypen;
    this.tvMerchantName = tvMerchantName;
    this.tvMrpV5 = tvMrpV5;
    this.tvMspV5 = tvMspV5;
    this.tvOffTag = tvOffTag;
    this.tvOfferDetailsV5 = tvOfferDetailsV5;
    this.tvPrimaryCtaV5 = tvPrimaryCtaV5;
    this.tvRatingCount = tvRatingCount;
    this.viewDivider = viewDivider;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static UnifiedMerchantV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnifiedMerchantV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true. A null root is allowed by the
    // annotation.
    return ViewDataBinding.<UnifiedMerchantV5Binding>inflateInternal(inflater, R.layout.unified_merchant_v5, root, attachToRoot, component);
  }

  @NonNull
  public static UnifiedMerchantV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent; it delegates to the component overload, which inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnifiedMerchantV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached to a container.
    return ViewDataBinding.<UnifiedMerchantV5Binding>inflateInternal(inflater, R.layout.unified_merchant_v5, null, false, component);
  }

  public static UnifiedMerchantV5Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnifiedMerchantV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unified_merchant_v5. The layout id is passed so
    // the library builds the binding that matches it.
    return (UnifiedMerchantV5Binding)bind(component, view, R.layout.unified_merchant_v5);
  }
}
