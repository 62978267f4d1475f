/*
 * Declares the data-binding holder for the item_update_booking layout. It keeps five views as
 * final fields and one bindable BookingStatusModel.BookingStatusSection value. The static inflate
 * and bind methods go through ViewDataBinding, which creates the concrete subclass. setItemData is
 * abstract; that subclass implements it to mark its state dirty and request a rebind.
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

public abstract class ItemUpdateBookingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NB_TextView tvOptionTitle;

  @NonNull
  public final NB_TextView tvPrimaryCtaOne;

  @NonNull
  public final NB_TextView tvPrimaryCtaTwo;

  @NonNull
  public final NB_TextView tvSecondaryCta;

  /**
   * Bound section returned by getItemData. The subclass's setItemData writes this field and also
   * requests a rebind, so a direct assignment here would leave the views showing the old section.
   */
  @Bindable
  protected BookingStatusModel.BookingStatusSection mItemData;

  /**
   * Receives the views already looked up by the subclass and stores them; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ItemUpdateBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, NB_TextView tvOptionTitle, NB_TextView tvPrimaryCtaOne,
      NB_TextView tvPrimaryCtaTwo, NB_TextView tvSecondaryCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvOptionTitle = tvOptionTitle;
    this.tvPrimaryCtaOne = tvPrimaryCtaOne;
    this.tvPrimaryCtaTwo = tvPrimaryCtaTwo;
    this.tvSecondaryCta = tvSecondaryCta;
  }

  public abstract void setItemData(@Nullable BookingStatusModel.BookingStatusSection itemData);

  @Nullable
  public BookingStatusModel.BookingStatusSection getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemUpdateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemUpdateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item_update_booking resource and returns its binding;
    // when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ItemUpdateBookingBinding>inflateInternal(inflater, R.layout.item_update_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpdateBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemUpdateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemUpdateBookingBinding>inflateInternal(inflater, R.layout.item_update_booking, null, false, component);
  }

  @NonNull
  public static ItemUpdateBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemUpdateBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_update_booking; the result is cast to this
    // type.
    return (ItemUpdateBookingBinding)bind(component, view, R.layout.item_update_booking);
  }
}
