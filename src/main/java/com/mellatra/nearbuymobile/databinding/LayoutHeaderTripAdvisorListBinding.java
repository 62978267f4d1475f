/*
 * Declares the view handles and the TAReviewResponse variable for the TripAdvisor list header
 * layout, together with static factories that inflate or bind that layout. A concrete subclass
 * implements setTAReviewResponse and passes the mapped views to the protected constructor, which
 * stores them in the public final fields. The inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutHeaderTripAdvisorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivTaHeading;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llTripadvisorHeader;

  @NonNull
  public final NB_TextView tvRating;

  @NonNull
  public final NB_TextView tvTaHeading;

  /**
   * Written by the subclass setter, which also schedules a rebind. It reads null until a response
   * has been set.
   */
  @Bindable
  protected TAReviewResponse mTAReviewResponse;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks. Each view is
   * stored exactly as passed, with no checks.
   */
  protected LayoutHeaderTripAdvisorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRating, ImageView ivTaHeading, LinearLayout llRating,
      LinearLayout llTripadvisorHeader, NB_TextView tvRating, NB_TextView tvTaHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRating = ivRating;
    this.ivTaHeading = ivTaHeading;
    this.llRating = llRating;
    this.llTripadvisorHeader = llTripadvisorHeader;
    this.tvRating = tvRating;
    this.tvTaHeading = tvTaHeading;
  }

  public abstract void setTAReviewResponse(@Nullable TAReviewResponse tAReviewResponse);

  @Nullable
  public TAReviewResponse getTAReviewResponse() {
    return mTAReviewResponse;
  }

  @NonNull
  public static LayoutHeaderTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderTripAdvisorListBinding>inflateInternal(inflater, R.layout.layout_header_trip_advisor_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so it is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutHeaderTripAdvisorListBinding>inflateInternal(inflater, R.layout.layout_header_trip_advisor_list, null, false, component);
  }

  @NonNull
  public static LayoutHeaderTripAdvisorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderTripAdvisorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from layout_header_trip_advisor_list and casts the result to
    // this type.
    return (LayoutHeaderTripAdvisorListBinding)bind(component, view, R.layout.layout_header_trip_advisor_list);
  }
}
