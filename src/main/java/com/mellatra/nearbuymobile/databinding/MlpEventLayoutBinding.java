/*
 * Declares the data-binding base for the mlp_event_layout layout: five child views as final fields
 * plus a bindable MLPSection variable. The static inflate and bind methods go through
 * ViewDataBinding to obtain the concrete binding for this layout, using the default binding
 * component unless one is passed to the deprecated overloads. The subclass supplies setSection,
 * and getSection reads back the stored value.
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

public abstract class MlpEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctaSection;

  @NonNull
  public final LinearLayout llEventSection;

  @NonNull
  public final NB_TextView tvCtaButton;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Written by the subclass's setSection; null until a section is set.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected MlpEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctaSection, LinearLayout llEventSection, NB_TextView tvCtaButton,
      NB_TextView tvSubtitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaSection = ctaSection;
    this.llEventSection = llEventSection;
    this.tvCtaButton = tvCtaButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, typed as
    // this class.
    return ViewDataBinding.<MlpEventLayoutBinding>inflateInternal(inflater, R.layout.mlp_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MlpEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MlpEventLayoutBinding>inflateInternal(inflater, R.layout.mlp_event_layout, null, false, component);
  }

  public static MlpEventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id; the cast assumes the view
    // was inflated from mlp_event_layout.
    return (MlpEventLayoutBinding)bind(component, view, R.layout.mlp_event_layout);
  }
}
