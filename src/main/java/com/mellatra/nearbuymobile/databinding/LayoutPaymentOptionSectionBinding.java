/*
 * Abstract data-binding base for the payment option section layout: it holds the container and the
 * expanded list view, keeps the bindable section header that subclasses set through
 * setSectionHeader, and offers static inflate and bind entry points. Each non-deprecated overload
 * fills in DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which hands
 * R.layout.layout_payment_option_section to the data binding library.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;

public abstract class LayoutPaymentOptionSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvPaymentOptions;

  @NonNull
  public final NB_ExpandedListView lvPaymentOptions;

  /**
   * Written by setSectionHeader in the subclass; getSectionHeader returns it unchanged, null until
   * set.
   */
  @Bindable
  protected String mSectionHeader;

  protected LayoutPaymentOptionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvPaymentOptions, NB_ExpandedListView lvPaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPaymentOptions = cvPaymentOptions;
    this.lvPaymentOptions = lvPaymentOptions;
  }

  public abstract void setSectionHeader(@Nullable String sectionHeader);

  @Nullable
  public String getSectionHeader() {
    return mSectionHeader;
  }

  @NonNull
  public static LayoutPaymentOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentOptionSectionBinding>inflateInternal(inflater, R.layout.layout_payment_option_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutPaymentOptionSectionBinding>inflateInternal(inflater, R.layout.layout_payment_option_section, null, false, component);
  }

  public static LayoutPaymentOptionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentOptionSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout's ID; the result is cast to this type.
    return (LayoutPaymentOptionSectionBinding)bind(component, view, R.layout.layout_payment_option_section);
  }
}
