/*
 * Abstract typed binding for the redemption-location list layout, exposing its two map frames, the
 * direction row and the location ListView as final fields. Every static inflate and bind method
 * ends in ViewDataBinding with this layout's id, so the framework returns the concrete subclass.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ActivityRedemptionLocationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flMapParent;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final ListView lvMapLocationList;

  /**
   * Only the concrete binding calls this, after it has resolved each view from the inflated
   * layout. _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ActivityRedemptionLocationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMap, FrameLayout flMapParent, LinearLayout llDirection,
      ListView lvMapLocationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.flMapParent = flMapParent;
    this.llDirection = llDirection;
    this.lvMapLocationList = lvMapLocationList;
  }

  @NonNull
  public static ActivityRedemptionLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and lets the framework build the matching binding.
    return ViewDataBinding.<ActivityRedemptionLocationListBinding>inflateInternal(inflater, R.layout.activity_redemption_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityRedemptionLocationListBinding>inflateInternal(inflater, R.layout.activity_redemption_location_list, null, false, component);
  }

  public static ActivityRedemptionLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedemptionLocationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for
    // activity_redemption_location_list.
    return (ActivityRedemptionLocationListBinding)bind(component, view, R.layout.activity_redemption_location_list);
  }
}
