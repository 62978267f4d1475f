/*
 * Declares the abstract data-binding holder for the grid images menu layout, whose only exposed
 * view is a GridLayout. Its inflate and bind overloads forward to ViewDataBinding and
 * DataBindingUtil, which inflate or bind the layout and return the concrete binding. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the ones that
 * take a component are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class GridImagesMenuBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridImages;

  protected GridImagesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImages = gridImages;
  }

  @NonNull
  public static GridImagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both inflate routes reach one inflateInternal call
    // with the same root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridImagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridImagesMenuBinding>inflateInternal(inflater, R.layout.grid_images_menu, root, attachToRoot, component);
  }

  @NonNull
  public static GridImagesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridImagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<GridImagesMenuBinding>inflateInternal(inflater, R.layout.grid_images_menu, null, false, component);
  }

  public static GridImagesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridImagesMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from grid_images_menu, since the binding is resolved
    // by that layout id.
    return (GridImagesMenuBinding)bind(component, view, R.layout.grid_images_menu);
  }
}
