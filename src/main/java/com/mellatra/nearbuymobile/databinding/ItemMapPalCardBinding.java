/*
 * Abstract binding for item_map_pal_card that holds fourteen typed child views as public final
 * fields. Instances come from the static inflate overloads, which build the tree through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap an existing tree. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Only a subclass constructor sets the view fields, in the order of its parameter
 * list.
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
 * Handles data binding for item_map_pal_card.xml layout.
 */
public abstract class ItemMapPalCardBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout here, while ItemMapOtherCardBinding declares a field with the same
   * name as a LinearLayout, so code shared by both cards cannot rely on one type for it;
   * detailContainer is reversed in the same way.
   */
  @NonNull
  public final RelativeLayout bookingContainer;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final LinearLayout detailContainer;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RatingView llRating;

  /**
   * ItemMapPalCardBindingImpl fills this field from slot 0 of its bindings array, the slot
   * reserved for the tagged root view.
   */
  @NonNull
  public final LinearLayout mapCardParent;

  @NonNull
  public final NB_TextView tvCashback;

  @NonNull
  public final NB_TextView tvCost;

  @NonNull
  public final NB_TextView tvCtaSubtext;

  @NonNull
  public final NB_TextView tvCtaText;

  @NonNull
  public final NB_TextView tvCuisine;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvTime;

  /**
   * ItemMapPalCardBindingImpl passes 0 for _localFieldCount. The caller must keep the argument
   * order in step with these parameters, because the seven NB_TextView parameters can be swapped
   * without a type error.
   */
  protected ItemMapPalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookingContainer, LinearLayout ctaContainer, LinearLayout detailContainer,
      View divider, ImageView ivWeather, RatingView llRating, LinearLayout mapCardParent,
      NB_TextView tvCashback, NB_TextView tvCost, NB_TextView tvCtaSubtext, NB_TextView tvCtaText,
      NB_TextView tvCuisine, NB_TextView tvMerchantName, NB_TextView tvTime) {
    // The parent constructor runs before the view fields are assigned and keeps the component and
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingContainer = bookingContainer;
    this.ctaContainer = ctaContainer;
    this.detailContainer = detailContainer;
    this.divider = divider;
    this.ivWeather = ivWeather;
    this.llRating = llRating;
    this.mapCardParent = mapCardParent;
    this.tvCashback = tvCashback;
    this.tvCost = tvCost;
    this.tvCtaSubtext = tvCtaSubtext;
    this.tvCtaText = tvCtaText;
    this.tvCuisine = tvCuisine;
    this.tvMerchantName = tvMerchantName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMapPalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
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
  public static ItemMapPalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_map_pal_card and returns the binding for it, typed as
    // this class.
    return ViewDataBinding.<ItemMapPalCardBinding>inflateInternal(inflater, R.layout.item_map_pal_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root view gets no layout params from a container.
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
  public static ItemMapPalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapPalCardBinding>inflateInternal(inflater, R.layout.item_map_pal_card, null, false, component);
  }

  @NonNull
  public static ItemMapPalCardBinding bind(@NonNull View view) {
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
  public static ItemMapPalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, so view must be the root of
    // a tree inflated from item_map_pal_card.
    return (ItemMapPalCardBinding)bind(component, view, R.layout.item_map_pal_card);
  }
}
