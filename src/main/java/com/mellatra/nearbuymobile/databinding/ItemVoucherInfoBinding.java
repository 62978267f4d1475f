/*
 * Declares the holder type for the item_voucher_info layout: a LinearLayout container, title and
 * subtitle text views and tvCtaButton, all fixed once in the constructor. Static factories inflate
 * or bind the layout through ViewDataBinding helpers keyed by R.layout.item_voucher_info, and
 * those helpers produce the concrete subclass that finds the views. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take it.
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

public abstract class ItemVoucherInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVoucherInfo;

  @NonNull
  public final NB_TextView tvCtaButton;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  protected ItemVoucherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVoucherInfo, NB_TextView tvCtaButton, NB_TextView tvSubtitle,
      NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVoucherInfo = llVoucherInfo;
    this.tvCtaButton = tvCtaButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherInfoBinding>inflateInternal(inflater, R.layout.item_voucher_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<ItemVoucherInfoBinding>inflateInternal(inflater, R.layout.item_voucher_info, null, false, component);
  }

  public static ItemVoucherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_voucher_info layout, as the lookup is keyed
    // by that layout id.
    return (ItemVoucherInfoBinding)bind(component, view, R.layout.item_voucher_info);
  }
}
