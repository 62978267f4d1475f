/*
 * Declares the typed binding for the travel-calendar header layout: a header text view and a
 * LinearLayout. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.layout_travel_calendar_header, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The data-binding runtime then picks, from that layout id,
 * the concrete class that fills the two fields.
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

public abstract class LayoutTravelCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView travelCalHeader;

  @NonNull
  public final LinearLayout travelCalTop;

  /**
   * Both views arrive already found, and the base class receives the count of observable fields.
   */
  protected LayoutTravelCalendarHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView travelCalHeader, LinearLayout travelCalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelCalHeader = travelCalHeader;
    this.travelCalTop = travelCalTop;
  }

  @NonNull
  public static LayoutTravelCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaches only when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<LayoutTravelCalendarHeaderBinding>inflateInternal(inflater, R.layout.layout_travel_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent and no attach.
    return ViewDataBinding.<LayoutTravelCalendarHeaderBinding>inflateInternal(inflater, R.layout.layout_travel_calendar_header, null, false, component);
  }

  public static LayoutTravelCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravelCalendarHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Applies the header layout's binding to a view inflated elsewhere and casts the result to
    // this type.
    return (LayoutTravelCalendarHeaderBinding)bind(component, view, R.layout.layout_travel_calendar_header);
  }
}
