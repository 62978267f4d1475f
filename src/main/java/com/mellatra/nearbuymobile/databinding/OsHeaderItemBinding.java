/*
 * Declares the os_header_item data-binding layout, which exposes a single NB_TextView header. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through ViewDataBinding.bind. Forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvHeader;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before it stores the
   * header view.
   */
  protected OsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static OsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates os_header_item against root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<OsHeaderItemBinding>inflateInternal(inflater, R.layout.os_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<OsHeaderItemBinding>inflateInternal(inflater, R.layout.os_header_item, null, false, component);
  }

  @NonNull
  public static OsHeaderItemBinding bind(@NonNull View view) {
    // Wraps an inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from os_header_item.
    return (OsHeaderItemBinding)bind(component, view, R.layout.os_header_item);
  }
}
