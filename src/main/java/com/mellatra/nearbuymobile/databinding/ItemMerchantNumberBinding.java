/*
 * Abstract data-binding holder for the item_merchant_number layout, exposing its container, two
 * text views and divider as final fields that a subclass constructor fills. Every inflate overload
 * ends in inflateInternal with that layout id, and both bind overloads end in the framework bind
 * with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemMerchantNumberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCallMerchantNumber;

  @NonNull
  public final NB_TextView tvCallCta;

  @NonNull
  public final NB_TextView tvMerchantNumber;

  @NonNull
  public final View viewCallDivider;

  /**
   * The view arguments are stored as given, with no null check, so a subclass must pass them in
   * this exact order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemMerchantNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCallMerchantNumber, NB_TextView tvCallCta, NB_TextView tvMerchantNumber,
      View viewCallDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCallMerchantNumber = rlCallMerchantNumber;
    this.tvCallCta = tvCallCta;
    this.tvMerchantNumber = tvMerchantNumber;
    this.viewCallDivider = viewCallDivider;
  }

  @NonNull
  public static ItemMerchantNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantNumberBinding>inflateInternal(inflater, R.layout.item_merchant_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from a parent.
    return ViewDataBinding.<ItemMerchantNumberBinding>inflateInternal(inflater, R.layout.item_merchant_number, null, false, component);
  }

  @NonNull
  public static ItemMerchantNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class from the layout id, so this cast depends on
    // item_merchant_number resolving to a subclass of this type.
    return (ItemMerchantNumberBinding)bind(component, view, R.layout.item_merchant_number);
  }
}
