/*
 * Declares the data-binding class for the activity_redemption_location layout: public fields for
 * its views, a bindable RedemptionLocation variable, and static factories. Inflating factories
 * delegate to ViewDataBinding.inflateInternal, and the bind factories delegate to
 * ViewDataBinding.bind. Each passes the default binding component unless one is supplied
 * explicitly. The class is abstract, so the objects these factories return are instances of a
 * concrete subclass that implements setRedemptionLocation.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocation;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class ActivityRedemptionLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flMapParent;

  /**
   * A nested binding for an included layout rather than a view; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final HeaderBinding headerMap;

  @NonNull
  public final ImageView ivMolCross;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LinearLayout llDirection;

  /**
   * Declared as a RelativeLayout, while rlAddressDistance is declared as a LinearLayout; go by
   * these declared types when casting or editing the XML.
   */
  @NonNull
  public final RelativeLayout llMolPopup;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout llViewRootFooter;

  @NonNull
  public final View mapDivider;

  @NonNull
  public final LinearLayout rlAddressDistance;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvCtaViewOtherOutlets;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvMolDealCount;

  @NonNull
  public final NB_TextView tvMolSubtitle;

  @NonNull
  public final NB_TextView tvMolTitle;

  @NonNull
  public final NB_TextView tvStartingPrice;

  @NonNull
  public final NB_TextView tvStreetAddress;

  @Bindable
  protected RedemptionLocation mRedemptionLocation;

  protected ActivityRedemptionLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMap, FrameLayout flMapParent, HeaderBinding headerMap,
      ImageView ivMolCross, LinearLayout llCta, LinearLayout llDirection, RelativeLayout llMolPopup,
      RatingView llRating, LinearLayout llViewRootFooter, View mapDivider,
      LinearLayout rlAddressDistance, NB_TextView tvCta, NB_TextView tvCtaViewOtherOutlets,
      NB_TextView tvDistance, NB_TextView tvMolDealCount, NB_TextView tvMolSubtitle,
      NB_TextView tvMolTitle, NB_TextView tvStartingPrice, NB_TextView tvStreetAddress) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.flMapParent = flMapParent;
    this.headerMap = headerMap;
    this.ivMolCross = ivMolCross;
    this.llCta = llCta;
    this.llDirection = llDirection;
    this.llMolPopup = llMolPopup;
    this.llRating = llRating;
    this.llViewRootFooter = llViewRootFooter;
    this.mapDivider = mapDivider;
    this.rlAddressDistance = rlAddressDistance;
    this.tvCta = tvCta;
    this.tvCtaViewOtherOutlets = tvCtaViewOtherOutlets;
    this.tvDistance = tvDistance;
    this.tvMolDealCount = tvMolDealCount;
    this.tvMolSubtitle = tvMolSubtitle;
    this.tvMolTitle = tvMolTitle;
    this.tvStartingPrice = tvStartingPrice;
    this.tvStreetAddress = tvStreetAddress;
  }

  /**
   * Left to the concrete subclass; null is an accepted value.
   */
  public abstract void setRedemptionLocation(@Nullable RedemptionLocation redemptionLocation);

  @Nullable
  public RedemptionLocation getRedemptionLocation() {
    return mRedemptionLocation;
  }

  @NonNull
  public static ActivityRedemptionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflation itself attaches
    // the view to root.
    return ViewDataBinding.<ActivityRedemptionLocationBinding>inflateInternal(inflater, R.layout.activity_redemption_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedemptionLocationBinding>inflateInternal(inflater, R.layout.activity_redemption_location, null, false, component);
  }

  public static ActivityRedemptionLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedemptionLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast assumes view was inflated from
    // activity_redemption_location.
    return (ActivityRedemptionLocationBinding)bind(component, view, R.layout.activity_redemption_location);
  }
}
