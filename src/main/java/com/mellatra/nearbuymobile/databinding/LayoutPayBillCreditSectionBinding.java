/*
 * Declares the typed view fields for the pay-bill credit section, exposing ConstraintLayout
 * Barrier and Group helpers alongside the text and checkbox views. Callers get an instance through
 * inflate or bind. Each overload passes R.layout.layout_pay_bill_credit_section to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is supplied. A
 * generated subclass provides all fifteen views through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutPayBillCreditSectionBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that sits at the edge of the views it references. It
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrier15;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references
   * at once. That avoids setting each referenced view separately.
   */
  @NonNull
  public final Group billAmountSection;

  @NonNull
  public final NB_TextView billAmountText;

  @NonNull
  public final NB_TextView billAmountTitle;

  /**
   * The generated subclass looks this checkbox up under the use_my_credits_section id, not under
   * an id matching this field's name.
   */
  @NonNull
  public final AppCompatCheckBox creditApplicable;

  @NonNull
  public final NB_TextView creditDeduction;

  @NonNull
  public final Barrier discountBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final Group instantDiscountSection;

  @NonNull
  public final NB_TextView instantDiscountText;

  @NonNull
  public final NB_TextView instantDiscountTitle;

  @NonNull
  public final NB_TextView netPaybleText;

  @NonNull
  public final NB_TextView netPaybleTitle;

  @NonNull
  public final NB_TextView useMyCreditsText;

  /**
   * Parameters follow the field order, which is alphabetical and not the order of the layout's
   * view slots. A subclass must therefore route each slot to the right parameter.
   */
  protected LayoutPayBillCreditSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier15, Group billAmountSection, NB_TextView billAmountText,
      NB_TextView billAmountTitle, AppCompatCheckBox creditApplicable, NB_TextView creditDeduction,
      Barrier discountBarrier, View divider, Barrier dividerBarrier, Group instantDiscountSection,
      NB_TextView instantDiscountText, NB_TextView instantDiscountTitle,
      NB_TextView netPaybleText, NB_TextView netPaybleTitle, NB_TextView useMyCreditsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier15 = barrier15;
    this.billAmountSection = billAmountSection;
    this.billAmountText = billAmountText;
    this.billAmountTitle = billAmountTitle;
    this.creditApplicable = creditApplicable;
    this.creditDeduction = creditDeduction;
    this.discountBarrier = discountBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.instantDiscountSection = instantDiscountSection;
    this.instantDiscountText = instantDiscountText;
    this.instantDiscountTitle = instantDiscountTitle;
    this.netPaybleText = netPaybleText;
    this.netPaybleTitle = netPaybleTitle;
    this.useMyCreditsText = useMyCreditsText;
  }

  @NonNull
  public static LayoutPayBillCreditSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayBillCreditSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPayBillCreditSectionBinding>inflateInternal(inflater, R.layout.layout_pay_bill_credit_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayBillCreditSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayBillCreditSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPayBillCreditSectionBinding>inflateInternal(inflater, R.layout.layout_pay_bill_credit_section, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_pay_bill_credit_section, because the result is
   * cast to this type.
   */
  public static LayoutPayBillCreditSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayBillCreditSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPayBillCreditSectionBinding)bind(component, view, R.layout.layout_pay_bill_credit_section);
  }
}
