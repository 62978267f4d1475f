/*
 * Exposes the item_cancellation_policy layout as a data-binding type with a header text, a policy
 * body text and the RelativeLayout that contains them. The plain inflate and bind overloads fetch
 * DataBindingUtil's default component and forward it to the overloads that take a component
 * explicitly. Those overloads hand the layout id to ViewDataBinding for inflation or binding.
 * Subclasses supply the three views through the protected constructor; the subclass shown
 * alongside passes the layout root as containerCancelationPolicy.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCancellationPolicyBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView cancelationPolicyHeader;

  @NonNull
  public final NB_TextView cancellationPolicyText;

  @NonNull
  public final RelativeLayout containerCancelationPolicy;

  protected ItemCancellationPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView cancelationPolicyHeader, NB_TextView cancellationPolicyText,
      RelativeLayout containerCancelationPolicy) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelationPolicyHeader = cancelationPolicyHeader;
    this.cancellationPolicyText = cancellationPolicyText;
    this.containerCancelationPolicy = containerCancelationPolicy;
  }

  @NonNull
  public static ItemCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches only when attachToRoot is true,
    // then returns the binding typed to this class.
    return ViewDataBinding.<ItemCancellationPolicyBinding>inflateInternal(inflater, R.layout.item_cancellation_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemCancellationPolicyBinding>inflateInternal(inflater, R.layout.item_cancellation_policy, null, false, component);
  }

  public static ItemCancellationPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancellationPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the view and this layout id and returns a ViewDataBinding, which is
    // narrowed here by cast.
    return (ItemCancellationPolicyBinding)bind(component, view, R.layout.item_cancellation_policy);
  }
}
