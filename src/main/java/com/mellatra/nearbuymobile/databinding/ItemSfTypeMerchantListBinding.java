/*
 * Abstract data-binding type for the item_sf_type_merchant_list layout, exposing its LinearLayout
 * as parent. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * always with that layout id. The non-deprecated ones pass DataBindingUtil.getDefaultComponent().
 * The object returned is cast to this type, with ItemSfTypeMerchantListBindingImpl as the concrete
 * subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ItemSfTypeMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the subclass
   * passes 0.
   */
  protected ItemSfTypeMerchantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static ItemSfTypeMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfTypeMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs inflation, the optional attach, and binding creation, all keyed by
    // the layout id.
    return ViewDataBinding.<ItemSfTypeMerchantListBinding>inflateInternal(inflater, R.layout.item_sf_type_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSfTypeMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfTypeMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no root and no attach, so it has no parent layout params.
    return ViewDataBinding.<ItemSfTypeMerchantListBinding>inflateInternal(inflater, R.layout.item_sf_type_merchant_list, null, false, component);
  }

  @NonNull
  public static ItemSfTypeMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfTypeMerchantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was laid out from item_sf_type_merchant_list.
    return (ItemSfTypeMerchantListBinding)bind(component, view, R.layout.item_sf_type_merchant_list);
  }
}
