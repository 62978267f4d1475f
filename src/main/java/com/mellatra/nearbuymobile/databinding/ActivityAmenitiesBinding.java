/*
 * Abstract base binding for the amenities layout that exposes its single ListView and creates
 * instances through ViewDataBinding. Every inflate overload ends in inflateInternal with the
 * activity_amenities layout, and both bind overloads end in ViewDataBinding's bind. Overloads that
 * take no component fill in DataBindingUtil's default one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ActivityAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvAmenities;

  protected ActivityAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvAmenities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAmenities = lvAmenities;
  }

  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmenitiesBinding>inflateInternal(inflater, R.layout.activity_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmenitiesBinding>inflateInternal(inflater, R.layout.activity_amenities, null, false, component);
  }

  public static ActivityAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up from the layout id, so the cast holds only when the view is the
    // root of activity_amenities.
    return (ActivityAmenitiesBinding)bind(component, view, R.layout.activity_amenities);
  }
}
