/*
 * Declares the views of the travel calendar layout and one bindable variable, a
 * StaticStringModel.CalendarScreen. Its setter is abstract, so the concrete subclass can mark the
 * binding dirty and schedule a rebind. Inflate and bind factories load
 * R.layout.activity_travel_calendar through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The getter only returns the
 * stored value and never triggers binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.PinnedSectionListView;

public abstract class ActivityTravelCalendarBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor.
   */
  @NonNull
  public final RelativeLayout checkInCheckOutLayout;

  @NonNull
  public final NB_TextView checkInDate;

  @NonNull
  public final NB_TextView checkInLabel;

  @NonNull
  public final NB_TextView checkOutDate;

  @NonNull
  public final NB_TextView checkOutLabel;

  @NonNull
  public final ImageView dateDivider;

  @NonNull
  public final NB_TextView dayUsePackageInfo;

  @NonNull
  public final LinearLayout llSelectedDateDepiction;

  @NonNull
  public final PinnedSectionListView lvCalendar;

  @NonNull
  public final RelativeLayout travelCalendarRootLayout;

  @Bindable
  protected StaticStringModel.CalendarScreen mCalendarScreen;

  /**
   * The view arguments are stored by position, so the subclass must pass its mapped views in this
   * order. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityTravelCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkInCheckOutLayout, NB_TextView checkInDate, NB_TextView checkInLabel,
      NB_TextView checkOutDate, NB_TextView checkOutLabel, ImageView dateDivider,
      NB_TextView dayUsePackageInfo, LinearLayout llSelectedDateDepiction,
      PinnedSectionListView lvCalendar, RelativeLayout travelCalendarRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInCheckOutLayout = checkInCheckOutLayout;
    this.checkInDate = checkInDate;
    this.checkInLabel = checkInLabel;
    this.checkOutDate = checkOutDate;
    this.checkOutLabel = checkOutLabel;
    this.dateDivider = dateDivider;
    this.dayUsePackageInfo = dayUsePackageInfo;
    this.llSelectedDateDepiction = llSelectedDateDepiction;
    this.lvCalendar = lvCalendar;
    this.travelCalendarRootLayout = travelCalendarRootLayout;
  }

  /**
   * The subclass stores the value, flags it dirty, notifies listeners and requests a rebind. The
   * views change on the next executeBindings, not during this call.
   */
  public abstract void setCalendarScreen(@Nullable StaticStringModel.CalendarScreen calendarScreen);

  @Nullable
  public StaticStringModel.CalendarScreen getCalendarScreen() {
    // Returns the last value set, or null if the setter has never been called.
    return mCalendarScreen;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot true, the layout is added to
   * root.
   */
  @NonNull
  public static ActivityTravelCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelCalendarBinding>inflateInternal(inflater, R.layout.activity_travel_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated layout is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelCalendarBinding>inflateInternal(inflater, R.layout.activity_travel_calendar, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.activity_travel_calendar, using the default
   * component.
   */
  @NonNull
  public static ActivityTravelCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (ActivityTravelCalendarBinding)bind(component, view, R.layout.activity_travel_calendar);
  }
}
