/*
 * Exposes the three views of the merchant info layout that carry IDs, and the static factories
 * that inflate or bind it through the AndroidX data binding runtime using
 * R.layout.layout_merchant_info. The overloads without a component argument delegate to the
 * overload that takes one, passing DataBindingUtil's default component.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView knowMoreCta;

  /**
   * Unlike the two other fields, this is a container, into which other views can be placed at run
   * time.
   */
  @NonNull
  public final LinearLayout llAboutMerchantContainer;

  @NonNull
  public final NB_TextView tvOpenStatus;

  /**
   * The subclass must pass knowMoreCta, llAboutMerchantContainer and tvOpenStatus in this order.
   */
  protected LayoutMerchantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView knowMoreCta, LinearLayout llAboutMerchantContainer, NB_TextView tvOpenStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowMoreCta = knowMoreCta;
    this.llAboutMerchantContainer = llAboutMerchantContainer;
    this.tvOpenStatus = tvOpenStatus;
  }

  /**
   * When attachToRoot is false, the caller adds getRoot() to the hierarchy itself.
   */
  @NonNull
  public static LayoutMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMerchantInfoBinding>inflateInternal(inflater, R.layout.layout_merchant_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<LayoutMerchantInfoBinding>inflateInternal(inflater, R.layout.layout_merchant_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_merchant_info.
   */
  public static LayoutMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMerchantInfoBinding)bind(component, view, R.layout.layout_merchant_info);
  }
}
