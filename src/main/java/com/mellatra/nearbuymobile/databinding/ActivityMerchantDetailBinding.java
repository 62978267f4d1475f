/*
 * Holds typed references to the views of the activity_merchant_detail layout and one click-handler
 * variable. Its static methods either inflate that layout or attach to a view tree already
 * inflated from it. The inflate and bind overloads without a component argument fetch the default
 * component from DataBindingUtil and forward to the deprecated overloads, which call into
 * ViewDataBinding. The concrete subclass assigns every view field once in its constructor and
 * implements setAnimClickHandler. getAnimClickHandler reads back the field that setter writes.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The constructor is protected, so callers get instances from the static inflate and bind methods
 * below rather than by constructing this type.
 */
public abstract class ActivityMerchantDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout favImageHeader;

  @NonNull
  public final ImageView favImageHeaderIcon;

  @NonNull
  public final LinearLayout footerMerchantDetail;

  @NonNull
  public final ProgressBar footerProgressBar;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final NB_TextView headerDealTitle;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout llFooterMerchantDetail;

  @NonNull
  public final RelativeLayout llMainHeader;

  @NonNull
  public final ListView lvMerchantDetail;

  @NonNull
  public final AppProgressBar progressBarDetail;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton shareImageHeader;

  @NonNull
  public final LinearLayout shareLayoutHeader;

  /**
   * Wraps a ViewStub, so the expanded-image views do not exist until the stub is inflated; check
   * isInflated or getBinding before touching its contents.
   */
  @NonNull
  public final ViewStubProxy stubImageExpandedView;

  /**
   * Last handler passed to setAnimClickHandler, null until one is set; the subclass reads it on
   * each rebind to wire the header click listeners.
   */
  protected @Nullable MerchantDetailActivity.ClickHandler mAnimClickHandler;

  protected ActivityMerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout favImageHeader, ImageView favImageHeaderIcon,
      LinearLayout footerMerchantDetail, ProgressBar footerProgressBar, ImageView headerBack,
      NB_TextView headerDealTitle, View headerDivider, LinearLayout llFooterMerchantDetail,
      RelativeLayout llMainHeader, ListView lvMerchantDetail, AppProgressBar progressBarDetail,
      RelativeLayout rootView, ImageButton shareImageHeader, LinearLayout shareLayoutHeader,
      ViewStubProxy stubImageExpandedView) {
    // The local field count tells the base class how many observable fields this binding watches;
    // the subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.favImageHeader = favImageHeader;
    this.favImageHeaderIcon = favImageHeaderIcon;
    this.footerMerchantDetail = footerMerchantDetail;
    this.footerProgressBar = footerProgressBar;
    this.headerBack = headerBack;
    this.headerDealTitle = headerDealTitle;
    this.headerDivider = headerDivider;
    this.llFooterMerchantDetail = llFooterMerchantDetail;
    this.llMainHeader = llMainHeader;
    this.lvMerchantDetail = lvMerchantDetail;
    this.progressBarDetail = progressBarDetail;
    this.rootView = rootView;
    this.shareImageHeader = shareImageHeader;
    this.shareLayoutHeader = shareLayoutHeader;
    this.stubImageExpandedView = stubImageExpandedView;
  }

  /**
   * Implementations store the handler and schedule a rebind instead of wiring listeners during the
   * call, so views pick up the handler on the next binding pass.
   */
  public abstract void setAnimClickHandler(@Nullable MerchantDetailActivity.ClickHandler animClickHandler);

  @Nullable
  public MerchantDetailActivity.ClickHandler getAnimClickHandler() {
    return mAnimClickHandler;
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, which is null when none
    // has been set; that null is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_merchant_detail, adds it to root only when
    // attachToRoot is true, and returns the binding for that layout cast to this type.
    return ViewDataBinding.<ActivityMerchantDetailBinding>inflateInternal(inflater, R.layout.activity_merchant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree; the caller must add getRoot()
    // to a container or set it as the content view.
    return ViewDataBinding.<ActivityMerchantDetailBinding>inflateInternal(inflater, R.layout.activity_merchant_detail, null, false, component);
  }

  public static ActivityMerchantDetailBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but with the default component looked up first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_merchant_detail, because the
    // layout id passed here selects which binding type is created.
    return (ActivityMerchantDetailBinding)bind(component, view, R.layout.activity_merchant_detail);
  }
}
