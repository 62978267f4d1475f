/*
 * Declares the typed binding for the travel-calendar child layout, exposing its calendar grid
 * view. Every static entry point names R.layout.layout_travel_calendar_child and hands off to
 * ViewDataBinding, which builds the binding class registered for that layout id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.calendar.CalendarGridView;

public abstract class LayoutTravelCalendarChildBinding extends ViewDataBinding {
  @NonNull
  public final CalendarGridView calendarGrid;

  /**
   * Subclasses pass in the grid view already located, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected LayoutTravelCalendarChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarGridView calendarGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarGrid = calendarGrid;
  }

  @NonNull
  public static LayoutTravelCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<LayoutTravelCalendarChildBinding>inflateInternal(inflater, R.layout.layout_travel_calendar_child, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with no parent and no attach.
    return ViewDataBinding.<LayoutTravelCalendarChildBinding>inflateInternal(inflater, R.layout.layout_travel_calendar_child, null, false, component);
  }

  public static LayoutTravelCalendarChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravelCalendarChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding class for the given layout id and applies it to a view that is
    // already inflated; the result is then cast to this type.
    return (LayoutTravelCalendarChildBinding)bind(component, view, R.layout.layout_travel_calendar_child);
  }
}
