/*
 * Holds typed references to the eleven views of the os_option_info_item layout and offers the
 * static inflate and bind entry points for it. The views cover an offer detail block with title
 * and subtitle, a price block with MRP, MSP, savings and quantity texts, a footer view, a
 * separator image and the root LinearLayout. Each inflate overload ends in inflateInternal with
 * R.layout.os_option_info_item, and each bind overload ends in the inherited bind with that id.
 * OsOptionInfoItemBindingImpl resolves the views and passes them in, and the fields are final once
 * set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsOptionInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOfferDetail;

  @NonNull
  public final LinearLayout llPriceInfo;

  /**
   * The root of this layout is a LinearLayout even though the field is named rlViewRoot.
   */
  @NonNull
  public final LinearLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvMrp;

  @NonNull
  public final NB_TextView tvMsp;

  @NonNull
  public final NB_TextView tvQty;

  @NonNull
  public final NB_TextView tvSavings;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Typed only as View, so callers can rely on nothing beyond base View methods.
   */
  @NonNull
  public final View viewFooter;

  @NonNull
  public final ImageView viewSeperator;

  /**
   * Stores the resolved views one by one; the base constructor receives the root and the count of
   * observable fields to track.
   */
  protected OsOptionInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOfferDetail, LinearLayout llPriceInfo, LinearLayout rlViewRoot,
      NB_TextView tvMrp, NB_TextView tvMsp, NB_TextView tvQty, NB_TextView tvSavings,
      NB_TextView tvSubtitle, NB_TextView tvTitle, View viewFooter, ImageView viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOfferDetail = llOfferDetail;
    this.llPriceInfo = llPriceInfo;
    this.rlViewRoot = rlViewRoot;
    this.tvMrp = tvMrp;
    this.tvMsp = tvMsp;
    this.tvQty = tvQty;
    this.tvSavings = tvSavings;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewFooter = viewFooter;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static OsOptionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload that does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOptionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the root, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<OsOptionInfoItemBinding>inflateInternal(inflater, R.layout.os_option_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsOptionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent path, forwarding through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOptionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's declared layout parameters are not applied
    // and nothing is attached.
    return ViewDataBinding.<OsOptionInfoItemBinding>inflateInternal(inflater, R.layout.os_option_info_item, null, false, component);
  }

  @NonNull
  public static OsOptionInfoItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from os_option_info_item, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOptionInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and its result is cast to this type.
    return (OsOptionInfoItemBinding)bind(component, view, R.layout.os_option_info_item);
  }
}
