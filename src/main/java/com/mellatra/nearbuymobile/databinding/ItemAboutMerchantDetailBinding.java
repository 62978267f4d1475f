/*
 * Declares the data-binding holder for the item_about_merchant_detail layout and exposes its
 * heading and description NB_TextView fields to callers. It declares no bindable variables. Every
 * static factory goes through ViewDataBinding, to inflateInternal for fresh views or to bind for
 * an existing view, and always passes the item_about_merchant_detail layout id.
 * ItemAboutMerchantDetailBindingImpl extends it and fills the two fields from the mapped views.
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

public abstract class ItemAboutMerchantDetailBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvItemAboutDesc;

  @NonNull
  public final NB_TextView tvItemAboutHeading;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the subclass passes 0 because it
   * observes no fields.
   */
  protected ItemAboutMerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvItemAboutDesc, NB_TextView tvItemAboutHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemAboutDesc = tvItemAboutDesc;
    this.tvItemAboutHeading = tvItemAboutHeading;
  }

  @NonNull
  public static ItemAboutMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, so callers need not pass one to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAboutMerchantDetailBinding>inflateInternal(inflater, R.layout.item_about_merchant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAboutMerchantDetailBinding>inflateInternal(inflater, R.layout.item_about_merchant_detail, null, false, component);
  }

  public static ItemAboutMerchantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutMerchantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // narrowed to this class.
    return (ItemAboutMerchantDetailBinding)bind(component, view, R.layout.item_about_merchant_detail);
  }
}
