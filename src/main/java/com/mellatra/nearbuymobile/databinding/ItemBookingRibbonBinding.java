/*
 * Binds the item_booking_ribbon layout, a FrameLayout root holding a title text, to one
 * BookingStatusSection value. Callers inflate or bind the layout through the static methods, then
 * call setItemData. The concrete subclass stores the value, marks it dirty, and later shows or
 * hides the ribbon based on the section's title. getItemData returns whatever was last set, which
 * is null until a caller sets it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemBookingRibbonBinding extends ViewDataBinding {
  /**
   * This FrameLayout is the layout's root view. In the subclass constructor, this.root means this
   * field, while a bare root means the View parameter.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvRibbonTitle;

  @Bindable
  protected BookingStatusModel.BookingStatusSection mItemData;

  protected ItemBookingRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, NB_TextView tvRibbonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvRibbonTitle = tvRibbonTitle;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so the views reflect the new value.
   */
  public abstract void setItemData(@Nullable BookingStatusModel.BookingStatusSection itemData);

  @Nullable
  public BookingStatusModel.BookingStatusSection getItemData() {
    return mItemData;
  }

  /**
   * A freshly inflated binding has no item data, so once its first pass runs, the ribbon's
   * visibility depends on a null title until setItemData supplies a section.
   */
  @NonNull
  public static ItemBookingRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingRibbonBinding>inflateInternal(inflater, R.layout.item_booking_ribbon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingRibbonBinding>inflateInternal(inflater, R.layout.item_booking_ribbon, null, false, component);
  }

  /**
   * Wraps a tree from item_booking_ribbon; the returned binding holds no item data until
   * setItemData is called.
   */
  public static ItemBookingRibbonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingRibbonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingRibbonBinding)bind(component, view, R.layout.item_booking_ribbon);
  }
}
