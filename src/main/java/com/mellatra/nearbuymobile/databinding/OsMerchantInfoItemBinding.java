/*
 * Declares the typed view handles for the os_merchant_info_item layout and the static ways to
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with that
 * layout id, and every bind overload ends in the inherited bind with the same id, so all paths
 * yield a binding for this one layout. A concrete subclass such as OsMerchantInfoItemBindingImpl
 * resolves the views and passes them to the constructor. Callers read the final fields after
 * inflation and cannot reassign them.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsMerchantInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvMerchantAddress;

  @NonNull
  public final NB_TextView tvMerchantName;

  /**
   * The views arrive already resolved, so the constructor only stores them; _localFieldCount is
   * the number of observable fields the binding will track.
   */
  protected OsMerchantInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView ivImage, RelativeLayout rlViewRoot,
      NB_TextView tvMerchantAddress, NB_TextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.rlViewRoot = rlViewRoot;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantName = tvMerchantName;
  }

  @NonNull
  public static OsMerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, so most callers never pass a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsMerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only to build layout parameters for the new root,
    // and the caller must add the view later.
    return ViewDataBinding.<OsMerchantInfoItemBinding>inflateInternal(inflater, R.layout.os_merchant_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsMerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout parameters are not applied and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsMerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OsMerchantInfoItemBinding>inflateInternal(inflater, R.layout.os_merchant_info_item, null, false, component);
  }

  @NonNull
  public static OsMerchantInfoItemBinding bind(@NonNull View view) {
    // For a view already inflated from os_merchant_info_item, reusing the default component like
    // the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsMerchantInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup returns a binding for this layout, and a view from another
    // layout would not produce this type.
    return (OsMerchantInfoItemBinding)bind(component, view, R.layout.os_merchant_info_item);
  }
}
