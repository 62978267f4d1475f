/*
 * Binds the item_merchant_description layout: it holds typed references to ten of the layout's
 * child views and offers static factories that either inflate the layout or attach to a view
 * already inflated from it. Each inflate overload without a component argument supplies
 * DataBindingUtil's default component and hands off to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal with this layout id. bind likewise passes the same layout id to
 * ViewDataBinding.bind. A concrete subclass finds the views and passes them through the protected
 * constructor, so the final fields are set once and never reassigned.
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
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemMerchantDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout llContainerAmenitiesOpeningHours;

  @NonNull
  public final LinearLayout llExpandableCTA;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final NB_ExpandedListView lvDetailDescription;

  @NonNull
  public final NB_TextView tvExpandableCTA;

  @NonNull
  public final NB_TextView tvMerchantDescriptionSubtitle;

  @NonNull
  public final NB_TextView tvMerchantDescriptionTitle;

  @NonNull
  public final NB_TextView tvMoreLess;

  @NonNull
  public final NB_TextView tvSetDates;

  /**
   * Takes the views in a fixed parameter order that the subclass must match. _localFieldCount goes
   * to ViewDataBinding as the number of observed fields.
   */
  protected ItemMerchantDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, LinearLayout llContainerAmenitiesOpeningHours, LinearLayout llExpandableCTA,
      LinearLayout llImages, NB_ExpandedListView lvDetailDescription, NB_TextView tvExpandableCTA,
      NB_TextView tvMerchantDescriptionSubtitle, NB_TextView tvMerchantDescriptionTitle, NB_TextView tvMoreLess,
      NB_TextView tvSetDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.llContainerAmenitiesOpeningHours = llContainerAmenitiesOpeningHours;
    this.llExpandableCTA = llExpandableCTA;
    this.llImages = llImages;
    this.lvDetailDescription = lvDetailDescription;
    this.tvExpandableCTA = tvExpandableCTA;
    this.tvMerchantDescriptionSubtitle = tvMerchantDescriptionSubtitle;
    this.tvMerchantDescriptionTitle = tvMerchantDescriptionTitle;
    this.tvMoreLess = tvMoreLess;
    this.tvSetDates = tvSetDates;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
   * given, only shapes the layout params of the layout's root view.
   */
  @NonNull
  public static ItemMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDescriptionBinding>inflateInternal(inflater, R.layout.item_merchant_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDescriptionBinding>inflateInternal(inflater, R.layout.item_merchant_description, null, false, component);
  }

  /**
   * Builds the binding for an existing view. The layout id tells ViewDataBinding which binding
   * class to create, and the cast assumes the view came from item_merchant_description.
   */
  public static ItemMerchantDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMerchantDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMerchantDescriptionBinding)bind(component, view, R.layout.item_merchant_description);
  }
}
