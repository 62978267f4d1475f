/*
 * Declares the data-binding type for the payment footer. It has typed fields for a divider, four
 * image views and two linear layouts, plus one bindable StaticStringModel.PaymentScreen. The
 * abstract setPaymentScreen leaves storing the value and scheduling a rebind to a concrete
 * subclass. getPaymentScreen returns whatever was last stored, or null. The static inflate and
 * bind overloads all end in ViewDataBinding with this layout's resource id, and the shorter ones
 * fill in the default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;

public abstract class LayoutPaymentFooterBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llFooterLayout;

  @NonNull
  public final LinearLayout llImages;

  /**
   * Null until an implementation of setPaymentScreen stores a value.
   */
  @Bindable
  protected StaticStringModel.PaymentScreen mPaymentScreen;

  protected LayoutPaymentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      LinearLayout llFooterLayout, LinearLayout llImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llFooterLayout = llFooterLayout;
    this.llImages = llImages;
  }

  public abstract void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen paymentScreen);

  @Nullable
  public StaticStringModel.PaymentScreen getPaymentScreen() {
    return mPaymentScreen;
  }

  @NonNull
  public static LayoutPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding together; attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<LayoutPaymentFooterBinding>inflateInternal(inflater, R.layout.layout_payment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: no parent and no attachment.
    return ViewDataBinding.<LayoutPaymentFooterBinding>inflateInternal(inflater, R.layout.layout_payment_footer, null, false, component);
  }

  public static LayoutPaymentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (LayoutPaymentFooterBinding)bind(component, view, R.layout.layout_payment_footer);
  }
}
