/*
 * Defines the typed view holder for the item_add_credit layout. It exposes the root row, the
 * add-credits text and the option title as final fields, and keeps one bindable
 * BookingStatusSection. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_add_credit, so the root of the resulting view tree must come from that layout.
 * Callers obtain an instance this way and then call setItemData; the subclass keeps the value and
 * refreshes the views on the next rebind.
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

public abstract class ItemAddCreditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NB_TextView tvAddCredits;

  @NonNull
  public final NB_TextView tvOptionTitle;

  @Bindable
  protected BookingStatusModel.BookingStatusSection mItemData;

  /**
   * The view arguments come in already resolved from the layout, so a subclass passes them in once
   * and they never change afterwards.
   */
  protected ItemAddCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, NB_TextView tvAddCredits, NB_TextView tvOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvAddCredits = tvAddCredits;
    this.tvOptionTitle = tvOptionTitle;
  }

  /**
   * Left abstract so the subclass can store the section and also mark its bindings dirty; only
   * assigning mItemData would leave the views unchanged.
   */
  public abstract void setItemData(@Nullable BookingStatusModel.BookingStatusSection itemData);

  @Nullable
  public BookingStatusModel.BookingStatusSection getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers only use the deprecated
    // overload when they need a specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemAddCreditBinding>inflateInternal(inflater, R.layout.item_add_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCreditBinding>inflateInternal(inflater, R.layout.item_add_credit, null, false, component);
  }

  public static ItemAddCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_add_credit, because the lookup
    // is keyed by that layout id.
    return (ItemAddCreditBinding)bind(component, view, R.layout.item_add_credit);
  }
}
