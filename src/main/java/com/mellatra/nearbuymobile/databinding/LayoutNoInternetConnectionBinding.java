/*
 * Declares the data-binding base class for the no-internet-connection layout. It holds six views
 * in public final fields, which the constructor assigns once. Its static inflate and bind methods
 * are the entry points. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one. That overload passes
 * the layout resource to the ViewDataBinding library, which returns an instance of the concrete
 * subclass, LayoutNoInternetConnectionBindingImpl.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFailure;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlNoInternetConnection;

  @NonNull
  public final NB_TextView tvActiveVouchers;

  @NonNull
  public final NB_TextView tvFailureMessageDescription;

  @NonNull
  public final NB_TextView tvFailureMessageTitle;

  @NonNull
  public final NB_TextView tvRefresh;

  /**
   * _localFieldCount goes straight to the superclass; the subclass passes 0 because it observes no
   * fields.
   */
  protected LayoutNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFailure, RelativeLayout rlNoInternetConnection,
      NB_TextView tvActiveVouchers, NB_TextView tvFailureMessageDescription,
      NB_TextView tvFailureMessageTitle, NB_TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFailure = ivFailure;
    this.rlNoInternetConnection = rlNoInternetConnection;
    this.tvActiveVouchers = tvActiveVouchers;
    this.tvFailureMessageDescription = tvFailureMessageDescription;
    this.tvFailureMessageTitle = tvFailureMessageTitle;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is done by the library call rather than by hand, and the layout id
    // selects the binding class to build.
    return ViewDataBinding.<LayoutNoInternetConnectionBinding>inflateInternal(inflater, R.layout.layout_no_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutNoInternetConnectionBinding>inflateInternal(inflater, R.layout.layout_no_internet_connection, null, false, component);
  }

  public static LayoutNoInternetConnectionBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this type.
    return (LayoutNoInternetConnectionBinding)bind(component, view, R.layout.layout_no_internet_connection);
  }
}
