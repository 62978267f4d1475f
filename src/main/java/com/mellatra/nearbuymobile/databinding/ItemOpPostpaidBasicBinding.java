/*
 * Abstract data-binding base for item_op_postpaid_basic. It exposes three views and declares no
 * variables. A subclass constructor passes in the views it found, and the fields keep them for
 * callers. The inflate and bind overloads use DataBindingUtil.getDefaultComponent() when no
 * component is given, and the ViewDataBinding library builds the concrete binding for
 * R.layout.item_op_postpaid_basic.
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

/**
 * Base binding for item_op_postpaid_basic.
 */
public abstract class ItemOpPostpaidBasicBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once, in the constructor.
   */
  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvSubheading;

  /**
   * The argument order is llCta, tvHeading, tvSubheading; the two NB_TextView arguments share a
   * type, so swapping them still compiles but binds the wrong views.
   */
  protected ItemOpPostpaidBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCta, NB_TextView tvHeading, NB_TextView tvSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCta = llCta;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @NonNull
  public static ItemOpPostpaidBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpPostpaidBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<ItemOpPostpaidBasicBinding>inflateInternal(inflater, R.layout.item_op_postpaid_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpPostpaidBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent, reached through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpPostpaidBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so no layout params are taken from a parent.
    return ViewDataBinding.<ItemOpPostpaidBasicBinding>inflateInternal(inflater, R.layout.item_op_postpaid_basic, null, false, component);
  }

  @NonNull
  public static ItemOpPostpaidBasicBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpPostpaidBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding built for item_op_postpaid_basic.
    return (ItemOpPostpaidBasicBinding)bind(component, view, R.layout.item_op_postpaid_basic);
  }
}
