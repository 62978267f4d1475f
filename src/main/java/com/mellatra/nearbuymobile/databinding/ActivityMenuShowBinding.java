/*
 * Exposes each identified view of the activity_menu_show layout as a typed, non-null field, so
 * callers reach the headers, tab strip, pager and fragment container without findViewById.
 * Instances come only from the static inflate and bind methods. Each overload without a component
 * fills in DataBindingUtil's default one, then hands R.layout.activity_menu_show to the framework.
 * The framework builds the concrete subclass, whose constructor passes the resolved views up to
 * the protected constructor here. The fields are final and set once there, so a binding stays tied
 * to the single view tree it was built from.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CustomTabLayout;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityMenuShowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppBarLayout headerViewParent;

  @NonNull
  public final ImageButton ibLeftIcon;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final FrameLayout menufragment;

  @NonNull
  public final ViewPager menupager;

  @NonNull
  public final CustomTabLayout menutabs;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppBarLayout rlHeaderParent;

  @NonNull
  public final NB_TextView tvHeaderTxt;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvSubHeading;

  protected ActivityMenuShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerView, AppBarLayout headerViewParent, ImageButton ibLeftIcon,
      ImageButton ivBack, FrameLayout menufragment, ViewPager menupager, CustomTabLayout menutabs,
      RelativeLayout rlHeader, AppBarLayout rlHeaderParent, NB_TextView tvHeaderTxt,
      NB_TextView tvHeading, NB_TextView tvSubHeading) {
    // _localFieldCount tells the base class how many observable objects to watch. The subclass
    // shown passes 0 because this layout binds no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.headerViewParent = headerViewParent;
    this.ibLeftIcon = ibLeftIcon;
    this.ivBack = ivBack;
    this.menufragment = menufragment;
    this.menupager = menupager;
    this.menutabs = menutabs;
    this.rlHeader = rlHeader;
    this.rlHeaderParent = rlHeaderParent;
    this.tvHeaderTxt = tvHeaderTxt;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public static ActivityMenuShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. Otherwise it
    // behaves exactly like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the tree is added to root. With false,
    // a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityMenuShowBinding>inflateInternal(inflater, R.layout.activity_menu_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The returned root therefore has no parent,
    // and the caller must place it in a hierarchy itself.
    return ViewDataBinding.<ActivityMenuShowBinding>inflateInternal(inflater, R.layout.activity_menu_show, null, false, component);
  }

  public static ActivityMenuShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast holds only if
    // the view came from activity_menu_show.
    return (ActivityMenuShowBinding)bind(component, view, R.layout.activity_menu_show);
  }
}
