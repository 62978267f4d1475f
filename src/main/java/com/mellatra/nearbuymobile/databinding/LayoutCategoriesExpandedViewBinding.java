/*
 * Exposes the expanded categories layout's grid, close icon, scroll container and root
 * LinearLayout as public final fields. It also offers static factories that inflate the layout or
 * wrap an existing tree made from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.layout_categories_expanded_view. The short forms supply
 * DataBindingUtil.getDefaultComponent(). LayoutCategoriesExpandedViewBindingImpl finds the four
 * views and passes them to the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

/**
 * Base binding for layout_categories_expanded_view.
 */
public abstract class LayoutCategoriesExpandedViewBinding extends ViewDataBinding {
  /**
   * All four view fields are non-null and are assigned once, at construction.
   */
  @NonNull
  public final GridLayout glCategoriesExpanded;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ScrollView layoutScrollView;

  /**
   * This is the layout's root view: the implementation fills it from bindings[0], so it is the
   * same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout llCatExpanded;

  /**
   * The view arguments arrive in field order, not in the order their ids were mapped.
   */
  protected LayoutCategoriesExpandedViewBinding(Object _bindingComponent, View _root, int
      _localFieldCount, GridLayout glCategoriesExpanded, ImageView ivCross, ScrollView
      layoutScrollView, LinearLayout llCatExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCategoriesExpanded = glCategoriesExpanded;
    this.ivCross = ivCross;
    this.layoutScrollView = layoutScrollView;
    this.llCatExpanded = llCatExpanded;
  }

  @NonNull
  public static LayoutCategoriesExpandedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the new view takes layout parameters from root but is not
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoriesExpandedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type to this binding, so callers need no cast.
    return ViewDataBinding.<LayoutCategoriesExpandedViewBinding>inflateInternal(inflater, R.layout.layout_categories_expanded_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoriesExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoriesExpandedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are not resolved until the view is
    // added to a container.
    return ViewDataBinding.<LayoutCategoriesExpandedViewBinding>inflateInternal(inflater, R.layout.layout_categories_expanded_view, null, false, component);
  }

  @NonNull
  public static LayoutCategoriesExpandedViewBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoriesExpandedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from layout_categories_expanded_view.
    return (LayoutCategoriesExpandedViewBinding)bind(component, view, R.layout.layout_categories_expanded_view);
  }
}
