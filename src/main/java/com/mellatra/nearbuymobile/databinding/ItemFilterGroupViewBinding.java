/*
 * Gives typed access to the four views of the item_filter_group_view layout: a selection checkbox,
 * a text view, an arrow image and the linear-layout container. It also provides static factories
 * that build the binding. Each inflate or bind call passes that layout id to the data-binding
 * runtime. The runtime creates the concrete subclass, which finds the views and passes them to the
 * protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemFilterGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxSelection;

  @NonNull
  public final NB_TextView filterText;

  @NonNull
  public final LinearLayout grpFilterParent;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The view arguments arrive in the same order as the fields below, not in slot order.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ItemFilterGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxSelection, NB_TextView filterText, LinearLayout grpFilterParent,
      ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelection = checkboxSelection;
    this.filterText = filterText;
    this.grpFilterParent = grpFilterParent;
    this.ivArrow = ivArrow;
  }

  @NonNull
  public static ItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<ItemFilterGroupViewBinding>inflateInternal(inflater, R.layout.item_filter_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout params are unset until the caller adds it to a
    // container.
    return ViewDataBinding.<ItemFilterGroupViewBinding>inflateInternal(inflater, R.layout.item_filter_group_view, null, false, component);
  }

  @NonNull
  public static ItemFilterGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_filter_group_view layout.
    return (ItemFilterGroupViewBinding)bind(component, view, R.layout.item_filter_group_view);
  }
}
