/*
 * Base type for the data-binding form of the item_payment_offers layout, holding six child views
 * as public fields. Its static methods build or wrap the view through ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none. The concrete subclass fills the
 * fields through the protected constructor, and the factories return that subclass typed as this
 * class.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPaymentOffersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final NB_TextView ivBankOfferTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final NB_TextView tvOfferSubtitle;

  /**
   * _localFieldCount is handed to the ViewDataBinding constructor unchanged; the subclass passes
   * 0.
   */
  protected ItemPaymentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView ivBankIcon, NB_TextView ivBankOfferTitle, ImageView ivImage,
      LinearLayout llOffer, NB_TextView tvOfferSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivBankIcon = ivBankIcon;
    this.ivBankOfferTitle = ivBankOfferTitle;
    this.ivImage = ivImage;
    this.llOffer = llOffer;
    this.tvOfferSubtitle = tvOfferSubtitle;
  }

  /**
   * Delegates to the four-argument form with the default component, so callers need no component
   * object.
   */
  @NonNull
  public static ItemPaymentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the optional root and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ItemPaymentOffersBinding>inflateInternal(inflater, R.layout.item_payment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant: routes through the two-argument form below, which inflates with a null
    // root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOffersBinding>inflateInternal(inflater, R.layout.item_payment_offers, null, false, component);
  }

  /**
   * Carries no NonNull annotation, unlike the inflate methods; it defers to the component-taking
   * bind with the default component.
   */
  public static ItemPaymentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the view using the given layout; the result is
    // cast to this type.
    return (ItemPaymentOffersBinding)bind(component, view, R.layout.item_payment_offers);
  }
}
