/*
 * Declares the typed view handles and the section variable for the mlp_timing_info layout, and
 * leaves the binding behaviour to a concrete subclass. Every inflate and bind overload funnels
 * into the ViewDataBinding helpers with the same layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. Fields are assigned once in the
 * constructor from views the subclass has already mapped.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpTimingInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout timingSection;

  @NonNull
  public final NB_TextView timingTitle;

  @NonNull
  public final View viewMarginBottom;

  /**
   * Holds the last value given to setSection; getSection reads it back, and it is null until set.
   */
  @Bindable
  protected MLPSection mSection;

  protected MlpTimingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout timingSection, NB_TextView timingTitle,
      View viewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.timingSection = timingSection;
    this.timingTitle = timingTitle;
    this.viewMarginBottom = viewMarginBottom;
  }

  /**
   * The subclass stores the value in mSection.
   */
  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpTimingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpTimingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<MlpTimingInfoBinding>inflateInternal(inflater, R.layout.mlp_timing_info, root, attachToRoot, component);
  }

  @NonNull
  public static MlpTimingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpTimingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<MlpTimingInfoBinding>inflateInternal(inflater, R.layout.mlp_timing_info, null, false, component);
  }

  @NonNull
  public static MlpTimingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpTimingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against mlp_timing_info and narrows the result to this type.
    return (MlpTimingInfoBinding)bind(component, view, R.layout.mlp_timing_info);
  }
}
