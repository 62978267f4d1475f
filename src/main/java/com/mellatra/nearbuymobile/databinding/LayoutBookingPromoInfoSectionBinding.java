/*
 * Holds the views of the booking promo info layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.layout_booking_promo_info_section. The short forms fill
 * in DataBindingUtil.getDefaultComponent() as the component.
 * LayoutBookingPromoInfoSectionBindingImpl finds the five views and hands them to the protected
 * constructor, which assigns each field once.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Base binding for layout_booking_promo_info_section.
 */
public abstract class LayoutBookingPromoInfoSectionBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the inflated tree and is never reassigned
   * afterward.
   */
  @NonNull
  public final LinearLayout bookingPromoInfoParent;

  @NonNull
  public final LinearLayout llPromoApplied;

  @NonNull
  public final NB_TextView tvCashbackInfo;

  @NonNull
  public final NB_TextView tvPromocode;

  @NonNull
  public final NB_TextView tvTxtCodeApplied;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it goes straight to
   * ViewDataBinding unchanged.
   */
  protected LayoutBookingPromoInfoSectionBinding(Object _bindingComponent, View _root, int
      _localFieldCount, LinearLayout bookingPromoInfoParent, LinearLayout llPromoApplied,
      NB_TextView tvCashbackInfo, NB_TextView tvPromocode, NB_TextView tvTxtCodeApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPromoInfoParent = bookingPromoInfoParent;
    this.llPromoApplied = llPromoApplied;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvPromocode = tvPromocode;
    this.tvTxtCodeApplied = tvTxtCodeApplied;
  }

  @NonNull
  public static LayoutBookingPromoInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBookingPromoInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the result comes back already typed as this
    // binding.
    return ViewDataBinding.<LayoutBookingPromoInfoSectionBinding>inflateInternal(inflater, R.layout.layout_booking_promo_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookingPromoInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes on to inflate with no parent and no attaching, so layout_ attributes on the root
    // element wait until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBookingPromoInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingPromoInfoSectionBinding>inflateInternal(inflater, R.layout.layout_booking_promo_info_section, null, false, component);
  }

  @NonNull
  public static LayoutBookingPromoInfoSectionBinding bind(@NonNull View view) {
    // No inflation happens here; the binding is built over the view that is passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBookingPromoInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view came from layout_booking_promo_info_section, the layout id
    // passed along.
    return (LayoutBookingPromoInfoSectionBinding)bind(component, view, R.layout.layout_booking_promo_info_section);
  }
}
