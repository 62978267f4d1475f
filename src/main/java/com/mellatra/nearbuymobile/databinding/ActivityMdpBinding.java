/*
 * Holds typed references to every required view of the activity_mdp layout, whose root is a
 * CustomSwipeRefreshLayout. inflate creates the view tree and hands it to bind, which looks each
 * view up by id in a fixed order. bind either builds the binding through the private constructor
 * or throws a NullPointerException naming the first id it could not find. All fields are final, so
 * a binding stays tied to the tree it was bound to.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityMdpBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout, since bind uses the root view for both.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final ImageFilterView backBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView descriptionSectionList;

  @NonNull
  public final ImageFilterView fabBtnUnliked;

  @NonNull
  public final ImageView fabBtnliked;

  /**
   * Typed as a plain View, so bind performs no cast on this lookup.
   */
  @NonNull
  public final View headerTranslucent;

  @NonNull
  public final LinearLayout headerTranslucentBg;

  @NonNull
  public final AppBarLayout mdpAppBar;

  @NonNull
  public final Barrier merchantNameGuide;

  @NonNull
  public final NB_TextView pageHeaderTitle;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  @NonNull
  public final ImageFilterView shareBtn;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabPager;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final ConstraintLayout transparentHeader;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMdpBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull ImageFilterView backBtn, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView descriptionSectionList, @NonNull ImageFilterView fabBtnUnliked,
      @NonNull ImageView fabBtnliked, @NonNull View headerTranslucent,
      @NonNull LinearLayout headerTranslucentBg, @NonNull AppBarLayout mdpAppBar,
      @NonNull Barrier merchantNameGuide, @NonNull NB_TextView pageHeaderTitle,
      @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressParent,
      @NonNull ImageFilterView shareBtn, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabPager, @NonNull Toolbar topBar,
      @NonNull ConstraintLayout transparentHeader) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.descriptionSectionList = descriptionSectionList;
    this.fabBtnUnliked = fabBtnUnliked;
    this.fabBtnliked = fabBtnliked;
    this.headerTranslucent = headerTranslucent;
    this.headerTranslucentBg = headerTranslucentBg;
    this.mdpAppBar = mdpAppBar;
    this.merchantNameGuide = merchantNameGuide;
    this.pageHeaderTitle = pageHeaderTitle;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.shareBtn = shareBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
    this.topBar = topBar;
    this.transparentHeader = transparentHeader;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the layout's own root goes
    // to bind; when attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_mdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdpBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, and reaching
    // the return means all lookups succeeded.
    missingId: {
      // Lookups run in a fixed order; if several views are missing, only the first one reached is
      // reported.
      id = R.id.back_btn;
      ImageFilterView backBtn = (ImageFilterView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.description_section_list;
      RecyclerView descriptionSectionList = (RecyclerView) rootView.findViewById(id);
      if (descriptionSectionList == null) {
        break missingId;
      }

      id = R.id.fab_btn_unliked;
      ImageFilterView fabBtnUnliked = (ImageFilterView) rootView.findViewById(id);
      if (fabBtnUnliked == null) {
        break missingId;
      }

      id = R.id.fab_btnliked;
      ImageView fabBtnliked = (ImageView) rootView.findViewById(id);
      if (fabBtnliked == null) {
        break missingId;
      }

      id = R.id.header_translucent;
      View headerTranslucent = rootView.findViewById(id);
      if (headerTranslucent == null) {
        break missingId;
      }

      id = R.id.header_translucent_bg;
      LinearLayout headerTranslucentBg = (LinearLayout) rootView.findViewById(id);
      if (headerTranslucentBg == null) {
        break missingId;
      }

      id = R.id.mdp_app_bar;
      AppBarLayout mdpAppBar = (AppBarLayout) rootView.findViewById(id);
      if (mdpAppBar == null) {
        break missingId;
      }

      id = R.id.merchantNameGuide;
      Barrier merchantNameGuide = (Barrier) rootView.findViewById(id);
      if (merchantNameGuide == null) {
        break missingId;
      }

      id = R.id.page_header_title;
      NB_TextView pageHeaderTitle = (NB_TextView) rootView.findViewById(id);
      if (pageHeaderTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = (RelativeLayout) rootView.findViewById(id);
      if (progressParent == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageFilterView shareBtn = (ImageFilterView) rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // rootView must itself be a CustomSwipeRefreshLayout, or this cast throws ClassCastException
      // before the remaining lookups run.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      ViewPager2 tabPager = (ViewPager2) rootView.findViewById(id);
      if (tabPager == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Toolbar topBar = (Toolbar) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.transparent_header;
      ConstraintLayout transparentHeader = (ConstraintLayout) rootView.findViewById(id);
      if (transparentHeader == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeRefreshLayout.
      return new ActivityMdpBinding((CustomSwipeRefreshLayout) rootView, backBtn, collapsingToolbar,
          descriptionSectionList, fabBtnUnliked, fabBtnliked, headerTranslucent, headerTranslucentBg,
          mdpAppBar, merchantNameGuide, pageHeaderTitle, progressBar, progressParent, shareBtn,
          swipeRefreshLayout, tabLayout, tabPager, topBar, transparentHeader);
    }
    // getResourceName turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
