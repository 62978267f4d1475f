/*
 * Declares the data-binding contract for the item_info_step layout: three view references, a
 * bindable booking status section and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout and either the given component or
 * DataBindingUtil's default one. bind casts the binding that the library associates with an
 * existing view. Subclasses implement setItemData to store the section and schedule a rebind,
 * while getItemData only reads the stored field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemInfoStepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NB_TextView tvOptionTitle;

  @NonNull
  public final NB_TextView tvSubTitle;

  /**
   * Stays null until setItemData is called; the concrete binding reads its title and subTitle when
   * binding the two text views.
   */
  @Bindable
  protected BookingStatusModel.BookingStatusSection mItemData;

  protected ItemInfoStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llParent, @NonNull NB_TextView tvOptionTitle,
      @NonNull NB_TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvOptionTitle = tvOptionTitle;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setItemData(@Nullable BookingStatusModel.BookingStatusSection itemData);

  @Nullable
  public BookingStatusModel.BookingStatusSection getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoStepBinding>inflateInternal(inflater, R.layout.item_info_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfoStepBinding>inflateInternal(inflater, R.layout.item_info_step, null, false, component);
  }

  @NonNull
  public static ItemInfoStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemInfoStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds or finds for this view; the cast holds only when the
    // view was inflated from item_info_step.
    return (ItemInfoStepBinding)bind(component, view, R.layout.item_info_step);
  }
}
