/*
 * Declares the typed views of the os_bank_offers_item data-binding layout: the LinearLayout root,
 * an inner LinearLayout, an NB_ExpandedListView and an NB_TextView title. The static factories
 * either inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view
 * through ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated variant.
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
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsBankOffersItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llPaymentOffers;

  @NonNull
  public final NB_ExpandedListView lvPaymentOffers;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores the
   * four views it was given.
   */
  protected OsBankOffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainView, LinearLayout llPaymentOffers,
      NB_ExpandedListView lvPaymentOffers, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
    this.llPaymentOffers = llPaymentOffers;
    this.lvPaymentOffers = lvPaymentOffers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OsBankOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsBankOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates os_bank_offers_item against root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<OsBankOffersItemBinding>inflateInternal(inflater, R.layout.os_bank_offers_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsBankOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsBankOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<OsBankOffersItemBinding>inflateInternal(inflater, R.layout.os_bank_offers_item, null, false, component);
  }

  @NonNull
  public static OsBankOffersItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsBankOffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from os_bank_offers_item.
    return (OsBankOffersItemBinding)bind(component, view, R.layout.os_bank_offers_item);
  }
}
