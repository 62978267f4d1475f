/*
 * Declares the abstract data binding for a sub-rating header row, holding the heading ImageView
 * and a bindable SubRating. Its concrete subclass supplies setSubRating and the code that pushes
 * the SubRating into the views. Each static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with this row's layout id. The shorter overloads fill
 * in DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.rating.SubRating;

public abstract class AdapterTripAdvisorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaSubRatingHeading;

  @Bindable
  protected SubRating mSubRating;

  protected AdapterTripAdvisorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTaSubRatingHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaSubRatingHeading = ivTaSubRatingHeading;
  }

  public abstract void setSubRating(@Nullable SubRating subRating);

  @Nullable
  public SubRating getSubRating() {
    return mSubRating;
  }

  @NonNull
  public static AdapterTripAdvisorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripAdvisorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTripAdvisorHeaderBinding>inflateInternal(inflater, R.layout.adapter_trip_advisor_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTripAdvisorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripAdvisorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTripAdvisorHeaderBinding>inflateInternal(inflater, R.layout.adapter_trip_advisor_header, null, false, component);
  }

  @NonNull
  public static AdapterTripAdvisorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripAdvisorHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding that matches this layout; the
    // result is then cast to this abstract type.
    return (AdapterTripAdvisorHeaderBinding)bind(component, view, R.layout.adapter_trip_advisor_header);
  }
}
