/*
 * Declares the data-binding type for the pay-bill popup cashback section. Public final fields give
 * typed access to its barriers, groups and text views, and static factories create or attach an
 * instance. The fields are filled once through the protected constructor, which a concrete
 * subclass calls after resolving each view. Every inflate and bind overload ends in
 * ViewDataBinding, either inflateInternal or bind, with this layout's resource id. The shorter
 * overloads fill in the default component from DataBindingUtil. No bindable variables are
 * declared, so the binding only exposes views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutPayBillPopupCashbackSectionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier billAfterDiscountSection;

  @NonNull
  public final NB_TextView billAfterDiscountText;

  @NonNull
  public final NB_TextView billAfterDiscountTitle;

  @NonNull
  public final NB_TextView billAmountText;

  @NonNull
  public final NB_TextView billAmountTitle;

  @NonNull
  public final NB_TextView cashbackInfo;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group merchantCashbackSection;

  @NonNull
  public final NB_TextView merchantCashbackText;

  @NonNull
  public final NB_TextView merchantCashbackTitle;

  @NonNull
  public final Group mellatraCashbackSection;

  @NonNull
  public final NB_TextView mellatraCashbackText;

  @NonNull
  public final NB_TextView mellatraCashbackTitle;

  @NonNull
  public final NB_TextView promoTag;

  @NonNull
  public final NB_TextView totalCashbackText;

  @NonNull
  public final NB_TextView totalCashbackTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The Impl subclass passes zero because
   * it observes no fields.
   */
  protected LayoutPayBillPopupCashbackSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier3, Barrier barrier4, Barrier billAfterDiscountSection,
      NB_TextView billAfterDiscountText, NB_TextView billAfterDiscountTitle,
      NB_TextView billAmountText, NB_TextView billAmountTitle, NB_TextView cashbackInfo,
      Group merchantCashbackSection, NB_TextView merchantCashbackText,
      NB_TextView merchantCashbackTitle, Group mellatraCashbackSection,
      NB_TextView mellatraCashbackText, NB_TextView mellatraCashbackTitle, NB_TextView promoTag,
      NB_TextView totalCashbackText, NB_TextView totalCashbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.billAfterDiscountSection = billAfterDiscountSection;
    this.billAfterDiscountText = billAfterDiscountText;
    this.billAfterDiscountTitle = billAfterDiscountTitle;
    this.billAmountText = billAmountText;
    this.billAmountTitle = billAmountTitle;
    this.cashbackInfo = cashbackInfo;
    this.merchantCashbackSection = merchantCashbackSection;
    this.merchantCashbackText = merchantCashbackText;
    this.merchantCashbackTitle = merchantCashbackTitle;
    this.mellatraCashbackSection = mellatraCashbackSection;
    this.mellatraCashbackText = mellatraCashbackText;
    this.mellatraCashbackTitle = mellatraCashbackTitle;
    this.promoTag = promoTag;
    this.totalCashbackText = totalCashbackText;
    this.totalCashbackTitle = totalCashbackTitle;
  }

  @NonNull
  public static LayoutPayBillPopupCashbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayBillPopupCashbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns the binding it
    // creates, cast to this type. attachToRoot is handed through unchanged.
    return ViewDataBinding.<LayoutPayBillPopupCashbackSectionBinding>inflateInternal(inflater, R.layout.layout_pay_bill_popup_cashback_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayBillPopupCashbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayBillPopupCashbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches: the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutPayBillPopupCashbackSectionBinding>inflateInternal(inflater, R.layout.layout_pay_bill_popup_cashback_section, null, false, component);
  }

  public static LayoutPayBillPopupCashbackSectionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayBillPopupCashbackSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id over the given view. The cast
    // assumes the view was inflated from this layout.
    return (LayoutPayBillPopupCashbackSectionBinding)bind(component, view, R.layout.layout_pay_bill_popup_cashback_section);
  }
}
