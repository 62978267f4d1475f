/*
 * Declares the holder type for the item_voucher_detail layout: four view references fixed in the
 * constructor, plus static factories that inflate or bind that layout. Every factory ends in a
 * ViewDataBinding helper given R.layout.item_voucher_detail, and that helper produces the concrete
 * subclass that locates the views. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take it.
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

public abstract class ItemVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVoucherDetailItem;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View voucherItemDivider;

  protected ItemVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVoucherDetailItem, NB_TextView tvSubtitle, NB_TextView tvTitle,
      View voucherItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVoucherDetailItem = llVoucherDetailItem;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.voucherItemDivider = voucherItemDivider;
  }

  @NonNull
  public static ItemVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned without being added to the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherDetailBinding>inflateInternal(inflater, R.layout.item_voucher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemVoucherDetailBinding>inflateInternal(inflater, R.layout.item_voucher_detail, null, false, component);
  }

  public static ItemVoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_voucher_detail layout, since the lookup is keyed by
    // that layout id.
    return (ItemVoucherDetailBinding)bind(component, view, R.layout.item_voucher_detail);
  }
}
