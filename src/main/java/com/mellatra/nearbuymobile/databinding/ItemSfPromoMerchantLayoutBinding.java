/*
 * Abstract data-binding type for the item_sf_promo_merchant_layout layout, exposing its
 * LinearLayout as llParent. Every factory overload ends in ViewDataBinding's inflateInternal or
 * bind, always with that layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The object returned is cast back to this
 * abstract type, and ItemSfPromoMerchantLayoutBindingImpl is the concrete subclass.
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

public abstract class ItemSfPromoMerchantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 0, since
   * this layout observes nothing.
   */
  protected ItemSfPromoMerchantLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  @NonNull
  public static ItemSfPromoMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the process-wide default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfPromoMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, the optional attach to root, and creation of the binding all happen in
    // inflateInternal, keyed by the layout id.
    return ViewDataBinding.<ItemSfPromoMerchantLayoutBinding>inflateInternal(inflater, R.layout.item_sf_promo_merchant_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSfPromoMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfPromoMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the view is created detached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemSfPromoMerchantLayoutBinding>inflateInternal(inflater, R.layout.item_sf_promo_merchant_layout, null, false, component);
  }

  @NonNull
  public static ItemSfPromoMerchantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfPromoMerchantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must carry the item_sf_promo_merchant_layout
    // binding.
    return (ItemSfPromoMerchantLayoutBinding)bind(component, view, R.layout.item_sf_promo_merchant_layout);
  }
}
