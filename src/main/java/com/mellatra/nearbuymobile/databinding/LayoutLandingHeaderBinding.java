/*
 * Declares the landing-page header binding. It exposes a title, a divider, an options card, the
 * parent LinearLayout and three nested bindings for included counter, share and timer layouts, and
 * holds one bindable landing-page response. The concrete subclass implements the setter and
 * decides how the response reaches the views. The getter returns the last value stored. Every
 * static inflate or bind overload resolves through the AndroidX data binding helpers using this
 * layout's resource ID, with the overloads that take no component passing the app-wide default.
 * Callers inflate or bind, then set the response so that a later binding pass can fill the header.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutLandingHeaderBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a single view; reach its own views through this object.
   */
  @NonNull
  public final LayoutCounterBinding counterLayout;

  @NonNull
  public final CardView cvOptions;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Binding of the included share layout, used the same way as counterLayout.
   */
  @NonNull
  public final LayoutShareBinding shareLayout;

  /**
   * Binding of the included timer layout, used the same way as counterLayout.
   */
  @NonNull
  public final LayoutTimerBinding timeLayout;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View whiteDivider;

  /**
   * Holds the value passed to setLandingPageResponse; the subclass reads it during binding passes.
   */
  @Bindable
  protected LandingPageResponse mLandingPageResponse;

  /**
   * The subclass passes in views and nested bindings it has already resolved; all are final, so
   * they are fixed for the binding's lifetime.
   */
  protected LayoutLandingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCounterBinding counterLayout, CardView cvOptions, LinearLayout llParent,
      LayoutShareBinding shareLayout, LayoutTimerBinding timeLayout, NB_TextView tvTitle,
      View whiteDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterLayout = counterLayout;
    this.cvOptions = cvOptions;
    this.llParent = llParent;
    this.shareLayout = shareLayout;
    this.timeLayout = timeLayout;
    this.tvTitle = tvTitle;
    this.whiteDivider = whiteDivider;
  }

  /**
   * Null is accepted; what the header shows for it depends on the concrete subclass.
   */
  public abstract void setLandingPageResponse(@Nullable LandingPageResponse landingPageResponse);

  @Nullable
  public LandingPageResponse getLandingPageResponse() {
    // Reflects the last value set, whether or not the views have been rebound from it yet.
    return mLandingPageResponse;
  }

  @NonNull
  public static LayoutLandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root just supplies layout params.
    return ViewDataBinding.<LayoutLandingHeaderBinding>inflateInternal(inflater, R.layout.layout_landing_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutLandingHeaderBinding>inflateInternal(inflater, R.layout.layout_landing_header, null, false, component);
  }

  public static LayoutLandingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLandingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the library to return this binding type.
    return (LayoutLandingHeaderBinding)bind(component, view, R.layout.layout_landing_header);
  }
}
