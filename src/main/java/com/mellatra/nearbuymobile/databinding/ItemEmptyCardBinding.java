/*
 * Declares the divider views of the item_empty_card layout and the entry points that create the
 * binding. Every inflate and bind overload ends in the data binding library with this layout's id,
 * and the overloads without a component argument pass the default DataBindingUtil component. The
 * concrete subclass supplies the three divider views through the protected constructor.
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

public abstract class ItemEmptyCardBinding extends ViewDataBinding {
  @NonNull
  public final View thickDivider;

  @NonNull
  public final View thinDivider;

  @NonNull
  public final View whiteDivider;

  protected ItemEmptyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View thickDivider, View thinDivider, View whiteDivider) {
    // The local field count goes to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.thickDivider = thickDivider;
    this.thinDivider = thinDivider;
    this.whiteDivider = whiteDivider;
  }

  @NonNull
  public static ItemEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_empty_card and returns the matching concrete binding.
    return ViewDataBinding.<ItemEmptyCardBinding>inflateInternal(inflater, R.layout.item_empty_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemEmptyCardBinding>inflateInternal(inflater, R.layout.item_empty_card, null, false, component);
  }

  @NonNull
  public static ItemEmptyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against the item_empty_card layout id.
    return (ItemEmptyCardBinding)bind(component, view, R.layout.item_empty_card);
  }
}
