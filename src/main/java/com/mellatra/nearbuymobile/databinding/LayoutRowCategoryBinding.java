/*
 * Declares the data-binding base type for the layout_row_category row, which holds its grid,
 * divider and outer container views. A generated subclass finds the three views and passes them to
 * the constructor. The static inflate and bind overloads either inflate that layout or wrap a view
 * that already exists. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overload that takes one, so
 * every path ends in a single ViewDataBinding call.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class LayoutRowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout glCategoryRow;

  @NonNull
  public final View gridDivider;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The subclass finds the views and passes them in here; the fields are final, so these three
   * references never change for the life of the binding.
   */
  protected LayoutRowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout glCategoryRow, View gridDivider, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCategoryRow = glCategoryRow;
    this.gridDivider = gridDivider;
    this.llParent = llParent;
  }

  @NonNull
  public static LayoutRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated overload below
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_row_category and returns the binding made for it, cast to
    // this type; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<LayoutRowCategoryBinding>inflateInternal(inflater, R.layout.layout_row_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so it gets no layout params from a parent.
    return ViewDataBinding.<LayoutRowCategoryBinding>inflateInternal(inflater, R.layout.layout_row_category, null, false, component);
  }

  public static LayoutRowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_row_category inflation, or the binding returned for it
    // will not cast to this type.
    return (LayoutRowCategoryBinding)bind(component, view, R.layout.layout_row_category);
  }
}
