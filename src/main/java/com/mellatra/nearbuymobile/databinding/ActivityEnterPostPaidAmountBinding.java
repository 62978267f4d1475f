/*
 * Abstract data-binding base for the post-paid amount layout, exposing the root RelativeLayout, a
 * footer view, an included header binding and a sections container. Its static inflate and bind
 * overloads go through ViewDataBinding with this layout's id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Subclasses supply the binding behaviour
 * through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ActivityEnterPostPaidAmountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityEnterPostPaidAmount;

  @NonNull
  public final View footerView;

  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final LinearLayout llSections;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects to track; the four views are
   * stored as given.
   */
  protected ActivityEnterPostPaidAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityEnterPostPaidAmount, View footerView,
      HeaderBinding headerView, LinearLayout llSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEnterPostPaidAmount = activityEnterPostPaidAmount;
    this.footerView = footerView;
    this.headerView = headerView;
    this.llSections = llSections;
  }

  @NonNull
  public static ActivityEnterPostPaidAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPostPaidAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPostPaidAmountBinding>inflateInternal(inflater, R.layout.activity_enter_post_paid_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterPostPaidAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPostPaidAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, as the single-argument overload does.
    return ViewDataBinding.<ActivityEnterPostPaidAmountBinding>inflateInternal(inflater, R.layout.activity_enter_post_paid_amount, null, false, component);
  }

  @NonNull
  public static ActivityEnterPostPaidAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPostPaidAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityEnterPostPaidAmountBinding)bind(component, view, R.layout.activity_enter_post_paid_amount);
  }
}
