package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTicketingCalendarSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailNonSellingHeaderBinding;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsSectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Merchant detail screen. It fills a ListView with header, sections and footer from the
 * presenter's result, and shows optional stubs for the calendar, non-selling and other options
 * areas.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener, MerchantDetailMVPCallBack , ViewTreeObserver.OnGlobalLayoutListener{


    ActivityMerchantDetailBinding activityMerchantDetailBinding;
    private LayoutOtherOptionsSectionBinding layoutOtherOptionsSectionBinding;
    private LayoutDetailTicketingCalendarSectionBinding layoutDetailTicketingCalendarSectionBinding;
    private LayoutMerchantDetailNonSellingHeaderBinding layoutMerchantDetailNonSellingHeaderBinding;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    private View ticketingCalendarSectionInflated;
    private View nonSellingHeaderInflated;

    private String dealId;
    private GA_TrackingObjects trackingObjects;
    private MerchantDetail merchant;
    private String merchantId;
    private String categoryId;
    private String collectionName;
    private String collectionType;
    private String toggleState;
    private String vertical;
    private MerchantDetailAdapter merchantDetailAdapter;
    private MerchantDetailPresenter merchantDetailPresenter;
    private boolean loadingMore;
    private boolean favFromNotification;
    private boolean isOnStartCalled;
    private boolean skipSummary;

    private String searchQuery;
    private String searchType;
    public boolean showMrp = true;
    private Long checkInDate, checkOutDate;
    private ItemModel.GAPayload gaPayload;
    private String dealPrice;
    private Long dateOfVisit;
    private boolean isOfferRequestedClicked;

    private HashMap<String, Event.FavUnFavEvent> favDeals = PreferenceKeeper.getFavDealsMap();
    private int nights = 0;
    private FooterManager footerManager;
    private String priceWithDiscount;
    private String priceWithOutDiscount;
    private String variant;


    /**
     * Fills the footer with the chosen total. Both arguments are unboxed, so neither may be null.
     * dealPrice keeps the Double's string form, for example 499.0 becomes "499.0". A zero amount
     * with skipSummary removes the right arrow.
     */
    public void updateBottomPriceText(Double dealAmount, Double dealValue) {
        dealPrice = "" + dealAmount;
        if(dealAmount == 0 && skipSummary) {
            footerManager.setRightIcon(0);
        } else {
            footerManager.setRightIcon(R.drawable.scan_card_arrow_ic);
        }
        footerManager.setLeftHeadingText("Total amount");
        priceWithDiscount = AppUtil.getFormattedPrice(dealAmount);
        footerManager.setLeftSubHeading2Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(dealAmount));
        // Because && binds tighter than ||, the strike price is hidden when isMrpVisible is
        // explicitly false, when there is no discount, or when showMrp is off. A null isMrpVisible
        // does not hide it. For example, an amount of 500 against a value of 500 compares as 0, so
        // no strike is shown.
        if (merchant.isMrpVisible != null && !merchant.isMrpVisible || Double.compare(dealAmount, dealValue) >= 0 || !showMrp) {
            footerManager.setLeftStrikeSubHeading1Text(null);
            priceWithOutDiscount = null;
            return;
        }
        priceWithOutDiscount = AppUtil.getFormattedPrice(dealValue);
        footerManager.setLeftStrikeSubHeading1Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(dealValue));
    }

    /**
     * Shows a "Starting at" price from the cheapest option that has both a price and a value and
     * is not sold out. -1 means no option was found yet, and in that case the footer is left
     * unchanged. This path only clears the arrow and never sets it.
     */
    private void updateFooterInLocal(ArrayList<DealOption> dealOptions) {
        double lowestvaluefow = -1;
        double lowestpriceforw = -1;
        for (int i = 0; i < dealOptions.size(); i++) {
            if (dealOptions.get(i).price != null && dealOptions.get(i).value != null && !dealOptions.get(i).isSoldOut) {
                // The first eligible option sets the baseline, and later options replace it only
                // when strictly cheaper, so a tie keeps the earlier option. For example, prices
                // 300 (sold out), 500 and 450 give 450 together with that option's value.
                if (lowestpriceforw != -1 && lowestpriceforw > dealOptions.get(i).price.amount) {
                    lowestpriceforw = dealOptions.get(i).price.amount;
                    lowestvaluefow = dealOptions.get(i).value.amount;
                } else if (lowestpriceforw == -1) {
                    lowestpriceforw = dealOptions.get(i).price.amount;
                    lowestvaluefow = dealOptions.get(i).value.amount;
                }
            }
        }
        if(lowestpriceforw != -1) {
            footerManager.setLeftHeadingText("Starting at");
            if(lowestpriceforw == 0 && skipSummary) {
                footerManager.setRightIcon(0);
            }
            footerManager.setLeftSubHeading2Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(lowestpriceforw));
            if (merchant.isMrpVisible != null && !merchant.isMrpVisible || Double.compare(lowestpriceforw, lowestvaluefow) >= 0 || !showMrp) {
                footerManager.setLeftStrikeSubHeading1Text(null);
            } else {
                footerManager.setLeftStrikeSubHeading1Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(lowestvaluefow));
            }

        }
    }




    /**
     * Reads the tracking values from the launching URI's query parameters. The intent must carry
     * data. A collection name of "search result" is renamed so merchant searches are reported
     * separately.
     */
    private void updateGAVariables() {
        collectionName = getIntent().getData().getQueryParameter("clNme");
        if(collectionName != null && collectionName.equals("search result")  ){
            collectionName="search result merchant";
        }
        collectionType = getIntent().getData().getQueryParameter("clType");
        searchQuery = getIntent().getData().getQueryParameter("sq");
        searchType = getIntent().getData().getQueryParameter("search_type");
    }

    /**
     * Each date comes from the deep link when it is today or later, and otherwise from the cached
     * travel dates. Only check-in looks at the cache expiry. Any failure, such as a non-numeric
     * parameter, is logged, and fields already set are kept.
     */
    private void updateTravelDatesfromDeepLink() {
        try {
            String checkInDate = getIntent().getData().getQueryParameter("travelCheckInDate");
            String checkOutDate = getIntent().getData().getQueryParameter("travelCheckOutDate");

            // Both sides are cut to midnight, so a deep-link date of today is still accepted even
            // if its time of day has already passed.
            if (checkInDate != null && AppUtil.getDateWithZeroTime(Long.valueOf(checkInDate)) >= AppUtil.getDateWithZeroTime(Calendar.getInstance().getTimeInMillis())) {
                this.checkInDate = AppUtil.getDateWithZeroTime(Long.valueOf(checkInDate));
            } else if (PreferenceKeeper.getTravelCacheDate(this) != null && PreferenceKeeper.getTravelCacheDate(this).checkInDate != null) {
                // cached dates are dropped once they have expired
                if (PreferenceKeeper.getTravelCacheDate(this).expireyTime != null && Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getTravelCacheDate(this).expireyTime) {
                    // Clearing the cache here means expired dates are not offered again on later
                    // screens.
                    PreferenceKeeper.saveTravelCacheDate(this, null);
                } else {
                    this.checkInDate = AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelCacheDate(this).checkInDate);
                }
            }

            if (checkOutDate != null && AppUtil.getDateWithZeroTime(Long.valueOf(checkOutDate)) >= AppUtil.getDateWithZeroTime(Calendar.getInstance().getTimeInMillis())) {
                this.checkOutDate = AppUtil.getDateWithZeroTime(Long.valueOf(checkOutDate));
            } else if (PreferenceKeeper.getTravelCacheDate(this) != null && PreferenceKeeper.getTravelCacheDate(this).checkOUtDate != null) {
                this.checkOutDate = AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelCacheDate(this).checkOUtDate);
            }

            // Nights are computed only when both dates are known. Otherwise the count stays at its
            // earlier value.
            if (this.checkInDate != null && this.checkOutDate != null)
                nights = AppUtil.getDateDiff(this.checkInDate, this.checkOutDate);
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    /**
     * Caches the chosen dates with an expiry of now plus TRAVEL_CACHE_EXPIRY_DATE. That expiry is
     * checked when the dates are read back from the deep link fallback.
     */
    private void setTravelDatesInPref(Long checkInDateInMilses, Long checkOutDateInMilses) {
        TravelDateCache travelDateCache = new TravelDateCache();
        travelDateCache.setCheckInDate(checkInDateInMilses);
        travelDateCache.setCheckOUtDate(checkOutDateInMilses);
        travelDateCache.setExpireyTime(Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
        PreferenceKeeper.saveTravelCacheDate(this, travelDateCache);
    }

    /**
     * set data for merchant detail
     */
    @Override
    public void setMerchantDetailResult(MerchantDetail merchant) {

        // A null result is ignored before the progress bar is shown.
        if (merchant == null) {
            return;
        }
        showProgressBar();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        final LayoutHeaderMerchantDetailBinding headerMerchantDetailBinding = layoutHeaderMerchantDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_header_merchant_detail, null, false);
        activityMerchantDetailBinding.lvMerchantDetail.removeHeaderView(headerMerchantDetailBinding.getRoot());
        activityMerchantDetailBinding.lvMerchantDetail.removeFooterView(view);
        // The adapter is cleared so that the header and footer are added before the new adapter is
        // set further down. Older ListView versions require headers to be added before setAdapter.
        activityMerchantDetailBinding.lvMerchantDetail.setAdapter(null);
        activityMerchantDetailBinding.lvMerchantDetail.addHeaderView(headerMerchantDetailBinding.getRoot());
        activityMerchantDetailBinding.lvMerchantDetail.addFooterView(view);
        headerMerchantDetailBinding.setClickHandler(new ClickHandler());
        this.merchant = merchant;
        merchantId = "" + this.merchant.merchantId;
        categoryId = this.merchant.categoryId;
        variant = merchant.variant;
        // A dealId already taken from the launch is kept when the merchant carries none. The same
        // applies to vertical below.
        if (this.merchant.dealId != null)
            dealId = this.merchant.dealId;
        callFBSectionDataApi();
        if (merchant.vertical != null)
            vertical = merchant.vertical;
        // Stay dates apply only to travel. A null vertical keeps any dates.
        if (vertical != null && !vertical.equalsIgnoreCase("travel")) {
            checkInDate = null;
            checkOutDate = null;
        }
        if (this.merchant.options != null) {
            updateShowMrpFlagForFooter(this.merchant.options, false);
        }
        // Recommendations are requested only once per activity, because loadingMore is never
        // cleared here.
        if (loadingMore == false) {
            loadingMore = true;
            callRecommendationApi();

        }
        // If the activity is no longer showing, processing stops here. The detail and
        // recommendation requests have already been fired, but none of the views below are filled.
        if(!AppUtil.getInstance().isActivityShowing(this))
        return;
        if (AppUtil.isNotNullOrEmpty(this.merchant.dealId)) {
            if (AppUtil.isNotNullOrEmpty(merchant.vertical) && merchant.vertical.equalsIgnoreCase("local")) {
                PreferenceKeeper.setLocalRecentlyViewDealsId(this.merchant.dealId);
            } else if (AppUtil.isNotNullOrEmpty(merchant.vertical) && merchant.vertical.equalsIgnoreCase("travel")) {
                PreferenceKeeper.setTravelRecentlyViewDealsId(this.merchant.dealId);
            }
        }

        if (StaticStringPrefHelper.getInstance().getMoreMenuScreen().showChatHelp) {
            if (this.merchant.chatInfo != null && this.merchant.chatInfo.showHelp && this.merchant.chatInfo.chatDeepLink != null) {
                showHelpFAB(this.merchant.chatInfo.chatDeepLink, this.merchant.chatInfo.helpIconDelay);
            }
        }

        if (this.merchant.showDetailFooter != null && this.merchant.showDetailFooter) {
            initFooter();

        }

        if (merchant.images != null) {
            setImageInHeader(merchant.images);
        }
        // If onStart has not run yet, the deal is not tracked here.
        if (isOnStartCalled) {
            trackDeal();
        }
        setDeal(this.merchant);
        trackCurrentProduct();
        setDealHeader(this.merchant);
        showFavShareIcon(this.merchant);
        updateCalendarSection(this.merchant.calendarSection);
        handleClosedDeal();
        updateDealOptions(this.merchant);
        // A new adapter is built for every result, so it always reflects the latest merchant.
        merchantDetailAdapter = new MerchantDetailAdapter(this,
                this.merchant.sections, this.merchant,
                collectionName, trackingObjects, toggleState);
        activityMerchantDetailBinding.lvMerchantDetail.setAdapter(merchantDetailAdapter);
        activityMerchantDetailBinding.lvMerchantDetail.setOnScrollListener(this);
        // This only ever favourites and never unfavourites. A locally stored fav state for this
        // merchant takes precedence over the server's isFav.
        if (favFromNotification) {
            if (favDeals.containsKey(this.merchant.merchantId)) {
                if (!favDeals.get(this.merchant.merchantId).isFav()) {
                    makeMerchantFavUnFav();
                }
            } else {
                if (!this.merchant.isFav) {
                    makeMerchantFavUnFav();
                }
            }
        }

        if (this.merchant.showRequestOption != null && this.merchant.showRequestOption) {
            if (nonSellingHeaderInflated == null) {
                // A ViewStub can be inflated only once, so the binding is created on first use and
                // reused by later results.
                layoutMerchantDetailNonSellingHeaderBinding = DataBindingUtil.bind(nonSellingHeaderInflated = ((ViewStub) findViewById(R.id.viewstub_non_selling_merchant_detail)).inflate());
            }
            layoutMerchantDetailNonSellingHeaderBinding.rlRequestOffer.setVisibility(View.VISIBLE);
            layoutMerchantDetailNonSellingHeaderBinding.tvInfoRequestOffer.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().requestOfferInfo);
            if (this.merchant.isOfferRequested != null) {
                updateRequestOfferButton(this.merchant.isOfferRequested);
            }
            layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Either the server flag or the locally stored list of requested merchant ids
                    // counts as already requested, and either one leads straight to the success
                    // dialog.
                    if (!MerchantDetailActivity.this.merchant.isOfferRequested && (PreferenceKeeper.getOffersRequestedList() == null || !PreferenceKeeper.getOffersRequestedList().contains(merchantId))) {
                        if (!PreferenceKeeper.isUserLogedIn()) {
                            AppTracker.getTracker(MerchantDetailActivity.this).setNavigation("request an offer ");
                            Intent intent = new Intent(MerchantDetailActivity.this, LoginActivity.class);
                            intent.putExtra("isDealDetailScreen", true);
                            intent.putExtra("donotshowskip", true);
                            // Login returns under request code 1235 so the offer request can be
                            // resumed.
                            intent.putExtra("requestCode", 1235);
                            startActivityForResult(intent, 1235);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        } else {
                            // This flag blocks repeated API calls from fast taps. It is never
                            // reset in this class.
                            if (isOfferRequestedClicked)
                                return;
                            isOfferRequestedClicked = true;
                            merchantDetailPresenter.requestOfferApi(merchantId, categoryId);
                        }
                    } else {
                        showOfferRequestedSuccessDialog();
                    }
                }
            });
        }
        hideProgressBar();
    }

    private void updateOtherOptionsSection() {
        // The other options model is dereferenced without a check, so callers must ensure it is
        // present.
        OtherOptionSectionModel otherOptionSectionModel = merchant.otherOptionSectionModel;
        // The "view all" link is wired only when both a title and a deeplink exist.
        if (otherOptionSectionModel.footerTitle != null && otherOptionSectionModel.deeplink != null) {
            layoutOtherOptionsSectionBinding.tvViewAllOption.setText(otherOptionSectionModel.footerTitle);
            layoutOtherOptionsSectionBinding.tvViewAllOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.openDeepLink(MerchantDetailActivity.this, merchant.otherOptionSectionModel.deeplink);
                    ItemModel.GAPayload gaPayload = merchant.otherOptionSectionModel.gaPayload;
                    if (gaPayload != null) {
                        AppTrackerUtils.trackProductActionClick(MerchantDetailActivity.this, gaPayload, "deal detail screen");
                    }
                }
            });
            if (merchant.otherOptionSectionModel.iconUrl != null) {
                layoutOtherOptionsSectionBinding.ivLeftIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(MerchantDetailActivity.this, merchant.otherOptionSectionModel.iconUrl, layoutOtherOptionsSectionBinding.ivLeftIcon, R.drawable.placeholder);
            } else {
                layoutOtherOptionsSectionBinding.ivLeftIcon.setVisibility(View.GONE);
            }
        }

        // groups stay expanded: group clicks are consumed
        layoutOtherOptionsSectionBinding.lvOtherOptions.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        (layoutOtherOptionsSectionBinding.lvOtherOptions.getViewTreeObserver()).addOnGlobalLayoutListener(this);
    }

    /**
     * Fills the ticketing calendar section. A null section leaves whatever was shown before
     * untouched, and a null dateOfVisit keeps the previously stored dateOfVisit.
     */
    private void updateCalendarSection(final CalendarSectionModel calendarSection) {
        if (calendarSection != null) {
            if (ticketingCalendarSectionInflated == null) {
                // The stub is inflated once, and later calls reuse the same binding.
                layoutDetailTicketingCalendarSectionBinding = DataBindingUtil.bind(ticketingCalendarSectionInflated = ((ViewStub) findViewById(R.id.viewstub_ticketing_calendar_section)).inflate());
            }
            layoutDetailTicketingCalendarSectionBinding.rlCalendarOptionSection.setVisibility(View.VISIBLE);
            if (calendarSection.headerText != null) {
                layoutDetailTicketingCalendarSectionBinding.calendarOptionHeader.setVisibility(View.VISIBLE);
                layoutDetailTicketingCalendarSectionBinding.calendarOptionHeader.setText(calendarSection.headerText);
            } else {
                layoutDetailTicketingCalendarSectionBinding.calendarOptionHeader.setVisibility(View.GONE);
            }
            if (calendarSection.priceText != null) {
                layoutDetailTicketingCalendarSectionBinding.tvCalendarStartingPrice.setVisibility(View.VISIBLE);
                layoutDetailTicketingCalendarSectionBinding.tvCalendarStartingPrice.setText(calendarSection.priceText);
            } else {
                layoutDetailTicketingCalendarSectionBinding.tvCalendarStartingPrice.setVisibility(View.GONE);
            }
            if (calendarSection.showCalander != null && calendarSection.showCalander) {
                layoutDetailTicketingCalendarSectionBinding.tvChangeDate.setVisibility(View.VISIBLE);
                layoutDetailTicketingCalendarSectionBinding.tvChangeDate.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().changeDateCTAText);
                layoutDetailTicketingCalendarSectionBinding.tvChangeDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MerchantDetailActivity.this, TicketingCalendarActivity.class);
                        // Passes the current date of visit. The chosen date comes back under
                        // request code 1008.
                        intent.putExtra("sltcd", calendarSection.dateOfVisit);
                        intent.putExtra("merchantId", merchantId);
                        intent.putExtra("dealId", dealId);
                        intent.putExtra("catid", categoryId);
                        startActivityForResult(intent, 1008);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                    }
                });
            } else {
                layoutDetailTicketingCalendarSectionBinding.tvChangeDate.setVisibility(View.GONE);
            }

            if (calendarSection.dateOfVisit != null) {
                dateOfVisit = calendarSection.dateOfVisit;
                layoutDetailTicketingCalendarSectionBinding.tvSelectedDate.setVisibility(View.VISIBLE);
                layoutDetailTicketingCalendarSectionBinding.tvSelectedDate.setText(DateUtil.getMonthDateAndDay(calendarSection.dateOfVisit));
            } else {
                layoutDetailTicketingCalendarSectionBinding.tvSelectedDate.setVisibility(View.GONE);
            }


        }
    }

    // shows the chat help button after the given delay
    private void showHelpFAB(final String deepLink, long delayTime) {
        TimerTask helpFabTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the view changes are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View helpFab = activityMerchantDetailBinding.fabHelp;
                        helpFab.setVisibility(View.VISIBLE);
                        helpFab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtil.openDeepLink(MerchantDetailActivity.this, deepLink);
                            }
                        });
                    }
                });
            }
        };
        // Each call creates its own Timer and thread, and this class never cancels them.
        Timer timer = new Timer();
        timer.schedule(helpFabTask, delayTime);
    }

}
