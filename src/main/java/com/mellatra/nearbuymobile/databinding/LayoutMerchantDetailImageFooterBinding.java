/*
 * Holds typed references to the sixteen views of the merchant detail image footer layout. It also
 * offers the static entry points that create or attach a binding for that layout. Every inflate
 * and bind overload passes R.layout.layout_merchant_detail_image_footer to the AndroidX data
 * binding runtime, which returns a concrete subclass whose constructor fills these fields. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the overload that takes one, so there are only two real paths: inflate a new tree, or bind an
 * existing one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract so that a subclass can supply the dirty-flag and rebind logic, while callers depend
 * only on the view fields and factory methods declared here.
 */
public abstract class LayoutMerchantDetailImageFooterBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array, which is where
   * the root view is placed.
   */
  @NonNull
  public final LinearLayout bottomStripDealDetailParent;

  @NonNull
  public final NB_TextView callCta;

  @NonNull
  public final View dividerCallMenu;

  @NonNull
  public final View dividerMenuMoreInfo;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final NB_TextView knowMoreCta;

  @NonNull
  public final LinearLayout llMerchantDetailCtas;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llRatingReviews;

  @NonNull
  public final NB_TextView menuCta;

  @NonNull
  public final NB_TextView tvDealLocation;

  @NonNull
  public final NB_TextView tvDealLocationDistance;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvMoreLocations;

  @NonNull
  public final NB_TextView tvRating;

  @NonNull
  public final NB_TextView tvReviews;

  /**
   * The view parameters follow the fields' alphabetical order, not their place in the layout, so a
   * subclass must pass each view in exactly this order. _localFieldCount tells the base class how
   * many observable fields it will watch.
   */
  protected LayoutMerchantDetailImageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomStripDealDetailParent, NB_TextView callCta,
      View dividerCallMenu, View dividerMenuMoreInfo, ImageView ivRating, NB_TextView knowMoreCta,
      LinearLayout llMerchantDetailCtas, LinearLayout llRating, LinearLayout llRatingReviews,
      NB_TextView menuCta, NB_TextView tvDealLocation, NB_TextView tvDealLocationDistance,
      NB_TextView tvMerchantName, NB_TextView tvMoreLocations, NB_TextView tvRating,
      NB_TextView tvReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStripDealDetailParent = bottomStripDealDetailParent;
    this.callCta = callCta;
    this.dividerCallMenu = dividerCallMenu;
    this.dividerMenuMoreInfo = dividerMenuMoreInfo;
    this.ivRating = ivRating;
    this.knowMoreCta = knowMoreCta;
    this.llMerchantDetailCtas = llMerchantDetailCtas;
    this.llRating = llRating;
    this.llRatingReviews = llRatingReviews;
    this.menuCta = menuCta;
    this.tvDealLocation = tvDealLocation;
    this.tvDealLocationDistance = tvDealLocationDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvMoreLocations = tvMoreLocations;
    this.tvRating = tvRating;
    this.tvReviews = tvReviews;
  }

  /**
   * When attachToRoot is false the inflated view is not added to root, and the caller must place
   * getRoot() in the hierarchy itself.
   */
  @NonNull
  public static LayoutMerchantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and hands the new tree to the binding runtime,
    // which builds the binding that is returned.
    return ViewDataBinding.<LayoutMerchantDetailImageFooterBinding>inflateInternal(inflater, R.layout.layout_merchant_detail_image_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, because the one-argument path below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMerchantDetailImageFooterBinding>inflateInternal(inflater, R.layout.layout_merchant_detail_image_footer, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_merchant_detail_image_footer, since the layout
   * ID passed below decides which binding class is built.
   */
  public static LayoutMerchantDetailImageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantDetailImageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind resolves the binding through the runtime, and the cast narrows
    // the result to this type.
    return (LayoutMerchantDetailImageFooterBinding)bind(component, view, R.layout.layout_merchant_detail_image_footer);
  }
}
