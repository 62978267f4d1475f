package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.adapter.DealDetailImageAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.ItemFacebookConnectBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailOccasionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTicketingCalendarSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTravelCalendarSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailNonSellingHeaderBinding;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsSectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.RedirectionDialogBundle;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener, MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {

    ActivityMerchantDetailBinding activityMerchantDetailBinding;
    private View inflated;
    private View occassionInflated;
    private View nonSellingHeaderInflated;
    private View ticketingCalendarSectionInflated;
    private View travelCalendarSectionInflated;
    private View fbConnectInflated;
    private View fbLikeProfileImageView;
    private View fbCheckInProfileImageView;
    private DealDetailImageAdapter dealDetailImageAdapter;
    private Animation zoominZoomOut;
    private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    private LayoutDetailOccasionBinding layoutDetailOccasionBinding;
    private LayoutMerchantDetailNonSellingHeaderBinding layoutMerchantDetailNonSellingHeaderBinding;
    private LayoutDetailTicketingCalendarSectionBinding layoutDetailTicketingCalendarSectionBinding;
    private LayoutDetailTravelCalendarSectionBinding layoutDetailTravelCalendarSectionBinding;
    private ItemFacebookConnectBinding itemFacebookConnectBinding;
    private LayoutOtherOptionsSectionBinding layoutOtherOptionsSectionBinding;
    private MerchantDetailPresenter merchantDetailPresenter;
    private MerchantDetail merchant;
    private String dealPrice;
    private String priceWithDiscount;
    private String priceWithOutDiscount;
    private ItemModel.GAPayload gaPayload;
    private HashMap<Integer, String> filterGAPayload;
    private String pageUrl;
    private MerchantDetailAdapter merchantDetailAdapter;
    private String collectionName, collectionType;
    private String merchantId;
    private String dealId;
    private String categoryId;
    private String searchQuery;
    private boolean openingFromNotification;

    private boolean isBackArrowPressed;
    private boolean loadingMore;
    private Dialog offerRequestedDialog;
    private boolean isDateChangedFromCalendar;
    private boolean isOfferRequestedClicked;
    private String toggleState;
    private String searchTypeCat;
    private GA_TrackingObjects trackingObjects;
    private FooterManager footerManager;
    private Long dateOfVisit;
    private String listingSource, sortOrder, searchType;
    private String listingType, searchKeyWord;
    private String vertical;
    public static final String IS_FROM_DEAL_DETAIL = "isDealDetailScreen";
    private String workflowType;
    private boolean skipSummary;
    private HashMap<String, Event.FavUnFavEvent> favDeals = PreferenceKeeper.getFavDealsMap();
    private DealOption selectedPALOption;
    private DealOption selectedTravelOption;
    private String variant;
    private Long checkInDate, checkOutDate;
    private boolean favFromNotification;
    private ArrayList<DealOption> selectedDealOptions;
    private DealOptionsAdapter dealOptionsAdapter;

    private ArrayList<DealOption> dealOptions;
    /**
     * tracking object to track other-option products
     */
    private GA_TrackingObjects otherOptionTrackingObject;
    private boolean isDealAddedToCart;

    private View otherOptionsSectionInflated;
    private boolean isOnStartCalled;
    public boolean isSoldOut;
    private int nights = 0;
    public boolean showMrp = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-shot return flag is cleared and saved before onBackPressed. Otherwise every
        // later launch of this screen would also bounce straight back. The early return also skips
        // inflating the layout.
        RedirectionDialogBundle redirectionDialogBundle = PreferenceKeeper.getRedirectionDialogBundle(this);
        if (redirectionDialogBundle != null && redirectionDialogBundle.navigateToLastActivity) {
            redirectionDialogBundle.navigateToLastActivity = false;
            PreferenceKeeper.setRedirectionDialogBundle(this, redirectionDialogBundle);
            onBackPressed();
            return;
        }

        setUpAppsFlyerTracking(this);
        activityMerchantDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_detail);
        activityMerchantDetailBinding.llMainHeader.setVisibility(View.INVISIBLE);
        merchantDetailPresenter = new MerchantDetailPresenter();

        // Everything after this reads the intent's data Uri without a null check, so a data-less
        // intent stops here. The presenter is then left unattached and EventBus unregistered,
        // which is why onDestroy checks isRegistered first.
        if (getIntent().getData() == null) {
            return;
        }
        if (!merchantDetailPresenter.isViewAttached()) {
            merchantDetailPresenter.attachView(this);
        }

        EventBus.getDefault().register(this);
        skipSummary = StaticStringPrefHelper.getInstance().getDealDetailScreen().isSkipOrderSummary;
        intentHandling(getIntent());

    }

    public void checkLocationAndCallApi() {

        // A stored "Near me" city is downgraded to "No Location" when location services are off or
        // fine-location permission is missing. The next check then sends the user to
        // LocationActivity instead of requesting a fix that cannot arrive.
        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && (!AppUtil.isLocationEnabled(MerchantDetailActivity.this) || !AppUtil.checkPermissions(MerchantDetailActivity.this, "android.permission.ACCESS_FINE_LOCATION"))) {
            PreferenceKeeper.setCityId("No Location");
        }

        // Opens the location picker (request code 2121) when no city is usable. That covers a null
        // city, "No Location", or "Near me" with a 0.0/0.0 saved position or without permission.
        if (PreferenceKeeper.getCityId() == null || PreferenceKeeper.getCityId().equalsIgnoreCase("No Location") || (PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && ((PreferenceKeeper.getUserLat() == 0.0 && PreferenceKeeper.getUserLng() == 0.0) || !AppUtil.checkPermissions(MerchantDetailActivity.this, "android.permission.ACCESS_FINE_LOCATION")))) {
            PreferenceKeeper.setLocationSeen(false);
            Intent intent = new Intent(this, LocationActivity.class);
            intent.putExtra("mrchntDtl", true);
            startActivityForResult(intent, 2121);
        } else {
            if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me")) {
                if (!AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showToast("Please grant location permission", null, null);
                } else if (!AppUtil.isLocationEnabled(this)) {
                    showToast("Please turn on location services", null, null);
                } else {
                    // The fresh coordinates are saved before the API call, so the request is made
                    // with the current position rather than the stored one.
                    UserLocation.getInstance().getOneTimeLocation(this, new UserLocation.OneTimeLocationListener() {
                        @Override
                        public void onLocationReceive(Location location) {
                            PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                            callMerchantDetailApi(dealId);
                        }
                    });
                }
            } else {
                callMerchantDetailApi(dealId);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The activity is not reused for a new intent. The intent is retargeted to this class,
        // started as a new instance, and this one finishes, so all fields are rebuilt from the new
        // link.
        intent.setClass(this, MerchantDetailActivity.class);
        startActivity(intent);
        finish();
    }

    public HashMap<String, String> queryHashMap;

    private void intentHandling(Intent intent) {
        if (intent.getSerializableExtra("gapayload") != null && intent.getSerializableExtra("gapayload") instanceof ItemModel.GAPayload) {
            gaPayload = (ItemModel.GAPayload) intent.getSerializableExtra("gapayload");
        }
        pageUrl = intent.getDataString();
        // queryHashMap is reused across calls, so it is cleared first. dealId and the travel
        // check-in and check-out keys are left out, matched without regard to case. dealId and
        // checkInDate/checkOutDate already go to merchantDetailApi as separate arguments.
        if (intent.getData() != null && intent.getData().getQueryParameterNames() != null) {
            if (queryHashMap == null) {
                queryHashMap = new HashMap<>();
            } else {
                queryHashMap.clear();
            }
            Set<String> strings = intent.getData().getQueryParameterNames();
            for (String key :
                    strings) {
                if (AppUtil.isNotNullOrEmpty(key) && !key.equalsIgnoreCase("dealId") && !key.equalsIgnoreCase("travelCheckInDate") && !key.equalsIgnoreCase("travelCheckOutDate")) {
                    queryHashMap.put(key, intent.getData().getQueryParameter(key));
                }
            }
        }
        toggleState = intent.getData().getQueryParameter("toggleState");
        listingSource = intent.getData().getQueryParameter("listingSource");
        // The filter payload is read and then cleared in preferences, so it applies to this one
        // opening only.
        filterGAPayload = PreferenceKeeper.getFilterGAPayload();
        PreferenceKeeper.setFilterGAPayload(null);
        sortOrder = intent.getData().getQueryParameter("sortOrder");
        searchKeyWord = intent.getData().getQueryParameter("searchKeyWord");
        listingType = intent.getData().getQueryParameter("listingType");
        searchTypeCat = intent.getData().getQueryParameter("searchTypeCat");
        // This must run after gaPayload is assigned above, because the fallback reads
        // gaPayload.position.
        getListPosition(intent);
        openingFromNotification = intent.getBooleanExtra("from_push_notification", false);
        favFromNotification = intent.getBooleanExtra("fav_from_push", false);
        PreferenceKeeper.setMaxDistanceDeepLink(intent.getData().getQueryParameter("maxDistance"));
        updateTravelDatesfromDeepLink();

        // Within onCreate, getIntent() is the same intent that was passed in as the parameter.
        List<String> deeplinkPath = getIntent().getData().getPathSegments();
        categoryId = getIntent().getData().getQueryParameter("categoryId");
        dealId = getIntent().getData().getQueryParameter("dealId");
        workflowType = getIntent().getData().getQueryParameter("workflowType");
        if (getIntent() != null && getIntent().getData() != null && (getIntent().getData().toString().startsWith("mellatra://dealDetail") || getIntent().getData().toString().contains("www.mellatra.com"))) {
            openingFromNotification = true;
            merchantId = "NA";
            if (dealId == null && deeplinkPath.size() > 0) {
                dealId = deeplinkPath.get(deeplinkPath.size() - 1);
            }
            if (categoryId == null) {
                categoryId = "NA";
            }
            if (deeplinkPath.size() < 2 && getIntent().getData().toString().contains("www.mellatra.com")) {
                Intent temp = new Intent(this, SFActivity.class);
                temp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(temp);
                finish();
                return;

            } else if (deeplinkPath.size() >= 2) {
                if (deeplinkPath.get(0).equalsIgnoreCase("user") && deeplinkPath.get(1).equalsIgnoreCase("refer")) {
                    Intent intentDeepLink = new Intent(this, ReferFriendActivity.class);
                    startActivity(intentDeepLink);
                    finish();
                    return;
                } else if (deeplinkPath.get(0).equalsIgnoreCase("vote")) {
                    AppUtil.openDeepLink(this, "mellatra://vote/" + deeplinkPath.get(1));
                    finish();
                    return;
                }
            }
        } else if (deeplinkPath.size() > 0) {

            // For other links the last path segment is the merchant id. With no path segments
            // merchantId stays null, and callMerchantDetailApi then finishes the screen.
            merchantId = deeplinkPath.get(deeplinkPath.size() - 1);
        }

        updateGAVariables();

        initHeader();
        activityMerchantDetailBinding.setAnimClickHandler(new ClickHandler());
        trackingObjects = new GA_TrackingObjects();
        otherOptionTrackingObject = new GA_TrackingObjects();
        zoominZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out);
        // Runs last, because API results may use the header, click handler and tracking objects
        // set up just above.
        checkLocationAndCallApi();
    }

    private int listPosition;

    private void getListPosition(Intent intent) {
        // A "position" query parameter takes precedence over the payload position. If neither is
        // present, listPosition keeps its previous value.
        if (intent.getData().getQueryParameter("position") != null) {
            String listPositionStr = intent.getData().getQueryParameter("position");
            if (listPositionStr != null)
                listPosition = Integer.parseInt(listPositionStr);
        } else if (gaPayload != null) {
            listPosition = gaPayload.position;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (layoutHeaderMerchantDetailBinding != null) {
            NB_AutoScrollViewPager vpDealSlideShow = layoutHeaderMerchantDetailBinding.vpDealSlideShow;
            if (vpDealSlideShow != null) {
                vpDealSlideShow.cancelTimerTask();
            }
        }

        // isNotToBeTracked is reset so the next onStart tracks the deal again.
        if (isBackPress) {
            PreferenceKeeper.setCurrentProductList(null);
            PreferenceKeeper.setCurrentProductListName(null);
        }

        isNotToBeTracked = false;

        // Scroll-tracked products are flushed on every pause and then cleared, so a later pause
        // does not report them twice.
        if (trackingObjects != null && !trackingObjects.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(this, "deal detail screen", collectionName, trackingObjects);
            trackingObjects.clear();
        }

        if (otherOptionTrackingObject != null && !otherOptionTrackingObject.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(this, null, collectionName, otherOptionTrackingObject);
            otherOptionTrackingObject.clear();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop detaches the presenter, so it is reattached on every start. Tracking waits until
        // a merchant has loaded.
        if (!merchantDetailPresenter.isViewAttached()) {
            merchantDetailPresenter.attachView(this);
        }
        isOnStartCalled = true;
        if (merchant != null && !isNotToBeTracked) {
            trackDeal();
            trackCurrentProduct();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slideshow timer is cancelled in onPause and restarted here only once images have an
        // adapter.
        if (layoutHeaderMerchantDetailBinding != null && layoutHeaderMerchantDetailBinding.vpDealSlideShow != null && dealDetailImageAdapter != null) {
            layoutHeaderMerchantDetailBinding.vpDealSlideShow.autoScrollViewPager();
        }
    }


    private int lastSelected = -1;
    private boolean isTravelDateSaveDialogSeen = false;

    public void expandGroup(int groupPosition, String type) {
        // After a group toggles, the list height is recomputed so the expanded children get room.
        if (layoutHeaderMerchantDetailBinding.lvDealoption != null) {
            if (layoutHeaderMerchantDetailBinding.lvDealoption.isGroupExpanded(groupPosition)) {
                layoutHeaderMerchantDetailBinding.lvDealoption.collapseGroup(groupPosition);
            } else {
                layoutHeaderMerchantDetailBinding.lvDealoption.expandGroup(groupPosition);
            }
            setListViewHeight(layoutHeaderMerchantDetailBinding.lvDealoption);

        }
    }

    /**
     * Toggles an other-options group; on expand, tracks its product.
     *
     * @param groupPosition
     */
    public void expandOtherOptionsSection(final int groupPosition) {
        // The footer visibility is set before the group toggles. An expand also records the
        // section's product at position 1 in the other-options tracker, which is flushed in
        // onPause.
        if (layoutOtherOptionsSectionBinding.lvOtherOptions != null) {
            if (layoutOtherOptionsSectionBinding.lvOtherOptions.isGroupExpanded(groupPosition)) {
                otherOptionSectionFooterVisibility(false);
                layoutOtherOptionsSectionBinding.lvOtherOptions.collapseGroup(groupPosition);
            } else {
                if (merchant != null && merchant.otherOptionSectionModel != null && merchant.otherOptionSectionModel.gaPayload != null) {
                    ItemModel.GAPayload gaPayload = merchant.otherOptionSectionModel.gaPayload;
                    GAEntity gaEntity = AppTracker.getTracker(this).trackSFProduct(gaPayload);
                    if (gaEntity != null && gaEntity.product != null && gaPayload != null) {
                        otherOptionTrackingObject.addScrollObject(Integer.valueOf(1), gaEntity.product, gaPayload.productListName);
                    }
                }
                otherOptionSectionFooterVisibility(true);
                layoutOtherOptionsSectionBinding.lvOtherOptions.expandGroup(groupPosition);
            }
            setListViewHeight(layoutOtherOptionsSectionBinding.lvOtherOptions);
        }
    }
    public void otherOptionSectionFooterVisibility(boolean visibility) {
        // The footer shows only on expand, and only when both a title and a deeplink exist.
        // merchant and its otherOptionSectionModel must be non-null here.
        if (merchant.otherOptionSectionModel.footerTitle != null && merchant.otherOptionSectionModel.deeplink != null && visibility) {
            layoutOtherOptionsSectionBinding.dividerOtherOptions.setVisibility(View.VISIBLE);
            layoutOtherOptionsSectionBinding.rlOtherOptionsFooter.setVisibility(View.VISIBLE);
        } else {
            layoutOtherOptionsSectionBinding.dividerOtherOptions.setVisibility(View.GONE);
            layoutOtherOptionsSectionBinding.rlOtherOptionsFooter.setVisibility(View.GONE);
        }
    }


    public void resetViewsAfterIncrement() {
        if (layoutHeaderMerchantDetailBinding.lvDealoption != null) {
            // getChildAt covers only attached rows and returns null beyond them. The instanceof
            // check also skips nulls, so rows that are scrolled off are not reset.
            for (int i = 0; i < layoutHeaderMerchantDetailBinding.lvDealoption.getCount(); i++) {
                View view = layoutHeaderMerchantDetailBinding.lvDealoption.getChildAt(i);
                if (view instanceof LinearLayout && view.findViewById(R.id.addon_quantity) != null) {
                    ((TextView) view.findViewById(R.id.addon_quantity)).setText("0");
                    view.findViewById(R.id.minus_icon).setEnabled(false);
                    view.findViewById(R.id.plus_icon).setEnabled(true);
                }
            }
        }
    }


    public void resetViewsAfterDecrement() {
        if (layoutHeaderMerchantDetailBinding.lvDealoption != null) {
            for (int i = 0; i < layoutHeaderMerchantDetailBinding.lvDealoption.getCount(); i++) {
                View view = layoutHeaderMerchantDetailBinding.lvDealoption.getChildAt(i);
                if (view instanceof LinearLayout && view.findViewById(R.id.addon_quantity) != null) {
                    ((TextView) view.findViewById(R.id.addon_quantity)).setText("0");
                }
            }
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        merchantDetailPresenter.detachView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void callMerchantDetailApi(String dealId) {
        // merchantId and categoryId are both required. With either one missing there is nothing to
        // load, so the screen closes.
        if (merchantId != null && categoryId != null) {
            merchantDetailPresenter.merchantDetailApi(merchantId, categoryId, dealId, workflowType, checkInDate, checkOutDate, queryHashMap);
        } else {
            finish();
        }
    }

    /**
     * method to get recommendation data
     */
    private void callRecommendationApi() {
        // The progress bar is shown on the calling thread before the request moves to a new
        // background thread.
        activityMerchantDetailBinding.footerProgressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                merchantDetailPresenter.recommendationApi(merchantId, categoryId, dealId, workflowType, checkInDate, checkOutDate, collectionName);
            }
        }).start();
    }

    private void initFooter() {

        activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);
        footerManager = new FooterManager(this);
        // merchant must be loaded first. Travel deals do not get the "Starting at" footer or the
        // local price update.
        if (!merchant.vertical.equalsIgnoreCase("travel")) {
            footerManager.setContextSpecificFooter("Starting at", StaticStringPrefHelper.getInstance().getDealDetailScreen().localFooterCTAText, R.drawable.scan_card_arrow_ic);
            updateFooterInLocal(merchant.options);
        }

        // Tapping the footer and tapping its right icon both lead to the same offer selection.
        footerManager.setParentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantDetailActivity.this.onSelectOffersClick(v);
            }
        });
        footerManager.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantDetailActivity.this.onSelectOffersClick(v);
            }
        });
    }

}
