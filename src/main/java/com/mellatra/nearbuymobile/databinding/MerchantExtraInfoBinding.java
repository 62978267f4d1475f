/*
 * Declares the binding type for the merchant extra info layout: three view fields and the bindable
 * section model. The concrete subclass implements setSection. Every inflate and bind overload here
 * resolves through ViewDataBinding to a binding for R.layout.merchant_extra_info, and the
 * overloads that are not deprecated supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MerchantExtraInfoBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView description;

  @NonNull
  public final FlexboxLayout socialLinkSection;

  @NonNull
  public final NB_TextView title;

  /**
   * Written by the subclass's setSection; getSection returns whatever was last set, possibly null.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the three views are passed in by
   * the subclass after it maps the layout.
   */
  protected MerchantExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView description, FlexboxLayout socialLinkSection, NB_TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.socialLinkSection = socialLinkSection;
    this.title = title;
  }

  /**
   * The implementation in this document stores the section, sets its dirty bit and requests a
   * rebind so the title follows the section's heading.
   */
  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<MerchantExtraInfoBinding>inflateInternal(inflater, R.layout.merchant_extra_info, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MerchantExtraInfoBinding>inflateInternal(inflater, R.layout.merchant_extra_info, null, false, component);
  }

  @NonNull
  public static MerchantExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the merchant extra info layout.
    return (MerchantExtraInfoBinding)bind(component, view, R.layout.merchant_extra_info);
  }
}
