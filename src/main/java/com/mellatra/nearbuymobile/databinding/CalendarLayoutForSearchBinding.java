/*
 * Declares the view fields and factory methods for the calendar_layout_for_search data-binding
 * layout: a root RelativeLayout, two text buttons and a WeekCalendar. Every inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to a deprecated overload that hands the layout id to ViewDataBinding's inflateInternal
 * or bind. The concrete instance those return is cast to this abstract type, so the fields are
 * filled by a subclass constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.weekcalendar.WeekCalendar;

/**
 * Abstract, so instances come only from the static factories, which return a concrete subclass.
 */
public abstract class CalendarLayoutForSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout calendarViewLayout;

  @NonNull
  public final NB_TextView cancelButton;

  @NonNull
  public final NB_TextView clearDateButton;

  @NonNull
  public final WeekCalendar weeKCalendar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields it
   * tracks for this binding.
   */
  protected CalendarLayoutForSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout calendarViewLayout, NB_TextView cancelButton, NB_TextView clearDateButton,
      WeekCalendar weeKCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarViewLayout = calendarViewLayout;
    this.cancelButton = cancelButton;
    this.clearDateButton = clearDateButton;
    this.weeKCalendar = weeKCalendar;
  }

  @NonNull
  public static CalendarLayoutForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CalendarLayoutForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type; root and attachToRoot behave as
    // in a normal inflate.
    return ViewDataBinding.<CalendarLayoutForSearchBinding>inflateInternal(inflater, R.layout.calendar_layout_for_search, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarLayoutForSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CalendarLayoutForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return ViewDataBinding.<CalendarLayoutForSearchBinding>inflateInternal(inflater, R.layout.calendar_layout_for_search, null, false, component);
  }

  @NonNull
  public static CalendarLayoutForSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CalendarLayoutForSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from calendar_layout_for_search; the cast assumes bind returns this
    // binding type for that layout id.
    return (CalendarLayoutForSearchBinding)bind(component, view, R.layout.calendar_layout_for_search);
  }
}
