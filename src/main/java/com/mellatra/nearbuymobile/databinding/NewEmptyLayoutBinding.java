/*
 * Declares the data-binding class for new_empty_layout, whose three divider children are exposed
 * as plain View fields. Unlike the view-binding classes here, it extends ViewDataBinding and is
 * abstract. Every inflate and bind overload therefore returns whatever ViewDataBinding creates for
 * R.layout.new_empty_layout. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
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

public abstract class NewEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the layout may use any widget for each divider.
   */
  @NonNull
  public final View thickDivider;

  @NonNull
  public final View thinDivider;

  @NonNull
  public final View whiteDivider;

  protected NewEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View thickDivider, View thinDivider, View whiteDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thickDivider = thickDivider;
    this.thinDivider = thinDivider;
    this.whiteDivider = whiteDivider;
  }

  @NonNull
  public static NewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewEmptyLayoutBinding>inflateInternal(inflater, R.layout.new_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the root comes back detached.
    return ViewDataBinding.<NewEmptyLayoutBinding>inflateInternal(inflater, R.layout.new_empty_layout, null, false, component);
  }

  public static NewEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then casts the result to this type.
    return (NewEmptyLayoutBinding)bind(component, view, R.layout.new_empty_layout);
  }
}
