/*
 * Declares the data-binding type for the guest detail layout: typed fields for its views,
 * including an included header layout exposed as a nested HeaderBinding. Its static inflate and
 * bind methods do not build an instance themselves. They pass R.layout.activity_guest_detail to
 * ViewDataBinding, which creates the concrete subclass and maps the views. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivityGuestDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityGuestDetail;

  @NonNull
  public final View footerView;

  @NonNull
  public final NB_TextView guestDetailHeading;

  @NonNull
  public final NB_TextView guestDetailSubheading;

  /**
   * Binding of the included header layout, not a View; the header's own views are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final LinearLayout lvInfos;

  /**
   * Receives the views already mapped by a subclass; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityGuestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityGuestDetail, View footerView, NB_TextView guestDetailHeading,
      NB_TextView guestDetailSubheading, HeaderBinding headerView, LinearLayout lvInfos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGuestDetail = activityGuestDetail;
    this.footerView = footerView;
    this.guestDetailHeading = guestDetailHeading;
    this.guestDetailSubheading = guestDetailSubheading;
    this.headerView = headerView;
    this.lvInfos = lvInfos;
  }

  @NonNull
  public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityGuestDetailBinding>inflateInternal(inflater, R.layout.activity_guest_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestDetailBinding>inflateInternal(inflater, R.layout.activity_guest_detail, null, false, component);
  }

  /**
   * bind expects a view inflated from activity_guest_detail; the base bind looks the binding class
   * up by that layout id.
   */
  public static ActivityGuestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuestDetailBinding)bind(component, view, R.layout.activity_guest_detail);
  }
}
