/*
 * Exposes the travel calendar section's seven views as final fields and offers static ways to get
 * a binding for layout_detail_travel_calendar_section. inflate creates the views, optionally under
 * a parent, and bind wraps a view tree already built from that layout. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call into ViewDataBinding. A subclass fills the fields through the protected constructor.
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

public abstract class LayoutDetailTravelCalendarSectionBinding extends ViewDataBinding {
  /**
   * llCheckInOutDates and rlTravelCalendarSection are both RelativeLayouts; in the subclass,
   * rlTravelCalendarSection is the root taken from slot 0.
   */
  @NonNull
  public final RelativeLayout llCheckInOutDates;

  @NonNull
  public final RelativeLayout rlTravelCalendarSection;

  @NonNull
  public final NB_TextView tvCheckInDate;

  @NonNull
  public final NB_TextView tvCheckOutDate;

  @NonNull
  public final NB_TextView tvDateSelector;

  @NonNull
  public final NB_TextView tvTxtSelectTravelDates;

  @NonNull
  public final NB_TextView tvTxtSlashDivider;

  /**
   * Only a subclass can call this; it must pass the seven views in exactly this order, because
   * each argument is stored in the field at the same position.
   */
  protected LayoutDetailTravelCalendarSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llCheckInOutDates, RelativeLayout rlTravelCalendarSection,
      NB_TextView tvCheckInDate, NB_TextView tvCheckOutDate, NB_TextView tvDateSelector,
      NB_TextView tvTxtSelectTravelDates, NB_TextView tvTxtSlashDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckInOutDates = llCheckInOutDates;
    this.rlTravelCalendarSection = rlTravelCalendarSection;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvDateSelector = tvDateSelector;
    this.tvTxtSelectTravelDates = tvTxtSelectTravelDates;
    this.tvTxtSlashDivider = tvTxtSlashDivider;
  }

  @NonNull
  public static LayoutDetailTravelCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, LayoutInflater still uses root to build the
    // new view's layout parameters and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailTravelCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource under root and returns the binding that inflateInternal makes
    // for the resulting tree.
    return ViewDataBinding.<LayoutDetailTravelCalendarSectionBinding>inflateInternal(inflater, R.layout.layout_detail_travel_calendar_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailTravelCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailTravelCalendarSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment means the layout file's root layout parameters are dropped;
    // the caller places the returned view itself.
    return ViewDataBinding.<LayoutDetailTravelCalendarSectionBinding>inflateInternal(inflater, R.layout.layout_detail_travel_calendar_section, null, false, component);
  }

  @NonNull
  public static LayoutDetailTravelCalendarSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailTravelCalendarSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that the shared bind returns; it matches only when the
    // view comes from this layout's tree.
    return (LayoutDetailTravelCalendarSectionBinding)bind(component, view, R.layout.layout_detail_travel_calendar_section);
  }
}
