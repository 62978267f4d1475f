/*
 * Declares the item_cta_old binding type, which exposes no child views, only what ViewDataBinding
 * provides, such as the root. Its static inflate and bind overloads differ only in whether a
 * parent, an attach flag or a component is given. Missing arguments are filled with defaults, and
 * each call ends in inflateInternal or bind with R.layout.item_cta_old.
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
 * Base binding for item_cta_old.
 */
public abstract class ItemCtaOldBinding extends ViewDataBinding {
  protected ItemCtaOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields, the constructor only passes its arguments on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCtaOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; root and the attach flag keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCtaOldBinding>inflateInternal(inflater, R.layout.item_cta_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCtaOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, no attach and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCtaOldBinding>inflateInternal(inflater, R.layout.item_cta_old, null, false, component);
  }

  @NonNull
  public static ItemCtaOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; the layout id selects the binding class to construct.
    return (ItemCtaOldBinding)bind(component, view, R.layout.item_cta_old);
  }
}
