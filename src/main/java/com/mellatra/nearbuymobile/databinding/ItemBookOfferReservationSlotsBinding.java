/*
 * Typed entry points for the item_book_offer_reservation_slots layout. Its container, arrival-time
 * text, slot list and separator are exposed as final fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind casts the binding found for an existing view.
 * Overloads without a component use DataBindingUtil's default one. The concrete subclass supplies
 * the views in the order of the constructor's parameters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Base binding for item_book_offer_reservation_slots.
 */
public abstract class ItemBookOfferReservationSlotsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReservationSlots;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the code that uses the binding
   * has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View seperatorLine;

  @NonNull
  public final NB_TextView tvTxtArrivalTime;

  /**
   * Parameter order matters: the subclass passes array slots 1, 3, 4 and 2 in this order.
   * Reordering the parameters here means reordering its casts.
   */
  protected ItemBookOfferReservationSlotsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, LinearLayout llReservationSlots, RecyclerView recyclerView, View
      seperatorLine, NB_TextView tvTxtArrivalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReservationSlots = llReservationSlots;
    this.recyclerView = recyclerView;
    this.seperatorLine = seperatorLine;
    this.tvTxtArrivalTime = tvTxtArrivalTime;
  }

  @NonNull
  public static ItemBookOfferReservationSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with the default component. With attachToRoot false, the
    // parent's layout params apply but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferReservationSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferReservationSlotsBinding>inflateInternal(inflater, R.layout.item_book_offer_reservation_slots, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferReservationSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferReservationSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and the view is not attached, so the caller must add the returned root to
    // a hierarchy, and layout params apply only then.
    return ViewDataBinding.<ItemBookOfferReservationSlotsBinding>inflateInternal(inflater, R.layout.item_book_offer_reservation_slots, null, false, component);
  }

  @NonNull
  public static ItemBookOfferReservationSlotsBinding bind(@NonNull View view) {
    // Uses the default component, so it matches bindings created by the inflate overloads that
    // take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferReservationSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_book_offer_reservation_slots.
    return (ItemBookOfferReservationSlotsBinding)bind(component, view, R.layout.item_book_offer_reservation_slots);
  }
}
