/*
 * Declares the typed data-binding class for the other-options header layout, exposing its
 * LinearLayout container and two text views. A concrete subclass supplies these views through the
 * protected constructor. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_other_options_header. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutOtherOptionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvOtherOptions;

  @NonNull
  public final NB_TextView tvOtherOptionsSubtitle;

  @NonNull
  public final NB_TextView tvOtherOptionsTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored in the order
   * given.
   */
  protected LayoutOtherOptionsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvOtherOptions, NB_TextView tvOtherOptionsSubtitle,
      NB_TextView tvOtherOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvOtherOptions = lvOtherOptions;
    this.tvOtherOptionsSubtitle = tvOtherOptionsSubtitle;
    this.tvOtherOptionsTitle = tvOtherOptionsTitle;
  }

  @NonNull
  public static LayoutOtherOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root here is the parent ViewGroup, which receives the inflated view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates the layout and returns it as this binding
    // type.
    return ViewDataBinding.<LayoutOtherOptionsHeaderBinding>inflateInternal(inflater, R.layout.layout_other_options_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the header's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<LayoutOtherOptionsHeaderBinding>inflateInternal(inflater, R.layout.layout_other_options_header, null, false, component);
  }

  @NonNull
  public static LayoutOtherOptionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtherOptionsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes it is the root of
    // layout_other_options_header.
    return (LayoutOtherOptionsHeaderBinding)bind(component, view, R.layout.layout_other_options_header);
  }
}
