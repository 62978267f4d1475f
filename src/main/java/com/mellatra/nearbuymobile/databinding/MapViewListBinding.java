/*
 * Declares the data-binding class for the map_view_list layout, which exposes a FrameLayout, a
 * progress bar and a view pager as final public fields. Every static inflate or bind overload
 * routes through ViewDataBinding's shared machinery with the map_view_list layout id. Overloads
 * without a component argument pick up DataBindingUtil's default component. The concrete subclass
 * supplies the binding logic through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.CustomViewPager;

public abstract class MapViewListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapParent;

  @NonNull
  public final AppProgressBar mapProgressBar;

  @NonNull
  public final CustomViewPager mapViewPager;

  protected MapViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapParent, AppProgressBar mapProgressBar, CustomViewPager mapViewPager) {
    // _localFieldCount is passed up unchanged, and the superclass sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapParent = mapParent;
    this.mapProgressBar = mapProgressBar;
    this.mapViewPager = mapViewPager;
  }

  @NonNull
  public static MapViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component, then reuses the deprecated overload so that one path
    // does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view-binding classes, attaching and the choice of the concrete binding are
    // both left to inflateInternal for this layout id.
    return ViewDataBinding.<MapViewListBinding>inflateInternal(inflater, R.layout.map_view_list, parent, attachToParent, component);
  }

  @NonNull
  public static MapViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false for attaching before reaching the same inflateInternal
    // call as the parented overloads.
    return ViewDataBinding.<MapViewListBinding>inflateInternal(inflater, R.layout.map_view_list, null, false, component);
  }

  public static MapViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id, and the cast
    // narrows it to this type.
    return (MapViewListBinding)bind(component, view, R.layout.map_view_list);
  }
}
