/*
 * Gives typed, non-null access to the views of the merchant-listing screen, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then hand the root to bind. bind looks up each view by ID under that root in a fixed
 * order. It stops at the first view not found and throws a NullPointerException naming that ID's
 * resource; only when every lookup succeeds does it call the private constructor. The included
 * merchant card is wrapped in its own binding rather than stored as a raw view, and every
 * reference is final, so a binding never changes after bind returns.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CustomViewPager;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView;

/**
 * An instance can only be obtained through inflate or bind, so any binding a caller holds has
 * already passed every lookup in bind.
 */
public final class ActivityHomeServicesMerchantListingBinding implements ViewBinding {
  /**
   * The layout root, handed out only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView apiFailedIcon;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final ConstraintLayout bottomCTACard;

  @NonNull
  public final CollapsingToolbarLayout collapsingContainer;

  @NonNull
  public final NB_TextView continueBookingCTA;

  @NonNull
  public final CardView cvMainFilter;

  @NonNull
  public final ShimmerFrameLayout dateFilterRefreshLayout;

  @NonNull
  public final NB_TextView detailDescription;

  @NonNull
  public final NB_TextView detailTitle;

  @NonNull
  public final AppBarLayout hsAppbarLayout;

  @NonNull
  public final RecyclerView hsTimeSlots;

  @NonNull
  public final WebView htmlView;

  @NonNull
  public final ImageView ivDateDownArrow;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ConstraintLayout llDateFilter;

  @NonNull
  public final ConstraintLayout merchantAdditionalInfoTabLayout;

  /**
   * Unlike the other fields this holds a binding, not a view, so the card's inner views are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final HomeServicesSelectedMerchantCardBinding merchantCardLayout;

  @NonNull
  public final NestedScrollView merchantDetailScrollView;

  @NonNull
  public final ConstraintLayout merchantDetails;

  @NonNull
  public final ImageView merchantInfoBanner1;

  @NonNull
  public final ImageView merchantInfoBanner2;

  @NonNull
  public final TabLayout merchantInfoTab;

  @NonNull
  public final CustomViewPager merchantInfoTabPager;

  @NonNull
  public final ShimmerFrameLayout merchantListRefreshLayout;

  @NonNull
  public final ConstraintLayout merchantListRetryLayout;

  @NonNull
  public final NB_TextView pageHeaderTitle;

  @NonNull
  public final ConstraintLayout productDetails;

  @NonNull
  public final InfiniteRotationView productImageCarousel;

  @NonNull
  public final NB_TextView readMoreText;

  @NonNull
  public final NB_TextView retryBtn;

  @NonNull
  public final NB_TextView retryTitle;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final ImageView serviceInfoBanner1;

  @NonNull
  public final ImageView serviceInfoBanner2;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final View shimmerDivider;

  @NonNull
  public final Barrier shimmerDividerBarrier;

  @NonNull
  public final ConstraintLayout shimmerPart1;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final NB_TextView tvCount;

  @NonNull
  public final NB_TextView tvDateSubtitle;

  @NonNull
  public final NB_TextView tvDateTitle;

  /**
   * Plain View fields with numbered names, declared, passed and assigned in the order view1,
   * view10, view2 and so on up to view9; bind and the constructor must keep that same order.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Takes every reference by position. Many parameters share a type, such as the ten View, several
   * ImageView and many NB_TextView ones, so swapping two of them in a call still compiles but
   * silently wires a field to the wrong view. The argument list at the end of bind must follow
   * this exact order.
   */
  private ActivityHomeServicesMerchantListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView apiFailedIcon, @NonNull ImageView backBtn, @NonNull Barrier bannerBarrier,
      @NonNull ConstraintLayout bottomCTACard, @NonNull CollapsingToolbarLayout collapsingContainer,
      @NonNull NB_TextView continueBookingCTA, @NonNull CardView cvMainFilter,
      @NonNull ShimmerFrameLayout dateFilterRefreshLayout, @NonNull NB_TextView detailDescription,
      @NonNull NB_TextView detailTitle, @NonNull AppBarLayout hsAppbarLayout,
      @NonNull RecyclerView hsTimeSlots, @NonNull WebView htmlView,
      @NonNull ImageView ivDateDownArrow, @NonNull LinearLayout l1,
      @NonNull ConstraintLayout llDateFilter,
      @NonNull ConstraintLayout merchantAdditionalInfoTabLayout,
      @NonNull HomeServicesSelectedMerchantCardBinding merchantCardLayout,
      @NonNull NestedScrollView merchantDetailScrollView,
      @NonNull ConstraintLayout merchantDetails, @NonNull ImageView merchantInfoBanner1,
      @NonNull ImageView merchantInfoBanner2, @NonNull TabLayout merchantInfoTab,
      @NonNull CustomViewPager merchantInfoTabPager,
      @NonNull ShimmerFrameLayout merchantListRefreshLayout,
      @NonNull ConstraintLayout merchantListRetryLayout, @NonNull NB_TextView pageHeaderTitle,
      @NonNull ConstraintLayout productDetails,
      @NonNull InfiniteRotationView productImageCarousel, @NonNull NB_TextView readMoreText,
      @NonNull NB_TextView retryBtn, @NonNull NB_TextView retryTitle,
      @NonNull RelativeLayout rlDate, @NonNull ImageView serviceInfoBanner1,
      @NonNull ImageView serviceInfoBanner2, @NonNull LinearLayout shimmer,
      @NonNull View shimmerDivider, @NonNull Barrier shimmerDividerBarrier,
      @NonNull ConstraintLayout shimmerPart1, @NonNull Toolbar topBar,
      @NonNull NB_TextView tvCount, @NonNull NB_TextView tvDateSubtitle,
      @NonNull NB_TextView tvDateTitle, @NonNull View view1, @NonNull View view10,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Plain stores with no null checks; the non-null guarantee rests entirely on bind having
    // rejected any missing view before calling here.
    this.rootView = rootView;
    this.apiFailedIcon = apiFailedIcon;
    this.backBtn = backBtn;
    this.bannerBarrier = bannerBarrier;
    this.bottomCTACard = bottomCTACard;
    this.collapsingContainer = collapsingContainer;
    this.continueBookingCTA = continueBookingCTA;
    this.cvMainFilter = cvMainFilter;
    this.dateFilterRefreshLayout = dateFilterRefreshLayout;
    this.detailDescription = detailDescription;
    this.detailTitle = detailTitle;
    this.hsAppbarLayout = hsAppbarLayout;
    this.hsTimeSlots = hsTimeSlots;
    this.htmlView = htmlView;
    this.ivDateDownArrow = ivDateDownArrow;
    this.l1 = l1;
    this.llDateFilter = llDateFilter;
    this.merchantAdditionalInfoTabLayout = merchantAdditionalInfoTabLayout;
    this.merchantCardLayout = merchantCardLayout;
    this.merchantDetailScrollView = merchantDetailScrollView;
    this.merchantDetails = merchantDetails;
    this.merchantInfoBanner1 = merchantInfoBanner1;
    this.merchantInfoBanner2 = merchantInfoBanner2;
    this.merchantInfoTab = merchantInfoTab;
    this.merchantInfoTabPager = merchantInfoTabPager;
    this.merchantListRefreshLayout = merchantListRefreshLayout;
    this.merchantListRetryLayout = merchantListRetryLayout;
    this.pageHeaderTitle = pageHeaderTitle;
    this.productDetails = productDetails;
    this.productImageCarousel = productImageCarousel;
    this.readMoreText = readMoreText;
    this.retryBtn = retryBtn;
    this.retryTitle = retryTitle;
    this.rlDate = rlDate;
    this.serviceInfoBanner1 = serviceInfoBanner1;
    this.serviceInfoBanner2 = serviceInfoBanner2;
    this.shimmer = shimmer;
    this.shimmerDivider = shimmerDivider;
    this.shimmerDividerBarrier = shimmerDividerBarrier;
    this.shimmerPart1 = shimmerPart1;
    this.topBar = topBar;
    this.tvCount = tvCount;
    this.tvDateSubtitle = tvDateSubtitle;
    this.tvDateTitle = tvDateTitle;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast, for example to pass to an activity's setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout params from the root's layout
   * attributes; whatever later attaches the root must supply them.
   */
  @NonNull
  public static ActivityHomeServicesMerchantListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used for layout params even when it is not attached to. LayoutInflater is
   * always called with attachToRoot false so that it returns the layout's own root rather than the
   * parent; attaching is then done by hand, which keeps the view handed to bind the
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityHomeServicesMerchantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_services_merchant_listing, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent this call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: findViewById searches rootView and its whole subtree, and the
   * view passed must be a CoordinatorLayout for the final cast to succeed. The lookups only read
   * the tree and change nothing in it.
   */
  @NonNull
  public static ActivityHomeServicesMerchantListingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This labelled block acts as a single failure exit. Every null check breaks out with id still
    // holding the ID just sought, and the success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup because the failure path after the block reads only
      // id. For example, if apiFailedIcon and backBtn are found but bannerBarrier is not, id
      // equals R.id.bannerBarrier when the break fires, and the message names that resource.
      id = R.id.api_failed_icon;
      ImageView apiFailedIcon = rootView.findViewById(id);
      if (apiFailedIcon == null) {
        break missingId;
      }

      id = 2131296448;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerBarrier;
      Barrier bannerBarrier = rootView.findViewById(id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = 2131296521;
      ConstraintLayout bottomCTACard = rootView.findViewById(id);
      if (bottomCTACard == null) {
        break missingId;
      }

      id = R.id.collapsingContainer;
      CollapsingToolbarLayout collapsingContainer = rootView.findViewById(id);
      if (collapsingContainer == null) {
        break missingId;
      }

      id = 2131296771;
      NB_TextView continueBookingCTA = rootView.findViewById(id);
      if (continueBookingCTA == null) {
        break missingId;
      }

      id = 2131296852;
      CardView cvMainFilter = rootView.findViewById(id);
      if (cvMainFilter == null) {
        break missingId;
      }

      id = 2131296896;
      ShimmerFrameLayout dateFilterRefreshLayout = rootView.findViewById(id);
      if (dateFilterRefreshLayout == null) {
        break missingId;
      }

      id = 2131296935;
      NB_TextView detailDescription = rootView.findViewById(id);
      if (detailDescription == null) {
        break missingId;
      }

      id = 2131296936;
      NB_TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = 2131297492;
      AppBarLayout hsAppbarLayout = rootView.findViewById(id);
      if (hsAppbarLayout == null) {
        break missingId;
      }

      id = 2131297493;
      RecyclerView hsTimeSlots = rootView.findViewById(id);
      if (hsTimeSlots == null) {
        break missingId;
      }

      id = 2131297494;
      WebView htmlView = rootView.findViewById(id);
      if (htmlView == null) {
        break missingId;
      }

      id = 2131297624;
      ImageView ivDateDownArrow = rootView.findViewById(id);
      if (ivDateDownArrow == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = 2131297913;
      ConstraintLayout llDateFilter = rootView.findViewById(id);
      if (llDateFilter == null) {
        break missingId;
      }

      id = 2131298294;
      ConstraintLayout merchantAdditionalInfoTabLayout = rootView.findViewById(id);
      if (merchantAdditionalInfoTabLayout == null) {
        break missingId;
      }

      id = 2131298325;
      // The merchant card is found as a plain View, since its type is whatever root the included
      // layout has; only its presence is checked here.
      View merchantCardView = rootView.findViewById(id);
      if (merchantCardView == null) {
        break missingId;
      }
      // Wrapping the card in its own binding gives typed access to the views inside it; none of
      // those inner views is covered by the null checks in this block.
      HomeServicesSelectedMerchantCardBinding merchantCardLayout = HomeServicesSelectedMerchantCardBinding.bind(merchantCardView);

      id = 2131298302;
      NestedScrollView merchantDetailScrollView = rootView.findViewById(id);
      if (merchantDetailScrollView == null) {
        break missingId;
      }

      id = R.id.merchant_details;
      ConstraintLayout merchantDetails = rootView.findViewById(id);
      if (merchantDetails == null) {
        break missingId;
      }

      id = 2131298305;
      ImageView merchantInfoBanner1 = rootView.findViewById(id);
      if (merchantInfoBanner1 == null) {
        break missingId;
      }

      id = 2131298306;
      ImageView merchantInfoBanner2 = rootView.findViewById(id);
      if (merchantInfoBanner2 == null) {
        break missingId;
      }

      id = 2131298307;
      TabLayout merchantInfoTab = rootView.findViewById(id);
      if (merchantInfoTab == null) {
        break missingId;
      }

      id = 2131298308;
      CustomViewPager merchantInfoTabPager = rootView.findViewById(id);
      if (merchantInfoTabPager == null) {
        break missingId;
      }

      id = 2131298309;
      ShimmerFrameLayout merchantListRefreshLayout = rootView.findViewById(id);
      if (merchantListRefreshLayout == null) {
        break missingId;
      }

      id = 2131298310;
      ConstraintLayout merchantListRetryLayout = rootView.findViewById(id);
      if (merchantListRetryLayout == null) {
        break missingId;
      }

      id = 2131298593;
      NB_TextView pageHeaderTitle = rootView.findViewById(id);
      if (pageHeaderTitle == null) {
        break missingId;
      }

      id = R.id.product_details;
      ConstraintLayout productDetails = rootView.findViewById(id);
      if (productDetails == null) {
        break missingId;
      }

      id = 2131298704;
      InfiniteRotationView productImageCarousel = rootView.findViewById(id);
      if (productImageCarousel == null) {
        break missingId;
      }

      id = 2131298788;
      NB_TextView readMoreText = rootView.findViewById(id);
      if (readMoreText == null) {
        break missingId;
      }

      id = 2131298829;
      NB_TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = 2131298830;
      NB_TextView retryTitle = rootView.findViewById(id);
      if (retryTitle == null) {
        break missingId;
      }

      id = 2131298867;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = 2131299094;
      ImageView serviceInfoBanner1 = rootView.findViewById(id);
      if (serviceInfoBanner1 == null) {
        break missingId;
      }

      id = 2131299095;
      ImageView serviceInfoBanner2 = rootView.findViewById(id);
      if (serviceInfoBanner2 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerDivider;
      View shimmerDivider = rootView.findViewById(id);
      if (shimmerDivider == null) {
        break missingId;
      }

      id = R.id.shimmerDividerBarrier;
      Barrier shimmerDividerBarrier = rootView.findViewById(id);
      if (shimmerDividerBarrier == null) {
        break missingId;
      }

      id = R.id.shimmerPart1;
      ConstraintLayout shimmerPart1 = rootView.findViewById(id);
      if (shimmerPart1 == null) {
        break missingId;
      }

      id = 2131299373;
      Toolbar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131299448;
      NB_TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = 2131299459;
      NB_TextView tvDateSubtitle = rootView.findViewById(id);
      if (tvDateSubtitle == null) {
        break missingId;
      }

      id = 2131299461;
      NB_TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The numbered views are looked up in the same view1, view10, view2 order as the fields and
      // constructor parameters; keeping the three lists aligned is what matters when one is added
      // or removed.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = 2131300301;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131300303;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The cast of rootView to
      // CoordinatorLayout comes last, so a root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityHomeServicesMerchantListingBinding((CoordinatorLayout) rootView,
          apiFailedIcon, backBtn, bannerBarrier, bottomCTACard, collapsingContainer,
          continueBookingCTA, cvMainFilter, dateFilterRefreshLayout, detailDescription, detailTitle,
          hsAppbarLayout, hsTimeSlots, htmlView, ivDateDownArrow, l1, llDateFilter,
          merchantAdditionalInfoTabLayout, merchantCardLayout, merchantDetailScrollView,
          merchantDetails, merchantInfoBanner1, merchantInfoBanner2, merchantInfoTab,
          merchantInfoTabPager, merchantListRefreshLayout, merchantListRetryLayout,
          pageHeaderTitle, productDetails, productImageCarousel, readMoreText, retryBtn,
          retryTitle, rlDate, serviceInfoBanner1, serviceInfoBanner2, shimmer, shimmerDivider,
          shimmerDividerBarrier, shimmerPart1, topBar, tvCount, tvDateSubtitle, tvDateTitle, view1,
          view10, view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name in package:type/entry form, so the message names the view by its layout ID rather than
    // as a raw integer. It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means inflate and bind never hand back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
