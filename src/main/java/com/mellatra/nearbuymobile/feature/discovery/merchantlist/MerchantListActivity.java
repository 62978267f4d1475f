/*
 * Shows a paginated list of merchants, or their pins on a map, and sends every refresh through
 * `checkLocationAndCallApi`. That method checks the stored city and location permission, then
 * calls `MerchantListPresenter` with the shared request state: `deepLinkParams`,
 * `filterBodyRequest`, `dealIds`, `searchTerm` and `members`. `onCreate` first fills that state
 * from the launch URI and extras. Sort, filter, category, mode, date, time-slot and smart-filter
 * controls then write into it and request page 0 again. Responses come back through
 * `setMerchantList` or `setMapPinsResponse`, which rebuild the header and controls from the
 * response. Scrolling near the end requests `nextOffset`; `isPaginationCall`, `loadingMore` and
 * `nextOffset` are shared by the scroll listener, `setMerchantList`, `updateMerchantList` and
 * `setError`.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;
import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantListBinding;
import com.mellatra.nearbuymobile.databinding.ListCalendarViewBinding;
import com.mellatra.nearbuymobile.databinding.MapViewListBinding;
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.calendar.CalendarDate;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterBodyRequest;
import com.mellatra.nearbuymobile.feature.discovery.filters.FiltersActivity;
import com.mellatra.nearbuymobile.feature.discovery.filters.MerchantFilter;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.helper.MapTrackingObjects;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.LocationUtil;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin;
import com.mellatra.nearbuymobile.model.DateFilterModel;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.FFCMember;
import com.mellatra.nearbuymobile.model.FamilyFilterModel;
import com.mellatra.nearbuymobile.model.LocationPopupModel;
import com.mellatra.nearbuymobile.model.SmartFilter;
import com.mellatra.nearbuymobile.model.SmartFilters;
import com.mellatra.nearbuymobile.model.TimeSlotsModel;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import com.mellatra.nearbuymobile.modules.DateFilterManager;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.util.TextModel;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.recyclerview.SimpleOnItemClickListener;
import com.mellatra.nearbuymobile.view.weekcalendar.WeekCalendar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the listener for location updates, list items, category
 * cells, smart filters and date or time picks. Every one of these callbacks ends up back here,
 * where it updates the request state and usually asks the presenter for page 0 again.
 */
@SuppressLint("UseSparseArrays")
public class MerchantListActivity extends RuntimePermissionsActivity implements MerchantListCallBack, LocationUtil.LocationCallBack, SimpleOnItemClickListener, MerchantListCategoriesView.CategoryClick, OnSmartFilterClick, DateFilterManager {
    /**
     * Tab indexes passed to `setLastSelectedText`. The favourites branch in `onCreate` passes the
     * literal 2, which has the same value as `DEAL_LIST_ACTIVITY`.
     */
    public static final int DEAL_LIST_ACTIVITY = 2;
    public static final int FEED_LIST_ACTIVITY = 5;
    private static final String TAG = "MerchantListActivity";
    private ActivityMerchantListBinding activityMerchantListBinding;
    public String bottomNavSelection;
    private View categoriesView;
    private boolean categoryClicked;
    public String categoryKey;
    private boolean categorySelectionBack;
    public String cdPageLabel;
    public String collectionName;
    public String collectionType;
    private SortOptions currentSortOrder;
    private DateFilterModel dateFilter;
    private ArrayList<String> dealIds;
    /**
     * Query parameters sent with every list and map request. They are copied from the launch URI,
     * and the sort, mode, category, date, time-slot and travel-date controls add keys to them.
     * `onCreate` can replace the whole map with a serializable extra, so code that writes to it
     * goes through `validatedDeeplinkParams()`.
     */
    private HashMap<String, String> deepLinkParams;
    private boolean doNotShowCoachMark;
    public String eventCategory;
    private FilterBodyRequest filterBodyRequest;
    private boolean filterClicked;
    /**
     * Set to a new empty map whenever a filter result with at least one filter arrives, and handed
     * to each new `MerchantListAdapter`.
     */
    public HashMap<Integer, String> filterGAPayload;
    public ItemModel.GAPayload gaPayload;
    private HeaderManager headerManager;
    public String hulkCategoryGA;
    /**
     * Root view of the map layout. It stays null until the first tap on the map icon inflates
     * `stub`, so `mapViewListBinding` is also null until then.
     */
    private View inflated;
    private View inflatedCalendar;
    /**
     * The four corners of the map area that was last fetched. `fetchMapPinsApi` compares new
     * corners against them to decide whether a fetch can be skipped, and `callMapsApi` sends them.
     */
    private LatLng initialBottomLeft;
    private LatLng initialBottomRight;
    private LatLng initialTopLeft;
    private LatLng initialTopRight;
    /**
     * Custom dimensions built fresh by each `trackScreenEvent` call before they are merged into
     * the response's own map.
     */
    public HashMap<Integer, String> integerStringHashMap;
    private Uri intentData;
    private boolean isAllOfferInSecondCell;
    private boolean isBackPressCategory;
    private boolean isFavList;
    private boolean isFeedList;
    private boolean isFilterAnchored;
    private boolean isFilterVisible;
    private boolean isFromSearchScreen;
    private boolean isHeaderBackClick;
    private boolean isLeftToggleAnchored;
    private boolean isMapAnchored;
    private boolean isMapShown;
    private boolean isOnStartCalled;
    /**
     * True from the moment the scroll listener asks for the next page until `setMerchantList`,
     * `updateMerchantList` or `setError` handles that page. While it is true, a response is
     * appended to the list instead of replacing it, and screen tracking and coach marks are
     * skipped.
     */
    private boolean isPaginationCall;
    private boolean isRightToggleAnchored;
    private boolean isSortItemClicked;
    private boolean isSortVisible;
    private boolean isToTrackScreen;
    private ListCalendarViewBinding listCalendarViewBinding;
    public String listingSource;
    public String listingType;
    /**
     * Keeps the scroll listener from asking for another page while one is already loading.
     * `setMerchantList` and `setError` clear it.
     */
    private boolean loadingMore;
    public LocationUtil locationUtil;
    private MapManager mapManager;
    private MerchantListResponse mapPinsResponse;
    private MapTrackingObjects mapTrackingObjects;
    private MapViewListBinding mapViewListBinding;
    private MerchantListAdapter merchantListAdapter;
    private MerchantListPresenter merchantListPresenter;
    /**
     * Latest list response, including a null one. The scroll listener, search, back press, sort
     * events and the empty view all read it, so storing null here stops pagination.
     */
    private MerchantListResponse merchantListResponse;
    private StaticStringModel.MerchantListScreen merchantListScreen;
    /**
     * The list the adapter displays. On a first page it is the response's own list, and later
     * pages are appended to that same list object.
     */
    public ArrayList<Merchants> merchants;
    public String modeSelected;
    private ArrayList<MerchantFilter> originalFilters;
    private int originalTotalCount;
    private SortOptions previousSortOrder;
    public String screenName;
    public String searchQuery;
    public String searchTerm;
    public String searchType;
    public String searchTypeCat;
    private boolean selectCheckOutDate;
    private int selectedDateIndex;
    /**
     * Titles of the applied filters joined with "|", for example "Veg|Open Now". It is null after
     * the filter screen is cancelled, and `trackScreenEvent` sends it as the filter dimension.
     */
    private StringBuilder selectedFilters;
    /**
     * A sort option that needs the user's location. It is kept here while permission and settings
     * are requested, and `onUpdateLocation` applies it.
     */
    private SortOptions selectedSortOption;
    private boolean showBottomNav;
    private boolean showCategoriesCoachMark;
    /**
     * When true, `handleCategoriesView` plays the slide-in animation on the category cells once,
     * and `showCategoriesReverseAnimation` sets it back to false.
     */
    private boolean showReverseAnimation;
    public String sortOrder;
    private ViewStub stub;
    private ViewStub stubCalendar;
    private GA_TrackingObjects trackingObjects;
    public String traveCheckInDate;
    public String travelCheckoutDate;
    /**
     * Travel check-in and check-out dates being edited in the calendar. `onDateCliked` writes into
     * this object, so it must be non-null before a date is clicked; `handleTravelShowDates` and
     * `handleCalendarCancel` load it from preferences.
     */
    private TravelDateCache travelDateCache;
    public String vertical;
    /**
     * Family members last chosen in the family filter. They are sent with later requests from
     * `checkLocationAndCallApi`, `onResume` and smart-filter clicks.
     */
    private ArrayList<FFCMember> members = null;
    private NB_TextView homeTab = null;
    private NB_TextView getawaysTab = null;
    private NB_TextView wishlistTab = null;
    private NB_TextView purchasesTab = null;
    private NB_TextView moreTab = null;
    /**
     * Sort and filter dimensions kept across screen events. `trackScreenEvent` adds to it, a
     * cancelled filter screen removes the filter entry, and it is passed to each new adapter.
     */
    public HashMap<Integer, String> sortFilterMap = new HashMap<>();
    /**
     * Offset of the next page, taken from the last response. Null means there are no more pages,
     * and the scroll listener then returns at once. `openFoodDeliveryPopup` sets it back to 0.
     */
    private Integer nextOffset = 0;
    private int page = 0;
    /**
     * Read once when the activity is built. When true, the header shows the logo instead of page
     * titles in `initHeader`, `updateHeaderIcons` and `setEmptyView`.
     */
    private boolean showNbLogo = StaticStringPrefHelper.getInstance().getCommonScreen().showNbLogo;
    /**
     * Two-step travel date pick: while true, the next calendar click sets check-in; after that
     * click, the following one sets check-out.
     */
    private boolean selectCheckIn = true;
    private LocationPopupModel locationPopupModel = null;
    /**
     * Whether the filter footer may ever show. The launch URI's `showFilters` parameter sets it,
     * and `setFilterView` combines it with its own argument.
     */
    private boolean showFilters = true;
    private View.OnClickListener onSearchIconClickListener = view -> onSearchClickDealList(true);
    /**
     * Reads `overrideHeaderBack` before calling `onBackPressed`. When it is true, a header back
     * tap skips the category-reset branch there and leaves the screen instead.
     */
    private View.OnClickListener onLeftIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isHeaderBackClick = StaticStringPrefHelper.getInstance().getMerchantListScreen().overrideHeaderBack;
            onBackPressed();
        }
    };
    /**
     * The map layout is inflated and bound on the first tap only, because a `ViewStub` can be
     * inflated just once. The navigation label records which icon was tapped, based on the state
     * before `showHideMap` switches it.
     */
    private View.OnClickListener onMapIconClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (inflated == null) {
                inflated = stub.inflate();
                mapViewListBinding = DataBindingUtil.bind(inflated);
            }
            if (isMapShown)
                AppTracker.getTracker(MerchantListActivity.this).setNavigation("listing icon");
            else
                AppTracker.getTracker(MerchantListActivity.this).setNavigation("map icon");
            showHideMap();
        }
    };

    /**
     * Returns `deepLinkParams`, creating an empty map first if it is null. This is needed because
     * `onCreate` can assign it from an extra that is absent or of another shape.
     */
    private HashMap<String, String> validatedDeeplinkParams() {
        if (deepLinkParams == null) {
            deepLinkParams = new HashMap<>();
        }
        return deepLinkParams;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init
        setUpAppsFlyerTracking(this);
        initiateStaticAPIPresenter();
        // A launch from a push notification marks the discovery source as "direct" for tracking.
        if (getIntent() != null && getIntent().getBooleanExtra("from_push_notification", false)) {
            AppTracker.getTracker(this).setCdDiscovery("direct");
        }
        merchantListScreen = StaticStringPrefHelper.getInstance().getMerchantListScreen();
        // The favourites mode can come from this extra or, in `initGAParameters`, from a
        // `fav=true` query parameter. The query parameter can only turn it on.
        isFavList = getIntent().getBooleanExtra("ifl", false);
        isFeedList = getIntent().getBooleanExtra("isFeedList", false);
        // Only a payload of the expected type is kept, so any other parcelable under "gapayload"
        // leaves `gaPayload` null.
        if (getIntent().getParcelableExtra("gapayload") != null && getIntent().getParcelableExtra("gapayload") instanceof ItemModel.GAPayload)
            gaPayload = getIntent().getParcelableExtra("gapayload");
        // A fresh map is created before the URI is read, so the query parameters of this launch
        // land in an empty map.
        deepLinkParams = new HashMap<>();
        trackingObjects = new GA_TrackingObjects();
        mapTrackingObjects = new MapTrackingObjects();

        if (getIntent() != null && getIntent().getData() != null)
            intentData = getIntent().getData();

        // Must run before the favourites checks below, because it can set `isFavList` from the
        // URI. It also sets `collectionName`, `vertical` and the search fields used by later
        // requests.
        initGAParameters();
        // Must run before `setFilterView` on the next lines, because it sets `showFilters` from
        // the URI, and before any request, because it fills `deepLinkParams`, `filterBodyRequest`
        // and `dealIds`.
        readDeepLinkParamters();
        activityMerchantListBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_list);
        // Shows the filter footer only if `showFilters` is true; both arguments of the check
        // inside `setFilterView` come from that one field here.
        setFilterView(showFilters, false);

        // Only the exact string "true" turns on the bottom navigation; any other value, or no
        // value, leaves it off.
        if (validatedDeeplinkParams().containsKey("showBottomNav") && validatedDeeplinkParams().get("showBottomNav") != null) {
            if (validatedDeeplinkParams().get("showBottomNav").equals("true"))
                showBottomNav = true;
        }

        if (validatedDeeplinkParams().containsKey("bottomNavSelection") && validatedDeeplinkParams().get("bottomNavSelection") != null)
            bottomNavSelection = validatedDeeplinkParams().get("bottomNavSelection");

        //set nb pay icon
        AppUtil.getInstance().loadImageGlide(this, merchantListScreen.nbPayInfoImageUrl, activityMerchantListBinding.nbPayInfoIcon, 0);
        stub = findViewById(R.id.map_stub);
        stubCalendar = findViewById(R.id.calendar_stub);

        // Favourites take priority, then feed, then plain bottom navigation. The first three show
        // the footer tabs and hide the filter header. `isFav=1` is what `setEmptyView` later reads
        // to choose the empty-favourites layout.
        if (isFavList) {
            activityMerchantListBinding.footerTabs.parentFooterTabs.setVisibility(View.VISIBLE);
            activityMerchantListBinding.headerViewFilters.setVisibility(View.GONE);
            activityMerchantListBinding.shadowFilterView.setVisibility(View.GONE);
            validatedDeeplinkParams().put("isFav", "1");
        } else if (isFeedList) {
            activityMerchantListBinding.footerTabs.parentFooterTabs.setVisibility(View.VISIBLE);
            activityMerchantListBinding.headerViewFilters.setVisibility(View.GONE);
            activityMerchantListBinding.shadowFilterView.setVisibility(View.GONE);
            validatedDeeplinkParams().put("searchFrom", "FEED");
        } else if (showBottomNav) {
            activityMerchantListBinding.footerTabs.parentFooterTabs.setVisibility(View.VISIBLE);
            activityMerchantListBinding.headerViewFilters.setVisibility(View.GONE);
            activityMerchantListBinding.shadowFilterView.setVisibility(View.GONE);
        } else {
            activityMerchantListBinding.footerTabs.parentFooterTabs.setVisibility(View.GONE);
        }
        activityMerchantListBinding.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityMerchantListBinding.recyclerView.setLayoutManager(linearLayoutManager);
        activityMerchantListBinding.swipeRefreshLayout.setEnabled(true);
        // Pull-to-refresh reloads page 0 without the full-screen progress bar, because the refresh
        // spinner already shows; `setMerchantList` and `setError` stop that spinner.
        activityMerchantListBinding.swipeRefreshLayout.setOnRefreshListener(() -> checkLocationAndCallApi(0, false));
        merchantListPresenter = new MerchantListPresenter();
        // `onStart` attaches the presenter again if `onStop` detached it, so the same check
        // appears there.
        if (!merchantListPresenter.isViewAttached())
            merchantListPresenter.attachView(this);

        // init location utils
        locationUtil = new LocationUtil();
        locationUtil.init(this);

        // Loads the next page as the list nears its end, and clears the footer spinner when the
        // user scrolls up or layout reports no scroll.
        activityMerchantListBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0) { //check for scroll down
                    if (nextOffset == null)
                        return;
                    // This reads the stored response, and no page is loaded while there is no
                    // stored response.
                    if (merchantListResponse != null && merchantListResponse.merchants != null && merchantListResponse.merchants.size() > 0
                            && (visibleItemCount + pastVisibleItems) >= totalItemCount - 1 && !loadingMore) {
                        isPaginationCall = true;
                        loadingMore = true;
                        // Lifts the list by 20dp so the footer progress bar below it is visible;
                        // the margin is reset when the page arrives or fails.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityMerchantListBinding.swipeRefreshLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, AppUtil.dpToPx(20f, getResources()));
                        activityMerchantListBinding.swipeRefreshLayout.setLayoutParams(params);
                        // footer progress bar
                        activityMerchantListBinding.footerProgressBar.setVisibility(View.VISIBLE);
                        // `nextOffset` is passed as the page argument, so the server's offset
                        // rather than a page counter selects the next batch.
                        checkLocationAndCallApi(nextOffset, false);
                    }
                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityMerchantListBinding.swipeRefreshLayout.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    activityMerchantListBinding.swipeRefreshLayout.setLayoutParams(params);
                    // footer progress bar
                    activityMerchantListBinding.footerProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Saves the travel dates from the URI into preferences before `onStart` and
        // `prepareDeepLinkParams` read them back.
        setTravelDatesforRequest();
        // Must run before any request, because `showProgressBar` and `hideProgressBar` use
        // `headerManager`.
        initHeader();

        // Both favourites paths return at the end of this block. A logged-out user is sent to
        // login, and the result comes back under `REQUEST_CODE_FAV_DEAL_LIST`, which loads the
        // list or leaves the screen.
        if (isFavList) {
            setLastSelectedText(2, null);
            if (PreferenceKeeper.isUserLogedIn()) {
                collectionName = getString(R.string.favourite);
                listingSource = "Favourites";
                checkLocationAndCallApi(0, true);
                return;
            }
            AppTracker.getTracker(this).setNavigation("favourites");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_FAV_DEAL_LIST);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("showfootertabs", true);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FAV_DEAL_LIST);
            return;
        }
        if (isFeedList) {
            setLastSelectedText(FEED_LIST_ACTIVITY, null);
            collectionName = getString(R.string.feeds);
            listingSource = "Feeds";
            checkLocationAndCallApi(0, true);
        } else if (showBottomNav && AppUtil.isNotNullOrEmpty(bottomNavSelection)) {
            try {
                // A `bottomNavSelection` that is not a number throws here, and the exception is
                // only printed.
                setLastSelectedText(Integer.valueOf(bottomNavSelection), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A launch URI loads the first page at once. Otherwise a launch from search arrives with a
        // serializable map under the "vertical" extra, and that map replaces `deepLinkParams`
        // entirely.
        if (intentData != null) {
            checkLocationAndCallApi(0, true);
        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("vertical")) {
            deepLinkParams = (HashMap<String, String>) getIntent().getExtras().getSerializable("vertical");
            // With no map, or no "vertical" key in it, the vertical falls back to "local".
            if (deepLinkParams != null && deepLinkParams.get("vertical") != null) {
                vertical = deepLinkParams.get("vertical");
            } else {
                vertical = "local";
            }
            // Only launches that also carry "search_term" request the list here. A "history"
            // search type is labelled as a history search, and any other type as a flat search.
            if (getIntent().getExtras().containsKey("search_term")) {
                // FROM Search Screen
                collectionName = "search result listing";
                searchTerm = getIntent().getStringExtra("search_term");
                searchQuery = searchTerm;
                searchType = getIntent().getStringExtra("search_type");
                if (searchType != null && searchType.equalsIgnoreCase("history")) {
                    listingSource = "history Search";
                } else {
                    listingSource = "flat Search";
                }
                callSearchRequestApi();
            }
        }
        mapManager = new MapManager(merchantListScreen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can flag the listing as stale. This request bypasses
        // `checkLocationAndCallApi`, so it skips the location checks and `prepareDeepLinkParams`
        // and sends the stored state as it is.
        boolean isRefreshRequired = PreferenceKeeperKotlin.INSTANCE.isMerchantListingUpdateRequired();
        if (isRefreshRequired) {
            makeMerchantListRequest(
                    deepLinkParams,
                    page,
                    searchTerm,
                    filterBodyRequest,
                    dealIds,
                    true,
                    members
            );
        }
    }

    private void setScreenName(String screenName) {
        AppTracker.getTracker(this).setScreenName(screenName);
        this.screenName = screenName;
    }

    public void callSearchRequestApi() {
        checkLocationAndCallApi(0, true);
    }

    /**
     * Registers for location results before checking device settings. The outcome arrives through
     * `onActivityResult` with `REQUEST_CHECK_SETTINGS`, then `onUpdateLocation` or
     * `onLocationNotFound`.
     */
    @Override
    public void onPermissionsGranted(int requestCode, boolean hasUserAcceptedPermission) {
        Logger.DEBUG("LocationUtil", "PermissionGranted");
        locationUtil.setLocationCallBack(this);
        locationUtil.checkLocationSettings(this);
        if (isMapShown) {
            mapManager.showMyLocation();
        }
    }

    @Override
    public void onPermissionNotGranted(int requestCode, boolean showNeverAgainCheckBox) {
        Logger.DEBUG("LocationUtil", "onPermissionNotGranted" + showNeverAgainCheckBox);
        // Only after "never ask again" does the user get a persistent snackbar that opens this
        // app's system settings page, since the permission dialog can no longer appear.
        if (showNeverAgainCheckBox) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("ENABLE", view -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_LOCATION_PERMISSION);
            });
            snackbar.show();
        }
    }

    /**
     * Every query parameter is copied into `deepLinkParams` except `smartFilter`, whose JSON
     * becomes the smart-filter map and marks the request as a smart-filter search.
     * `searchCriteria` and `listingSource` are then moved out of the map into their own fields, so
     * they are not also sent as plain parameters.
     */
    private void readDeepLinkParamters() {
        if (intentData == null)
            return;
        // A missing `showFilters` parameter counts as true.
        showFilters = intentData.getBooleanQueryParameter("showFilters", true);
        filterBodyRequest = new FilterBodyRequest();

        for (String queryKey : intentData.getQueryParameterNames()) {
            if (queryKey.equalsIgnoreCase("smartFilter")) {
                filterBodyRequest.keyValueMap = AppUtil.parseJson(intentData.getQueryParameter("smartFilter"), HashMap.class);
                validatedDeeplinkParams().put("searchFrom", "SMART_FILTER");
                validatedDeeplinkParams().put("type", "SMART_FILTER");
                continue;
            }
            validatedDeeplinkParams().put(queryKey, intentData.getQueryParameter(queryKey));
        }

        try {
            if (validatedDeeplinkParams().containsKey("searchCriteria")) {
                ArrayList<MerchantFilter> merchantFilters = (ArrayList<MerchantFilter>) AppUtil.parseJson(
                        validatedDeeplinkParams().get("searchCriteria"), new TypeToken<ArrayList<MerchantFilter>>() {
                        }.getType());
                filterBodyRequest.searchCriteria = merchantFilters;
                validatedDeeplinkParams().remove("searchCriteria");
            }

            if (validatedDeeplinkParams().containsKey("listingSource")) {
                listingSource = validatedDeeplinkParams().get("listingSource");
                validatedDeeplinkParams().remove("listingSource");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deal ids are read from the raw query because the map above keeps only one value per key.
        // For example, "dealIds=12&dealIds=34" gives the list ["12", "34"]. The values are taken
        // undecoded, and any parameter whose text merely contains "dealIds" matches.
        String query = intentData.getQuery();

        if (query != null) {
            dealIds = new ArrayList<>();
            String[] params = query.split("&");
            for (int j = 0; j < params.length; j++) {
                if (params[j].contains("dealIds")) {
                    String[] values = params[j].split("=");
                    if (values.length > 1) {
                        dealIds.add(values[1]);
                    }
                }
            }
        }
    }

    /**
     * Both travel parameters must be present and hold millisecond numbers. A missing parameter or
     * a non-number throws inside the try, so the cache is not saved and only an error is logged.
     */
    private void setTravelDatesforRequest() {
        if (intentData == null)
            return;
        try {
            traveCheckInDate = URLDecoder.decode(intentData.getQueryParameter("travelCheckInDate"), "UTF-8");
            travelCheckoutDate = URLDecoder.decode(intentData.getQueryParameter("travelCheckOutDate"), "UTF-8");
            TravelDateCache travelDateCache = new TravelDateCache();
            // setting checkin date and checkout date in travel date cache object
            travelDateCache.setCheckInDate(Long.valueOf(traveCheckInDate));
            travelDateCache.setCheckOUtDate(Long.valueOf(travelCheckoutDate));
            // setting cache data expiry
            travelDateCache.setExpireyTime(Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
            // saving data to travel cache date
            PreferenceKeeper.saveTravelCacheDate(this, travelDateCache);
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    /**
     * When the response asks for categories, the filter footer is hidden and the category grid is
     * rebuilt. The old grid view is removed first so the views do not stack. Otherwise a response
     * with exactly one category records its id under `categoryKey`, unless that key is already
     * set, so later requests stay inside that category.
     */
    private void handleCategoriesView(MerchantListResponse merchantListResponse) {
        if (merchantListResponse.showCategories != null && merchantListResponse.showCategories) {

            setFilterView(false, false);
            showCategoriesCoachMark = true;

            if (merchantListResponse.categories != null) {
                if (categoriesView != null) {
                    activityMerchantListBinding.llCategories.removeView(categoriesView);
                }
                categoriesView = new MerchantListCategoriesView(merchantListResponse.categories, this, showReverseAnimation).getView(this);

                if (categoriesView != null) {
                    activityMerchantListBinding.llCategories.setVisibility(View.VISIBLE);
                    activityMerchantListBinding.llCategories.addView(categoriesView);
                    if (showReverseAnimation) {
                        showCategoriesReverseAnimation();
                    }
                }
            }
        } else {
            if (merchantListResponse.categories != null && merchantListResponse.categories.size() == 1 && !validatedDeeplinkParams().containsKey(categoryKey)) {
                validatedDeeplinkParams().put(categoryKey, merchantListResponse.categories.get(0).id);
            }
        }
    }

    /**
     * Assumes the category view holds a container whose first child is the `GridLayout`; any other
     * shape throws and is caught. Each cell is first placed at x = 0 with no duration, then its
     * translation is animated to 0 over 300 ms. The flag is cleared first so the animation plays
     * once per request for it.
     */
    private void showCategoriesReverseAnimation() {
        showReverseAnimation = false;
        try {
            ViewGroup catParent = (ViewGroup) categoriesView;
            ViewGroup parent = (ViewGroup) catParent.getChildAt(0);
            GridLayout grid = (GridLayout) parent.getChildAt(0);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View view = grid.getChildAt(i);
                view.setVisibility(View.VISIBLE);

                view.animate().x(0).setDuration(0).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.invalidate();
                                view.setAnimation(null);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each parameter is read in its own try, so one failure does not stop the others. A collection
     * name of "search result" is stored as "search result listing", the same label `onCreate` uses
     * for launches from search.
     */
    private void initGAParameters() {
        if (intentData == null)
            return;

        try {
            collectionName = intentData.getQueryParameter("clNme");
            if (collectionName != null && collectionName.equals("search result")) {
                collectionName = "search result listing";
            }
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }

        try {
            collectionType = intentData.getQueryParameter("clType");
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
        try {
            searchQuery = intentData.getQueryParameter("sq");
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
        try {
            vertical = intentData.getQueryParameter("vertical");
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
        try {
            searchType = intentData.getQueryParameter("search_type");
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
        try {
            searchTypeCat = intentData.getQueryParameter("searchTypeCat");
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
        try {
            String fav = intentData.getQueryParameter("fav");
            if (fav != null && fav.equalsIgnoreCase("true")) {
                isFavList = true;
            }
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    /**
     * Every list and map refresh funnels through here. A "Near me" city without location services
     * or permission is first downgraded to "No Location". A null or "No Location" city, or "Near
     * me" with a stored 0.0, 0.0 position, opens the location picker. "Near me" with a position
     * fetches a fresh one-time fix first, and any named city requests at once.
     */
    public void checkLocationAndCallApi(int page, boolean showProgressBar) {
        String locationId = PreferenceKeeper.getCityId();

        // "Near me" without location services or permission falls back to no location
        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && (!AppUtil.isLocationEnabled(this) || !AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))) {
            PreferenceKeeper.setCityId("No Location");
            locationId = "No Location";
        }
        // `&&` binds tighter than `||`, so a city passes if it is not "Near me", or if it has a
        // stored non-zero coordinate and the permission is granted.
        if (locationId != null && !locationId.equalsIgnoreCase("No Location")
                && (!locationId.equalsIgnoreCase("Near me")
                || (PreferenceKeeper.getUserLat() != 0.0 || PreferenceKeeper.getUserLng() != 0.0)
                && AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))) {
            if (locationId.equalsIgnoreCase("Near me")) {
                if (!AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showToast("Please grant location permission", null, null);
                    return;
                }
                if (!AppUtil.isLocationEnabled(this)) {
                    showToast("Please turn on location services", null, null);
                    return;
                }
                // The fix is saved to preferences before the request so the request carries the
                // new position. The map branch ignores `page` and always forces a pin fetch for
                // the visible area.
                UserLocation.getInstance().getOneTimeLocation(this, location -> {
                    PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                    prepareDeepLinkParams(deepLinkParams);
                    if (isMapShown) {
                        fetchMapPinsApi(mapManager.getTopLeft(), mapManager.getTopRight(), mapManager.getBottomLeft(), mapManager.getBottomRight(), true);
                    } else {
                        makeMerchantListRequest(deepLinkParams, page, searchTerm, filterBodyRequest, dealIds, showProgressBar, members);
                    }
                });
            } else {
                prepareDeepLinkParams(deepLinkParams);
                if (isMapShown) {
                    fetchMapPinsApi(mapManager.getTopLeft(), mapManager.getTopRight(), mapManager.getBottomLeft(), mapManager.getBottomRight(), true);
                } else {
                    makeMerchantListRequest(deepLinkParams, page, searchTerm, filterBodyRequest, dealIds, showProgressBar, members);
                }
            }
        } else {
            PreferenceKeeper.setLocationSeen(false);
            Intent intent = new Intent(this, LocationActivity.class);
            intent.putExtra("page", page);
            intent.putExtra("showProgressBar", showProgressBar);
            // The page and progress flag travel through the picker and come back in
            // `onActivityResult`, which calls this method again with them.
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN);
        }
    }

    /**
     * Parameter preparation has already happened in `checkLocationAndCallApi`, except for callers
     * that come here directly. A "nearMe" sort also asks for the name of the current location.
     */
    private void makeMerchantListRequest(HashMap<String, String> deepLinkParams, int page, String searchTerm,
                                         FilterBodyRequest filterBodyRequest, ArrayList<String> deallIds, boolean showProgressBar, ArrayList<FFCMember> familyMembers) {
        if (deepLinkParams != null && deepLinkParams.containsKey("sortOrder") && deepLinkParams.get("sortOrder") != null
                && deepLinkParams.get("sortOrder").equalsIgnoreCase("nearMe")) {
            // doing reverse geocoding to get near me location name.
            getLocationNameApi();
        }

        /**
         * Parameter to be sent with request to check if user has seen nb pay info image popup
         */
        if (deepLinkParams != null) {
            // Stored as the text form of a boolean, "true" or "false"; `showNbPayInfoImage` is
            // what sets the stored flag.
            deepLinkParams.put("isNbInfoImageShown", String.valueOf(PreferenceKeeper.showNBPayInfoCoachMark()));
        }

        /**
         * Icons of the family members are not sent with the request.
         */
        if (familyMembers != null && familyMembers.size() > 0) {
            // Icons are cleared on the member objects themselves, and these are the same objects
            // kept in `members`, so they stay without icons afterwards.
            for (FFCMember member : familyMembers) {
                member.setEnabledIcon(null);
                member.setDisabledIcon(null);
            }
        }

        merchantListPresenter.merchantListApi(deepLinkParams, page, searchTerm, filterBodyRequest, deallIds, showProgressBar, familyMembers);
    }

    /**
     * Header taps are disabled while the full-screen loader shows; `hideProgressBar` sets all
     * three listeners again.
     */
    @Override
    public void showProgressBar() {
        // stop all click on header icons
        headerManager.setRightIcon1ClickListener(null);
        headerManager.setLeftIconClickListener(null);
        headerManager.setRightIcon2ClickListener(null);
        activityMerchantListBinding.progressBarList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // enabling all click on header icons
        headerManager.setRightIcon1ClickListener(onMapIconClickListener);
        headerManager.setLeftIconClickListener(onLeftIconClickListener);
        headerManager.setRightIcon2ClickListener(onSearchIconClickListener);
        activityMerchantListBinding.progressBarList.setVisibility(View.GONE);
    }

    /**
     * Empty values are dropped, and "dealIds" is removed because the ids go to the presenter as a
     * separate list. For the travel vertical, the cached dates are sent set to midnight; if either
     * date is missing, both keys are removed.
     */
    private void prepareDeepLinkParams(HashMap<String, String> deepLinkParams) {
        if (deepLinkParams != null) {
            AppUtil.removeEmptyValuesString(deepLinkParams);
        }
        if (deepLinkParams != null) {
            deepLinkParams.remove("dealIds");
        }
        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            TravelDateCache travelCacheDate = PreferenceKeeper.getTravelCacheDate(this);
            if (travelCacheDate.checkInDate != null && travelCacheDate.checkOUtDate != null) {
                validatedDeeplinkParams().put("travelMSCheckInDate", "" + AppUtil.getDateWithZeroTime(travelCacheDate.checkInDate));
                validatedDeeplinkParams().put("travelMSCheckOutDate", "" + AppUtil.getDateWithZeroTime(travelCacheDate.checkOUtDate));
            } else {
                validatedDeeplinkParams().remove("travelMSCheckInDate");
                validatedDeeplinkParams().remove("travelMSCheckOutDate");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is attached again here, because `onStop` detaches it. The last list or pin
        // response is tracked again each time the screen returns to view.
        AppTracker.getTracker(this).setCdOfferingsVisible(null);
        if (!merchantListPresenter.isViewAttached())
            merchantListPresenter.attachView(this);
        isOnStartCalled = true;
        if (isMapShown) {
            if (mapPinsResponse != null)
                trackScreenEvent(mapPinsResponse);
        } else if (merchantListResponse != null)
            trackScreenEvent(merchantListResponse);
        // for connecting google api client in location util
        if (locationUtil.getGoogleApiClient() != null)
            locationUtil.getGoogleApiClient().connect();

        // The calendar is inflated and its date listener registered for every start, and `onStop`
        // removes that listener. When another screen flags travel data as stale, the flag is
        // cleared before reading so the reload happens once.
        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            inflatedCalendarView();
            if (PreferenceKeeper.isTravelDealListRequireToUpdate()) {
                PreferenceKeeper.setTravelDealListRequiredToUpdate(false);
                // getting travel date cache from preference (which are selected or previously selected dates)
                travelDateCache = PreferenceKeeper.getTravelCacheDate(this);
                // An expired cache is deleted and the calendar and button are cleared. A cache
                // with both dates shows them as "check-in - check-out", and one with only a
                // check-in date shows nothing.
                if (travelDateCache.expireyTime != null && Calendar.getInstance().getTimeInMillis() > travelDateCache.expireyTime) {//checking cache data is expire or not
                    PreferenceKeeper.saveTravelCacheDate(this, null);
                    travelDateCache = new TravelDateCache();
                    listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(null);
                    listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.INVISIBLE);
                    activityMerchantListBinding.setDateButtonText.setText(" - -");
                } else if (travelDateCache.checkInDate != null && travelDateCache.checkOUtDate != null) {
                    String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + " - " + AppUtil.getDateWithoutYear(travelDateCache.checkOUtDate);
                    activityMerchantListBinding.setDateButtonText.setText(formattedDate);
                    ArrayList<DateTime> previouslySelectedDates = new ArrayList<>();
                    previouslySelectedDates.add(new DateTime(travelDateCache.checkInDate));
                    previouslySelectedDates.add(new DateTime(travelDateCache.checkOUtDate));
                    listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(previouslySelectedDates);
                    listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.VISIBLE);
                } else {
                    // otherwise no date selected
                    activityMerchantListBinding.setDateButtonText.setText(" - -");
                    listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(null);
                    listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.INVISIBLE);
                }
                // check location is on or not and call api
                checkLocationAndCallApi(0, true);
            }
            //listener for calendar view
            WeekCalendar weekCalendar = listCalendarViewBinding.calendarDealView.weeKCalendar;
            if (weekCalendar != null) {
                weekCalendar.setOnDateClickListener((time, month) -> onDateCliked(time));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Impressions gathered while scrolling are sent and cleared when the screen pauses, from
        // the map tracker or the list tracker depending on which view is showing.
        if (isMapShown) {
            if (mapTrackingObjects != null && !mapTrackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, mapTrackingObjects);
                mapTrackingObjects.clear();
            }
        } else {
            if (trackingObjects != null && !trackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, trackingObjects);
                trackingObjects.clear();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the `connect` in `onStart`. The travel date listener is removed and the
        // presenter detached, so callbacks do not reach a stopped screen.
        if (locationUtil.getGoogleApiClient() != null)
            locationUtil.getGoogleApiClient().disconnect();
        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            inflatedCalendarView();
            WeekCalendar weekCalendar = listCalendarViewBinding.calendarDealView.weeKCalendar;
            if (weekCalendar != null) {
                weekCalendar.setOnDateClickListener(null);
            }
        }
        if (merchantListPresenter != null)
            merchantListPresenter.detachView();
    }

    private void inflatedCalendarView() {
        // A `ViewStub` can be inflated only once, so the inflated view is kept and the stub is
        // inflated only when it is null.
        if (inflatedCalendar == null) {
            inflatedCalendar = stubCalendar.inflate();
            listCalendarViewBinding = DataBindingUtil.bind(inflatedCalendar);
        }
    }

    private void initHeader() {
        // At `onCreate` the map is not inflated yet, so this only takes effect when the header is
        // rebuilt after the map exists.
        if (mapViewListBinding != null && mapViewListBinding.mapParent != null) {
            mapViewListBinding.mapParent.setAlpha(0f);
        }
        headerManager = new HeaderManager(this);
        // The favourites header shows a fixed title and no icon listeners. Other lists show the
        // logo or a "loading" heading until `updateHeaderIcons` sets titles from the response.
        if (isFavList)
            headerManager.showCenterHeading("My favourites");
        else {
            if (showNbLogo) {
                headerManager.showNbLogo();
            } else {
                headerManager.setContextSpecificHeader(getResources().getString(R.string.loading_txt), R.drawable.ic_arrow, null, 0, 0, 0);
            }
            headerManager.setRightIcon2ClickListener(onSearchIconClickListener);
            headerManager.setRightIcon1ClickListener(onMapIconClickListener);
            headerManager.setLeftIconClickListener(onLeftIconClickListener);
        }
    }

    /**
     * A search query takes priority over the response title. The first right icon is a list icon
     * while the map shows and a map icon otherwise, and the icons appear only when the response
     * allows search or map.
     */
    private void updateHeaderIcons(MerchantListResponse merchantListResponse) {
        if (isFavList)
            headerManager.showCenterHeading(merchantListResponse.pageTitle);
        else {
            if (showNbLogo) {
                headerManager.showNbLogo();
            } else {
                if (!TextUtils.isEmpty(searchQuery)) {
                    headerManager.setLeftHeadingText(searchQuery);
                } else if (merchantListResponse != null && merchantListResponse.pageTitle != null) {
                    headerManager.setLeftHeadingText(merchantListResponse.pageTitle);
                }
                if (merchantListResponse != null && merchantListResponse.pageSubTitle != null) {
                    headerManager.setLeftSubHeadingText(merchantListResponse.pageSubTitle);
                }
            }
            if (merchantListResponse != null && merchantListResponse.isSearchAvailable) {
                headerManager.setRightIcon2(R.drawable.search_header);
            }
            if (merchantListResponse != null && merchantListResponse.showMap) {
                if (isMapShown) {
                    headerManager.setRightIcon1(R.drawable.list_icon);
                } else {
                    headerManager.setRightIcon1(R.drawable.map_icon);
                }
            }
        }
    }

    /**
     * Opens search only when the response offers search sections. Only "vertical" is passed on,
     * inside a new map under the same "vertical" extra that `onCreate` reads for launches from
     * search.
     */
    public void onSearchClickDealList(boolean isHeaderSearchClick) {
        if (merchantListResponse != null && merchantListResponse.isSearchAvailable &&
                merchantListResponse.search != null && merchantListResponse.search.sections != null && merchantListResponse.search.sections.size() > 0) {
            AppTracker.getTracker(this).setNavigation("merchant listing");
            // Tells the search screen whether the header icon or the empty-view button opened it.
            String gaLabel = isHeaderSearchClick ? "header" : "button";
            Intent intent = new Intent(MerchantListActivity.this, GlobalSearchActivity.class);
            Bundle bundle = new Bundle();
            HashMap<String, String> deeplinkParams = new HashMap<>();
            deeplinkParams.put("vertical", vertical);
            bundle.putSerializable("vertical", deeplinkParams);
            bundle.putSerializable("searchPayload", merchantListResponse.search.sections);
            intent.putExtras(bundle);
            intent.putExtra("gaLabel", gaLabel);
            intent.putExtra("gaPageLabel", cdPageLabel);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_SEARCH_SCREEN);
            overridePendingTransition(R.anim.slide_in_up, R.anim.zoom_out);
        }
    }

    /**
     * Back first resets a chosen category, unless the header override is set, and then closes the
     * map. Only after both does it leave: favourites finish normally, and the last activity in the
     * task opens the store front instead of exiting the app.
     */
    @Override
    public void onBackPressed() {
        AppTracker.getTracker(this).setNavigation("back");
        if (categorySelectionBack && !isHeaderBackClick) {
            selectedCategoryClick();
            return;
        }
        if (isMapShown) {
            showHideMap();
            return;
        }
        if (merchantListResponse != null) {
            AppTracker.getTracker(this).trackEvent(merchantListResponse.gaEventCategory, "Click on Back", merchantListResponse.gaPageLabel, null, null, false);
        }
        doNotShowCoachMark = true;
        if (isFavList)
            super.onBackPressed();
        else if (isLastActivity(this)) {
            isBackPress = true;
            Intent intentFavorites = new Intent(this, SFActivity.class);
            startActivity(intentFavorites);
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent starts a fresh instance and finishes this one, so the new URI and extras go
        // through `onCreate` parsing again.
        intent.setClass(this, MerchantListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Accepted settings start location updates, which end in `onUpdateLocation`; a refusal
            // is only tracked.
            case AppConstant.RequestCodes.REQUEST_CHECK_SETTINGS: //location settings request code
                if (resultCode == RESULT_OK) {
                    Logger.DEBUG(TAG, "User agreed to make required location settings changes.");
                    showToast("Fetching Location...", screenName, "prompt_info");

                    if (locationUtil != null)
                        locationUtil.startLocationUpdates();
                    AppTracker.getTracker(MerchantListActivity.this).trackPopUp("merchant listing", null, "Use location", "Yes");
                } else if (resultCode == RESULT_CANCELED) {
                    Logger.DEBUG(TAG, "User chose not to make required location settings changes.");
                    AppTracker.getTracker(MerchantListActivity.this).trackPopUp("merchant listing", null, "Use location", "No");
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR:
                if (resultCode == RESULT_OK) {
                    // The chosen date is matched against the available dates by value. If none
                    // matches, `selectedDateIndex` keeps its earlier value.
                    if (dateFilter == null || dateFilter.getAvailableDates() == null)
                        return;
                    CalendarDate selectedDate = data.getParcelableExtra("selectedDate");
                    int selectedDatePosition = 0;
                    for (CalendarDate date : dateFilter.getAvailableDates()) {
                        if (date.date.equals(selectedDate.date)) {
                            selectedDateIndex = selectedDatePosition;
                        }
                        selectedDatePosition++;
                    }
                    CalendarDate selectedCalDate = dateFilter.getAvailableDates().get(selectedDateIndex);
                    if (selectedCalDate != null) {
                        updateDateFilter(selectedDateIndex);
                        validatedDeeplinkParams().put("selectedDate", selectedCalDate.date.toString());

                        if (selectedCalDate.timeSlots != null && selectedCalDate.timeSlots.size() > 0) {
                            // A slot index past the end is reset to 0. For example, a date with 3
                            // slots and a saved index of 5 sends slot 0's time.
                            if (selectedCalDate.selectedTimeSlotIndex > selectedCalDate.timeSlots.size() - 1) {
                                selectedCalDate.selectedTimeSlotIndex = 0;
                            }
                            validatedDeeplinkParams().put("selectedTime", String.valueOf(selectedCalDate.timeSlots.get(selectedCalDate.selectedTimeSlotIndex).getTime()));
                        }
                        AppTracker.getTracker(this).setNavigation("filter - date");
                        AppTracker.getTracker(this).trackEvent("home services", "date selected", null, null, null, false);

                        checkLocationAndCallApi(0, true);
                    }
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE:
                if (PreferenceKeeper.isUserLogedIn() && data != null) {
                    // Setting the flag makes the next `trackScreenEvent` return without tracking,
                    // so the reload below is not counted as a new screen view.
                    isFromSearchScreen = true;
                    checkLocationAndCallApi(0, true);
                    updateMerchantFavState(data.getBooleanExtra("ifd", false), data.getStringExtra("merchantId"),
                            data.getIntExtra("fcnt", 0), data.getStringExtra("catid"),
                            data.getIntExtra("cellPos", 0), data.getBooleanExtra("sm", false),
                            data.getDoubleExtra("value_to_sum_price", 0.0), data.getStringExtra("vertical"),
                            data.getStringExtra("dealId"), data.getStringExtra("favsrc"), null);
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_FILTER_REQUEST_NEW:
                // Applied filter titles are joined with "|" and counted, for example two applied
                // filters give "2 Selected". The count shows only if `isMainFilterAppliead` finds
                // an applied filter that is not disabled; otherwise the button shows " - -".
                if (resultCode == RESULT_OK) {
                    filterBodyRequest = data.getParcelableExtra("filterbody");
                    selectedFilters = new StringBuilder();
                    int selectedCount = 0;
                    if (filterBodyRequest != null && filterBodyRequest.filters != null && filterBodyRequest.filters.size() > 0) {
                        filterGAPayload = new HashMap<>();
                        for (MerchantFilter currFilter : filterBodyRequest.filters) {
                            if (currFilter.isApplied) {
                                selectedFilters.append(currFilter.title).append("|");
                                selectedCount++;
                            }
                        }
                        // drop the trailing separator
                        if (selectedFilters.length() > 0)
                            selectedFilters.deleteCharAt(selectedFilters.toString().length() - 1);
                        AppTracker.getTracker(MerchantListActivity.this).trackEvent("discovery", "filter", selectedFilters.toString(), null, null, false);
                    }
                    // These come back from the filter screen and are sent to it again next time,
                    // together with the total count.
                    originalFilters = data.getParcelableArrayListExtra("originalfilters");
                    originalTotalCount = data.getIntExtra("originalCount", 0);
                    if (filterBodyRequest != null) {
                        if (isMainFilterAppliead(filterBodyRequest.filters) && selectedCount > 0) {
                            activityMerchantListBinding.filterButton.setText(String.format(Locale.getDefault(), "%d Selected", selectedCount));
                        } else {
                            activityMerchantListBinding.filterButton.setText(" - -");
                        }
                    }
                    checkLocationAndCallApi(0, true);
                } else if (resultCode == RESULT_CANCELED) {
                    // A cancel drops the applied-filter titles from tracking. A cancel with
                    // "isReset" also clears the filters and reloads page 0.
                    selectedFilters = null;
                    if (sortFilterMap != null) {
                        sortFilterMap.remove(MixpanelConstant.CustomDimensionConstants.CD_FILTER_SCREEN);
                    }
                    if (data == null) {
                        return;
                    }
                    boolean isReset = data.getBooleanExtra("isReset", false);
                    if (isReset) {
                        resetFilters();
                        activityMerchantListBinding.filterButton.setText(" - -");
                        checkLocationAndCallApi(0, true);
                    }
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_FAV_DEAL_LIST:
                // Backing out of login closes the list. A successful login loads the favourites,
                // and a failed one clears the task and opens the store front.
                if (resultCode == RESULT_CANCELED) {
                    finish();
                    return;
                }
                if (PreferenceKeeper.isUserLogedIn()) {
                    collectionName = getString(R.string.favourite);
                    listingSource = "Favourites";
                    checkLocationAndCallApi(0, true);
                } else {
                    ActivityCompat.finishAffinity(this);
                    Intent intentFavorites = new Intent(this, SFActivity.class);
                    startActivity(intentFavorites);
                    finish();
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN:
                // Backing out of the location picker closes this list. Otherwise the page and
                // progress flag that `checkLocationAndCallApi` sent are used again, with 0 and
                // true as defaults.
                if (resultCode == LocationActivity.RESULT_CODE_BACK) {
                    finish();
                    return;
                }
                int page = 0;
                boolean showProgressBar = true;
                if (data != null) {
                    page = data.getIntExtra("page", 0);
                    showProgressBar = data.getBooleanExtra("showProgressBar", true);
                }
                checkLocationAndCallApi(page, showProgressBar);
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_SEARCH_SCREEN:
                // A search closed without a result makes the next screen event be skipped.
                isFromSearchScreen = (resultCode != RESULT_OK);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the chosen slots and index on the current date, so `updateDateFilter` can scroll to
     * that slot later, then reloads page 0 with the date and time.
     */
    @Override
    public void onTimeSelect(long time, ArrayList<TimeSlotsModel> slots, int selectedTimeSlotIndex) {
        if (dateFilter == null || dateFilter.getAvailableDates() == null)
            return;

        dateFilter.getAvailableDates().get(selectedDateIndex).timeSlots = slots;
        dateFilter.getAvailableDates().get(selectedDateIndex).selectedTimeSlotIndex = selectedTimeSlotIndex;
        CalendarDate selectedCalDate = dateFilter.getAvailableDates().get(selectedDateIndex);
        if (selectedCalDate != null) {
            validatedDeeplinkParams().put("selectedDate", selectedCalDate.date.toString());
            validatedDeeplinkParams().put("selectedTime", String.valueOf(time));
            AppTracker.getTracker(this).setNavigation("filter - time");
            AppTracker.getTracker(this).trackEvent("home services", "timeslot selected", null, null, null, false);
            checkLocationAndCallApi(0, true);
        }
    }

    /**
     * Clears the applied filters but keeps the search criteria and the smart-filter map in
     * `filterBodyRequest`.
     */
    private void resetFilters() {
        if (filterBodyRequest != null) {
            filterBodyRequest.filters = null;
            filterBodyRequest.lastSelectedFilterKey = null;
        }
        originalFilters = null;
    }

    /**
     * Returns true when at least one filter is applied and not disabled; a null or empty list
     * gives false.
     */
    private boolean isMainFilterAppliead(ArrayList<MerchantFilter> filters) {
        if (filters == null || filters.size() == 0) {
            return false;
        }

        for (MerchantFilter filter : filters) {
            if (filter.isApplied && !filter.isDisabled) {
                return true;
            }
        }

        return false;
    }

    /**
     * The popup's location action resets a null `nextOffset` to 0 so scrolling can load pages
     * again. It then asks for the location permission, and a grant continues through
     * `onPermissionsGranted`. The returned null completes the Kotlin callback.
     */
    public void openFoodDeliveryPopup() {
        KotlinUtils.showHomeServiceLocationPopup(this, merchantListResponse.locationPopupModel, () -> {
            if (nextOffset == null) {
                nextOffset = 0;
            }
            requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION, true);
            return null;
        });
    }

    @Override
    public void setMerchantList(MerchantListResponse merchantListResponse) {
        // A response arriving after `finish()` is dropped before it touches any views.
        if (isFinishing())
            return;
        activityMerchantListBinding.swipeRefreshLayout.setRefreshing(false);

        // Stored even when null, so a null response stops pagination in the scroll listener and is
        // read by later handlers.
        this.merchantListResponse = merchantListResponse;
        loadingMore = false;

        if (merchantListResponse == null)
            return;
        // A response header switches to the centered title with a tappable location subtitle. The
        // same icons are hidden again at the end of this method, because `updatePageHeaders` can
        // make them visible in between.
        if (merchantListResponse.header != null) {
            activityMerchantListBinding.headerView.ivNbLogo.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.ibRightIcon1.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.ibRightIcon2.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.ibRightIcon3.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.centerHeaderTitleView.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.centerHeaderTitleViewV2.setVisibility(View.VISIBLE);
            activityMerchantListBinding.headerView.dropdownHeaderSubtitle.setVisibility(View.VISIBLE);

            activityMerchantListBinding.headerView.centerHeaderTitleViewV2.setText(this.merchantListResponse.header.locationTitle);
            activityMerchantListBinding.headerView.dropdownHeaderSubtitle.setText(this.merchantListResponse.header.subtitle);
            activityMerchantListBinding.headerView.dropdownHeaderSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFoodDeliveryPopup();
                }
            });
        }

        if (this.merchantListResponse.initiallyShowLocationPopup) {
            openFoodDeliveryPopup();
        }

        TextModel locationCoachMarkText = this.merchantListResponse.locationCoachMarkText;
        if (locationCoachMarkText != null) {
            // Passes the header height so the coach mark can be placed below the header.
            KotlinUtils.showFoodDeliveryCoachmark(activityMerchantListBinding.mainListLayout, locationCoachMarkText, activityMerchantListBinding.headerView.getRoot().getHeight());
        }

        DateFilterModel dateFilter = this.merchantListResponse.dateFilter;
        if (dateFilter != null && dateFilter.getAvailableDates() != null && this.merchantListResponse.dateFilter.getAvailableDates().size() > 0) {

            activityMerchantListBinding.llDateFilter.setVisibility(View.VISIBLE);
            this.dateFilter = this.merchantListResponse.dateFilter;
            // A missing or too large selected index falls back to 0. For example, index 4 with 3
            // dates shows the first date.
            int dateIndex = (this.dateFilter.getSelectedDateIndex() != null && this.dateFilter.getSelectedDateIndex() < this.dateFilter.getAvailableDates().size()) ? this.dateFilter.getSelectedDateIndex() : 0;
            updateDateFilter(dateIndex);

            // Opens the calendar for the current date. `handleSmartFilters`, called just below,
            // replaces this listener when the response has selected smart filters.
            activityMerchantListBinding.rlDate.setOnClickListener(v -> {
                Intent intent = new Intent(MerchantListActivity.this, TicketingCalendarActivity.class);
                intent.putExtra("should_activity_finish", true);
                intent.putExtra("is_cal_data_avlbl", true);
                intent.putExtra("sltcd", this.dateFilter.getAvailableDates().get(selectedDateIndex).date);
                intent.putParcelableArrayListExtra("cal_dates", this.dateFilter.getAvailableDates());
                startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR);
                overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
            });
        }

        SmartFilters smartFilters = merchantListResponse.smartFilters;
        if (smartFilters != null) {
            handleSmartFilters(smartFilters);
        }

        FamilyFilterModel familyFilterModel = this.merchantListResponse.membersDetails;
        if (familyFilterModel != null && familyFilterModel.getMembers() != null && this.merchantListResponse.membersDetails.getMembers().size() > 0) {
            activityMerchantListBinding.familyfilter.setVisibility(View.VISIBLE);
            activityMerchantListBinding.familyFilterShadow.setVisibility(View.VISIBLE);
            // A change in the family filter stores the chosen members and requests at once,
            // bypassing `checkLocationAndCallApi`; the `Unit` return completes the Kotlin
            // callback.
            activityMerchantListBinding.familyfilter.initView(
                    this.merchantListResponse.membersDetails,
                    (selMembers) -> {
                        members = selMembers;
                        makeMerchantListRequest(
                                deepLinkParams,
                                page,
                                searchTerm,
                                filterBodyRequest,
                                dealIds,
                                true,
                                selMembers
                        );
                        return Unit.INSTANCE;
                    }
            );

        } else {
            activityMerchantListBinding.familyfilter.setVisibility(View.GONE);
            activityMerchantListBinding.familyFilterShadow.setVisibility(View.GONE);
        }

        if (isFavList) {
            setScreenName("my favourites");
        } else setScreenName("merchant listing");
        if (collectionName != null && collectionName.equalsIgnoreCase("Notifications LP DL"))
            this.merchantListResponse.productListName = "Notifications LP DL";
        cdPageLabel = this.merchantListResponse.gaPageLabel;
        eventCategory = this.merchantListResponse.gaEventCategory;
        // On a page load only the footer state changes here. An empty page updates `nextOffset`
        // and clears the pagination flag, then returns before `categoryKey` is updated.
        if (isPaginationCall) {
            // set margin to null footer progress bar
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityMerchantListBinding.swipeRefreshLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            activityMerchantListBinding.swipeRefreshLayout.setLayoutParams(params);
            // footer progress bar
            activityMerchantListBinding.footerProgressBar.setVisibility(View.GONE);

            if (this.merchantListResponse == null)
                return;
            if (this.merchantListResponse.merchants == null || this.merchantListResponse.merchants.size() == 0) {
                nextOffset = this.merchantListResponse.nextOffset;
                isPaginationCall = false;
                return;
            }
            // Pages that add merchants bring the list back in case an earlier empty result had
            // hidden it.
            activityMerchantListBinding.recyclerView.setVisibility(View.VISIBLE);
            if (isFavList)
                activityMerchantListBinding.favUnfavEmptyLayout.emptyFavLayout.setVisibility(View.GONE);
            else
                activityMerchantListBinding.layoutEmpty.noDealLayout.setVisibility(View.GONE);
        } else {
            // A first page with merchants may show the full-screen info image and counts one more
            // visible list. An empty first page shows the empty layout.
            if (this.merchantListResponse.merchants != null && this.merchantListResponse.merchants.size() != 0) {
                if (this.merchantListResponse.showFullScreenInfoView)
                    showNbPayInfoImage();
                AppTracker.getTracker(this).setListVisibleCount(AppTracker.getTracker(this).getListVisibleCount() + 1);

                activityMerchantListBinding.recyclerView.setVisibility(View.VISIBLE);

                if (isFavList)
                    activityMerchantListBinding.favUnfavEmptyLayout.emptyFavLayout.setVisibility(View.GONE);
                else
                    activityMerchantListBinding.layoutEmpty.noDealLayout.setVisibility(View.GONE);
            } else {
                setEmptyView();
            }
        }

        // Updated before `updatePageHeaders`, because `handleCategoriesView` and the filter and
        // coach-mark code read these values.
        categoryKey = this.merchantListResponse.categoryKey;
        isFilterAnchored = this.merchantListResponse.isFilterAnchored;
        isMapAnchored = this.merchantListResponse.isMapAnchored;

        updatePageHeaders(this.merchantListResponse);

        // Screen events are sent only for first pages and only after the first `onStart`; before
        // that, `onStart` itself tracks the stored response.
        if (!isPaginationCall && isOnStartCalled)
            trackScreenEvent(merchantListResponse);

        // Coach marks are considered only on a first page. A home-service list gets its own coach
        // mark. Other lists show a communication card only if the user has seen it fewer times
        // than its count and its message is in the store-front session.
        if (!isPaginationCall) {
            if (this.merchantListResponse.isHomeServiceList) {
                launchHomeServiceCoachMarkActivity();
            } else {
                if (this.merchantListResponse.messageId != null) {
                    final StaticStringModel.CommunicationCard communicationCard = merchantListScreen.communicationCard.get(this.merchantListResponse.messageId);
                    boolean isStoreFrontMessagePresentInSession = (this.merchantListResponse.messageId != null && PreferenceKeeper.isStoreFrontSession(this.merchantListResponse.messageId));

                    if (communicationCard != null && communicationCard.id != null && PreferenceKeeper.getCommCardSeenCount(communicationCard.id) < communicationCard.count && isStoreFrontMessagePresentInSession) {

                        // The lambdas need effectively-final variables, so the rectangle is held
                        // in one-element arrays. `post` waits for layout so position and size are
                        // measured.
                        final int[] windowPos = new int[2];
                        final int[] left = {0};
                        final int[] top = {0};
                        final int[] right = {0};
                        final int[] bottom = {0};

                        // Categories take priority as the anchor; the map icon is used only when
                        // the response marks it as anchored, and with neither no coach mark opens.
                        if (showCategoriesCoachMark) {
                            activityMerchantListBinding.llCategories.post(() -> {
                                activityMerchantListBinding.llCategories.getLocationInWindow(windowPos);
                                left[0] = windowPos[0];
                                top[0] = windowPos[1];
                                right[0] = windowPos[0] + activityMerchantListBinding.llCategories.getWidth();
                                bottom[0] = windowPos[1] + activityMerchantListBinding.llCategories.getHeight();
                                launchCoachMarkActivity(left[0], top[0], right[0], bottom[0]);
                            });
                        } else if (isMapAnchored) {
                            final View view = findViewById(R.id.ib_right_icon1);
                            view.post(() -> {
                                view.getLocationInWindow(windowPos);
                                left[0] = windowPos[0];
                                top[0] = windowPos[1];
                                right[0] = windowPos[0] + view.getWidth();
                                bottom[0] = windowPos[1] + view.getHeight();
                                launchCoachMarkActivity(left[0], top[0], right[0], bottom[0]);
                            });
                        }
                    }
                }
            }
        }
        // Set for every non-null response that reaches here, so an empty first page also updates
        // it. A null value stops further paging.
        nextOffset = this.merchantListResponse.nextOffset;
        // An empty first page leaves the old adapter in place; `setEmptyView` has already hidden
        // the list.
        if (this.merchantListResponse.merchants != null && this.merchantListResponse.merchants.size() > 0) {
            updateMerchantList(this.merchantListResponse);
        }
        if (this.merchantListResponse.header != null) {
            activityMerchantListBinding.headerView.ivNbLogo.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.ibRightIcon1.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.ibRightIcon2.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.ibRightIcon3.setVisibility(View.GONE);
            activityMerchantListBinding.headerView.centerHeaderTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * With selected smart filters, the date row becomes a filter summary with a count that opens
     * the smart-filter screen. Available filters fill the same slot list that date filters use for
     * time slots, so the last adapter set wins.
     */
    private void handleSmartFilters(SmartFilters filters) {
        if (filters.getSelectedFilters() != null) {
            activityMerchantListBinding.cvMainFilter.setVisibility(View.VISIBLE);
            activityMerchantListBinding.tvDateTitle.setText(filters.getSelectedFilters().getTitleObj().getText());
            activityMerchantListBinding.tvDateTitle.setPadding(AppUtil.convertDpToPixel(this, 7f), AppUtil.convertDpToPixel(this, 7f),
                    AppUtil.convertDpToPixel(this, 7f), AppUtil.convertDpToPixel(this, 7f));
            activityMerchantListBinding.tvDateTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
            activityMerchantListBinding.tvCount.setText("" + filters.getSelectedFilters().getCount());
            activityMerchantListBinding.tvCount.setVisibility(View.VISIBLE);
            activityMerchantListBinding.tvDateSubtitle.setVisibility(View.GONE);
            activityMerchantListBinding.ivDateDownArrow.setVisibility(View.GONE);
            activityMerchantListBinding.rlDate.setOnClickListener(v -> {
                openSmartFilterActivity();
                AppTracker.getTracker(MerchantListActivity.this).trackEvent("smart filter", "open filter", null, null, null, false);
            });
        } else {
            activityMerchantListBinding.cvMainFilter.setVisibility(View.GONE);
        }
        if (filters.getAvailableFilters() != null && !filters.getAvailableFilters().isEmpty()) {
            activityMerchantListBinding.llDateFilter.setVisibility(View.VISIBLE);
            // A null filter type falls back to "smart_filter".
            ListingSmartFilterAdapter adapter = new ListingSmartFilterAdapter(filters.getAvailableFilters(), filters.isMultiSelect(), filters.getFilterType() != null ? filters.getFilterType() : "smart_filter");
            adapter.setFilterClickListener(this);
            activityMerchantListBinding.rvTimeSlots.setAdapter(adapter);
        }
    }

    private void openSmartFilterActivity() {
        AppTracker.getTracker(this).setNavigation("smart filter");
        String url = "mellatra://smartFilter";
        // The map is sent as JSON in the `smartFilter` parameter, the same parameter
        // `readDeepLinkParamters()` parses back. A null `filterBodyRequest` sends a null map.
        url = AppUtil.addParamToDeepLink(url, "smartFilter", AppUtil.getJson(filterBodyRequest != null ? filterBodyRequest.keyValueMap : null));
        AppUtil.openDeepLink(this, url);
    }

    /**
     * Requires `dateFilter` to be set. It shows the day and "date month" of the chosen date,
     * stores the index for the calendar and time-slot callbacks, and scrolls to the date's saved
     * slot.
     */
    private void updateDateFilter(int selectedDateIndex) {
        if (this.dateFilter.getAvailableDates() == null)
            return;
        activityMerchantListBinding.tvDateTitle.setVisibility(View.VISIBLE);
        CalendarDate date = dateFilter.getAvailableDates().get(selectedDateIndex);
        String day = DateUtil.getDay(date.date);
        activityMerchantListBinding.tvDateTitle.setText(day);

        activityMerchantListBinding.tvDateSubtitle.setVisibility(View.VISIBLE);
        String dateAndMonth = DateUtil.getDateAndMonth(date.date);
        activityMerchantListBinding.tvDateSubtitle.setText(dateAndMonth);

        activityMerchantListBinding.ivDateDownArrow.setVisibility(View.VISIBLE);

        this.selectedDateIndex = selectedDateIndex;
        if (date.timeSlots != null && date.timeSlots.size() > 0) {
            activityMerchantListBinding.rvTimeSlots.setAdapter(new MerchantListTimeSlotsAdapter(this, date.timeSlots));
            activityMerchantListBinding.rvTimeSlots.smoothScrollToPosition(date.selectedTimeSlotIndex);
        }
    }

    /**
     * Suppressed after a back press or while the info image shows. The anchor rectangle and the
     * anchoring flags are passed so the coach-mark screen can highlight the right control.
     */
    private void launchCoachMarkActivity(int left, int top, int right, int bottom) {
        if (doNotShowCoachMark)
            return;
        Intent intent = new Intent(this, CoachMarkActivity.class);
        intent.putExtra("tag", "merchantList");
        intent.putExtra("messageId", merchantListResponse.messageId);
        intent.putExtra("isFilterAnchored", isFilterAnchored);
        intent.putExtra("isAllOfferInSecondCell", isAllOfferInSecondCell);
        intent.putExtra("isSortVisible", isSortVisible);
        intent.putExtra("isLeftToggleAnchored", isLeftToggleAnchored);
        intent.putExtra("isRightToggleAnchored", isRightToggleAnchored);
        intent.putExtra("showCategoriesCoachMark", showCategoriesCoachMark);
        intent.putExtra("isMapAnchored", isMapAnchored);
        intent.putExtra("left", left);
        intent.putExtra("top", top);
        intent.putExtra("right", right);
        intent.putExtra("bottom", bottom);
        intent.putExtra("padding", 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void launchHomeServiceCoachMarkActivity() {
        if (doNotShowCoachMark)
            return;
        String key = "HomeService" + (getClass().getSimpleName());
        // Example with `showCount` 3: counts 0 and 1 show the mark and count up. At count 2, which
        // equals 3 - 1, the mark is also recorded as shown, so after the third showing it never
        // appears again. A `showCount` of 0 never shows it.
        if (!PreferenceKeeper.isCoachMarkShownAt(key)) {
            int showCount = StaticStringPrefHelper.getInstance().getHomeServicesCoachmarkData().showCount;
            if (showCount != 0) {
                if (PreferenceKeeper.getCoachMarkShowedCount(key) > showCount)
                    return;
                else {
                    if (PreferenceKeeper.getCoachMarkShowedCount(key) == showCount - 1)
                        PreferenceKeeper.shownCoachMarkAt(("HomeService" + getClass().getSimpleName()));
                    PreferenceKeeper.updateCoachMarkShowedCount(key, PreferenceKeeper.getCoachMarkShowedCount(key) + 1);
                    Intent intent = new Intent(this, CoachMarkActivity.class);
                    intent.putExtra("tag", "hsMerchantList");
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Sets up sort, filter and mode controls, and the selected-category icon when the response has
     * exactly one category. A bundled drawable is used by name when no icon URL is given.
     */
    private void handleListHeader(MerchantListResponse merchantListResponse) {

        if (merchantListResponse == null)
            return;
        handleSortLayout(merchantListResponse);
        handleFilterLayout(merchantListResponse);
        handleAllOfferLayout(merchantListResponse);
        if (merchantListResponse.categories != null && merchantListResponse.categories.size() == 1) {
            // update selected header image
            if (merchantListResponse.categories.get(0).iconUrl == null)
                AppUtil.getInstance().loadImageGlide(this, "android.resource://" + getPackageName() + "/drawable/" + merchantListResponse.categories.get(0).iconName, activityMerchantListBinding.ivCategorySelected, R.drawable.grey_background);
            else
                AppUtil.getInstance().loadImageGlide(this, merchantListResponse.categories.get(0).iconUrl, activityMerchantListBinding.ivCategorySelected, R.drawable.grey_background);

        }
        // header category click change
        activityMerchantListBinding.headerCategory.setOnClickListener(v -> {
            if (v != null) {
                AppTracker.getTracker(v.getContext()).setNavigation("category icon");
            }
            selectedCategoryClick();
        });
    }

    /**
     * Leaves the chosen category by removing its key, so the next response can show the category
     * grid again. Filters are also reset because they belonged to that category. The tracker is
     * flushed first so impressions stay with the old list.
     */
    private void selectedCategoryClick() {
        isHeaderBackClick = false;
        this.isBackPressCategory = true;
        if (isMapShown) {
            if (mapTrackingObjects != null && !mapTrackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, mapTrackingObjects);
                mapTrackingObjects.clear();
            }
        } else if (trackingObjects != null && !trackingObjects.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, trackingObjects);
            trackingObjects.clear();
        }
        validatedDeeplinkParams().remove(categoryKey);
        hulkCategoryGA = null;
        resetFilters();
        checkLocationAndCallApi(0, true);
        isAllOfferInSecondCell = false;
    }

    /**
     * Travel lists, and lists with the mode toggle, get 15dp left padding; others get 30dp.
     */
    private void handleFilterLayout(MerchantListResponse merchantListResponse) {
        if (merchantListResponse != null && merchantListResponse.filterAvailable != null && merchantListResponse.filterAvailable) {
            activityMerchantListBinding.rlFilter.setVisibility(View.VISIBLE);

            if (vertical != null && vertical.equalsIgnoreCase("travel")) {
                activityMerchantListBinding.rlFilter.setPadding(AppUtil.dpToPx(15f, getResources()), 0, AppUtil.dpToPx(10f, getResources()), 0);
            } else {
                if (merchantListResponse.mode != null && merchantListResponse.mode.show != null && merchantListResponse.mode.show) {
                    activityMerchantListBinding.rlFilter.setPadding(AppUtil.dpToPx(15f, getResources()), 0, AppUtil.dpToPx(10f, getResources()), 0);
                } else
                    activityMerchantListBinding.rlFilter.setPadding(AppUtil.dpToPx(30f, getResources()), 0, AppUtil.dpToPx(10f, getResources()), 0);
            }
            activityMerchantListBinding.rlFilter.setOnClickListener(v -> {
                // `filterClicked` ignores repeat taps until `startTimer` clears it one second
                // later, so one tap opens one filter screen.
                if (!filterClicked) {
                    filterClicked = true;
                    startTimer();
                    handleCalendarCancel();
                    TravelDateCache travelDateCache = PreferenceKeeper.getTravelCacheDate(MerchantListActivity.this);
                    if (travelDateCache.checkInDate != null) {
                        String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + " - " + AppUtil.getDateWithoutYear(travelDateCache.checkOUtDate);
                        activityMerchantListBinding.setDateButtonText.setText(formattedDate);
                    } else {
                        activityMerchantListBinding.setDateButtonText.setText("- -");
                    }

                    // The filter screen gets the current request state and returns its result
                    // under `REQUEST_CODE_FILTER_REQUEST_NEW`. A non-empty search query is used as
                    // both page title and list name in place of the response's values.
                    Intent filterIntent = new Intent(this, FiltersActivity.class);
                    filterIntent.putExtra("searchTerm", searchTerm);
                    filterIntent.putExtra("isFromMap", isMapShown);
                    filterIntent.putStringArrayListExtra("dealIds", dealIds);
                    if (!TextUtils.isEmpty(searchQuery)) {
                        filterIntent.putExtra("pageTitle", searchQuery);
                        filterIntent.putExtra("gaListName", searchQuery);
                    } else {
                        filterIntent.putExtra("pageTitle", merchantListResponse.pageTitle);
                        filterIntent.putExtra("gaListName", merchantListResponse.productListName);
                    }
                    filterIntent.putExtra("pageLabel", cdPageLabel);
                    filterIntent.putExtra("count", merchantListResponse.totalCount);
                    filterIntent.putExtra("filterBodyRequest", filterBodyRequest);
                    filterIntent.putExtra("originalCount", originalTotalCount);
                    filterIntent.putParcelableArrayListExtra("originalfilters", originalFilters);
                    Bundle deepLinkBundle = new Bundle();
                    deepLinkBundle.putSerializable("deeplinkparams", deepLinkParams);
                    filterIntent.putExtras(deepLinkBundle);
                    startActivityForResult(filterIntent, AppConstant.RequestCodes.REQUEST_CODE_FILTER_REQUEST_NEW);
                    overridePendingTransition(R.anim.slide_up, R.anim.same_place);
                }
            });
            return;
        }
        activityMerchantListBinding.rlFilter.setVisibility(View.GONE);
    }

    /**
     * The last option marked selected becomes the current order. `currentSortOrder` is not cleared
     * first, so a response without a selected option keeps the earlier one. When no order exists,
     * or the sort has no options, the method returns without changing the sort row's visibility.
     */
    private void handleSortLayout(MerchantListResponse merchantListResponse) {
        isSortVisible = false;
        isSortItemClicked = false;
        if (merchantListResponse.sort != null && merchantListResponse.sort.show != null && merchantListResponse.sort.show) {
            if (merchantListResponse.sort.sortOptions == null || merchantListResponse.sort.sortOptions.size() == 0)
                return;
            for (int i = 0; i < merchantListResponse.sort.sortOptions.size(); i++) {
                SortOptions sortOption = merchantListResponse.sort.sortOptions.get(i);
                if (sortOption.isSelected != null && sortOption.isSelected) {
                    currentSortOrder = sortOption;
                    sortOrder = sortOption.title;
                }
            }
            if (currentSortOrder == null)
                return;
            activityMerchantListBinding.sortbyButton.setText(currentSortOrder.title);
            isSortVisible = true;

            // Kept so `setError` can restore this order if a request with a new order fails.
            previousSortOrder = currentSortOrder;

            AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
                isSortItemClicked = true;
                AppTracker.getTracker(MerchantListActivity.this).setNavigation("sort");
                SortOptions clickedOrder = (SortOptions) parent.getAdapter().getItem(position);
                // Picking the current order changes nothing. An order that needs location asks for
                // permission and waits in `selectedSortOption` until `onUpdateLocation`. Any other
                // order is written under the response's sort key and page 0 is reloaded.
                if (clickedOrder != null && !currentSortOrder.title.equals(clickedOrder.title)) {
                    if (clickedOrder.isLocationRequired != null && clickedOrder.isLocationRequired) {
                        requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION, true);
                        selectedSortOption = clickedOrder;
                    } else {
                        if (trackingObjects != null && !trackingObjects.isEmpty) {
                            AppTrackerUtils.trackScrolledObjects(MerchantListActivity.this, screenName, cdPageLabel, trackingObjects);
                            trackingObjects.clear();
                        }
                        currentSortOrder = clickedOrder;
                        validatedDeeplinkParams().put(merchantListResponse.sort.key, clickedOrder.value);
                        activityMerchantListBinding.sortbyButton.setText(currentSortOrder.title);
                        checkLocationAndCallApi(0, true);
                    }
                }

                if (clickedOrder != null && AppUtil.isNotNullOrEmpty(clickedOrder.gaValue)) {
                    setSortEvent("apply", clickedOrder.gaValue);
                    AppTracker.getTracker(MerchantListActivity.this).trackEvent("discovery", "sort", clickedOrder.title, null, null, false);
                }
            };
            // Closing the dialog without choosing an option is tracked as an abandoned sort.
            DialogInterface.OnDismissListener onDismissListener = dialog -> {
                if (!isSortItemClicked) {
                    setSortEvent("abandon", null);
                }
            };

            activityMerchantListBinding.rlSort.setVisibility(View.VISIBLE);

            if (vertical != null && vertical.equalsIgnoreCase("travel")) {
                activityMerchantListBinding.rlSort.setPadding(AppUtil.dpToPx(15f, getResources()), 0, AppUtil.dpToPx(10f, getResources()), 0);
            } else {
                if (merchantListResponse.mode != null && merchantListResponse.mode.show != null && merchantListResponse.mode.show) {
                    activityMerchantListBinding.rlSort.setPadding(AppUtil.dpToPx(15f, getResources()), 0, AppUtil.dpToPx(10f, getResources()), 0);
                } else
                    activityMerchantListBinding.rlSort.setPadding(AppUtil.dpToPx(30f, getResources()), 0, AppUtil.dpToPx(10f, getResources()), 0);
            }

            activityMerchantListBinding.rlSort.setOnClickListener(v -> {
                // The launch events are sent 100 ms after the tap.
                new Handler().postDelayed(() -> {
                    setSortEvent("launch", null);
                    AppTracker.getTracker(MerchantListActivity.this).trackEvent(eventCategory, "Click on Sort", merchantListResponse.gaPageLabel, null, null, false);
                }, 100);
                isSortItemClicked = false;
                handleCalendarCancel();
                TravelDateCache travelDateCache = PreferenceKeeper.getTravelCacheDate(MerchantListActivity.this);
                if (travelDateCache.checkInDate != null) {
                    String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + " - " + AppUtil.getDateWithoutYear(travelDateCache.checkOUtDate);
                    activityMerchantListBinding.setDateButtonText.setText(formattedDate);
                } else {
                    activityMerchantListBinding.setDateButtonText.setText(" - -");
                }
                MessageHandler.showSortOptionsDialog(MerchantListActivity.this, "Sort by", merchantListResponse.sort.sortOptions, onItemClickListener, currentSortOrder, onDismissListener);
            });
        } else
            activityMerchantListBinding.rlSort.setVisibility(View.GONE);
    }

    private void handleAllOfferLayout(MerchantListResponse merchantListResponse) {

        // The toggle needs exactly two options; any other number hides it. The first option is the
        // left label and the second the right.
        if (merchantListResponse.mode != null && merchantListResponse.mode.show != null && merchantListResponse.mode.show) {
            activityMerchantListBinding.allOffersView.setVisibility(View.VISIBLE);
            if (merchantListResponse.mode.options == null || merchantListResponse.mode.options.size() != 2) {
                activityMerchantListBinding.allOffersView.setVisibility(View.GONE);
                return;
            }
            activityMerchantListBinding.allText.setText(merchantListResponse.mode.options.get(0).title);
            activityMerchantListBinding.offersText.setText(merchantListResponse.mode.options.get(1).title);

            isLeftToggleAnchored = merchantListResponse.mode.options.get(0).isAnchor;
            isRightToggleAnchored = merchantListResponse.mode.options.get(1).isAnchor;

            if (merchantListResponse.mode.options.get(0).isSelected != null && merchantListResponse.mode.options.get(0).isSelected) {
                modeSelected = merchantListResponse.mode.options.get(0).title;
                ((GradientDrawable) activityMerchantListBinding.allText.getBackground().mutate()).setColor(getResources().getColor(R.color.delight));
                activityMerchantListBinding.allText.setTextColor(getResources().getColor(R.color.white));
                activityMerchantListBinding.allText.setTag("selected");

                ((GradientDrawable) activityMerchantListBinding.offersText.getBackground().mutate()).setColor(getResources().getColor(R.color.white));
                activityMerchantListBinding.offersText.setTextColor(getResources().getColor(R.color.delight));
                activityMerchantListBinding.offersText.setTag("unselected");
            } else {
                modeSelected = merchantListResponse.mode.options.get(1).title;
                ((GradientDrawable) activityMerchantListBinding.allText.getBackground().mutate()).setColor(getResources().getColor(R.color.white));
                activityMerchantListBinding.allText.setTextColor(getResources().getColor(R.color.delight));
                activityMerchantListBinding.allText.setTag("unselected");

                ((GradientDrawable) activityMerchantListBinding.offersText.getBackground().mutate()).setColor(getResources().getColor(R.color.delight));
                activityMerchantListBinding.offersText.setTextColor(getResources().getColor(R.color.white));
                activityMerchantListBinding.offersText.setTag("selected");
            }
            // toggle button click listener
            activityMerchantListBinding.offersText.setOnClickListener(v -> {
                // if not already selected
                if (!v.getTag().equals("selected")) {
                    if (isMapShown) {
                        if (mapTrackingObjects != null && !mapTrackingObjects.isEmpty) {
                            AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, mapTrackingObjects);
                            mapTrackingObjects.clear();
                        }
                    } else {
                        if (trackingObjects != null && !trackingObjects.isEmpty) {
                            AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, trackingObjects);
                            trackingObjects.clear();
                        }
                    }
                    validatedDeeplinkParams().put(merchantListResponse.mode.key, merchantListResponse.mode.options.get(1).value);
                    checkLocationAndCallApi(0, true);
                }
            });

            activityMerchantListBinding.allText.setOnClickListener(v -> {
                if (!v.getTag().equals("selected")) {
                    if (isMapShown) {
                        if (mapTrackingObjects != null && !mapTrackingObjects.isEmpty) {
                            AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, mapTrackingObjects);
                            mapTrackingObjects.clear();
                        }
                    } else {
                        if (trackingObjects != null && !trackingObjects.isEmpty) {
                            AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, trackingObjects);
                            trackingObjects.clear();
                        }
                    }
                    validatedDeeplinkParams().put(merchantListResponse.mode.key, merchantListResponse.mode.options.get(0).value);
                    checkLocationAndCallApi(0, true);
                } else {
                    // Tapping the active "all" side only redraws the current rows.
                    if (merchantListAdapter != null)
                        merchantListAdapter.notifyDataSetChanged();
                }
            });

        } else {
            activityMerchantListBinding.allOffersView.setVisibility(View.GONE);
        }
    }

    /**
     * Travel lists get a date button. It toggles the calendar overlay and shows the cached dates,
     * after deleting the cache if it has expired. Cancel, a tap outside the panel, and clear all
     * go through `handleCalendarCancel` or reset the dates; clear also reloads page 0.
     */
    private void handleTravelShowDates() {
        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            inflatedCalendarView();
            travelDateCache = PreferenceKeeper.getTravelCacheDate(MerchantListActivity.this);
            activityMerchantListBinding.setDateButton.setVisibility(View.VISIBLE);
            activityMerchantListBinding.setDateButton.setOnClickListener(view -> {
                AppTracker.getTracker(MerchantListActivity.this).trackEvent(eventCategory, "Click on Set Dates", merchantListResponse != null ? merchantListResponse.gaPageLabel : null, null, null, false);
                travelDateCache = PreferenceKeeper.getTravelCacheDate(MerchantListActivity.this);
                listCalendarViewBinding.calendarDealView.weeKCalendar.setStartDate(new DateTime());
                //setting selected dates
                if (travelDateCache.checkInDate != null) {
                    ArrayList<DateTime> previouslySelectedDates = new ArrayList<>();
                    previouslySelectedDates.add(new DateTime((travelDateCache.checkInDate)));
                    if (travelDateCache.checkOUtDate != null)
                        previouslySelectedDates.add(new DateTime((travelDateCache.checkOUtDate)));
                    listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(previouslySelectedDates);
                } else {
                    listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(null);
                }
                selectCheckIn = true;
                selectCheckOutDate = false;
                if (inflatedCalendar.getVisibility() != View.VISIBLE) {
                    inflatedCalendar.setVisibility(View.VISIBLE);
                    if (PreferenceKeeper.getTravelCacheDate(MerchantListActivity.this).checkInDate != null) {
                        listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.VISIBLE);
                    } else {
                        listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.INVISIBLE);
                    inflatedCalendar.setVisibility(View.GONE);
                }
            });
            if (travelDateCache != null && travelDateCache.expireyTime != null) {
                if (Calendar.getInstance().getTimeInMillis() > travelDateCache.expireyTime) {//checking cache data is expire or not
                    PreferenceKeeper.saveTravelCacheDate(this, null);
                    travelDateCache = new TravelDateCache();
                } else if (travelDateCache.checkInDate != null && travelDateCache.checkOUtDate != null) {
                    String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + " - " + AppUtil.getDateWithoutYear(travelDateCache.checkOUtDate);
                    activityMerchantListBinding.setDateButtonText.setText(formattedDate);
                }
            }

            // An empty listener so taps on the panel are not passed to the overlay behind it,
            // which would close the calendar.
            listCalendarViewBinding.calendarDealView.calendarViewLayout.setOnClickListener(v -> {
                /*This onclick is to prevent click event in background*/
            });

            inflatedCalendar.setVisibility(View.GONE);
            listCalendarViewBinding.calendarDealView.cancelButton.setOnClickListener(v -> {
                handleCalendarCancel();
            });

            inflatedCalendar.setOnClickListener(v -> {
                handleCalendarCancel();
            });

            listCalendarViewBinding.calendarDealView.clearDateButton.setOnClickListener(v -> {
                selectCheckIn = true;
                selectCheckOutDate = false;
                activityMerchantListBinding.setDateButtonText.setText(" - -");
                travelDateCache = new TravelDateCache();
                travelDateCache.checkInDate = null;
                travelDateCache.checkOUtDate = null;
                PreferenceKeeper.saveTravelCacheDate(MerchantListActivity.this, null);
                listCalendarViewBinding.calendarDealView.weeKCalendar.setStartDate(new DateTime());
                listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(null);
                listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.INVISIBLE);
                checkLocationAndCallApi(0, true);
            });
        } else {
            activityMerchantListBinding.setDateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to the stored response when given null. For example, mode plus sort shows the
     * divider after the toggle, and sort plus filter shows the one between them. The travel
     * vertical counts as having a mode.
     */
    private void handleFilterDividerView(MerchantListResponse merchantListResponse) {
        if (merchantListResponse == null && this.merchantListResponse != null) {
            merchantListResponse = this.merchantListResponse;
        }
        if (merchantListResponse == null)
            return;
        boolean isModeAvailable = false, isSortAvailable = false, isFilterAvailable = false;

        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            isModeAvailable = true;
        } else if (merchantListResponse.mode != null && merchantListResponse.mode.show != null && merchantListResponse.mode.show) {
            isModeAvailable = true;
        }

        if (merchantListResponse.sort != null && merchantListResponse.sort.show != null && merchantListResponse.sort.show) {
            isSortAvailable = true;
        }
        if (merchantListResponse.filterAvailable != null && merchantListResponse.filterAvailable) {
            isFilterAvailable = true;
        }

        if ((isModeAvailable && isSortAvailable) || (isModeAvailable && isFilterAvailable)) {
            activityMerchantListBinding.viewAllOffers.setVisibility(View.VISIBLE);
        } else {
            activityMerchantListBinding.viewAllOffers.setVisibility(View.GONE);
        }

        if (isSortAvailable && isFilterAvailable) {
            activityMerchantListBinding.viewFilters.setVisibility(View.VISIBLE);
        } else {
            activityMerchantListBinding.viewFilters.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the footer only if it is hidden and not already marked visible, with a slide when
     * asked. Passing false, or `showFilters` being false, hides it and clears the mark, so the
     * next true call shows it again.
     */
    private void setFilterView(boolean filterAvailable, boolean showAnimation) {
        boolean enableFilter = filterAvailable && showFilters;
        if (enableFilter) {
            if (!isFilterVisible && (activityMerchantListBinding.rlFooter.getVisibility() == View.GONE || activityMerchantListBinding.rlFooter.getVisibility() == View.INVISIBLE)) {
                isFilterVisible = true;
                if (showAnimation) {
                    animateFilterVIew(activityMerchantListBinding.rlFooter);
                } else {
                    activityMerchantListBinding.rlFooter.setVisibility(View.VISIBLE);
                }
            }
        } else {
            isFilterVisible = false;
            activityMerchantListBinding.rlFooter.setVisibility(View.GONE);
        }
    }

    public void animateFilterVIew(View swipeLayout) {
        // Slides the view up from 75dp below its place over 400 ms. An overshoot tension of 0
        // gives no bounce.
        TranslateAnimation slideUpAnimation =
                new TranslateAnimation(0.0f,
                        0.0f,
                        AppUtil.dpToPx(75f, getResources()),
                        0.0f);
        slideUpAnimation.setDuration(400);
        slideUpAnimation.setInterpolator(new OvershootInterpolator(0.0f));
        swipeLayout.startAnimation(slideUpAnimation);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The timer runs on its own thread, so the flag is set back on the UI thread. Each filter tap
     * creates a new timer.
     */
    private void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> filterClicked = false);
            }
        };

        // re-enables the filter button after one second
        Timer timer = new Timer();
        timer.schedule(timerTask, 1000);
    }

    /**
     * Reads `merchantListResponse`, so it is called only from the sort controls, which exist after
     * a response has arrived.
     */
    private void setSortEvent(String action, String label) {
        HashMap<Integer, String> cdMap = new HashMap<>();
        if (AppUtil.isNotNullOrEmpty(cdPageLabel)) {
            cdMap.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, cdPageLabel);
        }
        if (AppUtil.isNotNullOrEmpty(merchantListResponse.productListName)) {
            cdMap.put(MixpanelConstant.CustomDimensionConstants.CD_LIST_NAME, merchantListResponse.productListName);
        }
        Timber.tag("sort").d(action + " " + label);
        AppTracker.getTracker(this).trackEvent("sort", action, label, null, cdMap, false);
    }

    /**
     * Hides the calendar. Dates missing a check-out, such as a check-in picked without a
     * check-out, are replaced by an empty cache saved to preferences, and the button shows " - -".
     */
    private void handleCalendarCancel() {
        if (inflatedCalendar != null) {
            inflatedCalendar.setVisibility(View.GONE);
        }

        travelDateCache = PreferenceKeeper.getTravelCacheDate(MerchantListActivity.this);
        if (travelDateCache.checkInDate != null && travelDateCache.checkOUtDate != null) {
            String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + " - " + AppUtil.getDateWithoutYear(travelDateCache.checkOUtDate);
            activityMerchantListBinding.setDateButtonText.setText(formattedDate);
        } else {
            travelDateCache = new TravelDateCache();
            travelDateCache.checkInDate = null;
            travelDateCache.checkOUtDate = null;
            activityMerchantListBinding.setDateButtonText.setText(" - -");
            PreferenceKeeper.saveTravelCacheDate(MerchantListActivity.this, travelDateCache);
        }
    }

    private void onDateCliked(DateTime time) {
        // The first click sets check-in, clears check-out, and restarts the calendar from that
        // day. The second click sets check-out, saves both dates with a new expiry, hides the
        // calendar and reloads page 0.
        if (selectCheckIn) {
            travelDateCache.setCheckInDate(time.getMillis());
            travelDateCache.setCheckOUtDate(null);
            selectCheckOutDate = true;
            selectCheckIn = false;
            String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + "-";
            activityMerchantListBinding.setDateButtonText.setText(formattedDate);
            ArrayList<DateTime> previouslySelectedDates = new ArrayList<>();
            previouslySelectedDates.add(new DateTime((travelDateCache.checkInDate)));
            listCalendarViewBinding.calendarDealView.weeKCalendar.setSelectedDates(previouslySelectedDates);

            // start the calendar from the selected check-in date so the check-out date can be picked from there
            listCalendarViewBinding.calendarDealView.weeKCalendar.setStartDate(new DateTime(travelDateCache.checkInDate));
            listCalendarViewBinding.calendarDealView.clearDateButton.setVisibility(View.VISIBLE);
        } else {
            selectCheckIn = true;
            selectCheckOutDate = false;
            travelDateCache.setCheckOUtDate(time.getMillis());
            String formattedDate = AppUtil.getDateWithoutYear(travelDateCache.checkInDate) + " - " + AppUtil.getDateWithoutYear(travelDateCache.checkOUtDate);
            activityMerchantListBinding.setDateButtonText.setText(formattedDate);
            // setting checkin date and checkout date in travel date cache object
            travelDateCache.setCheckInDate(travelDateCache.checkInDate);
            travelDateCache.setCheckOUtDate(travelDateCache.checkOUtDate);
            // setting cache data expiry
            travelDateCache.setExpireyTime(Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
            PreferenceKeeper.saveTravelCacheDate(MerchantListActivity.this, travelDateCache);
            listCalendarViewBinding.calendarLinearLayout.setVisibility(View.GONE);
            checkLocationAndCallApi(0, true);
        }
    }

    /**
     * A page with an adapter already in place appends to `merchants` and refreshes. Anything else
     * replaces the list with the response's list and builds a new adapter with the current
     * tracking and request context, hiding the map.
     */
    private void updateMerchantList(MerchantListResponse merchantListResponse) {

        if (isPaginationCall && merchantListAdapter != null) {
            // set margin to null
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityMerchantListBinding.swipeRefreshLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            activityMerchantListBinding.swipeRefreshLayout.setLayoutParams(params);
            // footer progress bar
            activityMerchantListBinding.footerProgressBar.setVisibility(View.GONE);
            // adding new merchants to adapter
            merchants.addAll(merchantListResponse.merchants);
            merchantListAdapter.notifyDataSetChanged();
            isPaginationCall = false;
        } else {
            isPaginationCall = false;
            merchants = merchantListResponse.merchants;
            if (mapViewListBinding != null && mapViewListBinding.mapParent != null) {
                mapViewListBinding.mapParent.setVisibility(View.GONE);
            }
            activityMerchantListBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            activityMerchantListBinding.recyclerView.setVisibility(View.VISIBLE);
            merchantListAdapter = new MerchantListAdapter(MerchantListActivity.this, merchants, trackingObjects, collectionName, activityMerchantListBinding.recyclerView,
                    isFavList, collectionType, gaPayload, modeSelected, vertical, listingSource,
                    currentSortOrder != null ? currentSortOrder.title : null, searchTerm, searchType, listingType, filterGAPayload, searchTypeCat, searchQuery, sortFilterMap, merchantListResponse.isHomeServiceList, deepLinkParams);
            activityMerchantListBinding.recyclerView.setAdapter(merchantListAdapter);
        }
        merchantListAdapter.setOnItemClickListener(this);
    }

    /**
     * Screen tracking happens only for first-page failures. The failed page's spinner and margin
     * are reset and the previous sort order restored.
     */
    @Override
    public void setError(ErrorObject errorObject) {
        super.setError(errorObject);
        activityMerchantListBinding.swipeRefreshLayout.setRefreshing(false);
        if (!isPaginationCall) {
            if (isFavList) {
                setScreenName("my favourites");
            } else {
                setScreenName("merchant listing");
            }
            trackScreenEvent(null);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityMerchantListBinding.swipeRefreshLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        activityMerchantListBinding.swipeRefreshLayout.setLayoutParams(params);
        activityMerchantListBinding.footerProgressBar.setVisibility(View.GONE);
        currentSortOrder = previousSortOrder;
        // Clearing the flags lets the next scroll retry the page, and the next first page replace
        // the list.
        loadingMore = false;
        isPaginationCall = false;
        showToast(errorObject.getErrorMessage(), screenName, "prompt_error");
    }

    /**
     * With "isFav" set to "1" an empty result shows the favourites empty view. Its button uses the
     * home tab when it exists, otherwise it opens the store front.
     */
    public void setEmptyView() {
        if (merchantListResponse == null)
            return;
        boolean isFavourite = false;
        if (validatedDeeplinkParams().containsKey("isFav") && validatedDeeplinkParams().get("isFav") != null) {
            isFavourite = validatedDeeplinkParams().get("isFav").equals("1");
        }
        if (merchantListResponse.merchants != null && merchantListResponse.merchants.size() != 0) {
            if (isFavourite) {
                activityMerchantListBinding.recyclerView.setVisibility(View.VISIBLE);
                activityMerchantListBinding.favUnfavEmptyLayout.emptyFavLayout.setVisibility(View.GONE);
            } else {
                activityMerchantListBinding.recyclerView.setVisibility(View.VISIBLE);
                activityMerchantListBinding.layoutEmpty.noDealLayout.setVisibility(View.GONE);
            }
        } else if (isFavourite) {
            activityMerchantListBinding.recyclerView.setVisibility(View.GONE);
            activityMerchantListBinding.favUnfavEmptyLayout.emptyFavLayout.setVisibility(View.VISIBLE);
            activityMerchantListBinding.favUnfavEmptyLayout.tvNoFavTitle.setText(StaticStringPrefHelper.getInstance().getFavScreen().noFavTitle);
            activityMerchantListBinding.favUnfavEmptyLayout.tvNoFavMsg1.setText(StaticStringPrefHelper.getInstance().getFavScreen().noFavMessage1);
            activityMerchantListBinding.favUnfavEmptyLayout.tvNoFavMsg2.setText(StaticStringPrefHelper.getInstance().getFavScreen().noFavMessage2);
            activityMerchantListBinding.favUnfavEmptyLayout.tvCtaFavouriteShopping.setText(StaticStringPrefHelper.getInstance().getFavScreen().noFavCTATitle);
            activityMerchantListBinding.favUnfavEmptyLayout.tvCtaFavouriteShopping.setOnClickListener(v -> {
                if (homeTab != null) {
                    onClickHomeButton(homeTab, getawaysTab, wishlistTab, purchasesTab, moreTab);
                } else {
                    startActivity(new Intent(this, SFActivity.class));
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            });
        } else {
            // Without a response header, the title is still shown above the empty layout. Date and
            // family filters are hidden along with the list.
            if (merchantListResponse.header == null) {
                if (showNbLogo) {
                    headerManager.showNbLogo();
                } else if (headerManager != null) {
                    headerManager.setLeftHeadingText(merchantListResponse.pageTitle);
                }
            }
            activityMerchantListBinding.recyclerView.setVisibility(View.GONE);
            activityMerchantListBinding.llDateFilter.setVisibility(View.GONE);
            activityMerchantListBinding.familyfilter.setVisibility(View.GONE);
            activityMerchantListBinding.familyFilterShadow.setVisibility(View.GONE);
            activityMerchantListBinding.layoutEmpty.noDealLayout.setVisibility(View.VISIBLE);
            // Food-delivery lists get their own texts and image, and the button reopens the
            // location popup; other lists get a button that opens search.
            if (merchantListResponse.isFoodDelivery) {
                activityMerchantListBinding.layoutEmpty.noDealResultTitle.setText(StaticStringPrefHelper.getInstance().getEmptyDealScreen().noFdMerchantTitle);
                activityMerchantListBinding.layoutEmpty.noDealResultMsg1.setText(StaticStringPrefHelper.getInstance().getEmptyDealScreen().noFdMerchantSubtitle);
                activityMerchantListBinding.layoutEmpty.noDealResultCta.setText(StaticStringPrefHelper.getInstance().getEmptyDealScreen().noFdMerchantCTATitle);
                activityMerchantListBinding.layoutEmpty.noDealResultCta.findViewById(2131298497).setOnClickListener(v -> openFoodDeliveryPopup());
                activityMerchantListBinding.layoutEmpty.emptyViewImage.setImageDrawable(getResources().getDrawable(R.drawable.fd_empty));
            } else {
                activityMerchantListBinding.layoutEmpty.noDealResultTitle.setText(StaticStringPrefHelper.getInstance().getEmptyDealScreen().noFavTitle);
                activityMerchantListBinding.layoutEmpty.noDealResultMsg1.setText(StaticStringPrefHelper.getInstance().getEmptyDealScreen().noFavMessage1);
                activityMerchantListBinding.layoutEmpty.noDealResultCta.setText(StaticStringPrefHelper.getInstance().getEmptyDealScreen().noFavCTATitle);
                activityMerchantListBinding.layoutEmpty.noDealResultCta.findViewById(2131298497).setOnClickListener(v -> onSearchClickDealList(false));
                activityMerchantListBinding.layoutEmpty.emptyViewImage.setImageDrawable(getResources().getDrawable(R.drawable.mascot_no_result));
            }
        }
    }

    /**
     * A set `isFromSearchScreen` flag skips exactly one event and clears itself. A null or empty
     * response is tracked as "no search result" with no page label. List-only dimensions use "na"
     * when nothing is applied.
     */
    public void trackScreenEvent(MerchantListResponse merchantListResponse) {
        integerStringHashMap = new HashMap<>();
        if (isFromSearchScreen) {
            isFromSearchScreen = false;
            return;
        }
        boolean isNoResult = false;
        if (merchantListResponse == null || merchantListResponse.merchants == null || merchantListResponse.merchants.size() <= 0) {
            setScreenName("no search result");
            isNoResult = true;
            cdPageLabel = null;
        }
        if (!isMapShown && !isNoResult) {
            if (currentSortOrder != null && AppUtil.isNotNullOrEmpty(currentSortOrder.title)) {
                integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_DealListSortOrder_Hit, currentSortOrder.title);
                sortFilterMap.put(MixpanelConstant.CustomDimensionConstants.CD_DealListSortOrder_Hit, currentSortOrder.title);
            } else {
                integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_DealListSortOrder_Hit, "na");
            }
        }
        if (!isMapShown && !isFavList && !isNoResult) {
            if (selectedFilters != null && AppUtil.isNotNullOrEmpty(selectedFilters.toString())) {
                integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_FILTER_SCREEN, selectedFilters.toString());
                sortFilterMap.put(MixpanelConstant.CustomDimensionConstants.CD_FILTER_SCREEN, selectedFilters.toString());
            } else {
                integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_FILTER_SCREEN, "na");
            }
        }
        if (gaPayload != null && gaPayload.gaSearchCdMap != null && !isNoResult) {
            integerStringHashMap.putAll(gaPayload.gaSearchCdMap);
        }
        // The dimensions are merged into the response's own map, so values from earlier calls
        // remain there. The total count is added only for non-empty list views.
        if (merchantListResponse != null) {
            AppTracker.getTracker(this).setCdListName(merchantListResponse.productListName);
            trackAppsFlyerListing(merchantListResponse);
            trackFacebookEvent(merchantListResponse.merchants);
            if (merchantListResponse.cdMapScreenEvent == null) {
                merchantListResponse.cdMapScreenEvent = integerStringHashMap;
            } else {
                merchantListResponse.cdMapScreenEvent.putAll(integerStringHashMap);
            }
            if (!isMapShown && !isNoResult) {
                merchantListResponse.cdMapScreenEvent.put(MixpanelConstant.CustomDimensionConstants.DEALS_ON_PAGE, "" + merchantListResponse.totalCount);
            }
            AppTracker.getTracker(this).trackScreen(screenName, cdPageLabel, merchantListResponse.cdMapScreenEvent, this);
        } else {
            AppTracker.getTracker(this).trackScreen(screenName, cdPageLabel, integerStringHashMap, this);
        }
    }

    /**
     * While the map shows, only the analytics location is updated. Otherwise the user's position
     * becomes the "Near me" city, any pending location-based sort is applied, and page 0 is
     * reloaded.
     */
    @Override
    public void onUpdateLocation(Location location) {
        if (location != null) {
            ((MainApplication) getApplication()).getCleverTap().updateLocation(location);
        }
        if (isMapShown)
            return;
        if (trackingObjects != null && !trackingObjects.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(MerchantListActivity.this, screenName, cdPageLabel, trackingObjects);
            trackingObjects.clear();
        }
        Logger.DEBUG(TAG, "location " + location);
        PreferenceKeeper.setStoreFromRequiredToUpdate(true);
        PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
        PreferenceKeeper.setCityId("Near me");
        PreferenceKeeper.setCityName("Near me");
        // Empty GA city name
        PreferenceKeeper.setGACityName(null);
        PreferenceKeeper.setGALocationName("Near me");

        ((MainApplication) getApplication()).getCleverTap().updateCity();
        // updating current sort order
        currentSortOrder = selectedSortOption;
        // The waiting sort is written to the request only if the response has a sort key.
        if (merchantListResponse != null && merchantListResponse.sort != null && merchantListResponse.sort.key != null && selectedSortOption != null)
            // setting user selected sort to deep link params
            validatedDeeplinkParams().put(merchantListResponse.sort.key, selectedSortOption.value);
        checkLocationAndCallApi(0, true);
    }

    @Override
    public void onLocationNotFound() {
        // The list message points to other sort options, since a location-based sort is what asks
        // for location there.
        if (!isMapShown) {
            showToast("Could not fetch your location , Please select from other sort options", null, null);
        } else {
            showToast("Could not fetch your location", null, null);
        }
    }

    /**
     * The category id is written under the response's `categoryKey`, and page 0 is reloaded only
     * when `categoriesView` or `views` is null. `categoryClicked` makes the next
     * `updatePageHeaders` slide the filter footer in.
     */
    @Override
    public void onCategoryClick(Category category, ArrayList<View> views, View view, View selectedView) {
        if (isMapShown) {
            if (mapTrackingObjects != null && !mapTrackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, mapTrackingObjects);
                mapTrackingObjects.clear();
            }
        } else {
            AppTracker.getTracker(this).setNavigation("category icon");
            AppTracker.getTracker(this).trackEvent(merchantListResponse.gaEventCategory, "Click on Category", cdPageLabel, null, null, false);
            if (trackingObjects != null && !trackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, trackingObjects);
                trackingObjects.clear();
            }
        }
        hulkCategoryGA = category.id;
        categoryClicked = true;
        if (categoriesView == null || views == null) {
            setFilterView(false, false);
            if (category.iconUrl == null)
                AppUtil.getInstance().loadImageGlide(this, "android.resource://" + getPackageName() + "/drawable/" + category.iconName, activityMerchantListBinding.ivCategorySelected, R.drawable.grey_background);
            else
                AppUtil.getInstance().loadImageGlide(this, category.iconUrl, activityMerchantListBinding.ivCategorySelected, R.drawable.grey_background);
            validatedDeeplinkParams().put(categoryKey, category.id);
            isAllOfferInSecondCell = true;
            selectedView.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle));
            checkLocationAndCallApi(0, true);
        }
    }

    /**
     * Tapping the chosen category again leaves it, as the header category icon does.
     */
    @Override
    public void onCategoryReClick(View view) {
        if (view != null) {
            AppTracker.getTracker(view.getContext()).setNavigation("category icon");
        }
        selectedCategoryClick();
    }

    /**
     * Reports up to the first three merchants that have an id and offerings. For example, with
     * five merchants where the second has none, merchants one, three and four are sent. The event
     * is skipped when no merchant qualifies.
     */
    public void trackAppsFlyerListing(MerchantListResponse merchantListResponse) {
        HashMap<String, Object> eventValues = new HashMap<>();
        ArrayList<String> merchantIds = new ArrayList<>();
        if (merchantListResponse.merchants != null && merchantListResponse.merchants.size() > 0) {
            for (int i = 0; i < merchantListResponse.merchants.size(); i++) {
                if (merchantListResponse.merchants.get(i).merchantId != null && merchantListResponse.merchants.get(i).offerings != null
                        && merchantListResponse.merchants.get(i).offerings.size() > 0) {
                    merchantIds.add(merchantListResponse.merchants.get(i).merchantId);
                }
                if (merchantIds.size() == 3)
                    break;
            }
            eventValues.put("af_content_list", merchantIds);
        }
        String lastKnownUserId = PreferenceKeeper.getLastKnownUserId();
        if (lastKnownUserId != null) {
            eventValues.put("af_customer_user_id", lastKnownUserId);
        }
        if (merchantIds.size() > 0) {
            AppTracker.getTracker(this).trackAppsFlyer("af_view_list", eventValues);
        }
    }

    /**
     * A fetch is skipped only when it is not forced, the last response's pin count differs from
     * its threshold, and the new corners lie inside the last fetched box. For example, 50 pins
     * with a threshold of 50 always fetch again. Otherwise the corners are stored and sent.
     */
    public void fetchMapPinsApi(LatLng topLeft, LatLng topRight, LatLng bottomLeft, LatLng bottomRight, boolean forceFetch) {
        if (topLeft == null || topRight == null || bottomLeft == null || bottomRight == null)
            return;
        if (initialTopLeft != null && initialTopRight != null && initialBottomLeft != null && initialBottomRight != null
                && mapPinsResponse != null) {
            int pinCount = mapPinsResponse.merchants != null ? mapPinsResponse.merchants.size() : 0;
            // skip the call when the visible area lies within the already fetched area
            if (!forceFetch && mapPinsResponse.threshold != pinCount
                    && !(topLeft.latitude > initialTopLeft.latitude) && !(topLeft.longitude < initialTopLeft.longitude)
                    && !(topRight.latitude > initialTopRight.latitude) && !(topRight.longitude > initialTopRight.longitude)
                    && !(bottomLeft.latitude < initialBottomLeft.latitude) && !(bottomLeft.longitude < initialBottomLeft.longitude)
                    && !(bottomRight.latitude < initialBottomRight.latitude) && !(bottomRight.longitude > initialBottomRight.longitude)) {
                return;
            }
        }
        initialTopLeft = topLeft;
        initialTopRight = topRight;
        initialBottomLeft = bottomLeft;
        initialBottomRight = bottomRight;
        callMapsApi();
    }

    /**
     * Sends the stored corners, so `fetchMapPinsApi` must set them first.
     */
    private void callMapsApi() {
        merchantListPresenter.mapsApi(deepLinkParams, searchTerm, filterBodyRequest, dealIds, isFavList,
                initialTopLeft.latitude, initialTopLeft.longitude,
                initialTopRight.latitude, initialTopRight.longitude,
                initialBottomLeft.latitude, initialBottomLeft.longitude,
                initialBottomRight.latitude, initialBottomRight.longitude);
    }

    /**
     * Hiding the footer first clears `isFilterVisible`, so the `setFilterView(true, …)` call
     * inside `updatePageHeaders` can show it again. The screen event is sent once per opening of
     * the map; `showHideMap` resets `isToTrackScreen`.
     */
    @Override
    public void setMapPinsResponse(MerchantListResponse mapPinsResponse) {
        if (mapPinsResponse == null)
            return;
        setFilterView(false, false);
        this.mapPinsResponse = mapPinsResponse;
        if (collectionName != null && collectionName.equalsIgnoreCase("Notifications LP DL"))
            this.mapPinsResponse.productListName = "Notifications LP DL";
        updatePageHeaders(mapPinsResponse);
        mapManager.addMapPins(mapPinsResponse);
        mapManager.setGACategoryLabel(mapPinsResponse.gaEventCategory, mapPinsResponse.gaPageLabel, vertical);
        if (isFavList) {
            setScreenName("my favourites");
        } else {
            setScreenName("map view");
        }
        if (!isToTrackScreen) {
            trackScreenEvent(mapPinsResponse);
        }
        isToTrackScreen = true;
    }

    /**
     * Rebuilds the header, categories, travel dates, controls and dividers in that order, then the
     * filter footer, sliding it in after a category tap. The listing type records whether
     * categories were shown.
     */
    private void updatePageHeaders(MerchantListResponse merchantListResponse) {
        if (merchantListResponse == null)
            return;
        updateHeaderIcons(merchantListResponse);
        handleCategoriesView(merchantListResponse);
        handleTravelShowDates();
        handleListHeader(merchantListResponse);
        handleFilterDividerView(merchantListResponse);
        if (categoryClicked) {
            setFilterView(true, true);
            categoryClicked = false;
        } else {
            setFilterView(true, false);
            if (categorySelectionBack && isBackPressCategory) {
                categorySelectionBack = false;
                isBackPressCategory = false;
            }
        }
        if (merchantListResponse.showCategories != null && merchantListResponse.showCategories) {
            listingType = "Hetrogeneous";
        } else {
            listingType = "Homogeneous";
        }
    }

    /**
     * Errors with codes ER003 and ER004 are ignored: the progress bar, tracking and toast are all
     * skipped for them.
     */
    @Override
    public void setMapPinsError(ErrorObject errorObject) {
        if (!errorObject.getErrorCode().equals("ER003") && !errorObject.getErrorCode().equals("ER004")) {
            hideMapProgressBar();
            if (!isToTrackScreen) {
                if (isFavList) {
                    setScreenName("my favourites");
                } else {
                    setScreenName("merchant listing");
                }
                trackScreenEvent(null);
            }
            isToTrackScreen = true;
            showToast(errorObject.getErrorMessage(), null, null);
        }
    }

    /**
     * Uses the map binding, so it works only after the map layout has been inflated by the map
     * icon.
     */
    @Override
    public void hideMapProgressBar() {
        mapViewListBinding.mapProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMapProgressBar() {
        mapViewListBinding.mapProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Each switch flushes the impressions of the view being left. Going back to the list clears
     * `isPaginationCall` so the reload replaces the list. Opening the map clears `isToTrackScreen`
     * so the first pin response is tracked.
     */
    private void showHideMap() {
        if (isMapShown) {
            if (mapTrackingObjects != null && !mapTrackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, mapTrackingObjects);
                mapTrackingObjects.clear();
            }
            if (isFavList) {
                setScreenName("my favourites");
            } else {
                setScreenName("merchant listing");
            }
            isMapShown = false;
            isPaginationCall = false;
            showListView();
        } else {
            AppTracker.getTracker(this).trackEvent(eventCategory, "Click on Map Toggle", merchantListResponse != null ? merchantListResponse.gaPageLabel : null, null, null, false);
            if (trackingObjects != null && !trackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(this, screenName, cdPageLabel, trackingObjects);
                trackingObjects.clear();
            }
            setScreenName("map view");
            isMapShown = true;
            isToTrackScreen = false;
            showMapView();
        }
    }

    /**
     * Fades the map out while the list fades in, and reloads page 0 once the fade ends.
     */
    private void showListView() {
        updatePageHeaders(merchantListResponse);
        mapViewListBinding.mapParent.animate().alpha(0f).setDuration(250).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                activityMerchantListBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                activityMerchantListBinding.swipeRefreshLayout.animate().alpha(1f).setDuration(250).setListener(null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                headerManager.setRightIcon1(R.drawable.map_icon);
                mapViewListBinding.mapParent.setVisibility(View.GONE);
                checkLocationAndCallApi(0, true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * The sort row is hidden on the map. The map is filled from the current list response, and the
     * tracking labels come from the last pin response if there is one.
     */
    private void showMapView() {
        updatePageHeaders(mapPinsResponse);
        activityMerchantListBinding.rlSort.setVisibility(View.GONE);
        activityMerchantListBinding.swipeRefreshLayout.animate().alpha(0f).setDuration(250).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mapViewListBinding.mapParent.setVisibility(View.VISIBLE);
                mapViewListBinding.mapParent.animate().alpha(1f).setDuration(250).setListener(null);
                mapManager.loadMerchantsToMap(MerchantListActivity.this, mapViewListBinding.mapViewPager, merchantListResponse, mapTrackingObjects,
                        mapPinsResponse != null ? mapPinsResponse.gaEventCategory : null,
                        mapPinsResponse != null ? mapPinsResponse.gaPageLabel : null,
                        vertical);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                headerManager.setRightIcon1(R.drawable.list_icon);
                activityMerchantListBinding.swipeRefreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Stops coach marks from covering the image. The stored flag is what later requests send as
     * "isNbInfoImageShown".
     */
    private void showNbPayInfoImage() {
        doNotShowCoachMark = true;
        activityMerchantListBinding.nbPayInfoLayout.setVisibility(View.VISIBLE);
        PreferenceKeeper.setNBPayInfoCoachMark(true);
        activityMerchantListBinding.nbPayInfoLayout.setOnClickListener(v -> activityMerchantListBinding.nbPayInfoLayout.setVisibility(View.GONE));
    }

    /**
     * Runs only for a non-null vertical other than travel. It sends up to three ids of merchants
     * that have offerings and are not zero-priced. The event is skipped when no merchant
     * qualifies.
     */
    void trackFacebookEvent(ArrayList<Merchants> merchantsList) {
        if (vertical != null && !vertical.equalsIgnoreCase("travel")) {
            Bundle params = new Bundle();
            JSONArray contentArray = null;
            if (merchantsList != null && merchantsList.size() > 0) {
                for (Merchants merchant : merchantsList) {
                    if (merchant == null || merchant.offerings == null || merchant.offerings.size() <= 0 || merchant.isZeroPriced)
                        continue;
                    if (contentArray == null)
                        contentArray = new JSONArray();
                    if (contentArray.length() >= 3)
                        break;
                    if (merchant.merchantId != null) {
                        try {
                            JSONObject content = new JSONObject();
                            content.put("id", merchant.merchantId);
                            contentArray.put(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (contentArray != null && contentArray.length() > 0) {
                    params.putString("fb_content", contentArray.toString());
                }
            }
            params.putString("fb_content_type", "product");
            if (contentArray != null && contentArray.length() > 0) {
                AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, params);
            }
        }
    }

    /**
     * Removes every key of the shown filters, then adds each selected filter as a one-value list.
     * For example, shown "cuisine" and "price" with "cuisine=veg" selected gives cuisine [veg] and
     * drops price. The presenter is called directly, bypassing `checkLocationAndCallApi`.
     */
    @Override
    public void onFilterClick(List<SmartFilter> selectedFilters, boolean isMultiSelect, Integer position, ArrayList<SmartFilter> availableFilters) {
        if (filterBodyRequest != null && availableFilters != null) {
            HashMap<String, List<Object>> keyValueMap = filterBodyRequest.keyValueMap;
            if (keyValueMap == null) {
                keyValueMap = new HashMap<>();
            } else {
                for (SmartFilter filter : availableFilters) {
                    keyValueMap.remove(filter.getKey());
                }
            }
            if (selectedFilters != null) {
                for (SmartFilter filter : selectedFilters) {
                    List<Object> values = new ArrayList<>();
                    values.add(filter.getValue());
                    keyValueMap.put(filter.getKey(), values);
                }
            }
            // When the map already existed, `keyValueMap` is the same object, so this merge adds
            // nothing new; it matters only when a new map was created above.
            if (filterBodyRequest.keyValueMap != null) {
                filterBodyRequest.keyValueMap.putAll(keyValueMap);
            } else {
                filterBodyRequest.keyValueMap = keyValueMap;
            }
            merchantListPresenter.merchantListApi(deepLinkParams, 0, searchTerm, filterBodyRequest, dealIds, true, members);
            if (position != null) {
                AppTracker.getTracker(this).trackEvent("smart filter", "filter selected", availableFilters.get(position).getTitleObj().getText(), null, null, false);
            }
        }
    }

    @Override
    public void onItemClick(View view, BaseModel model) {
    }
}
