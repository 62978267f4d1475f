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

/**
 * Binding for R.layout.item_valid_on with two text views and no bindable variables. Callers set
 * the text on tvDays and tvTimings directly.
 */
public abstract class ItemValidOnBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvDays;

  @NonNull
  public final NB_TextView tvTimings;

  protected ItemValidOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvDays, NB_TextView tvTimings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDays = tvDays;
    this.tvTimings = tvTimings;
  }

  @NonNull
  public static ItemValidOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemValidOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValidOnBinding>inflateInternal(inflater, R.layout.item_valid_on, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValidOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemValidOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the caller must add the root
    // to a view tree.
    return ViewDataBinding.<ItemValidOnBinding>inflateInternal(inflater, R.layout.item_valid_on, null, false, component);
  }

  @NonNull
  public static ItemValidOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemValidOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_valid_on.
    return (ItemValidOnBinding)bind(component, view, R.layout.item_valid_on);
  }
}
