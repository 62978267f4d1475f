/*
 * Gives typed access to eight views of the more-offers layout: a parent LinearLayout, a
 * RelativeLayout, two images, three NB_TextViews and a plain View. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.layout_more_offers, and the bind overloads pass a
 * view to ViewDataBinding.bind with that id. The library then chooses the concrete subclass that
 * fills the fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutMoreOffersBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View dividerMoreOffer;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivOtherOutletsImage;

  @NonNull
  public final LinearLayout moreOfferParent;

  @NonNull
  public final RelativeLayout rlMoreOutlets;

  @NonNull
  public final NB_TextView tvOtherOutletsMsg;

  @NonNull
  public final NB_TextView tvStartingFrom;

  @NonNull
  public final NB_TextView tvViewAllOutlets;

  /**
   * Takes the views in the same order as the fields are declared, and subclasses must pass them in
   * that order.
   */
  protected LayoutMoreOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerMoreOffer, ImageView ivLeftIcon, ImageView ivOtherOutletsImage,
      LinearLayout moreOfferParent, RelativeLayout rlMoreOutlets, NB_TextView tvOtherOutletsMsg,
      NB_TextView tvStartingFrom, NB_TextView tvViewAllOutlets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMoreOffer = dividerMoreOffer;
    this.ivLeftIcon = ivLeftIcon;
    this.ivOtherOutletsImage = ivOtherOutletsImage;
    this.moreOfferParent = moreOfferParent;
    this.rlMoreOutlets = rlMoreOutlets;
    this.tvOtherOutletsMsg = tvOtherOutletsMsg;
    this.tvStartingFrom = tvStartingFrom;
    this.tvViewAllOutlets = tvViewAllOutlets;
  }

  @NonNull
  public static LayoutMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves attachToRoot with no parent to attach to.
    return ViewDataBinding.<LayoutMoreOffersBinding>inflateInternal(inflater, R.layout.layout_more_offers, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreOffersBinding>inflateInternal(inflater, R.layout.layout_more_offers, null, false, component);
  }

  public static LayoutMoreOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from R.layout.layout_more_offers.
    return (LayoutMoreOffersBinding)bind(component, view, R.layout.layout_more_offers);
  }
}
