/*
 * Declares the data-binding holder for item_selected_offer, exposing the offer-detail container
 * and five text views, with no binding variables. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_selected_offer, filling in DataBindingUtil's default
 * component when none is given. The fields are final and set once in the constructor, which a
 * subclass calls with the views already resolved.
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

 public abstract class ItemSelectedOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOfferDetail;

  @NonNull
  public final NB_TextView tvOfferPrice;

  @NonNull
  public final NB_TextView tvOfferTitle;

  @NonNull
  public final NB_TextView tvQuantity;

  @NonNull
  public final NB_TextView tvRefundable;

  @NonNull
  public final NB_TextView tvSavingsMsg;

  /**
   * The views are expected in alphabetical field order, from llOfferDetail to tvSavingsMsg, which
   * differs from their index order in the layout; a subclass must match this sequence.
   */
  protected ItemSelectedOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOfferDetail, NB_TextView tvOfferPrice, NB_TextView tvOfferTitle,
      NB_TextView tvQuantity, NB_TextView tvRefundable, NB_TextView tvSavingsMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOfferDetail = llOfferDetail;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferTitle = tvOfferTitle;
    this.tvQuantity = tvQuantity;
    this.tvRefundable = tvRefundable;
    this.tvSavingsMsg = tvSavingsMsg;
  }

  @NonNull
  public static ItemSelectedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedOfferBinding>inflateInternal(inflater, R.layout.item_selected_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the root in XML are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemSelectedOfferBinding>inflateInternal(inflater, R.layout.item_selected_offer, null, false, component);
  }

  public static ItemSelectedOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime pairs item_selected_offer with a subclass of this type.
    return (ItemSelectedOfferBinding)bind(component, view, R.layout.item_selected_offer);
  }
}
