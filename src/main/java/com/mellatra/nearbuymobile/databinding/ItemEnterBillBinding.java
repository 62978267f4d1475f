/*
 * Declares the views of the item_enter_bill layout: the amount input, its title and info text, a
 * divider, the root FrameLayout, and two included layouts exposed as their own bindings. Every
 * inflate and bind overload ends in the data binding library with the item_enter_bill layout id,
 * and the overloads without a component pass the default DataBindingUtil component. The concrete
 * subclass supplies all views through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemEnterBillBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBookingPromoInfoSectionBinding amountBookingPromoApplied;

  @NonNull
  public final View dividerAmountPromoCode;

  @NonNull
  public final LayoutEnterAmountHintBinding enterAmountHint;

  @NonNull
  public final NB_EditText etAmount;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final NB_TextView tvInfotext;

  @NonNull
  public final NB_TextView tvTitle;

  protected ItemEnterBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBookingPromoInfoSectionBinding amountBookingPromoApplied, View dividerAmountPromoCode,
      LayoutEnterAmountHintBinding enterAmountHint, NB_EditText etAmount, FrameLayout flRoot,
      NB_TextView tvInfotext, NB_TextView tvTitle) {
    // The local field count is forwarded to the base class; the concrete subclass passes 2, one
    // slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBookingPromoApplied = amountBookingPromoApplied;
    this.dividerAmountPromoCode = dividerAmountPromoCode;
    this.enterAmountHint = enterAmountHint;
    this.etAmount = etAmount;
    this.flRoot = flRoot;
    this.tvInfotext = tvInfotext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEnterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_enter_bill and returns the matching concrete binding.
    return ViewDataBinding.<ItemEnterBillBinding>inflateInternal(inflater, R.layout.item_enter_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemEnterBillBinding>inflateInternal(inflater, R.layout.item_enter_bill, null, false, component);
  }

  @NonNull
  public static ItemEnterBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnterBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_enter_bill layout id.
    return (ItemEnterBillBinding)bind(component, view, R.layout.item_enter_bill);
  }
}
