/*
 * Exposes the views of the mlp_more_info_layout resource as typed public fields and carries one
 * bindable MLPSection. The static inflate and bind methods all pass R.layout.mlp_more_info_layout
 * to ViewDataBinding, which builds a concrete subclass and hands it the views through the
 * protected constructor. setSection is abstract, so the subclass decides what a section does to
 * the views, while getSection just returns the stored field.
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

public abstract class MlpMoreInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewMarginBottom;

  /**
   * Written by the subclass's setSection and read back by getSection; it stays null until a
   * section is set.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * The view arguments arrive already cast from the subclass's bindings array and are stored as
   * they are; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected MlpMoreInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView description, View divider, LinearLayout infoSection, NB_TextView tvTitle,
      View viewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.infoSection = infoSection;
    this.tvTitle = tvTitle;
    this.viewMarginBottom = viewMarginBottom;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers without a component get the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlpMoreInfoLayoutBinding>inflateInternal(inflater, R.layout.mlp_more_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MlpMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached for the
    // caller to add.
    return ViewDataBinding.<MlpMoreInfoLayoutBinding>inflateInternal(inflater, R.layout.mlp_more_info_layout, null, false, component);
  }

  public static MlpMoreInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpMoreInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MlpMoreInfoLayoutBinding)bind(component, view, R.layout.mlp_more_info_layout);
  }
}
