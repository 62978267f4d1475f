/*
 * Exposes the views of a merchant detail header layout as typed final fields on a ViewDataBinding.
 * It also declares two bindable variables, a click handler and an image count, whose setters are
 * abstract and left to a subclass. Six sections are held as ViewStubProxy objects, so their
 * content joins the hierarchy only when each stub is inflated, and one section is a nested binding
 * of its own. inflate and bind fill in the default component and pass the layout id to
 * inflateInternal or to ViewDataBinding.bind. The two getters only read protected fields, which
 * nothing in this class writes.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;
import com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class LayoutHeaderMerchantDetailBinding extends ViewDataBinding {
  /**
   * Holds a nested binding rather than a view, so the views of that section are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutMerchantDetailImageFooterBinding bottomStripMerchantDetail;

  @NonNull
  public final CirclePageIndicator cpiIndicator;

  @NonNull
  public final View dealOptionsShadow;

  @NonNull
  public final View dividerFbConnect;

  @NonNull
  public final NB_TextView favCountButton;

  @NonNull
  public final LinearLayout favImageButton;

  @NonNull
  public final ImageView favImageIcon;

  @NonNull
  public final NB_TextView headerDealoption;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final NB_TextView ivImageList;

  @NonNull
  public final LinearLayout llBottomStrip;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final ExpandableListView lvDealoption;

  @NonNull
  public final NB_ExpandedListView lvTravelOptionsList;

  /**
   * A RelativeLayout from the layout, kept as a separate field from getRoot(), which returns the
   * _root passed to the base constructor; the two are not necessarily the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton shareImageButton;

  @NonNull
  public final NB_TextView tvBoughtCount;

  @NonNull
  public final View viewOccasionOptions;

  /**
   * Each ViewStubProxy field is non-null, but its content exists only after the stub is inflated.
   * Until then getRoot() on the proxy returns null, getViewStub() returns the stub and
   * isInflated() is false.
   */
  @NonNull
  public final ViewStubProxy viewstubContainerFbConnect;

  @NonNull
  public final ViewStubProxy viewstubDetailOccasionContainer;

  @NonNull
  public final ViewStubProxy viewstubNonSellingMerchantDetail;

  @NonNull
  public final ViewStubProxy viewstubOtherOptionsContainer;

  @NonNull
  public final ViewStubProxy viewstubTicketingCalendarSection;

  @NonNull
  public final ViewStubProxy viewstubTravelCalendarSection;

  @NonNull
  public final NB_AutoScrollViewPager vpDealSlideShow;

  /**
   * Null until something assigns it, and getClickHandler returns it unchanged, null included.
   */
  protected MerchantDetailActivity.ClickHandler mClickHandler;

  /**
   * Stays 0 until assigned, so getImageCount reports 0 before any count is set.
   */
  protected int mImageCount;

  protected LayoutHeaderMerchantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMerchantDetailImageFooterBinding bottomStripMerchantDetail,
      CirclePageIndicator cpiIndicator, View dealOptionsShadow, View dividerFbConnect,
      NB_TextView favCountButton, LinearLayout favImageButton, ImageView favImageIcon,
      NB_TextView headerDealoption, FrameLayout headerView, NB_TextView ivImageList,
      LinearLayout llBottomStrip, LinearLayout llShareLayout, ExpandableListView lvDealoption,
      NB_ExpandedListView lvTravelOptionsList, RelativeLayout rootView,
      ImageButton shareImageButton, NB_TextView tvBoughtCount, View viewOccasionOptions,
      ViewStubProxy viewstubContainerFbConnect, ViewStubProxy viewstubDetailOccasionContainer,
      ViewStubProxy viewstubNonSellingMerchantDetail, ViewStubProxy viewstubOtherOptionsContainer,
      ViewStubProxy viewstubTicketingCalendarSection, ViewStubProxy viewstubTravelCalendarSection,
      NB_AutoScrollViewPager vpDealSlideShow) {
    // _localFieldCount tells the base class how many observable fields to track, and the views
    // passed after it have already been looked up by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStripMerchantDetail = bottomStripMerchantDetail;
    this.cpiIndicator = cpiIndicator;
    this.dealOptionsShadow = dealOptionsShadow;
    this.dividerFbConnect = dividerFbConnect;
    this.favCountButton = favCountButton;
    this.favImageButton = favImageButton;
    this.favImageIcon = favImageIcon;
    this.headerDealoption = headerDealoption;
    this.headerView = headerView;
    this.ivImageList = ivImageList;
    this.llBottomStrip = llBottomStrip;
    this.llShareLayout = llShareLayout;
    this.lvDealoption = lvDealoption;
    this.lvTravelOptionsList = lvTravelOptionsList;
    this.rootView = rootView;
    this.shareImageButton = shareImageButton;
    this.tvBoughtCount = tvBoughtCount;
    this.viewOccasionOptions = viewOccasionOptions;
    this.viewstubContainerFbConnect = viewstubContainerFbConnect;
    this.viewstubDetailOccasionContainer = viewstubDetailOccasionContainer;
    this.viewstubNonSellingMerchantDetail = viewstubNonSellingMerchantDetail;
    this.viewstubOtherOptionsContainer = viewstubOtherOptionsContainer;
    this.viewstubTicketingCalendarSection = viewstubTicketingCalendarSection;
    this.viewstubTravelCalendarSection = viewstubTravelCalendarSection;
    this.vpDealSlideShow = vpDealSlideShow;
  }

  /**
   * Declared without a body, so every concrete binding for this layout must implement it.
   */
  public abstract void setClickHandler(@Nullable MerchantDetailActivity.ClickHandler clickHandler);

  @Nullable
  public MerchantDetailActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setImageCount(int imageCount);

  public int getImageCount() {
    return mImageCount;
  }

  @NonNull
  public static LayoutHeaderMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMerchantDetailBinding>inflateInternal(inflater, R.layout.layout_header_merchant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<LayoutHeaderMerchantDetailBinding>inflateInternal(inflater, R.layout.layout_header_merchant_detail, null, false, component);
  }

  public static LayoutHeaderMerchantDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMerchantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id, and the cast assumes
    // it extends this class.
    return (LayoutHeaderMerchantDetailBinding)bind(component, view, R.layout.layout_header_merchant_detail);
  }
}
