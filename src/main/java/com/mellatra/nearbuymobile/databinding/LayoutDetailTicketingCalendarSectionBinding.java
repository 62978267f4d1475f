/*
 * Declares the six views of the ticketing calendar section as final fields and offers static ways
 * to get a binding for layout_detail_ticketing_calendar_section. inflate builds the view tree, and
 * bind wraps a tree that was already built from that layout. The non-deprecated forms fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding's inflateInternal or bind. A subclass hands the views in through the protected
 * constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutDetailTicketingCalendarSectionBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changes, so callers can keep these
   * view references for as long as the binding lives.
   */
  @NonNull
  public final NB_TextView calendarOptionHeader;

  @NonNull
  public final LinearLayout llCalendarOptionDetails;

  @NonNull
  public final RelativeLayout rlCalendarOptionSection;

  @NonNull
  public final NB_TextView tvCalendarStartingPrice;

  @NonNull
  public final NB_TextView tvChangeDate;

  @NonNull
  public final NB_TextView tvSelectedDate;

  /**
   * Protected, so only a subclass can build an instance; it passes the six views in this parameter
   * order, and _localFieldCount is the number of observed fields it tracks.
   */
  protected LayoutDetailTicketingCalendarSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView calendarOptionHeader, LinearLayout llCalendarOptionDetails,
      RelativeLayout rlCalendarOptionSection, NB_TextView tvCalendarStartingPrice,
      NB_TextView tvChangeDate, NB_TextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarOptionHeader = calendarOptionHeader;
    this.llCalendarOptionDetails = llCalendarOptionDetails;
    this.rlCalendarOptionSection = rlCalendarOptionSection;
    this.tvCalendarStartingPrice = tvCalendarStartingPrice;
    this.tvChangeDate = tvChangeDate;
    this.tvSelectedDate = tvSelectedDate;
  }

  @NonNull
  public static LayoutDetailTicketingCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time, so this form behaves like the deprecated
    // overload called with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailTicketingCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, adds the result only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<LayoutDetailTicketingCalendarSectionBinding>inflateInternal(inflater, R.layout.layout_detail_ticketing_calendar_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailTicketingCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailTicketingCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout parameters from the layout
    // file; the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutDetailTicketingCalendarSectionBinding>inflateInternal(inflater, R.layout.layout_detail_ticketing_calendar_section, null, false, component);
  }

  @NonNull
  public static LayoutDetailTicketingCalendarSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailTicketingCalendarSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind returns the base ViewDataBinding, so this cast is needed; it matches when
    // the view was inflated from this layout.
    return (LayoutDetailTicketingCalendarSectionBinding)bind(component, view, R.layout.layout_detail_ticketing_calendar_section);
  }
}
