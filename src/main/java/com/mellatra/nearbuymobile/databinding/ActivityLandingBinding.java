/*
 * Exposes the seventeen id-bearing views of the activity_landing layout as final fields, together
 * with two bindable variables: a LandingPageResponse and a LandingActivity.ClickHandler. The views
 * include an NB_PinnedSectionListView, a SwipeRefreshLayout, a VideoView, an AppBarLayout, image
 * and frame containers, two back buttons and title texts. The variable setters are abstract, while
 * the getters here return the protected fields as they stand. Static inflate and bind factories
 * produce a binding for R.layout.activity_landing and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final LinearLayout footerLandingActivity;

  @NonNull
  public final FrameLayout frameTopLayout;

  /**
   * ivBack and ivBack1 are separate ImageButton instances with their own ids, so a listener or
   * visibility change on one does not affect the other.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivBack1;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final FrameLayout layoutToolBar;

  @NonNull
  public final LinearLayout llLandingActivity;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final NB_PinnedSectionListView lvLanding;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final NB_TextView tbTitle;

  @NonNull
  public final AppBarLayout toolbar2;

  @NonNull
  public final NB_TextView tvTitleText;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected LandingPageResponse mLandingPageResponse;

  /**
   * Backing field for the clickHandler variable, also null until a value is set.
   */
  @Bindable
  protected LandingActivity.ClickHandler mClickHandler;

  /**
   * Unlike the view-only bindings in this package, _localFieldCount comes from the caller and is
   * passed to the base class, which sizes its tracking of observed local fields from it.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImageContainer, LinearLayout footerLandingActivity,
      FrameLayout frameTopLayout, ImageButton ivBack, ImageButton ivBack1, ImageView ivBgImage,
      FrameLayout layoutToolBar, LinearLayout llLandingActivity, RelativeLayout llParent,
      NB_PinnedSectionListView lvLanding, RelativeLayout rlLayout, RelativeLayout rlVideo,
      SwipeRefreshLayout swipeContainer, NB_TextView tbTitle, AppBarLayout toolbar2,
      NB_TextView tvTitleText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageContainer = flImageContainer;
    this.footerLandingActivity = footerLandingActivity;
    this.frameTopLayout = frameTopLayout;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivBgImage = ivBgImage;
    this.layoutToolBar = layoutToolBar;
    this.llLandingActivity = llLandingActivity;
    this.llParent = llParent;
    this.lvLanding = lvLanding;
    this.rlLayout = rlLayout;
    this.rlVideo = rlVideo;
    this.swipeContainer = swipeContainer;
    this.tbTitle = tbTitle;
    this.toolbar2 = toolbar2;
    this.tvTitleText = tvTitleText;
    this.videoView = videoView;
  }

  /**
   * Implemented by a concrete subclass. getLandingPageResponse returns whatever that
   * implementation has placed in mLandingPageResponse.
   */
  public abstract void setLandingPageResponse(@Nullable LandingPageResponse landingPageResponse);

  @Nullable
  public LandingPageResponse getLandingPageResponse() {
    // Returns the field reference itself, with no copy made, and null before the first set.
    return mLandingPageResponse;
  }

  public abstract void setClickHandler(@Nullable LandingActivity.ClickHandler clickHandler);

  @Nullable
  public LandingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which ends in
    // inflateInternal for R.layout.activity_landing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view to its window
    // or parent itself.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_landing layout. The returned binding gives
    // access to the views and the two variables.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
