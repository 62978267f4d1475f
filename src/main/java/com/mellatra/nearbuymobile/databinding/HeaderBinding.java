/*
 * Declares the data binding type for the header layout and exposes twenty of its views:
 * NB_TextView titles and subtitles, RelativeLayout panels, three right and one left ImageButton, a
 * logo ImageView, a LinearLayout and a plain divider View. The constructor takes them in a fixed
 * order that HeaderBindingImpl fills from its mapped slots. The static inflate and bind overloads
 * delegate to ViewDataBinding, using the default binding component unless one is given.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView centerHeaderSubTitleView;

  @NonNull
  public final NB_TextView centerHeaderTitleView;

  @NonNull
  public final NB_TextView centerHeaderTitleViewV2;

  @NonNull
  public final RelativeLayout centerPanel;

  @NonNull
  public final NB_TextView dropdownHeaderSubtitle;

  /**
   * Typed as a plain View because only a View is needed for it.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageButton ibLeftIcon;

  @NonNull
  public final ImageButton ibRightIcon1;

  @NonNull
  public final ImageButton ibRightIcon2;

  @NonNull
  public final ImageButton ibRightIcon3;

  @NonNull
  public final ImageView ivNbLogo;

  @NonNull
  public final RelativeLayout lhsPanel;

  @NonNull
  public final LinearLayout lhsTextPanel;

  @NonNull
  public final RelativeLayout rhsPanel;

  @NonNull
  public final NB_TextView tvCenterHeading;

  @NonNull
  public final NB_TextView tvLeftHeading;

  @NonNull
  public final NB_TextView tvLeftSubheading;

  @NonNull
  public final NB_TextView tvRightHeading;

  @NonNull
  public final NB_TextView tvRightSubheading;

  /**
   * The parameter order must match the order HeaderBindingImpl passes its bindings[] entries;
   * swapping two parameters of the same type would compile but bind the wrong views.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView centerHeaderSubTitleView, NB_TextView centerHeaderTitleView,
      NB_TextView centerHeaderTitleViewV2, RelativeLayout centerPanel,
      NB_TextView dropdownHeaderSubtitle, View headerDivider, RelativeLayout headerView,
      ImageButton ibLeftIcon, ImageButton ibRightIcon1, ImageButton ibRightIcon2,
      ImageButton ibRightIcon3, ImageView ivNbLogo, RelativeLayout lhsPanel,
      LinearLayout lhsTextPanel, RelativeLayout rhsPanel, NB_TextView tvCenterHeading,
      NB_TextView tvLeftHeading, NB_TextView tvLeftSubheading, NB_TextView tvRightHeading,
      NB_TextView tvRightSubheading) {
    // _localFieldCount is the number of observable fields tracked; HeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHeaderSubTitleView = centerHeaderSubTitleView;
    this.centerHeaderTitleView = centerHeaderTitleView;
    this.centerHeaderTitleViewV2 = centerHeaderTitleViewV2;
    this.centerPanel = centerPanel;
    this.dropdownHeaderSubtitle = dropdownHeaderSubtitle;
    this.headerDivider = headerDivider;
    this.headerView = headerView;
    this.ibLeftIcon = ibLeftIcon;
    this.ibRightIcon1 = ibRightIcon1;
    this.ibRightIcon2 = ibRightIcon2;
    this.ibRightIcon3 = ibRightIcon3;
    this.ivNbLogo = ivNbLogo;
    this.lhsPanel = lhsPanel;
    this.lhsTextPanel = lhsTextPanel;
    this.rhsPanel = rhsPanel;
    this.tvCenterHeading = tvCenterHeading;
    this.tvLeftHeading = tvLeftHeading;
    this.tvLeftSubheading = tvLeftSubheading;
    this.tvRightHeading = tvRightHeading;
    this.tvRightSubheading = tvRightSubheading;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header into root, attaching only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attach false produce a detached header with no parent layout params.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.header, since the layout id decides
    // which binding class is created.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
