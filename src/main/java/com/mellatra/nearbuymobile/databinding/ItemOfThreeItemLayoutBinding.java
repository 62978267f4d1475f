/*
 * Declares the data-binding type for item_of_three_item_layout, which exposes eight views and no
 * bindable variables. Every inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * bind with this layout's ID and casts the result. They use the default binding component unless
 * one is given to the deprecated variants.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Abstract, so the view fields and the inflate and bind entry points are fixed here while the
 * ViewDataBinding rebinding hooks are left to a concrete subclass.
 */
public abstract class ItemOfThreeItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RatingView llLeftRating;

  @NonNull
  public final NB_TextView priceText;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final NB_TextView tvOfferCount;

  @NonNull
  public final NB_TextView tvPriceRangeText;

  /**
   * Subclasses pass in the views already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding for its observed-field tracking.
   */
  protected ItemOfThreeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView cvIcon, @NonNull ImageView ivIcon, @NonNull LinearLayout llLayout,
      @NonNull RatingView llLeftRating, @NonNull NB_TextView priceText,
      @NonNull NB_TextView title, @NonNull NB_TextView tvOfferCount,
      @NonNull NB_TextView tvPriceRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.llLayout = llLayout;
    this.llLeftRating = llLeftRating;
    this.priceText = priceText;
    this.title = title;
    this.tvOfferCount = tvOfferCount;
    this.tvPriceRangeText = tvPriceRangeText;
  }

  @NonNull
  public static ItemOfThreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, there is
    // no container to take layout params from and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfThreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ItemOfThreeItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_of_three_item_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemOfThreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfThreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach, so the root is returned detached and without container layout
    // params.
    return (ItemOfThreeItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_of_three_item_layout, null, false, _bindingComponent);
  }

  public static ItemOfThreeItemLayoutBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout. The layout ID lets the mapper pick
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfThreeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemOfThreeItemLayoutBinding)bind(_bindingComponent, view, R.layout.item_of_three_item_layout);
  }
}
