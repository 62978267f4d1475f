/*
 * Declares the typed binding for the voucher detail header: a merchant image, a CardView, and
 * merchant name and address texts. All inflate and bind overloads target
 * R.layout.layout_voucher_detail_header through ViewDataBinding, which chooses the concrete class
 * that fills the four fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutVoucherDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final CardView rlImg;

  @NonNull
  public final NB_TextView tvMerchantAddress;

  @NonNull
  public final NB_TextView tvMerchantName;

  /**
   * tvMerchantAddress and tvMerchantName share a type, so the concrete class must pass them in
   * exactly this order, address before name, or the two texts swap silently.
   */
  protected LayoutVoucherDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMerchant, CardView rlImg, NB_TextView tvMerchantAddress,
      NB_TextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMerchant = ivMerchant;
    this.rlImg = rlImg;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantName = tvMerchantName;
  }

  @NonNull
  public static LayoutVoucherDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoucherDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutVoucherDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_voucher_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoucherDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoucherDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but with no parent and no attach.
    return ViewDataBinding.<LayoutVoucherDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_voucher_detail_header, null, false, component);
  }

  public static LayoutVoucherDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoucherDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated header view and casts the result to this type.
    return (LayoutVoucherDetailHeaderBinding)bind(component, view, R.layout.layout_voucher_detail_header);
  }
}
