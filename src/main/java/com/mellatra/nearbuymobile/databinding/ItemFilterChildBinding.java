/*
 * Holds typed references to the three views of the item_filter_child layout (a checkbox, a custom
 * text view and their relative-layout container) and offers static factories that build it. Each
 * factory passes the layout id to the data-binding runtime. The runtime creates a concrete
 * subclass, and that subclass's constructor fills these final fields, so callers can read them
 * right after inflate or bind returns.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemFilterChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxChild;

  @NonNull
  public final RelativeLayout childFilterParent;

  @NonNull
  public final NB_TextView tvFilter;

  /**
   * Called by the concrete subclass once it has located the views. _localFieldCount is the number
   * of observable fields the binding tracks, and the subclass shown passes 0.
   */
  protected ItemFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxChild, RelativeLayout childFilterParent, NB_TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxChild = checkboxChild;
    this.childFilterParent = childFilterParent;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only supplies
    // layout params for the inflated view.
    return ViewDataBinding.<ItemFilterChildBinding>inflateInternal(inflater, R.layout.item_filter_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<ItemFilterChildBinding>inflateInternal(inflater, R.layout.item_filter_child, null, false, component);
  }

  @NonNull
  public static ItemFilterChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_filter_child layout.
    return (ItemFilterChildBinding)bind(component, view, R.layout.item_filter_child);
  }
}
