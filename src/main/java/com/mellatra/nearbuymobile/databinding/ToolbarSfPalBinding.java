/*
 * Gives the toolbar_sf_pal layout a typed binding with no view fields; the only view it offers is
 * the root, through getRoot(). Its static factories either inflate R.layout.toolbar_sf_pal through
 * ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

/**
 * Base binding for toolbar_sf_pal.
 */
public abstract class ToolbarSfPalBinding extends ViewDataBinding {
  /**
   * Passes only the component, the root and the observable field count to ViewDataBinding.
   */
  protected ToolbarSfPalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarSfPalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters only and does not gain the new view
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarSfPalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument types the result as this binding.
    return ViewDataBinding.<ToolbarSfPalBinding>inflateInternal(inflater, R.layout.toolbar_sf_pal, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSfPalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarSfPalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes apply only once the view is placed
    // in a container.
    return ViewDataBinding.<ToolbarSfPalBinding>inflateInternal(inflater, R.layout.toolbar_sf_pal, null, false, component);
  }

  @NonNull
  public static ToolbarSfPalBinding bind(@NonNull View view) {
    // Builds the binding over an existing view; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarSfPalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from toolbar_sf_pal.
    return (ToolbarSfPalBinding)bind(component, view, R.layout.toolbar_sf_pal);
  }
}
