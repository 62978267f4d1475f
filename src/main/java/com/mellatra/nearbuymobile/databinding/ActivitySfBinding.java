/*
 * Inflates or binds the activity_sf layout, whose root is a DrawerLayout, and keeps typed, final
 * references to its child views. Three of the fields are nested bindings built from included
 * sub-layouts, so their children are reached through those objects rather than directly. Both
 * inflate overloads end in bind, which looks up each view by id in a fixed order and passes the
 * results to the private constructor. A binding is created only when every lookup has succeeded;
 * any absent view makes bind throw, naming the id that failed.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WaveDrawable;

public final class ActivitySfBinding implements ViewBinding {
  /**
   * The DrawerLayout passed to bind; navigationDrawerStorefront holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final WaveDrawable badgeIcon;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final NB_TextView bubbleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final ProgressBar hrProgressBar;

  @NonNull
  public final ImageView ivBadgeDot;

  @NonNull
  public final ImageView ivNbLogo;

  /**
   * Typed as RelativeLayout, not ImageView, so ImageView methods such as setImageResource are not
   * available on it without a further cast.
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
  public final LinearLayout llCategoriesPrimary;

  @NonNull
  public final LinearLayout llCategoriesSecondary;

  @NonNull
  public final LinearLayout llHeaderTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSfData;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NavigationView navViewSF;

  /**
   * Not found by id: bind assigns the root view itself to this field, so it and getRoot always
   * return the same object.
   */
  @NonNull
  public final DrawerLayout navigationDrawerStorefront;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final RelativeLayout rlNotificationIcon;

  /**
   * A nested binding over the view with id rl_sf_bottom_nav_coachmark; that view's children are
   * reached through its fields.
   */
  @NonNull
  public final ViewCoachmarkSfBottomNavBinding rlSfBottomNavCoachmark;

  @NonNull
  public final RecyclerView rvNavItems;

  @NonNull
  public final RecyclerView rvSfItems;

  @NonNull
  public final CustomSwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NB_TextView tvHeaderSubTitle;

  @NonNull
  public final NB_TextView tvHeaderTitle;

  @NonNull
  public final NB_TextView tvLocationHeaderHelperTitle;

  @NonNull
  public final NB_TextView tvLocationHeaderTitle;

  @NonNull
  public final NB_TextView tvNotificationCount;

  /**
   * Nested binding over the view with id view_footer_tabs.
   */
  @NonNull
  public final LayoutFooterTabsBinding viewFooterTabs;

  /**
   * Nested binding over the view with id view_no_internet.
   */
  @NonNull
  public final LayoutNoInternetConnectionBinding viewNoInternet;

  /**
   * Private so bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivitySfBinding(@NonNull DrawerLayout rootView, @NonNull WaveDrawable badgeIcon,
      @NonNull LinearLayout bubbleLayout, @NonNull NB_TextView bubbleText,
      @NonNull FloatingActionButton fab, @NonNull AppBarLayout homeAppBarLayout,
      @NonNull ProgressBar hrProgressBar, @NonNull ImageView ivBadgeDot, @NonNull ImageView ivNbLogo,
      @NonNull RelativeLayout ivNotificationDot, @NonNull ImageView ivNotificationIcon,
      @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout lhsPanel,
      @NonNull LinearLayout llCategoriesPrimary, @NonNull LinearLayout llCategoriesSecondary,
      @NonNull LinearLayout llHeaderTitle, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSfData, @NonNull CoordinatorLayout mainLayout,
      @NonNull NavigationView navViewSF, @NonNull DrawerLayout navigationDrawerStorefront,
      @NonNull AppProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull RelativeLayout rlNotificationIcon,
      @NonNull ViewCoachmarkSfBottomNavBinding rlSfBottomNavCoachmark,
      @NonNull RecyclerView rvNavItems, @NonNull RecyclerView rvSfItems,
      @NonNull CustomSwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull NB_TextView tvHeaderSubTitle, @NonNull NB_TextView tvHeaderTitle,
      @NonNull NB_TextView tvLocationHeaderHelperTitle, @NonNull NB_TextView tvLocationHeaderTitle,
      @NonNull NB_TextView tvNotificationCount, @NonNull LayoutFooterTabsBinding viewFooterTabs,
      @NonNull LayoutNoInternetConnectionBinding viewNoInternet) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.bubbleLayout = bubbleLayout;
    this.bubbleText = bubbleText;
    this.fab = fab;
    this.homeAppBarLayout = homeAppBarLayout;
    this.hrProgressBar = hrProgressBar;
    this.ivBadgeDot = ivBadgeDot;
    this.ivNbLogo = ivNbLogo;
    this.ivNotificationDot = ivNotificationDot;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.lhsPanel = lhsPanel;
    this.llCategoriesPrimary = llCategoriesPrimary;
    this.llCategoriesSecondary = llCategoriesSecondary;
    this.llHeaderTitle = llHeaderTitle;
    this.llMain = llMain;
    this.llSfData = llSfData;
    this.mainLayout = mainLayout;
    this.navViewSF = navViewSF;
    this.navigationDrawerStorefront = navigationDrawerStorefront;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rlNotificationIcon = rlNotificationIcon;
    this.rlSfBottomNavCoachmark = rlSfBottomNavCoachmark;
    this.rvNavItems = rvNavItems;
    this.rvSfItems = rvSfItems;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLocationHeaderHelperTitle = tvLocationHeaderHelperTitle;
    this.tvLocationHeaderTitle = tvLocationHeaderTitle;
    this.tvNotificationCount = tvNotificationCount;
    this.viewFooterTabs = viewFooterTabs;
    this.viewNoInternet = viewNoInternet;
  }

  /**
   * Returns the DrawerLayout bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_* attributes get no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root rather than the
    // parent; the parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_sf, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout, so bind searches it and not
      // the parent's whole tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error after a break can name it.
    int id;
    // Each failed lookup breaks to the throw after this block; the return inside runs only when
    // all lookups succeed. Lookup order sets which id is reported when several are missing.
    missingId: {
      id = R.id.badge_icon;
      // If the view under this id is not a WaveDrawable, the cast throws ClassCastException
      // instead of taking the missing-id path.
      WaveDrawable badgeIcon = (WaveDrawable) rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = (LinearLayout) rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.bubble_text;
      NB_TextView bubbleText = (NB_TextView) rootView.findViewById(id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.hrProgressBar;
      ProgressBar hrProgressBar = (ProgressBar) rootView.findViewById(id);
      if (hrProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_badge_dot;
      ImageView ivBadgeDot = (ImageView) rootView.findViewById(id);
      if (ivBadgeDot == null) {
        break missingId;
      }

      id = R.id.iv_nb_logo;
      ImageView ivNbLogo = (ImageView) rootView.findViewById(id);
      if (ivNbLogo == null) {
        break missingId;
      }

      id = R.id.iv_notification_dot;
      // Cast to RelativeLayout to match the field's type; a different widget under this id fails
      // the cast.
      RelativeLayout ivNotificationDot = (RelativeLayout) rootView.findViewById(id);
      if (ivNotificationDot == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = (ImageView) rootView.findViewById(id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.lhs_panel;
      RelativeLayout lhsPanel = (RelativeLayout) rootView.findViewById(id);
      if (lhsPanel == null) {
        break missingId;
      }

      id = R.id.llCategoriesPrimary;
      LinearLayout llCategoriesPrimary = (LinearLayout) rootView.findViewById(id);
      if (llCategoriesPrimary == null) {
        break missingId;
      }

      id = R.id.llCategoriesSecondary;
      LinearLayout llCategoriesSecondary = (LinearLayout) rootView.findViewById(id);
      if (llCategoriesSecondary == null) {
        break missingId;
      }

      id = R.id.ll_header_title;
      LinearLayout llHeaderTitle = (LinearLayout) rootView.findViewById(id);
      if (llHeaderTitle == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSfData;
      LinearLayout llSfData = (LinearLayout) rootView.findViewById(id);
      if (llSfData == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navViewSF;
      NavigationView navViewSF = (NavigationView) rootView.findViewById(id);
      if (navViewSF == null) {
        break missingId;
      }

      // The drawer is the root view of this layout
      DrawerLayout navigationDrawerStorefront = (DrawerLayout) rootView;

      // The drawer step above does no lookup and leaves id unchanged; nothing can break between
      // that step and this assignment, so a stale id is never reported.
      id = R.id.progress_bar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = (ConstraintLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_notification_icon;
      RelativeLayout rlNotificationIcon = (RelativeLayout) rootView.findViewById(id);
      if (rlNotificationIcon == null) {
        break missingId;
      }

      id = R.id.rl_sf_bottom_nav_coachmark;
      // Found as a plain View because it is wrapped in a nested binding below, not stored
      // directly.
      View rlSfBottomNavCoachmark = rootView.findViewById(id);
      if (rlSfBottomNavCoachmark == null) {
        break missingId;
      }
      // Any exception thrown inside ViewCoachmarkSfBottomNavBinding.bind propagates straight out
      // of this method; it does not pass through the break path or the message built below.
      ViewCoachmarkSfBottomNavBinding binding_rlSfBottomNavCoachmark = ViewCoachmarkSfBottomNavBinding.bind(rlSfBottomNavCoachmark);

      id = R.id.rv_nav_items;
      RecyclerView rvNavItems = (RecyclerView) rootView.findViewById(id);
      if (rvNavItems == null) {
        break missingId;
      }

      // Separate from rvNavItems; the two RecyclerViews differ only by id, so swapping these ids
      // would still compile and bind.
      id = R.id.rvSfItems;
      RecyclerView rvSfItems = (RecyclerView) rootView.findViewById(id);
      if (rvSfItems == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // The cast requires the layout to use CustomSwipeRefreshLayout itself or a subclass under
      // this id; a plain SwipeRefreshLayout would fail the cast.
      CustomSwipeRefreshLayout swipeContainer = (CustomSwipeRefreshLayout) rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the androidx Toolbar, so a framework android.widget.Toolbar under this id
      // would throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_sub_title;
      NB_TextView tvHeaderSubTitle = (NB_TextView) rootView.findViewById(id);
      if (tvHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      NB_TextView tvHeaderTitle = (NB_TextView) rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_header_helper_title;
      NB_TextView tvLocationHeaderHelperTitle = (NB_TextView) rootView.findViewById(id);
      if (tvLocationHeaderHelperTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_header_title;
      NB_TextView tvLocationHeaderTitle = (NB_TextView) rootView.findViewById(id);
      if (tvLocationHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_count;
      NB_TextView tvNotificationCount = (NB_TextView) rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.view_footer_tabs;
      // Like the coachmark, looked up as a plain View and then wrapped by a nested binding.
      View viewFooterTabs = rootView.findViewById(id);
      if (viewFooterTabs == null) {
        break missingId;
      }
      // Failures inside LayoutFooterTabsBinding.bind escape directly as that call's own exception.
      LayoutFooterTabsBinding binding_viewFooterTabs = LayoutFooterTabsBinding.bind(viewFooterTabs);

      id = R.id.view_no_internet;
      View viewNoInternet = rootView.findViewById(id);
      if (viewNoInternet == null) {
        break missingId;
      }
      // The last lookup; after this line every field's value has been obtained and the constructor
      // below cannot be reached with a null.
      LayoutNoInternetConnectionBinding binding_viewNoInternet = LayoutNoInternetConnectionBinding.bind(viewNoInternet);

      // Argument order must match the constructor's parameters exactly; many share a type
      // (NB_TextView, LinearLayout, ImageView), so a swap compiles silently but wires the wrong
      // view to a field.
      return new ActivitySfBinding((DrawerLayout) rootView, badgeIcon, bubbleLayout, bubbleText,
          fab, homeAppBarLayout, hrProgressBar, ivBadgeDot, ivNbLogo, ivNotificationDot,
          ivNotificationIcon, ivSearchIcon, lhsPanel, llCategoriesPrimary, llCategoriesSecondary,
          llHeaderTitle, llMain, llSfData, mainLayout, navViewSF, navigationDrawerStorefront,
          progressBar, progressLayout, rlNotificationIcon, binding_rlSfBottomNavCoachmark, rvNavItems,
          rvSfItems, swipeContainer, toolbar, tvHeaderSubTitle, tvHeaderTitle,
          tvLocationHeaderHelperTitle, tvLocationHeaderTitle, tvNotificationCount, binding_viewFooterTabs,
          binding_viewNoInternet);
    }
    // getResourceName gives the full package:id/name form, so a missing toolbar is reported as
    // "com.mellatra.nearbuymobile:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout mismatch surfaces at bind time rather than
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
