/*
 * Gives typed, non-null access to the views of the activity_merchant_call layout. These are a
 * header with a back button and two title lines, a heading over a ListView, and a RelativeLayout
 * panel holding text fields, a linear container and a close image. Callers obtain an instance only
 * through the static inflate or bind methods. The overloads without a component substitute
 * DataBindingUtil's default one, and every path reaches the framework with
 * R.layout.activity_merchant_call, which creates the concrete subclass. That subclass passes the
 * resolved views to the protected constructor, whose assignments are the only writes these final
 * fields receive.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityMerchantCallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout headerParent;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivMolCross;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final RelativeLayout llMolPopup;

  /**
   * Unlike the other fields, this one holds the layout's root view (slot 0 in the subclass). It is
   * the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llParentMerchantCall;

  @NonNull
  public final LinearLayout llViewRoot;

  @NonNull
  public final LinearLayout llViewRootFooter;

  @NonNull
  public final ListView lvMerchantPhoneNumbers;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvHeaderSubTxt;

  @NonNull
  public final NB_TextView tvHeaderTxt;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvMolDealCount;

  @NonNull
  public final NB_TextView tvMolSubtitle;

  @NonNull
  public final NB_TextView tvMolTitle;

  @NonNull
  public final NB_TextView tvStartingPrice;

  protected ActivityMerchantCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout headerParent, ImageButton ivBack, ImageView ivMolCross, LinearLayout llCta,
      RelativeLayout llMolPopup, LinearLayout llParentMerchantCall, LinearLayout llViewRoot,
      LinearLayout llViewRootFooter, ListView lvMerchantPhoneNumbers, RelativeLayout rlHeader,
      NB_TextView tvCta, NB_TextView tvHeaderSubTxt, NB_TextView tvHeaderTxt, NB_TextView tvHeading,
      NB_TextView tvMolDealCount, NB_TextView tvMolSubtitle, NB_TextView tvMolTitle,
      NB_TextView tvStartingPrice) {
    // Super must run first so the base class owns the root before any field refers into its tree.
    // The subclass shown passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerParent = headerParent;
    this.ivBack = ivBack;
    this.ivMolCross = ivMolCross;
    this.llCta = llCta;
    this.llMolPopup = llMolPopup;
    this.llParentMerchantCall = llParentMerchantCall;
    this.llViewRoot = llViewRoot;
    this.llViewRootFooter = llViewRootFooter;
    this.lvMerchantPhoneNumbers = lvMerchantPhoneNumbers;
    this.rlHeader = rlHeader;
    this.tvCta = tvCta;
    this.tvHeaderSubTxt = tvHeaderSubTxt;
    this.tvHeaderTxt = tvHeaderTxt;
    this.tvHeading = tvHeading;
    this.tvMolDealCount = tvMolDealCount;
    this.tvMolSubtitle = tvMolSubtitle;
    this.tvMolTitle = tvMolTitle;
    this.tvStartingPrice = tvStartingPrice;
  }

  @NonNull
  public static ActivityMerchantCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and otherwise defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityMerchantCallBinding>inflateInternal(inflater, R.layout.activity_merchant_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached. The caller is
    // responsible for adding it to a window or container.
    return ViewDataBinding.<ActivityMerchantCallBinding>inflateInternal(inflater, R.layout.activity_merchant_call, null, false, component);
  }

  public static ActivityMerchantCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast succeeds only when the view was
    // inflated from activity_merchant_call.
    return (ActivityMerchantCallBinding)bind(component, view, R.layout.activity_merchant_call);
  }
}
