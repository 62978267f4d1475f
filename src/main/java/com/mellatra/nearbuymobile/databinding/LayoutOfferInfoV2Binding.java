/*
 * Declares the data-binding base class for the offer info layout. It exposes seven views as public
 * final fields and one bindable variable, mItemData, a BookingStatusModel.BookingStatusSection.
 * setItemData is abstract, so the concrete binding class decides how a value is stored and
 * applied, while getItemData here only reads the protected field. The static inflate and bind
 * methods use the default component unless one is passed, then go through ViewDataBinding with
 * this layout's resource id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutOfferInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final NB_TextView directions;

  @NonNull
  public final CardView merchantImageCard;

  @NonNull
  public final ImageView merchantimage;

  @NonNull
  public final LinearLayout offerStatusLayout;

  /**
   * A ConstraintLayout Barrier, a helper that other views are positioned against; it is not a
   * layout container.
   */
  @NonNull
  public final Barrier offerStatusRefLayout;

  @NonNull
  public final NB_TextView offersubtitle;

  @NonNull
  public final NB_TextView offertitle;

  /**
   * Protected so the concrete class can write it; it stays null until setItemData assigns it.
   */
  @Bindable
  protected BookingStatusModel.BookingStatusSection mItemData;

  protected LayoutOfferInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView directions, CardView merchantImageCard, ImageView merchantimage,
      LinearLayout offerStatusLayout, Barrier offerStatusRefLayout, NB_TextView offersubtitle,
      NB_TextView offertitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directions = directions;
    this.merchantImageCard = merchantImageCard;
    this.merchantimage = merchantimage;
    this.offerStatusLayout = offerStatusLayout;
    this.offerStatusRefLayout = offerStatusRefLayout;
    this.offersubtitle = offersubtitle;
    this.offertitle = offertitle;
  }

  /**
   * Accepts null. What happens to the views is decided by the implementing class, not here.
   */
  public abstract void setItemData(
      @Nullable BookingStatusModel.BookingStatusSection itemData);

  @Nullable
  public BookingStatusModel.BookingStatusSection getItemData() {
    // Returns whatever the subclass last stored, or null if nothing has been set.
    return mItemData;
  }

  @NonNull
  public static LayoutOfferInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource to inflate and the binding class the library returns.
    return ViewDataBinding.<LayoutOfferInfoV2Binding>inflateInternal(inflater, R.layout.layout_offer_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfferInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<LayoutOfferInfoV2Binding>inflateInternal(inflater, R.layout.layout_offer_info_v2, null, false, component);
  }

  public static LayoutOfferInfoV2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfferInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this type.
    return (LayoutOfferInfoV2Binding)bind(component, view, R.layout.layout_offer_info_v2);
  }
}
