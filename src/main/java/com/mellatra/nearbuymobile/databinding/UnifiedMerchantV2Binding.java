/*
 * Abstract data-binding class for the unified_merchant_v2 layout that exposes typed, non-null
 * references to its views. These cover the image card, discount patch, prices, rating, distance,
 * favourite and primary action areas, divider, footer and four constraint barriers. Unlike the
 * list-card binding it declares no bindable variable or setter, so the class carries only view
 * references. Instances come from the inflate overloads, which create the layout, or from bind,
 * which wraps one already inflated. Both paths end in ViewDataBinding with
 * R.layout.unified_merchant_v2 and the default binding component unless another is given.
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

public abstract class UnifiedMerchantV2Binding extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout helpers that position views against the outer edge of a group of
   * views and hold no content of their own.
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
  public final CardView cvImage;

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
  public final ImageView iconPrimaryCta;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOfferings;

  @NonNull
  public final LinearLayout llPrimaryCta;

  /**
   * Here merchantCardContainer is a ConstraintLayout, while the field of the same name in the
   * list-card binding is a LinearLayout, so code shared by the two bindings cannot treat it as one
   * type.
   */
  @NonNull
  public final ConstraintLayout merchantCardContainer;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final NB_TextView sponspredTag;

  @NonNull
  public final NB_TextView tvAddFav;

  @NonNull
  public final NB_TextView tvBoughtCount;

  @NonNull
  public final NB_TextView tvDiscount;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvDistanceText;

  @NonNull
  public final NB_TextView tvHypen;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvMrp;

  @NonNull
  public final NB_TextView tvMsp;

  @NonNull
  public final NB_TextView tvOffTag;

  @NonNull
  public final NB_TextView tvOfferDetails;

  @NonNull
  public final NB_TextView tvPrimaryCta;

  @NonNull
  public final NB_TextView tvRatingCount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFooter;

  /**
   * Stores each located view in its final field in the order given; many arguments share the type
   * NB_TextView, so a swapped argument would compile but wire the wrong view.
   */
  protected UnifiedMerchantV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier17, Barrier barrier18, Barrier barrier19, Barrier barrier20, CardView cvImage,
      NB_TextView discoiuntUptoText, NB_TextView discountNumber,
      ConstraintLayout discountPatchSection, NB_TextView discountPercentText,
      LinearLayout favLayout, ImageView iconPrimaryCta, ImageView ivFav, ImageView ivImage,
      LinearLayout llOfferings, LinearLayout llPrimaryCta, ConstraintLayout merchantCardContainer,
      RatingView ratingView, NB_TextView sponspredTag, NB_TextView tvAddFav,
      NB_TextView tvBoughtCount, NB_TextView tvDiscount, NB_TextView tvDistance,
      NB_TextView tvDistanceText, NB_TextView tvHypen, NB_TextView tvMerchantName,
      NB_TextView tvMrp, NB_TextView tvMsp, NB_TextView tvOffTag, NB_TextView tvOfferDetails,
      NB_TextView tvPrimaryCta, NB_TextView tvRatingCount, View viewDivider, View viewFooter) {
    // Passes _localFieldCount, the number of observed fields, to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier17 = barrier17;
    this.barrier18 = barrier18;
    this.barrier19 = barrier19;
    this.barrier20 = barrier20;
    this.cvImage = cvImage;
    this.discoiuntUptoText = discoiuntUptoText;
    this.discountNumber = discountNumber;
    this.discountPatchSection = discountPatchSection;
    this.discountPercentText = discountPercentText;
    this.favLayout = favLayout;
    this.iconPrimaryCta = iconPrimaryCta;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.llOfferings = llOfferings;
    this.llPrimaryCta = llPrimaryCta;
    this.merchantCardContainer = merchantCardContainer;
    this.ratingView = ratingView;
    this.sponspredTag = sponspredTag;
    this.tvAddFav = tvAddFav;
    this.tvBoughtCount = tvBoughtCount;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvHypen = tvHypen;
    this.tvMerchantName = tvMerchantName;
    this.tvMrp = tvMrp;
    this.tvMsp = tvMsp;
    this.tvOffTag = tvOffTag;
    this.tvOfferDetails = tvOfferDetails;
    this.tvPrimaryCta = tvPrimaryCta;
    this.tvRatingCount = tvRatingCount;
    this.viewDivider = viewDivider;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static UnifiedMerchantV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so bindings made this way depend on
    // whatever component was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UnifiedMerchantV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<UnifiedMerchantV2Binding>inflateInternal(inflater, R.layout.unified_merchant_v2, root, attachToRoot, component);
  }

  @NonNull
  public static UnifiedMerchantV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: it forwards the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UnifiedMerchantV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree without parent layout parameters, which the
    // caller must attach later.
    return ViewDataBinding.<UnifiedMerchantV2Binding>inflateInternal(inflater, R.layout.unified_merchant_v2, null, false, component);
  }

  public static UnifiedMerchantV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UnifiedMerchantV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on the layout id
    // mapping to this class.
    return (UnifiedMerchantV2Binding)bind(component, view, R.layout.unified_merchant_v2);
  }
}
