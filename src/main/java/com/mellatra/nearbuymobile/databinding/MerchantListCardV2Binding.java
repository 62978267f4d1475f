/*
 * Declares the data-binding base for the merchant_list_card_v2 layout and exposes its 24 views as
 * public final fields, including the root container. The protected constructor only hands the
 * binding component, root and field count to ViewDataBinding and stores the views. The views
 * themselves come from a subclass that resolves them. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.merchant_list_card_v2, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class MerchantListCardV2Binding extends ViewDataBinding {
  /**
   * barrier17 and barrier18 are ConstraintLayout Barriers; they draw nothing and only position the
   * views constrained to them.
   */
  @NonNull
  public final Barrier barrier17;

  @NonNull
  public final Barrier barrier18;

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
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOfferings;

  /**
   * merchantCardContainer is filled from slot 0 of the mapped views, which is the root view
   * itself, so it is the same object as the binding's root.
   */
  @NonNull
  public final ConstraintLayout merchantCardContainer;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final NB_TextView tvAddFav;

  @NonNull
  public final NB_TextView tvBoughtCount;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvDistanceText;

  @NonNull
  public final NB_TextView tvHypen;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvOffTag;

  @NonNull
  public final NB_TextView tvRatingCount;

  /**
   * viewDivider, viewFooter and viewSpace are typed as plain View, so callers get only generic
   * View operations such as visibility on them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSpace;

  /**
   * The parameter order must match the order of the casts in the subclass constructor. If two
   * views of the same type are swapped there, they land in each other's fields without any error.
   */
  protected MerchantListCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier17, Barrier barrier18, CardView cvImage, NB_TextView discoiuntUptoText,
      NB_TextView discountNumber, ConstraintLayout discountPatchSection,
      NB_TextView discountPercentText, LinearLayout favLayout, ImageView ivFav, ImageView ivImage,
      LinearLayout llOfferings, ConstraintLayout merchantCardContainer, RatingView ratingView,
      NB_TextView tvAddFav, NB_TextView tvBoughtCount, NB_TextView tvDistance,
      NB_TextView tvDistanceText, NB_TextView tvHypen, NB_TextView tvMerchantName,
      NB_TextView tvOffTag, NB_TextView tvRatingCount, View viewDivider, View viewFooter,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier17 = barrier17;
    this.barrier18 = barrier18;
    this.cvImage = cvImage;
    this.discoiuntUptoText = discoiuntUptoText;
    this.discountNumber = discountNumber;
    this.discountPatchSection = discountPatchSection;
    this.discountPercentText = discountPercentText;
    this.favLayout = favLayout;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.llOfferings = llOfferings;
    this.merchantCardContainer = merchantCardContainer;
    this.ratingView = ratingView;
    this.tvAddFav = tvAddFav;
    this.tvBoughtCount = tvBoughtCount;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvHypen = tvHypen;
    this.tvMerchantName = tvMerchantName;
    this.tvOffTag = tvOffTag;
    this.tvRatingCount = tvRatingCount;
    this.viewDivider = viewDivider;
    this.viewFooter = viewFooter;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static MerchantListCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantListCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates merchant_list_card_v2 and returns the binding that data binding
    // builds for that layout id.
    return ViewDataBinding.<MerchantListCardV2Binding>inflateInternal(inflater, R.layout.merchant_list_card_v2, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantListCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and the root's layout
    // parameters are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantListCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form with a null parent and attachToRoot false.
    return ViewDataBinding.<MerchantListCardV2Binding>inflateInternal(inflater, R.layout.merchant_list_card_v2, null, false, component);
  }

  public static MerchantListCardV2Binding bind(@NonNull View view) {
    // Uses the default component. The view must already be the inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantListCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // the binding to create.
    return (MerchantListCardV2Binding)bind(component, view, R.layout.merchant_list_card_v2);
  }
}
