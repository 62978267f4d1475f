/*
 * Abstract data binding for the redemption steps layout: it declares four view fields that a
 * subclass fills through its constructor, plus static entry points into the data binding library.
 * Each non-deprecated inflate or bind overload passes DataBindingUtil's default component to its
 * deprecated twin. The deprecated twin calls the library with R.layout.layout_redemption_steps and
 * casts the result to this type.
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
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutRedemptionStepsBinding extends ViewDataBinding {
  @NonNull
  public final NB_ExpandedListView listRedemptionSteps;

  @NonNull
  public final LinearLayout parentRedemptionSteps;

  @NonNull
  public final NB_TextView redemptionTitle;

  @NonNull
  public final NB_TextView tvRedemptionSteps;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view fields are
   * assigned right after super, before any subclass constructor code runs.
   */
  protected LayoutRedemptionStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_ExpandedListView listRedemptionSteps, LinearLayout parentRedemptionSteps,
      NB_TextView redemptionTitle, NB_TextView tvRedemptionSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRedemptionSteps = listRedemptionSteps;
    this.parentRedemptionSteps = parentRedemptionSteps;
    this.redemptionTitle = redemptionTitle;
    this.tvRedemptionSteps = tvRedemptionSteps;
  }

  @NonNull
  public static LayoutRedemptionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedemptionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it with the given component; the generic
    // argument types the returned binding.
    return ViewDataBinding.<LayoutRedemptionStepsBinding>inflateInternal(inflater, R.layout.layout_redemption_steps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedemptionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedemptionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view.
    return ViewDataBinding.<LayoutRedemptionStepsBinding>inflateInternal(inflater, R.layout.layout_redemption_steps, null, false, component);
  }

  @NonNull
  public static LayoutRedemptionStepsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from layout_redemption_steps; it adds the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedemptionStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the given root view, and the cast
    // assumes that binding is this type.
    return (LayoutRedemptionStepsBinding)bind(component, view, R.layout.layout_redemption_steps);
  }
}
