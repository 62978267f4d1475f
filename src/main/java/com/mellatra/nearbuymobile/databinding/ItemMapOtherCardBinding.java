/*
 * Abstract binding for item_map_other_card that exposes fourteen child views as public final
 * fields and offers static ways to get an instance. The inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. The view fields are filled only by a subclass constructor, in a
 * fixed parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Handles data binding for item_map_other_card.xml layout.
 */
public abstract class ItemMapOtherCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it is set once in the constructor and always
   * refers to the same view. Here this field is a LinearLayout, while ItemMapPalCardBinding
   * declares a field of the same name as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout bookingContainer;

  @NonNull
  public final RelativeLayout buyOfferContainer;

  @NonNull
  public final RelativeLayout detailContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RatingView llRating;

  /**
   * ItemMapOtherCardBindingImpl fills this field from slot 0 of its bindings array, the slot
   * mapBindings reserves for the tagged root view.
   */
  @NonNull
  public final LinearLayout mapCardParent;

  @NonNull
  public final NB_TextView nonSellingInfo;

  @NonNull
  public final NB_TextView tvBuyOfferText;

  @NonNull
  public final NB_TextView tvCuisine;

  @NonNull
  public final NB_TextView tvDealtitle;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvPriceAfterDiscount;

  @NonNull
  public final NB_TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemMapOtherCardBindingImpl passes 0. The argument order must match this parameter list
   * exactly, because swapping any of the seven NB_TextView parameters would still type-check.
   */
  protected ItemMapOtherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookingContainer, RelativeLayout buyOfferContainer,
      RelativeLayout detailContainer, View divider, ImageView ivWeather, RatingView llRating,
      LinearLayout mapCardParent, NB_TextView nonSellingInfo, NB_TextView tvBuyOfferText,
      NB_TextView tvCuisine, NB_TextView tvDealtitle, NB_TextView tvMerchantName,
      NB_TextView tvPriceAfterDiscount, NB_TextView tvTime) {
    // The parent constructor runs first and keeps the component and root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingContainer = bookingContainer;
    this.buyOfferContainer = buyOfferContainer;
    this.detailContainer = detailContainer;
    this.divider = divider;
    this.ivWeather = ivWeather;
    this.llRating = llRating;
    this.mapCardParent = mapCardParent;
    this.nonSellingInfo = nonSellingInfo;
    this.tvBuyOfferText = tvBuyOfferText;
    this.tvCuisine = tvCuisine;
    this.tvDealtitle = tvDealtitle;
    this.tvMerchantName = tvMerchantName;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMapOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemMapOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_map_other_card and returns the binding for it,
    // already typed as this class.
    return ViewDataBinding.<ItemMapOtherCardBinding>inflateInternal(inflater, R.layout.item_map_other_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemMapOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapOtherCardBinding>inflateInternal(inflater, R.layout.item_map_other_card, null, false, component);
  }

  @NonNull
  public static ItemMapOtherCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemMapOtherCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the generic result is cast to this type, so
    // view must be the root of a tree inflated from item_map_other_card.
    return (ItemMapOtherCardBinding)bind(component, view, R.layout.item_map_other_card);
  }
}
