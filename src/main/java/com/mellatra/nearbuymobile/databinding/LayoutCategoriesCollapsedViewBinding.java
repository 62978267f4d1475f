/*
 * Exposes the collapsed categories layout's GridLayout as storeFrontCatMenu and offers static
 * factories to inflate that layout or bind an existing tree made from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_categories_collapsed_view. Each
 * bind overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). LayoutCategoriesCollapsedViewBindingImpl finds the
 * grid and passes it to the protected constructor.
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

/**
 * Base binding for layout_categories_collapsed_view.
 */
public abstract class LayoutCategoriesCollapsedViewBinding extends ViewDataBinding {
  /**
   * This grid is a child of the layout; the root view itself is a separate LinearLayout reached
   * through getRoot().
   */
  @NonNull
  public final GridLayout storeFrontCatMenu;

  /**
   * Receives the grid already found in the inflated tree, along with the observable field count
   * that ViewDataBinding keeps.
   */
  protected LayoutCategoriesCollapsedViewBinding(Object _bindingComponent, View _root, int
      _localFieldCount, GridLayout storeFrontCatMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeFrontCatMenu = storeFrontCatMenu;
  }

  @NonNull
  public static LayoutCategoriesCollapsedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view is only measured against root's layout parameters and is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoriesCollapsedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<LayoutCategoriesCollapsedViewBinding>inflateInternal(inflater, R.layout.layout_categories_collapsed_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoriesCollapsedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes on with no parent view and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoriesCollapsedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout_ attributes of the root element take effect only once the caller
    // adds the view to a container.
    return ViewDataBinding.<LayoutCategoriesCollapsedViewBinding>inflateInternal(inflater, R.layout.layout_categories_collapsed_view, null, false, component);
  }

  @NonNull
  public static LayoutCategoriesCollapsedViewBinding bind(@NonNull View view) {
    // No inflation happens; the existing view tree is wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoriesCollapsedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_categories_collapsed_view.
    return (LayoutCategoriesCollapsedViewBinding)bind(component, view, R.layout.layout_categories_collapsed_view);
  }
}
