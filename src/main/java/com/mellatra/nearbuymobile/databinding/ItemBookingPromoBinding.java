/*
 * Wraps the item_booking_promo layout, whose only exposed view is an OmnipresentPromosView held in
 * promoView. The static inflate overloads build a fresh tree from the layout, and bind wraps an
 * existing one. Both reach the superclass with the layout id and return the concrete subclass.
 * promoView is assigned once in the protected constructor and never replaced.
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
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView;

public abstract class ItemBookingPromoBinding extends ViewDataBinding {
  /**
   * In the subclass this is slot 0 of the mapped array, which is the layout's root view itself.
   */
  @NonNull
  public final OmnipresentPromosView promoView;

  protected ItemBookingPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OmnipresentPromosView promoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoView = promoView;
  }

  /**
   * Adds the promo view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemBookingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingPromoBinding>inflateInternal(inflater, R.layout.item_booking_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the one-argument overload passes the default one.
   */
  @NonNull
  @Deprecated
  public static ItemBookingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingPromoBinding>inflateInternal(inflater, R.layout.item_booking_promo, null, false, component);
  }

  public static ItemBookingPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from item_booking_promo; the cast expects the binding made for
   * that layout.
   */
  @Deprecated
  public static ItemBookingPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingPromoBinding)bind(component, view, R.layout.item_booking_promo);
  }
}
