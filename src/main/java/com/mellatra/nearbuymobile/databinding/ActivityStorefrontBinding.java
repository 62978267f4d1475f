/*
 * Abstract data-binding base for the activity_storefront layout, exposing its views and five
 * included layouts as public final fields. A subclass constructor receives each object already
 * resolved and passes them up in a fixed order, and this base stores them once. The static inflate
 * and bind overloads forward the layout ID to ViewDataBinding's inflateInternal or bind, use
 * DataBindingUtil's default component when none is passed, and return the concrete binding the
 * library creates for that layout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityStorefrontBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final NB_TextView bubbleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Included layouts are held as their own binding objects rather than as views, so their inner
   * views are reached through these bindings, for example through footerTabs.getRoot().
   */
  @NonNull
  public final LayoutFooterTabsBinding footerTabs;

  @NonNull
  public final ToolbarSfHomeBinding homeToolbar;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llCategories2;

  @NonNull
  public final NB_PinnedSectionListView lvStorefront;

  @NonNull
  public final RecyclerView navItemsStorefront;

  @NonNull
  public final NavigationView navViewStorefront;

  /**
   * In the concrete subclass this DrawerLayout comes from slot 0 of the mapped views, the layout's
   * root, so it is the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout navigationDrawerStorefront;

  @NonNull
  public final LayoutNoInternetConnectionBinding noInternet;

  @NonNull
  public final ToolbarSfPalBinding palHeader;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final CustomSwipeRefreshLayout swipeContainer;

  @NonNull
  public final LayoutSfTravelHeaderBinding travelHeader;

  /**
   * _localFieldCount tells the base how many observed fields the subclass tracks; every other
   * argument is assigned straight to a field, so a subclass must pass them in exactly this order,
   * and swapping two of the same type, such as bubbleLayout and llCategories, would not be caught
   * by the compiler.
   */
  protected ActivityStorefrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubbleLayout, NB_TextView bubbleText, FloatingActionButton fab,
      FrameLayout flRoot, LayoutFooterTabsBinding footerTabs, ToolbarSfHomeBinding homeToolbar,
      LinearLayout llCategories, LinearLayout llCategories2, NB_PinnedSectionListView lvStorefront,
      RecyclerView navItemsStorefront, NavigationView navViewStorefront,
      DrawerLayout navigationDrawerStorefront, LayoutNoInternetConnectionBinding noInternet,
      ToolbarSfPalBinding palHeader, AppProgressBar progressBar, RelativeLayout rlParent,
      CustomSwipeRefreshLayout swipeContainer, LayoutSfTravelHeaderBinding travelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.bubbleText = bubbleText;
    this.fab = fab;
    this.flRoot = flRoot;
    this.footerTabs = footerTabs;
    this.homeToolbar = homeToolbar;
    this.llCategories = llCategories;
    this.llCategories2 = llCategories2;
    this.lvStorefront = lvStorefront;
    this.navItemsStorefront = navItemsStorefront;
    this.navViewStorefront = navViewStorefront;
    this.navigationDrawerStorefront = navigationDrawerStorefront;
    this.noInternet = noInternet;
    this.palHeader = palHeader;
    this.progressBar = progressBar;
    this.rlParent = rlParent;
    this.swipeContainer = swipeContainer;
    this.travelHeader = travelHeader;
  }

  /**
   * Passing a parent with attachToRoot false still lets the parent supply layout params while
   * leaving the view unattached for the caller to add.
   */
  @NonNull
  public static ActivityStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorefrontBinding>inflateInternal(inflater, R.layout.activity_storefront, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorefrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is built without container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityStorefrontBinding>inflateInternal(inflater, R.layout.activity_storefront, null, false, component);
  }

  public static ActivityStorefrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorefrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_storefront layout ID; the cast narrows the general
    // result to this type.
    return (ActivityStorefrontBinding)bind(component, view, R.layout.activity_storefront);
  }
}
