/*
 * Declares the data-binding base for the merchant_item_header layout, which holds a single
 * NB_TextView, tvTitle. Every static inflate overload goes through
 * ViewDataBinding.inflateInternal, and every bind overload goes through ViewDataBinding.bind, each
 * with R.layout.merchant_item_header. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view lookup and the
 * binding state.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MerchantItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; subclasses give the number of
   * observable fields they track.
   */
  protected MerchantItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MerchantItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding creates for
    // that layout id.
    return ViewDataBinding.<MerchantItemHeaderBinding>inflateInternal(inflater, R.layout.merchant_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form with no parent and no attachment, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<MerchantItemHeaderBinding>inflateInternal(inflater, R.layout.merchant_item_header, null, false, component);
  }

  public static MerchantItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to build.
    return (MerchantItemHeaderBinding)bind(component, view, R.layout.merchant_item_header);
  }
}
