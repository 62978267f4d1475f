/*
 * Holds typed references to the views of the activity_merchant_list layout, so screen code reaches
 * them as final fields instead of looking them up by id. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.activity_merchant_list, and ActivityMerchantListBindingImpl
 * fills the protected constructor from its mapped view array. Four fields are nested bindings of
 * included layouts, and two are ViewStubProxy wrappers whose content exists only after the stub
 * inflates.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract: rebinding logic such as invalidateAll and executeBindings comes from
 * ActivityMerchantListBindingImpl, so this class only exposes fields and factories.
 */
public abstract class ActivityMerchantListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's mapped array, found by tag rather than id; the three includes
   * in slots 3 to 5 sit inside it.
   */
  @NonNull
  public final RelativeLayout activityMerchantList;

  @NonNull
  public final LinearLayout allOffersView;

  @NonNull
  public final NB_TextView allText;

  /**
   * Not a view: the stub's layout stays uninflated, so getBinding() and getRoot() return null
   * until the stub inflates, a case executeBindings in the Impl checks for.
   */
  @NonNull
  public final ViewStubProxy calendarStub;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final CardView cvMainFilter;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final View familyFilterShadow;

  @NonNull
  public final FamilyFilterView familyfilter;

  /**
   * One of four fields that are bindings of included layouts rather than views; reach the included
   * views through it, and its pending work counts in this binding's hasPendingBindings.
   */
  @NonNull
  public final LayoutFavUnfavEmptyBinding favUnfavEmptyLayout;

  @NonNull
  public final NB_TextView filterButton;

  @NonNull
  public final AppProgressBar footerProgressBar;

  @NonNull
  public final LayoutFooterTabsBinding footerTabs;

  @NonNull
  public final LinearLayout headerCategory;

  @NonNull
  public final LinearLayout headerDealList;

  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final LinearLayout headerViewFilters;

  @NonNull
  public final ImageView ivCategorySelected;

  @NonNull
  public final ImageView ivDateDownArrow;

  @NonNull
  public final LayoutResultEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llDateFilter;

  /**
   * Slot 0 of the mapped array, the top view of the layout.
   */
  @NonNull
  public final FrameLayout mainListLayout;

  /**
   * Handled like calendarStub: check getBinding() or isInflated() before touching what it holds.
   */
  @NonNull
  public final ViewStubProxy mapStub;

  @NonNull
  public final ImageView nbPayInfoIcon;

  @NonNull
  public final RelativeLayout nbPayInfoLayout;

  @NonNull
  public final NB_TextView offersText;

  @NonNull
  public final AppProgressBar progressBarList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final LinearLayout rlFilter;

  /**
   * Slot 2 of the mapped array, found by tag; it contains the footerTabs include.
   */
  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final LinearLayout rlSort;

  @NonNull
  public final RecyclerView rvTimeSlots;

  @NonNull
  public final LinearLayout setDateButton;

  @NonNull
  public final NB_TextView setDateButtonText;

  @NonNull
  public final View shadowFilterView;

  @NonNull
  public final View shadowImage;

  @NonNull
  public final NB_TextView sortbyButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NB_TextView tvContinue;

  @NonNull
  public final NB_TextView tvCount;

  @NonNull
  public final NB_TextView tvDateSubtitle;

  @NonNull
  public final NB_TextView tvDateTitle;

  @NonNull
  public final View viewAllOffers;

  @NonNull
  public final View viewFilters;

  /**
   * Only stores each argument into its field. The parameters are positional, so adding or moving a
   * view means changing this signature and the Impl's super call together; where neighbouring
   * types match, a mismatch still compiles and wires the wrong view.
   */
  protected ActivityMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMerchantList, LinearLayout allOffersView, NB_TextView allText,
      ViewStubProxy calendarStub, RelativeLayout containerHeader, CardView cvMainFilter,
      ImageView dot1, ImageView dot2, ImageView dot3, View familyFilterShadow,
      FamilyFilterView familyfilter, LayoutFavUnfavEmptyBinding favUnfavEmptyLayout,
      NB_TextView filterButton, AppProgressBar footerProgressBar, LayoutFooterTabsBinding footerTabs,
      LinearLayout headerCategory, LinearLayout headerDealList, HeaderBinding headerView,
      LinearLayout headerViewFilters, ImageView ivCategorySelected, ImageView ivDateDownArrow,
      LayoutResultEmptyBinding layoutEmpty, LinearLayout llCategories, LinearLayout llDateFilter,
      FrameLayout mainListLayout, ViewStubProxy mapStub, ImageView nbPayInfoIcon,
      RelativeLayout nbPayInfoLayout, NB_TextView offersText, AppProgressBar progressBarList,
      RecyclerView recyclerView, RelativeLayout rlDate, LinearLayout rlFilter, LinearLayout rlFooter,
      LinearLayout rlSort, RecyclerView rvTimeSlots, LinearLayout setDateButton,
      NB_TextView setDateButtonText, View shadowFilterView, View shadowImage,
      NB_TextView sortbyButton, SwipeRefreshLayout swipeRefreshLayout, NB_TextView tvContinue,
      NB_TextView tvCount, NB_TextView tvDateSubtitle, NB_TextView tvDateTitle, View viewAllOffers,
      View viewFilters) {
    // _localFieldCount sets how many observable local fields ViewDataBinding tracks; the Impl
    // passes 4, one per included binding, matching its onFieldChange cases.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMerchantList = activityMerchantList;
    this.allOffersView = allOffersView;
    this.allText = allText;
    this.calendarStub = calendarStub;
    this.containerHeader = containerHeader;
    this.cvMainFilter = cvMainFilter;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.familyFilterShadow = familyFilterShadow;
    this.familyfilter = familyfilter;
    this.favUnfavEmptyLayout = favUnfavEmptyLayout;
    this.filterButton = filterButton;
    this.footerProgressBar = footerProgressBar;
    this.footerTabs = footerTabs;
    this.headerCategory = headerCategory;
    this.headerDealList = headerDealList;
    this.headerView = headerView;
    this.headerViewFilters = headerViewFilters;
    this.ivCategorySelected = ivCategorySelected;
    this.ivDateDownArrow = ivDateDownArrow;
    this.layoutEmpty = layoutEmpty;
    this.llCategories = llCategories;
    this.llDateFilter = llDateFilter;
    this.mainListLayout = mainListLayout;
    this.mapStub = mapStub;
    this.nbPayInfoIcon = nbPayInfoIcon;
    this.nbPayInfoLayout = nbPayInfoLayout;
    this.offersText = offersText;
    this.progressBarList = progressBarList;
    this.recyclerView = recyclerView;
    this.rlDate = rlDate;
    this.rlFilter = rlFilter;
    this.rlFooter = rlFooter;
    this.rlSort = rlSort;
    this.rvTimeSlots = rvTimeSlots;
    this.setDateButton = setDateButton;
    this.setDateButtonText = setDateButtonText;
    this.shadowFilterView = shadowFilterView;
    this.shadowImage = shadowImage;
    this.sortbyButton = sortbyButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvDateSubtitle = tvDateSubtitle;
    this.tvDateTitle = tvDateTitle;
    this.viewAllOffers = viewAllOffers;
    this.viewFilters = viewFilters;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the top view. Passes the default component from DataBindingUtil, which may
   * be null.
   */
  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: as with any LayoutInflater call without a root, the top view's XML
   * layout params are not applied, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_merchant_list instead of inflating a new one; the
   * layout id below tells ViewDataBinding which binding to create for it.
   */
  public static ActivityMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMerchantListBinding)bind(component, view, R.layout.activity_merchant_list);
  }
}
