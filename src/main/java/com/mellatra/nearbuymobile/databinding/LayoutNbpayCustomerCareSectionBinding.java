/*
 * Gives typed access to the three NB_TextViews of the customer-care section, held as cta, question
 * and timingText. Inflation goes through ViewDataBinding.inflateInternal and binding goes through
 * ViewDataBinding.bind, both keyed by R.layout.layout_nbpay_customer_care_section. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the library supplies the
 * concrete subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutNbpayCustomerCareSectionBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView cta;

  @NonNull
  public final NB_TextView question;

  @NonNull
  public final NB_TextView timingText;

  /**
   * The subclass passes the three text views found in the inflated tree, and the final fields keep
   * them fixed for the binding's life.
   */
  protected LayoutNbpayCustomerCareSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView cta, NB_TextView question, NB_TextView timingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.question = question;
    this.timingText = timingText;
  }

  @NonNull
  public static LayoutNbpayCustomerCareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNbpayCustomerCareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNbpayCustomerCareSectionBinding>inflateInternal(inflater, R.layout.layout_nbpay_customer_care_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNbpayCustomerCareSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNbpayCustomerCareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the section unattached, leaving the caller to add it
    // to a parent.
    return ViewDataBinding.<LayoutNbpayCustomerCareSectionBinding>inflateInternal(inflater, R.layout.layout_nbpay_customer_care_section, null, false, component);
  }

  public static LayoutNbpayCustomerCareSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNbpayCustomerCareSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout's id.
    return (LayoutNbpayCustomerCareSectionBinding)bind(component, view, R.layout.layout_nbpay_customer_care_section);
  }
}
