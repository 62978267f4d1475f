/*
 * Declares the data binding type for the grid_reservation_slots layout, exposing its GridLayout as
 * gridSlots. Each static inflate and bind overload ends in a ViewDataBinding helper that builds
 * the matching binding for this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads accept a component directly.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class GridReservationSlotsBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridSlots;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * GridReservationSlotsBindingImpl passes 0.
   */
  protected GridReservationSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridSlots = gridSlots;
  }

  @NonNull
  public static GridReservationSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridReservationSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only if attachToRoot is true) and
    // returns the binding built for that view.
    return ViewDataBinding.<GridReservationSlotsBinding>inflateInternal(inflater, R.layout.grid_reservation_slots, root, attachToRoot, component);
  }

  @NonNull
  public static GridReservationSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridReservationSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view with no parent layout params.
    return ViewDataBinding.<GridReservationSlotsBinding>inflateInternal(inflater, R.layout.grid_reservation_slots, null, false, component);
  }

  public static GridReservationSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridReservationSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from grid_reservation_slots, since the layout id
    // selects which binding class is created.
    return (GridReservationSlotsBinding)bind(component, view, R.layout.grid_reservation_slots);
  }
}
