/*
 * Holds typed references to the views of the activity_merchant_detail_full_image layout, such as
 * the slideshow pager, the image list and the popup texts, plus two nullable Integer variables,
 * present and total. Static inflate and bind overloads create or attach the binding. Those without
 * a component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads that call into ViewDataBinding. The subclass assigns every view field once
 * in its constructor and implements the two setters; the getters only read back the fields those
 * setters write.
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
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ExtendedViewPager;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The constructor is protected, so callers obtain instances through inflate or bind.
 */
public abstract class ActivityMerchantDetailFullImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppBarLayout headerParent;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageButton ibLeftIcon;

  @NonNull
  public final RelativeLayout imageHeader;

  @NonNull
  public final ImageView ivMolCross;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final RelativeLayout llMolPopup;

  @NonNull
  public final LinearLayout llViewRootFooter;

  @NonNull
  public final ListView lvImages;

  @NonNull
  public final NB_TextView tvCta;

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

  @NonNull
  public final NB_TextView tvSubheading;

  @NonNull
  public final ExtendedViewPager vpDealSlideShow;

  /**
   * Last value given to setPresent, null until set; the subclass shows it as text in a view that
   * has no public field here.
   */
  protected @Nullable Integer mPresent;

  /**
   * Last value given to setTotal, null until set; shown as text by the subclass in a second view
   * without a public field.
   */
  protected @Nullable Integer mTotal;

  protected ActivityMerchantDetailFullImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, AppBarLayout headerParent, RelativeLayout headerView,
      ImageButton ibLeftIcon, RelativeLayout imageHeader, ImageView ivMolCross, LinearLayout llCta,
      RelativeLayout llMolPopup, LinearLayout llViewRootFooter, ListView lvImages, NB_TextView tvCta,
      NB_TextView tvHeading, NB_TextView tvMolDealCount, NB_TextView tvMolSubtitle,
      NB_TextView tvMolTitle, NB_TextView tvStartingPrice, NB_TextView tvSubheading,
      ExtendedViewPager vpDealSlideShow) {
    // The subclass passes 0 local fields, so this binding watches no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headerParent = headerParent;
    this.headerView = headerView;
    this.ibLeftIcon = ibLeftIcon;
    this.imageHeader = imageHeader;
    this.ivMolCross = ivMolCross;
    this.llCta = llCta;
    this.llMolPopup = llMolPopup;
    this.llViewRootFooter = llViewRootFooter;
    this.lvImages = lvImages;
    this.tvCta = tvCta;
    this.tvHeading = tvHeading;
    this.tvMolDealCount = tvMolDealCount;
    this.tvMolSubtitle = tvMolSubtitle;
    this.tvMolTitle = tvMolTitle;
    this.tvStartingPrice = tvStartingPrice;
    this.tvSubheading = tvSubheading;
    this.vpDealSlideShow = vpDealSlideShow;
  }

  /**
   * Implementations store the value and schedule a rebind; the text changes in the next binding
   * pass, not during this call.
   */
  public abstract void setPresent(@Nullable Integer present);

  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getPresent() {
    return mPresent;
  }

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static ActivityMerchantDetailFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component, which is null when none has been set, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantDetailFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_merchant_detail_full_image into root, attaching only when
    // attachToRoot is true, and casts the resulting binding to this type.
    return ViewDataBinding.<ActivityMerchantDetailFullImageBinding>inflateInternal(inflater, R.layout.activity_merchant_detail_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantDetailFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantDetailFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned tree is detached; the caller adds getRoot() where it
    // belongs.
    return ViewDataBinding.<ActivityMerchantDetailFullImageBinding>inflateInternal(inflater, R.layout.activity_merchant_detail_full_image, null, false, component);
  }

  public static ActivityMerchantDetailFullImageBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantDetailFullImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must root a tree inflated from activity_merchant_detail_full_image, since that
    // layout id selects the binding created.
    return (ActivityMerchantDetailFullImageBinding)bind(component, view, R.layout.activity_merchant_detail_full_image);
  }
}
