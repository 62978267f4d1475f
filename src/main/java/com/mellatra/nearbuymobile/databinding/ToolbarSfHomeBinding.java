/*
 * Data-binding base for toolbar_sf_home, whose root is an AppBarLayout and whose tree includes a
 * Toolbar, several ImageViews, RelativeLayouts and NB_TextViews, and a WaveDrawable. Fifteen final
 * fields give typed access to those views. They are assigned once in the protected constructor,
 * which the concrete subclass calls with views taken from the mapped tree. The static inflate and
 * bind overloads differ only in whether they attach to a parent and which DataBindingComponent
 * they pass. Each ends in ViewDataBinding's inflateInternal or bind, keyed by the toolbar_sf_home
 * layout id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WaveDrawable;

public abstract class ToolbarSfHomeBinding extends ViewDataBinding {
  /**
   * The view mapped to badge_icon must be a WaveDrawable, or the subclass's cast throws
   * ClassCastException.
   */
  @NonNull
  public final WaveDrawable badgeIcon;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final ImageView ivBadgeDot;

  @NonNull
  public final ImageView ivNbLogo;

  /**
   * Typed as a RelativeLayout, not an ImageView, despite the iv prefix.
   */
  @NonNull
  public final RelativeLayout ivNotificationDot;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout lhsPanel;

  @NonNull
  public final LinearLayout llHeaderTitle;

  @NonNull
  public final RelativeLayout rlNotificationIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NB_TextView tvHeaderSubTitle;

  @NonNull
  public final NB_TextView tvHeaderTitle;

  @NonNull
  public final NB_TextView tvLocationHeaderTitle;

  @NonNull
  public final NB_TextView tvNotificationCount;

  /**
   * Arguments are matched to fields purely by position, so reordering this list or the subclass's
   * call can swap views of the same type without any error.
   */
  protected ToolbarSfHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveDrawable badgeIcon, AppBarLayout homeAppBarLayout, ImageView ivBadgeDot,
      ImageView ivNbLogo, RelativeLayout ivNotificationDot, ImageView ivNotificationIcon,
      ImageView ivSearchIcon, RelativeLayout lhsPanel, LinearLayout llHeaderTitle,
      RelativeLayout rlNotificationIcon, Toolbar toolbar, NB_TextView tvHeaderSubTitle,
      NB_TextView tvHeaderTitle, NB_TextView tvLocationHeaderTitle,
      NB_TextView tvNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.homeAppBarLayout = homeAppBarLayout;
    this.ivBadgeDot = ivBadgeDot;
    this.ivNbLogo = ivNbLogo;
    this.ivNotificationDot = ivNotificationDot;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.lhsPanel = lhsPanel;
    this.llHeaderTitle = llHeaderTitle;
    this.rlNotificationIcon = rlNotificationIcon;
    this.toolbar = toolbar;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLocationHeaderTitle = tvLocationHeaderTitle;
    this.tvNotificationCount = tvNotificationCount;
  }

  @NonNull
  public static ToolbarSfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the attach-aware inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding built for this layout id.
    return ViewDataBinding.<ToolbarSfHomeBinding>inflateInternal(inflater, R.layout.toolbar_sf_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the view is returned detached.
    return ViewDataBinding.<ToolbarSfHomeBinding>inflateInternal(inflater, R.layout.toolbar_sf_home, null, false, component);
  }

  @NonNull
  public static ToolbarSfHomeBinding bind(@NonNull View view) {
    // The non-deprecated bind uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSfHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id; the cast assumes
    // that is a ToolbarSfHomeBinding.
    return (ToolbarSfHomeBinding)bind(component, view, R.layout.toolbar_sf_home);
  }
}
