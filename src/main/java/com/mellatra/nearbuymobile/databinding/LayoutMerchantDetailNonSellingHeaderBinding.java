/*
 * Holds typed references to the eight views of the non-selling merchant header layout, and the
 * static factories that inflate or attach a binding for it. Every inflate and bind path ends in
 * the AndroidX data binding runtime with R.layout.layout_merchant_detail_non_selling_header, and
 * the concrete subclass it returns fills the fields through the protected constructor. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overload that takes one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Only the view references and factories live here; tracking whether a rebind is pending is left
 * to a subclass.
 */
public abstract class LayoutMerchantDetailNonSellingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerExpiryMsg;

  @NonNull
  public final ImageView ivExpiryMsg;

  @NonNull
  public final LinearLayout llExpiryMsg;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llNonSellingMerchant;

  @NonNull
  public final RelativeLayout rlRequestOffer;

  @NonNull
  public final NB_TextView tvExpiryMsg;

  @NonNull
  public final NB_TextView tvInfoRequestOffer;

  @NonNull
  public final NB_TextView tvRequestOffer;

  /**
   * The views arrive in alphabetical field order, so a subclass must pass them in exactly this
   * sequence or the casts will assign the wrong views.
   */
  protected LayoutMerchantDetailNonSellingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerExpiryMsg, ImageView ivExpiryMsg, LinearLayout llExpiryMsg,
      LinearLayout llNonSellingMerchant, RelativeLayout rlRequestOffer, NB_TextView tvExpiryMsg,
      NB_TextView tvInfoRequestOffer, NB_TextView tvRequestOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerExpiryMsg = dividerExpiryMsg;
    this.ivExpiryMsg = ivExpiryMsg;
    this.llExpiryMsg = llExpiryMsg;
    this.llNonSellingMerchant = llNonSellingMerchant;
    this.rlRequestOffer = rlRequestOffer;
    this.tvExpiryMsg = tvExpiryMsg;
    this.tvInfoRequestOffer = tvInfoRequestOffer;
    this.tvRequestOffer = tvRequestOffer;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. If it is false, the caller adds
   * getRoot() to the hierarchy itself.
   */
  @NonNull
  public static LayoutMerchantDetailNonSellingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailNonSellingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and lets the runtime build the matching
    // binding around the new tree.
    return ViewDataBinding.<LayoutMerchantDetailNonSellingHeaderBinding>inflateInternal(inflater, R.layout.layout_merchant_detail_non_selling_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantDetailNonSellingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in a call with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailNonSellingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMerchantDetailNonSellingHeaderBinding>inflateInternal(inflater, R.layout.layout_merchant_detail_non_selling_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_merchant_detail_non_selling_header.
   */
  public static LayoutMerchantDetailNonSellingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantDetailNonSellingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind looks the binding up through the runtime, and the cast narrows
    // the result to this type.
    return (LayoutMerchantDetailNonSellingHeaderBinding)bind(component, view, R.layout.layout_merchant_detail_non_selling_header);
  }
}
