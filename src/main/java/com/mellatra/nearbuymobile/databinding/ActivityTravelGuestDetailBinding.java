/*
 * Declares the views of the travel guest detail layout. One of them, headerView, is a nested
 * HeaderBinding for an included layout rather than a plain view. Factories inflate or bind
 * R.layout.activity_travel_guest_detail through ViewDataBinding, and default the component to
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityTravelGuestDetailBinding extends ViewDataBinding {
  /**
   * Like every field here, this is final and set once in the constructor.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final NB_TextView guestDetailHeading;

  @NonNull
  public final NB_TextView guestDetailSubheading;

  /**
   * This holds a binding object, not a View; the included layout's view is headerView.getRoot().
   * The subclass forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final LinearLayout lvInfos;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The view arguments are stored by position, so the subclass must pass its mapped slots in this
   * order. _localFieldCount counts the observed fields, which here includes the header binding.
   */
  protected ActivityTravelGuestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View footerView, NB_TextView guestDetailHeading,
      NB_TextView guestDetailSubheading, HeaderBinding headerView, LinearLayout lvInfos,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.guestDetailHeading = guestDetailHeading;
    this.guestDetailSubheading = guestDetailSubheading;
    this.headerView = headerView;
    this.lvInfos = lvInfos;
    this.rlRoot = rlRoot;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot true, the layout is added to
   * root.
   */
  @NonNull
  public static ActivityTravelGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelGuestDetailBinding>inflateInternal(inflater, R.layout.activity_travel_guest_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static ActivityTravelGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelGuestDetailBinding>inflateInternal(inflater, R.layout.activity_travel_guest_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, and the cast in the overload below assumes the
   * returned binding is of this type.
   */
  @NonNull
  public static ActivityTravelGuestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelGuestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTravelGuestDetailBinding)bind(component, view, R.layout.activity_travel_guest_detail);
  }
}
