/*
 * Binds the os_radio_option_item layout through the data binding framework and exposes its one
 * LinearLayout, llSubItems, as a final field. A caller gets an instance in one of two ways:
 * inflate the layout with one of the four inflate overloads, or attach to a view that is already
 * inflated with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, and those hand the layout id to
 * ViewDataBinding. OsRadioOptionItemBindingImpl supplies the view lookup and the rebind
 * bookkeeping.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class OsRadioOptionItemBinding extends ViewDataBinding {
  /**
   * Holds the option's sub-item rows. It is set once in the constructor, from the view the
   * subclass finds with mapBindings.
   */
  @NonNull
  public final LinearLayout llSubItems;

  protected OsRadioOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubItems = llSubItems;
  }

  @NonNull
  public static OsRadioOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any DataBindingComponent registered globally is used
    // without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsRadioOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsRadioOptionItemBinding>inflateInternal(inflater, R.layout.os_radio_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsRadioOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsRadioOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OsRadioOptionItemBinding>inflateInternal(inflater, R.layout.os_radio_option_item, null, false, component);
  }

  public static OsRadioOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsRadioOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast because the binding class is chosen from the
    // layout id passed here.
    return (OsRadioOptionItemBinding)bind(component, view, R.layout.os_radio_option_item);
  }
}
