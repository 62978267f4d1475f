/*
 * Shows the home ("local") and travel storefront lists. It resolves a city or device location,
 * asks StoreFrontPresenter for storefront pages, merges each page into originalList and passes the
 * result of SFDataInitialization.validateDataSet to SFAdapter. Scrolling near the end of the list
 * requests the next page, using the cursor fields of the last storeFrontResponse. On the home
 * view, a category grid is split between a pinned first row (llCategories) and further rows
 * (llCategories2), which touch and scroll handlers slide under the toolbar. Lifecycle callbacks
 * attach and detach the presenter, flush impression tracking and fall back to a cached response
 * when a request fails.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;
import com.mellatra.nearbuymobile.activity.MyOrdersActivity;
import com.mellatra.nearbuymobile.activity.RateAppDialogsActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ActivityStorefrontBinding;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.StoreFrontCategoryCollapsed;
import com.mellatra.nearbuymobile.feature.discovery.WhatisFeatureActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.LocalReceiver;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer;
import com.mellatra.nearbuymobile.fragment.InAppDialogActivity;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FabricEventTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.LocationUtil;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.SearchLayoutResponse;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;
import com.mellatra.nearbuymobile.modules.gift_card_module.PartnerCreditsActivity;
import com.mellatra.nearbuymobile.service.DeleteTokenService;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.util.DynamicAppUpdateHelperKt;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Acts as the presenter's view (StoreFrontCallBack), the list's scroll listener, the location
 * callback and the pinned-list touch listener. currentViewType chooses between the home layout,
 * which has a toolbar and category grid, and the travel layout, which has a collapsing image
 * header; most methods branch on it.
 */
public class StoreFrontActivity extends RuntimePermissionsActivity implements View.OnClickListener, AbsListView.OnScrollListener, StoreFrontCallBack, LocationUtil.LocationCallBack, NB_PinnedSectionListView.PinnedListTouchListener {
    /**
     * handleIntent reads both extras. When both are true, the first setStoreFrontData opens
     * DialogActivity with the new-user cashback dialog and then clears isNewUser, so the dialog
     * appears once per launch.
     */
    public static final String INTENT_EXTRA_ISBOARDINGFLOW = "isBoardingFlow";
    public static final String INTENT_EXTRA_ISNEWUSER = "isNewUser";
    /**
     * Request code for LocationActivity. In onActivityResult, RESULT_CODE_BACK finishes this
     * screen and RESULT_CANCELED is ignored; any other result reloads the storefront when the home
     * view is shown.
     */
    public static final int LOCATION_REQUEST = 2121;
    /**
     * When the search screen returns anything other than RESULT_OK, isFromSearchScreen is set, so
     * the next trackScreen call skips one screen-view event.
     */
    public static final int SEARCH_SCREEN = 11111;
    private static final int REQUEST_CODE_WHAT_IS_FEATURE = 3123;
    private static final String TAG = StoreFrontActivity.class.getSimpleName();
    /**
     * handleIntent can also set the view type from the "storeType" query parameter, parsed with
     * Integer.valueOf, or from an int extra of the same name.
     */
    public static final int TYPE_STOREFRONT_HOME = 0;
    public static final int TYPE_STOREFRONT_TRAVEL = 1;
    private ActivityStorefrontBinding activityStorefrontBinding;
    /**
     * Set when the user starts a reload (pull to refresh, the retry button or the snackbar
     * action). setStoreFrontApiError uses it to keep a deep-linked page open on a network error.
     * The result and error handlers clear it.
     */
    private boolean isPullRefreshCalled;
    private ArrayList<GAEntity> gaEntities;
    /**
     * Resting Y of both category containers, and the upper limit when they are dragged back down.
     * Several handlers restore llCategories and llCategories2 to this value.
     */
    private float headerSize;
    private StoreFrontCategoryCollapsed storeFrontCategoryCollapsed;
    /**
     * First category row added to llCategories. While it is null there is no grid: onScroll and
     * onPinnedListTouch skip all category movement, and validateDataSet is told there are no
     * categories.
     */
    private View categoryFirstRow;
    /**
     * Category rows two to five built by constructCategoryHeaderView and placed in llCategories2.
     * resetCategoryListHeader sets them back to null.
     */
    private View categoriesHeaderView1;
    private View categoriesHeaderView2;
    private View categoriesHeaderView3;
    private View categoriesHeaderView4;
    /**
     * handleCategoriesView sets this. While it is true, onScroll does not call adjustCategoryRow
     * and handleFirstRowMore does nothing, until the next touch or the next idle scroll state
     * clears it.
     */
    private boolean isMoreClicked;
    private CategoryInfo sfCategoryInfo;
    private ArrayList<Category> sfCategories;
    private StoreFrontResponse.Header header;
    private StoreFrontResponse.UserMessages userMessages;
    /**
     * System touch slop in pixels. A vertical drag must move farther than this before
     * hasScrollStart lets onPinnedListTouch move the category rows.
     */
    private int mTouchSlopY;
    /**
     * Last touch action recorded by onPinnedListTouch. onScroll moves the extra category rows only
     * after ACTION_UP, that is, while the list keeps scrolling after the finger has lifted.
     */
    private int touchAction;
    /**
     * Direction of the last finger movement. After the finger lifts, adjustCategoryRow uses it to
     * decide whether fling deltas push llCategories2 up or down.
     */
    private boolean touchDirectionUpwards;
    private float oldY;
    private float startTouchY;
    private boolean hasScrollStart;
    private ViewGroup homeHeaderView;
    private ViewGroup travelHeaderView;
    private boolean inBoardingFlow = false;
    private boolean isNewUser = false;
    private int currentViewType = TYPE_STOREFRONT_HOME;
    private SFAdapter storeFrontAdapter;
    private boolean isSearchClicked = false;
    /**
     * Query parameters from the deep-link URI. handleIntent clears it each time, and every
     * storefront request forwards it. A "pageId" key changes error handling: cached data is not
     * shown, and a network error on first load closes the screen.
     */
    private HashMap<String, Object> queryParamHashMap;
    /**
     * True while the paging spinner footer is attached. It stops onScroll from sending another
     * page request until handleListViewFooter(false) or detachPresenter resets it.
     */
    private boolean loadingMore = false;
    /**
     * Pull to refresh and refreshUIAfterFBConnect set this to false so that callStoreFrontAPI
     * skips the full-screen progress and header removal once. Each non-paging call sets it back to
     * true.
     */
    private boolean showProgress = true;
    /**
     * True while LocationActivity is expected to be on top. onStart then skips screen tracking and
     * onAppResume skips the in-app notification check. setStoreFrontResult clears it.
     */
    public boolean showLocationScreen = false;
    /**
     * True while the feature-intro screen opened from setStoreFrontResult is shown. The next
     * onStart skips tracking once and resets it.
     */
    private boolean showWhatPalScreen = false;
    /**
     * Set by setStoreFrontApiError. While it is true, onScroll returns before the paging check, so
     * a failed page is not retried over and over. setStoreFrontData clears it.
     */
    private boolean isApiError = false;
    /**
     * All items received across pages for the current load. The adapter gets the filtered list
     * built from it by validateDataSet, not this list itself.
     */
    private ArrayList<ItemModel> originalList;
    private View footerView;
    /**
     * The show handler delays the section-hint bubble after scrolling stops. The hide handler
     * removes it after hideBubbleTime. hideBubble cancels both.
     */
    private Handler showBubbleHandler = new Handler();
    private Handler hideBubbleHandler = new Handler();
    /**
     * Keeps hideBubble from starting a second slide-out while one is running. The animator
     * listener in hideBubble sets and clears it.
     */
    private boolean isBubbleHideAnimationIsRunning = false;
    /**
     * Set when a request is abandoned (onStop or back navigation). If the list is still empty when
     * onResume runs, it starts a new load.
     */
    public boolean isApiCanceled;
    /**
     * List position to snap to once scrolling goes idle. A value of -1 means none;
     * onScrollStateChanged applies it with setSelection and then resets it.
     */
    private int smoothScrollPosition = -1;
    /**
     * One pending live-card refresh timer per bookingId. A fresh load clears the map, and
     * onDestroy removes the posted callbacks.
     */
    private HashMap<String, HandlerClass> handlerHashMap = new HashMap<>();
    /**
     * Set by the first back press on the root home view and cleared 2000 ms later. A second press
     * within that window exits.
     */
    private boolean doubleBackToExitPressedOnce;
    private StaticStringModel.StoreFrontScreen storeFrontScreen = StaticStringPrefHelper.getInstance().getStoreFrontScreen();
    private StoreFrontPresenter storeFrontPresenter;
    private String gaScreenName;
    private Snackbar snackbar;
    private boolean isFromSearchScreen = false;
    private StoreFrontResponse storeFrontResponse;
    private String gaPageLabel;
    private Dialog uberConnectSuccessDialog;
    private LocationUtil locationUtil;
    /**
     * Null until a response arrives, because setStoreFrontResult copies response.isHomeStoreFront
     * here. When it is false and this is the task's last activity, back opens a new home
     * storefront instead of closing.
     */
    private Boolean isHomeStoreFront;
    /**
     * Analytics label for the notification icon variant, set by initNotificationIcon. trackScreen
     * sends it as a custom dimension and the icon click event sends it as the label.
     */
    String notificationIconGaLabel = null;
    public boolean showNbLogo = StaticStringPrefHelper.getInstance().getCommonScreen().showNbLogo;

    /**
     * Converts an adapter position into a child index of the visible views. For example, with
     * first visible position 10, position 12 gives child 2. It returns null when the position is
     * off screen.
     */
    public static View getChildAtPosition(final AdapterView view, final int position) {
        final int index = position - view.getFirstVisiblePosition();
        if (index >= 0 && index < view.getChildCount()) {
            return view.getChildAt(index);
        } else {
            return null;
        }
    }

    /**
     * Order matters: handleIntent sets currentViewType and the query parameters, and
     * initHeaderView inflates homeHeaderView, before callMandatoryApi sends the first request
     * through the presenter created just above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpAppsFlyerTracking(this);
        Logger.DEBUG("StoreFrontActiviy1", ":::" + System.currentTimeMillis());
        activityStorefrontBinding = DataBindingUtil.setContentView(this, R.layout.activity_storefront);
        initiateStaticAPIPresenter();

        // Created before handleIntent, which clears and fills it.
        queryParamHashMap = new HashMap<>();
        handleIntent(getIntent());

        // Runs once after an app update. If location is enabled and both stored coordinates are
        // nonzero, the city becomes "Near me"; otherwise the city id is cleared, so
        // checkLocationCallStorefrontApi opens LocationActivity.
        if (AppUtil.getInstance().isInstallFromUpdate() && !PreferenceKeeper.isUpgradeSeen()) {
            PreferenceKeeper.setAppUpgradeSeen(true);
            if (AppUtil.getInstance().isLocationEnabled() && PreferenceKeeper.getUserLat() != 0 && PreferenceKeeper.getUserLng() != 0) {
                PreferenceKeeper.setCityId("Near me");
                PreferenceKeeper.setCityName("Near me");
                PreferenceKeeper.setGACityName(null);
                PreferenceKeeper.setGALocationName("Near me");
            } else {
                PreferenceKeeper.setCityId(null);
            }
            ((MainApplication) getApplication()).getCleverTap().updateCity();
        }

        initListeners();
        storeFrontPresenter = new StoreFrontPresenter();
        storeFrontPresenter.attachView(this);

        initHeaderView();
        // Cleared here, and again on every result and error, so the demographics card state does
        // not carry over between loads.
        PreferenceKeeper.setDemographicsState(null);
        callMandatoryApi();
        // The bottom tabs stay hidden until a response sets isBottomNavigationVisible in
        // setDataInList.
        handleBottomNavigationVisibility(false);

        locationUtil = new LocationUtil();
        locationUtil.init(this);
        gaEntities = new ArrayList<>();

        headerSize = getResources().getDimension(R.dimen.header_size);
        final ViewConfiguration configuration = ViewConfiguration.get(this);
        // The scaled touch slop is read once, because onPinnedListTouch uses it on every move
        // event.
        mTouchSlopY = configuration.getScaledTouchSlop();

        DynamicAppUpdateHelperKt.checkInAppUpdate(this);
    }

    /**
     * Rebuilds the drawer each time the base class delivers a new side-menu response.
     */
    @Override
    public void setSideMenuResult(SideMenuResponse response) {
        super.setSideMenuResult(response);
        initializeNavDrawer();
    }

    /**
     * Reads the side menu from PreferenceKeeper and shows it only when it has items. When
     * shouldShowUpdateInDrawer is set, it appends a local "Update App" entry with action "UPDATE".
     * The hamburger-update flag is cleared even when no menu is stored, so onResume does not
     * rebuild again.
     */
    private void initializeNavDrawer() {
        SideMenuResponse sideMenuResponse = PreferenceKeeper.getSideMenuResponse();
        if (sideMenuResponse != null) {
            if (sideMenuResponse.sideMenuItemList != null && sideMenuResponse.sideMenuItemList.size() > 0) {

                if (PreferenceKeeper.shouldShowUpdateInDrawer()){
                    SideMenuResponse.SideMenuItem updateAppObj = new SideMenuResponse.SideMenuItem();
                    updateAppObj.title="Update App";
                    updateAppObj.titleColor="#212121";
                    updateAppObj.isNew=true;
                    updateAppObj.actionType="UPDATE" ;

                    sideMenuResponse.sideMenuItemList.add(updateAppObj);
                }

                NavDrawerAdapter navDrawerAdapter = new NavDrawerAdapter(sideMenuResponse.sideMenuItemList, this, activityStorefrontBinding.navigationDrawerStorefront);
                activityStorefrontBinding.navItemsStorefront.setLayoutManager(new LinearLayoutManager(this));
                activityStorefrontBinding.navItemsStorefront.setAdapter(navDrawerAdapter);
            }
        }
        PreferenceKeeper.setHamBurgerRequiredToUpdate(false);
    }

    /**
     * Showing the tabs also re-highlights the tab for currentViewType through setLastSelectedText.
     */
    private void handleBottomNavigationVisibility(boolean isVisible) {
        if (isVisible) {
            setLastSelectedText(currentViewType, null);
            activityStorefrontBinding.footerTabs.parentFooterTabs.setVisibility(View.VISIBLE);
        } else {
            activityStorefrontBinding.footerTabs.parentFooterTabs.setVisibility(View.GONE);
        }
    }

    /**
     * Records the permission card state for location or storage. A location grant then checks the
     * device location settings, and the outcome arrives through onActivityResult
     * (REQUEST_CHECK_SETTINGS) or onUpdateLocation. Any other grant reloads the storefront from
     * the first page with impression tracking.
     */
    @Override
    public void onPermissionsGranted(int requestCode, boolean newPermissionAllowed) {
        String permissionCardViewType = getPermissionCardViewType(requestCode);
        if (AppUtil.isNotNullOrEmpty(permissionCardViewType)) {
            PreferenceKeeper.setPermissionState(permissionCardViewType, "NEVER_ASK_AGAIN");
        }

        if (requestCode == REQUEST_CODE_FOR_LOCATION_PERMISSION) {
            locationUtil.setLocationCallBack(this);
            locationUtil.checkLocationSettings(this);
            AppTracker.getTracker(this).trackEvent("permissions", "location", null, null, null, false);
        } else if (requestCode == REQUEST_CODE_FOR_STORAGE_PERMISSION) {
            AppTracker.getTracker(this).trackEvent("permissions", "storage", null, null, null, false);
            callStoreFrontAPI(false, true);
        } else {
            callStoreFrontAPI(false, true);
        }
    }

    public void requestLocationPermission() {
        requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, REQUEST_CODE_FOR_LOCATION_PERMISSION, false);
    }

    /**
     * When asking again is allowed and the stored card state is already "NEVER_ASK_AGAIN", it
     * opens the app's system settings page, using the request code that matches the permission. It
     * also flags the storefront for update, so onResume reloads it when the user returns. Every
     * branch refreshes the permission cards.
     */
    @Override
    public void onPermissionNotGranted(int requestCode, boolean isShowRequestAgain) {
        if (isShowRequestAgain) {
            String permissionCardViewType = getPermissionCardViewType(requestCode);
            if (AppUtil.isNotNullOrEmpty(permissionCardViewType)) {
                if (PreferenceKeeper.getPermissionState(permissionCardViewType).equalsIgnoreCase("NEVER_ASK_AGAIN")) {
                    refreshAdapter();
                    PreferenceKeeper.setStoreFromRequiredToUpdate(true);
                    if (requestCode == REQUEST_CODE_FOR_STORAGE_PERMISSION) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + this.getPackageName()));
                        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_STORAGE_PERMISSION);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + this.getPackageName()));
                        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_LOCATION_PERMISSION);
                    }
                } else {
                    refreshAdapter();
                }
            }
        } else {
            refreshAdapter();
        }
    }

    /**
     * Recomputes the permission state, then on a new thread rebuilds the visible items from
     * storeFrontResponse and originalList and hands them to the adapter. It does nothing until the
     * adapter has rows and a response exists.
     */
    private void refreshAdapter() {
        PermissionCardUtility.getInstance().getPermissionState(this);
        new Thread(() -> {
            if (storeFrontAdapter != null && storeFrontAdapter.getCount() > 0) {
                if (storeFrontResponse != null && storeFrontResponse.storefront != null) {
                    ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(storeFrontResponse.storefront, originalList, this, gaScreenName, true, categoryFirstRow != null);
                    storeFrontAdapter.refreshAdapter(itemModels);
                }
            }
        }).start();
    }

    /**
     * Puts the category containers back at headerSize and the toolbar at Y 0. It then starts a
     * storefront load through the location check and fetches the search layout, which
     * setSearchLayoutResult caches.
     */
    private void callMandatoryApi() {
        if (activityStorefrontBinding.llCategories != null) {
            activityStorefrontBinding.llCategories.setY(headerSize);
        }
        if (activityStorefrontBinding.llCategories2 != null) {
            activityStorefrontBinding.llCategories2.setY(headerSize);
        }
        if (activityStorefrontBinding.homeToolbar != null && activityStorefrontBinding.homeToolbar.homeAppBarLayout != null) {
            activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(0);
        }
        checkLocationCallStorefrontApi(false);
        storeFrontPresenter.searchLayoutAPI();
    }

    /**
     * Clearing categoryFirstRow makes the grid rebuild for the new intent. toggleList then hides
     * the old lists and reloads using whatever view type handleIntent chose.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        categoryFirstRow = null;
        handleIntent(intent);
        toggleList();
    }

    /**
     * First downgrades "Near me" to "No Location" when location is off or permission is missing. A
     * city is usable when it is non-null, not "No Location", and either a named city or "Near me"
     * with at least one nonzero coordinate and permission. For example, "Near me" with lat 0, lng
     * 77.5 and permission granted goes to getLocationAndCallApi. Anything unusable opens
     * LocationActivity. For paging, onScroll calls this from a background thread.
     */
    private void checkLocationCallStorefrontApi(boolean isPagination) {
        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && (!AppUtil.isLocationEnabled(this) || !AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))) {
            PreferenceKeeper.setCityId("No Location");
        }
        // The bubble is hidden only for fresh loads, so paging while it shows leaves it in place.
        if (!isPagination && activityStorefrontBinding.bubbleLayout.getVisibility() == View.VISIBLE) {
            hideBubble(10);
        }
        String cityId = PreferenceKeeper.getCityId();
        if (cityId != null && !cityId.equalsIgnoreCase("No Location") && (!cityId.equalsIgnoreCase("Near me") || ((PreferenceKeeper.getUserLat() != 0 || PreferenceKeeper.getUserLng() != 0) && AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)))) {
            if (cityId.equalsIgnoreCase("Near me")) {
                getLocationAndCallApi(isPagination);
            } else {
                callStoreFrontAPI(isPagination, true);
            }
        } else {
            PreferenceKeeper.setLocationSeen(false);
            Intent intent = new Intent(this, LocationActivity.class);
            startActivityForResult(intent, LOCATION_REQUEST);
            showLocationScreen = true;
        }
    }

    /**
     * Repeats the city check from checkLocationCallStorefrontApi and sends nothing if it fails. A
     * fresh load first resets the screen state; a paging call sends the cursor from the previous
     * response. Either way, the request carries the permission state, impression counts and
     * dismissed-card times (the last two only when non-empty), and the vertical is "local" or
     * "travel" by view type.
     */
    private void callStoreFrontAPI(boolean isPagination, boolean isTrackProducts) {
        callSideMenuApi();
        if (snackbar != null)
            snackbar.dismiss();
        isApiCanceled = false;
        String cityId = PreferenceKeeper.getCityId();
        if (cityId != null && !cityId.equalsIgnoreCase("No Location") && (!cityId.equalsIgnoreCase("Near me") || ((PreferenceKeeper.getUserLat() != 0 || PreferenceKeeper.getUserLng() != 0) && AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)))) {
            // Fresh-load reset: stop live-card tracking, optionally show progress, flush
            // impressions, empty the list and adapter, drop the old response and footer, and set
            // firstTime so onScroll places the category rows again.
            if (!isPagination) {
                if (handlerHashMap != null) {
                    handlerHashMap.clear();
                }
                if (showProgress) {
                    showMainProgress();
                    removeListHeader();
                }
                showProgress = true;
                if (isTrackProducts) {
                    sendTrackedProducts();
                }

                if (PreferenceKeeper.getCityId() != null) {
                    if (originalList != null) {
                        originalList.clear();
                    }
                    if (storeFrontAdapter != null) {
                        storeFrontAdapter.refreshAdapter(new ArrayList<>());
                    }
                }
                storeFrontResponse = null;
                removeListFooter();
                firstTime = true;
            }
            StoreFrontRequestModel requestModel = new StoreFrontRequestModel();
            requestModel.permissionState = PermissionCardUtility.getInstance().getPermissionState(this);
            HashMap<String, StoreFrontRequestModel.CountTimeModel> itemVisibleCountMap = PreferenceKeeper.getItemVisibleCountMap();
            if (itemVisibleCountMap != null && itemVisibleCountMap.keySet().size() > 0) {
                requestModel.impressionCountMap = itemVisibleCountMap;
            }
            HashMap<String, Long> cardCancelledTime = PreferenceKeeper.getCardCancelledTime();
            if (cardCancelledTime != null && cardCancelledTime.keySet().size() > 0) {
                requestModel.dismissibleMap = cardCancelledTime;
            }

            // A page request that finds storeFrontResponse null has no cursor to continue from, so
            // it asks for the first page of the vertical instead.
            if (isPagination && storeFrontResponse == null) {
                showMainProgress();
                if (currentViewType == TYPE_STOREFRONT_HOME) {
                    locationName = null;
                    getLocationNameApi();
                    activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(0);
                    storeFrontPresenter.storeFrontApiCall("local", false, true, true, null, null, PreferenceKeeper.getLocalRecentlyViewedDealsId(), queryParamHashMap, requestModel, null, null);
                } else {
                    storeFrontPresenter.storeFrontApiCall("travel", false, false, false, null, null, PreferenceKeeper.getTravelRecentlyViewedDealsId(), queryParamHashMap, requestModel, null, null);
                }
            } else {
                if (currentViewType == TYPE_STOREFRONT_HOME) {
                    if (!isPagination) {
                        locationName = null;
                        getLocationNameApi();
                    }
                    if (!isPagination) {
                        activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(0);
                    }
                    // For paging, the last section id, storefront id, last section position and
                    // last item position all come from the previous response. That is why
                    // storeFrontResponse must still be set here.
                    storeFrontPresenter.storeFrontApiCall("local", isPagination, !isPagination, !isPagination, isPagination ? storeFrontResponse.storefront.getLastRetrievedSectionId() : null,
                            isPagination ? storeFrontResponse.storefront.getStoreFrontId() : null, PreferenceKeeper.getLocalRecentlyViewedDealsId(), queryParamHashMap, requestModel, isPagination ? storeFrontResponse.storefront.getLastFetchedSectionPosition() : null
                            , isPagination ? storeFrontResponse.storefront.getLastFetchedItemPosition() : null);
                } else {
                    storeFrontPresenter.storeFrontApiCall("travel", isPagination, false, false, isPagination ? storeFrontResponse.storefront.getLastRetrievedSectionId() : null,
                            isPagination ? storeFrontResponse.storefront.getStoreFrontId() : null, PreferenceKeeper.getTravelRecentlyViewedDealsId(), queryParamHashMap, requestModel,
                            isPagination ? storeFrontResponse.storefront.getLastFetchedSectionPosition() : null,
                            isPagination ? storeFrontResponse.storefront.getLastFetchedItemPosition() : null);
                }
            }
        }
    }

    /**
     * Hides both category containers, removes the first row view and resets the extra rows.
     * categoryFirstRow keeps its reference until the next build.
     */
    private void removeListHeader() {
        activityStorefrontBinding.llCategories.setVisibility(View.INVISIBLE);
        activityStorefrontBinding.llCategories2.setVisibility(View.INVISIBLE);
        if (categoryFirstRow != null) {
            activityStorefrontBinding.llCategories.removeView(categoryFirstRow);
        }
        resetCategoryListHeader();
    }

    /**
     * Sends the impressions the adapter collected in gaEntities, but only when the response
     * carries a GA custom-dimension map. The list is then emptied so nothing is sent twice.
     * onPause and fresh loads call it.
     */
    private void sendTrackedProducts() {
        if (storeFrontResponse != null && storeFrontResponse.storefront != null
                && gaEntities != null && gaEntities.size() > 0
                && storeFrontResponse.storefront.getGaCdMap() != null) {
            AppTracker.getTracker(this).trackSFImpressions(gaEntities, gaScreenName);
            gaEntities.clear();
        }
    }

    /**
     * Normalizes the server screen name. "home storefront screen" or "storefront" become
     * "storefront" (discovery "storefront"); anything else becomes "clp" (discovery "browse"). For
     * example, "travel storefront screen" gives "clp", with page label "travel" if none was set.
     * The screen view is sent 200 ms later with the notification-variant dimension. After a search
     * screen that did not return RESULT_OK, one call is skipped and the flag is reset.
     */
    private void trackScreen(String screenName) {
        gaScreenName = screenName;
        if (AppUtil.isNotNullOrEmpty(gaScreenName) && !isFromSearchScreen) {
            if (gaScreenName.equalsIgnoreCase("home storefront screen") || gaScreenName.equalsIgnoreCase("storefront")) {
                gaScreenName = "storefront";
            } else {
                gaScreenName = "clp";
            }
            if (gaScreenName.equalsIgnoreCase("storefront")) {
                AppTracker.getTracker(this).setCdDiscovery("storefront");
            } else {
                AppTracker.getTracker(this).setCdDiscovery("browse");
            }

            if (!AppUtil.isNotNullOrEmpty(gaPageLabel) && currentViewType == TYPE_STOREFRONT_TRAVEL) {
                gaPageLabel = "travel";
            }

            HashMap<Integer, String> dimensionMap = new HashMap<>();
            dimensionMap.put(MixpanelConstant.CustomDimensionConstants.CD_NOTIFICATION_VARIANT, notificationIconGaLabel);

            new Handler().postDelayed(() -> AppTracker.getTracker(this).trackScreen(gaScreenName, gaPageLabel, dimensionMap, this), 200);
        } else {
            isFromSearchScreen = false;
        }
    }

    /**
     * Fallback screen name used when the response has none. It is picked from currentViewType.
     */
    private void setGaScreenName() {
        if (currentViewType == TYPE_STOREFRONT_HOME) {
            gaScreenName = "home storefront screen";
        } else if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
            gaScreenName = "travel storefront screen";
        }
    }

    /**
     * Reattaches the presenter that onStop detached, or creates one. If the no-internet layout is
     * showing, it pings the network. The screen is tracked unless the location or feature-intro
     * screen was on top. Finally it connects the location API client that onStop disconnects.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppTracker.getTracker(this).setCdListName(null);
        AppTracker.getTracker(this).setCdOfferingsVisible(null);
        AppUtil.initCommnicationMessageSession();
        setLastSelectedText(currentViewType, null);
        if (storeFrontPresenter != null && !storeFrontPresenter.isViewAttached()) {
            storeFrontPresenter.attachView(this);
        } else if (storeFrontPresenter == null) {
            storeFrontPresenter = new StoreFrontPresenter();
            storeFrontPresenter.attachView(this);
        }
        if (isNoInternetLayoutVisible()) {
            isPullRefreshCalled = true;
            storeFrontPresenter.pingApiCall();
        }
        if (!showLocationScreen && !showWhatPalScreen)
            trackScreen(gaScreenName);
        if (showWhatPalScreen)
            showWhatPalScreen = false;
        if(locationUtil.getGoogleApiClient()!=null){
            locationUtil.getGoogleApiClient().connect();
        }
    }

    /**
     * Unregistering from LocalReceiver stops live booking updates reaching this screen until
     * onResume registers it again. Pending impressions are sent here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LocalReceiver.setActivity(null);
        sendTrackedProducts();
    }

    /**
     * Marks the request as canceled, so onResume can reload an empty list. It hides any paging
     * spinner and resets loadingMore, so paging can start again later.
     */
    public void detachPresenter() {
        if (storeFrontPresenter != null) {
            isApiCanceled = true;
            isFromSearchScreen = false;
            if (loadingMore) {
                if (footerView != null) {
                    loadingMore = false;
                    footerView.setVisibility(View.GONE);
                }
            }
            storeFrontPresenter.detachView();
        }
    }

    /**
     * Besides detaching, it stops the delayed notification-icon swap and restores the category and
     * toolbar positions. handleFirstRowMore then brings the first row's more options in line with
     * those positions.
     */
    @Override
    protected void onStop() {
        super.onStop();
        detachPresenter();
        if (notificationIconHandler != null) {
            notificationIconHandler.removeCallbacksAndMessages(null);
            notificationIconHandler = null;
        }
        activityStorefrontBinding.swipeContainer.setRefreshing(false);
        if(locationUtil.getGoogleApiClient()!=null){
            locationUtil.getGoogleApiClient().disconnect();
        }
        if (activityStorefrontBinding.llCategories != null) {
            activityStorefrontBinding.llCategories.setY(headerSize);
        }
        if (activityStorefrontBinding.llCategories2 != null) {
            activityStorefrontBinding.llCategories2.setY(headerSize);
        }
        if (activityStorefrontBinding.homeToolbar != null && activityStorefrontBinding.homeToolbar.homeAppBarLayout != null) {
            activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(0);
        }
        handleFirstRowMore();
    }

    /**
     * Removes every pending live-card runnable and unsubscribes the per-item time subscriptions.
     * Handlers that stayed posted would otherwise keep this activity referenced.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handlerHashMap != null) {
            for (String key : handlerHashMap.keySet()) {
                HandlerClass handlerClass = handlerHashMap.get(key);
                if (handlerClass != null) {
                    handlerClass.handler.removeCallbacks(handlerClass.refreshLiveCardRunnable);
                }
            }
            handlerHashMap.clear();
            if (storeFrontResponse != null && storeFrontResponse.storefront != null
                    && storeFrontResponse.storefront.getItems() != null) {
                for (ItemModel itemModel : storeFrontResponse.storefront.getItems()) {
                    if (itemModel.globalTimeSubscription != null && !itemModel.globalTimeSubscription.isUnsubscribed()) {
                        itemModel.globalTimeSubscription.unsubscribe();
                    }
                }
            }
        }
    }

    private void initHeaderView() {
        handleToolbarVisibility();
        initHeaderListeners();
    }

    /**
     * Writes the stored city name into the location title, but only when the header allows a
     * location. For "Near me" it uses the resolved locality name once the inherited locationName
     * field has one. An empty city hides the title.
     */
    private void initHomeHeaderData() {
        String locationName = PreferenceKeeper.getCityName();
        if (header != null && header.isLocationVisible) {
            if (AppUtil.isNotNullOrEmpty(locationName)) {
                if (locationName.equalsIgnoreCase("Near me") && AppUtil.isNotNullOrEmpty(StoreFrontActivity.this.locationName)) {
                    locationName = StoreFrontActivity.this.locationName;
                }
                activityStorefrontBinding.homeToolbar.tvLocationHeaderTitle.setVisibility(View.VISIBLE);
                activityStorefrontBinding.homeToolbar.tvLocationHeaderTitle.setText(locationName);
            } else {
                activityStorefrontBinding.homeToolbar.tvLocationHeaderTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The navigation icon opens the drawer only when header.isProfileIconVisible is true. With no
     * header, or with the flag false, it acts as back, which matches the arrow icon set in
     * handleToolbarVisibility.
     */
    private void initHeaderListeners() {
        activityStorefrontBinding.homeToolbar.tvLocationHeaderTitle.setOnClickListener(this);
        activityStorefrontBinding.homeToolbar.ivSearchIcon.setOnClickListener(this);
        activityStorefrontBinding.travelHeader.rlTravelHeader.setOnClickListener(this);
        activityStorefrontBinding.travelHeader.tvSearchBox.setOnClickListener(this);

        activityStorefrontBinding.homeToolbar.toolbar.setNavigationOnClickListener(v -> {
            if (header != null) {
                if (header.isProfileIconVisible) {
                    AppTracker.getTracker(this).trackEvent("my menu actions", "icon click", null, null, null, false);
                    activityStorefrontBinding.navigationDrawerStorefront.openDrawer(GravityCompat.START);
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        });
    }

    /**
     * Every result goes first to the in-app update handler, then to the branch for its request
     * code. Feature-intro results show the response that setStoreFrontResult held back, and
     * demographics results re-validate the list in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DynamicAppUpdateHelperKt.getUpdateHandler().invoke(requestCode, resultCode, data, this, activityStorefrontBinding.rlParent);
        if (requestCode == SEARCH_SCREEN) {
            // Only a search that did not return RESULT_OK suppresses the next screen tracking.
            isFromSearchScreen = resultCode != RESULT_OK;
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_REFRESH_STORE_FRONT) {
            refreshStorefront();
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_NOTIFICATION_PERMISSION) {
            if (AppUtil.getInstance().isNotificationEnabled(this)) {
                AppTracker.getTracker(this).trackEvent("permissions", "notification", null, null, null, false);
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {
                Logger.DEBUG(TAG, "User agreed to make required location settings changes.");
                locationUtil.startLocationUpdates();
            } else if (resultCode == RESULT_CANCELED) {
                Logger.DEBUG(TAG, "User choose not to make required location settings changes.");
            }
        } else if ((requestCode == LOCATION_REQUEST)) {
            // Backing out of the location picker closes this screen, since no storefront can load
            // without a city.
            if (resultCode == LocationActivity.RESULT_CODE_BACK) {
                finish();
                return;
            } else if (resultCode == RESULT_CANCELED) {
                return;
            }
            if (currentViewType == TYPE_STOREFRONT_HOME) {
                checkLocationCallStorefrontApi(false);
            }
        } else if (requestCode == REQUEST_CODE_WHAT_IS_FEATURE) {
            setStoreFrontData(storeFrontResponse);
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_SF_DEMOGRAPHICS) {
            if (storeFrontAdapter != null && storeFrontAdapter.getCount() > 0) {
                if (storeFrontResponse != null && storeFrontResponse.storefront != null) {
                    ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(storeFrontResponse.storefront, originalList, this, gaScreenName, true, categoryFirstRow != null);
                    storeFrontAdapter.refreshAdapter(itemModels);
                }
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_SF_NOTIFICATION_CENTER) {
            if (data != null) {
                // The notification centre returns updated message state under "data", which
                // replaces the icon state.
                StoreFrontResponse.UserMessages userMessages = (StoreFrontResponse.UserMessages) data.getSerializableExtra("data");
                if (userMessages != null) {
                    this.userMessages = userMessages;
                    initNotificationIcon();
                }
            }
        } else if (requestCode == AppConstant.RequestCodes.MERCHANT_RATING) {
            if (resultCode == RESULT_OK) {
                refreshStorefront();
            }
        }
    }

    /**
     * Relaunches this activity with CLEAR_TOP and NEW_TASK so the storefront loads again. It does
     * nothing when no user is logged in.
     */
    private void refreshStorefront() {
        if (PreferenceKeeper.isUserLogedIn()) {
            Intent i = new Intent(this, StoreFrontActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    /**
     * Wires the list scroll and touch listeners, the retry button, pull to refresh and the travel
     * search box sizing.
     */
    private void initListeners() {
        activityStorefrontBinding.lvStorefront.setOnScrollListener(this);
        activityStorefrontBinding.lvStorefront.setListTouchListener(this);
        activityStorefrontBinding.lvStorefront.setOnItemClickListener((parent, view, position, id) -> {
            if (storeFrontAdapter != null) {
                ItemModel itemModel = (ItemModel) storeFrontAdapter.getItem(position);
                if (itemModel != null && itemModel.type == AppConstant.StoreFrontItemIds.TYPE_CATEGORIES) {
                }
            }
        });
        activityStorefrontBinding.noInternet.tvRefresh.setOnClickListener(view -> {
            isPullRefreshCalled = true;
            storeFrontPresenter.pingApiCall();
        });
        // Pull to refresh removes the category touch listener so row dragging does not fight the
        // refresh gesture. setListTouchListener() adds it back once the list has rows.
        activityStorefrontBinding.swipeContainer.setOnRefreshListener(() -> {
            isPullRefreshCalled = true;
            showProgress = false;
            activityStorefrontBinding.lvStorefront.setListTouchListener(null);
            FabricEventTracker.INSTANCE.trackCustomEvent("PTR");
            checkLocationCallStorefrontApi(false);
        });
        activityStorefrontBinding.noInternet.tvActiveVouchers.setOnClickListener(v -> {
            startActivity(new Intent(this, MyOrdersActivity.class));
        });

        // Resizes the travel search box on each header layout pass: header height minus the
        // header's Y plus the extra width, capped at the screen width minus padding. For example,
        // height 300, Y 0 and extra 40 give 340, reduced to 320 if that is the cap. The cap is
        // computed once, when the listener is created.
        activityStorefrontBinding.travelHeader.rlTravelHeader.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            final int resultantWidth = AppUtil.getInstance().getWidth() - (int) (getResources().getDimension(R.dimen.search_padding));
            final int searchExtraWidth = (int) getResources().getDimension(R.dimen.search_extra_width);

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activityStorefrontBinding.travelHeader.tvSearchBox.getLayoutParams();
                layoutParams.width = (bottom - top) - (int) v.getY() + searchExtraWidth;
                if (layoutParams.width >= resultantWidth) {
                    layoutParams.width = resultantWidth;
                }
                activityStorefrontBinding.travelHeader.tvSearchBox.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Hides both category containers and the list, rebuilds the toolbar and list header for the
     * current view type, and reloads.
     */
    private void toggleList() {
        activityStorefrontBinding.llCategories.setVisibility(View.GONE);
        activityStorefrontBinding.llCategories2.setVisibility(View.GONE);
        activityStorefrontBinding.lvStorefront.setVisibility(View.GONE);
        handleToolbarVisibility();
        checkLocationCallStorefrontApi(false);
    }

    /**
     * Builds the pinned first row. Categories are padded to full rows; the row count comes from
     * the configured rows, or all rows when isViewMore is set or the configured count is larger.
     * With one row, all categories go in the first row; otherwise it takes one row of columns. For
     * example, 10 categories in 4 columns pad to 12, 3 rows; with 2 configured rows, the first row
     * holds items 0 to 3. If llCategories has not been measured yet, the extra rows are added
     * after a posted layout pass.
     */
    public void handleCategoriesView(boolean isViewMore) {
        if (storeFrontCategoryCollapsed != null) {
            storeFrontCategoryCollapsed.handleLineVisibility(activityStorefrontBinding.lvStorefront.getFirstVisiblePosition() != 0);
        }
        if (activityStorefrontBinding.llCategories != null) {
            activityStorefrontBinding.llCategories.removeAllViews();
        }
        isMoreClicked = true;
        int rows = getLiableRowCount();
        updatedCategoriesList();

        sfCategoryInfo.displayRows = sfCategoryInfo.rows;
        if ((sfCategoryInfo.displayRows > rows) || isViewMore)
            sfCategoryInfo.displayRows = rows;
        int toIndex = sfCategoryInfo.displayRows == 1 ? sfCategories.size() : sfCategoryInfo.columns;

        storeFrontCategoryCollapsed = new StoreFrontCategoryCollapsed(sfCategories, new ArrayList<>(sfCategories.subList(0, toIndex)), sfCategoryInfo, 1, gaScreenName, false);
        categoryFirstRow = storeFrontCategoryCollapsed.getView(this);
        if (categoryFirstRow != null) {
            activityStorefrontBinding.llCategories.setVisibility(View.VISIBLE);
            activityStorefrontBinding.llCategories.addView(categoryFirstRow);
        }

        if (activityStorefrontBinding.llCategories.getMeasuredHeight() == 0) {
            activityStorefrontBinding.llCategories.measure(0, 0);
            activityStorefrontBinding.llCategories.post(() -> {
                handleToolbarVisibility();
                addCategoryListHeader(isViewMore, true);
            });
        } else {
            addCategoryListHeader(isViewMore, true);
        }
    }

    /**
     * Adds empty Category cells until the count is a multiple of the column count. For example, 10
     * with 4 columns adds 2. A list that is already full adds nothing, so repeated calls are
     * harmless.
     */
    private void updatedCategoriesList() {
        int size = sfCategories.size();
        int columns = sfCategoryInfo.columns;
        if ((size % columns) > 0) {
            int myItemCount = columns - (size % columns);
            for (int i = 0; i < myItemCount; i++) {
                sfCategories.add(new Category());
            }
        }
    }

    /**
     * Rounds up: 10 categories in 4 columns gives 3 rows. It returns 0 when categories or info are
     * missing, and it divides by columns, so columns must be nonzero.
     */
    private int getLiableRowCount() {
        if (sfCategories == null || sfCategoryInfo == null) {
            return 0;
        }
        int rows = (sfCategories.size()) / sfCategoryInfo.columns;
        if ((sfCategories.size() % sfCategoryInfo.columns) != 0) {
            rows++;
        }
        return rows;
    }

    /**
     * Clears the home header background and forgets the extra row views. The guard means it acts
     * only while the list has header views.
     */
    private void resetCategoryListHeader() {
        if (homeHeaderView != null) {
            homeHeaderView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (activityStorefrontBinding.lvStorefront.getHeaderViewsCount() > 0) {
            if (categoriesHeaderView1 != null) {
                activityStorefrontBinding.lvStorefront.removeHeaderView(categoriesHeaderView1);
                categoriesHeaderView1 = null;
            }
            if (categoriesHeaderView2 != null) {
                activityStorefrontBinding.lvStorefront.removeHeaderView(categoriesHeaderView2);
                categoriesHeaderView2 = null;
            }
            if (categoriesHeaderView3 != null) {
                activityStorefrontBinding.lvStorefront.removeHeaderView(categoriesHeaderView3);
                categoriesHeaderView3 = null;
            }
            if (categoriesHeaderView4 != null) {
                activityStorefrontBinding.lvStorefront.removeHeaderView(categoriesHeaderView4);
                categoriesHeaderView4 = null;
            }
        }
    }

    /**
     * Rebuilds rows two to five into llCategories2, and only for the home view with a response,
     * categories and info. At most four extra rows are made, so rows beyond the fifth are never
     * built. A 1 dp divider closes the rows, and the home header gets the background colour so the
     * list does not show through.
     */
    public void addCategoryListHeader(boolean isViewMore, boolean isMoveUpNeeded) {
        resetCategoryListHeader();
        if (activityStorefrontBinding.llCategories2 != null) {
            activityStorefrontBinding.llCategories2.removeAllViews();
        }
        if (storeFrontResponse == null || sfCategories == null || currentViewType != TYPE_STOREFRONT_HOME || sfCategoryInfo == null) {
            return;
        }

        if (isViewMore) {
            sfCategoryInfo.displayRows = getLiableRowCount();
        } else {
            sfCategoryInfo.displayRows = sfCategoryInfo.rows;
        }
        setListViewHeader();
        categoriesHeaderView1 = constructCategoryHeaderView(2, 1, isViewMore, isMoveUpNeeded);
        if (categoriesHeaderView1 != null) {
            activityStorefrontBinding.llCategories2.setVisibility(View.VISIBLE);
            if (homeHeaderView != null) {
                homeHeaderView.setBackgroundColor(getResources().getColor(R.color.background));
            }
            categoriesHeaderView2 = constructCategoryHeaderView(3, 2, isViewMore, isMoveUpNeeded);
            if (categoriesHeaderView2 != null) {
                categoriesHeaderView3 = constructCategoryHeaderView(4, 3, isViewMore, isMoveUpNeeded);
                if (categoriesHeaderView3 != null) {
                    categoriesHeaderView4 = constructCategoryHeaderView(5, 4, isViewMore, isMoveUpNeeded);
                }
            }
            View view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(1, getResources())));
            view.setBackgroundColor(getResources().getColor(R.color.line_color));
            activityStorefrontBinding.llCategories2.addView(view);
        } else {
            activityStorefrontBinding.llCategories2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds row rowPosition when displayRows reaches rowsToShow; the last displayed row takes
     * every remaining category. For example, with 4 columns, 12 items and displayRows 3: row 1
     * spans 4 to 8, and row 2 spans 8 to 12. It returns null when the row is not shown, which ends
     * the chain in addCategoryListHeader.
     */
    private View constructCategoryHeaderView(int rowsToShow, int rowPosition, boolean isViewMore, boolean isMoveUpNeeded) {
        View view = null;
        if (sfCategoryInfo.displayRows >= rowsToShow) {
            int fromIndex = rowPosition * sfCategoryInfo.columns;
            int toIndex = sfCategoryInfo.displayRows == rowsToShow ? sfCategories.size() : fromIndex + sfCategoryInfo.columns;
            StoreFrontCategoryCollapsed storeFrontCategoryCollapsed = new StoreFrontCategoryCollapsed(sfCategories, new ArrayList<>(sfCategories.subList(fromIndex, toIndex)), sfCategoryInfo, rowsToShow, gaScreenName, isViewMore);
            view = storeFrontCategoryCollapsed.getView(this);
            addCategoryRow(view, isMoveUpNeeded);
        }
        return view;
    }

    /**
     * With isMoveUpNeeded, the extra rows are placed right under the toolbar's current bottom
     * edge. The header height is recomputed after layout, once the new row has a height.
     */
    private void addCategoryRow(View view, boolean isMoveUpNeeded) {
        activityStorefrontBinding.llCategories2.setVisibility(View.VISIBLE);
        activityStorefrontBinding.llCategories2.addView(view);

        if (isMoveUpNeeded) {
            activityStorefrontBinding.llCategories2.setY(activityStorefrontBinding.homeToolbar.homeAppBarLayout.getY() + activityStorefrontBinding.homeToolbar.homeAppBarLayout.getHeight());
        }
        activityStorefrontBinding.llCategories2.post(() -> setListViewHeader());
    }

    /**
     * Sizes the list's home header spacer so the first list item starts below the category area.
     * One row uses headerSize; more rows add the extra height llCategories2 has over llCategories.
     * For example, 200 + (300 - 100) = 400. The refresh spinner then moves to between 50 px above
     * and 100 px below that height. homeHeaderView must exist.
     */
    private void setListViewHeader() {
        int headerHeight = 0;
        if (sfCategoryInfo != null) {
            if (sfCategoryInfo.displayRows == 1) {
                headerHeight = (int) headerSize;
            } else {
                int secondViewsHeight = activityStorefrontBinding.llCategories2.getHeight() - activityStorefrontBinding.llCategories.getHeight();
                headerHeight = (int) headerSize + (secondViewsHeight);
            }
        }
        homeHeaderView.getLayoutParams().height = headerHeight;
        homeHeaderView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        homeHeaderView.requestLayout();
        activityStorefrontBinding.swipeContainer.setProgressViewOffset(false, headerHeight - 50, headerHeight + 100);
    }

    /**
     * If this storefront is not the home one and nothing sits below it, back opens a new home
     * storefront. If other activities remain, it is a normal back with a slide animation and the
     * running request is canceled. On the root, travel returns to home, and home needs two presses
     * within two seconds before finishAffinity closes the task.
     */
    @Override
    public void onBackPressed() {
        AppTracker.getTracker(this).setNavigation("back");
        isFromSearchScreen = false;
        if (isHomeStoreFront != null && !isHomeStoreFront && isLastActivity(this)) {
            startActivity(new Intent(this, StoreFrontActivity.class));
            finish();
        } else if (!isLastActivity(this)) {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
            cancelStoreFrontApi();
        } else {
            if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
                currentViewType = TYPE_STOREFRONT_HOME;
                setLastSelectedText(currentViewType, null);
                toggleList();
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    ActivityCompat.finishAffinity(this);
                    cancelStoreFrontApi();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                showToast(storeFrontScreen.backclickmessage, null, null);
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        }
    }

    /**
     * Acts only on the shared storefront call from NetworkHelper once it has executed.
     * isApiCanceled lets onResume reload, and the spinner footer is hidden since that page will
     * not arrive.
     */
    private void cancelStoreFrontApi() {
        if (NetworkHelper.getInstance().storeFrontCall != null && NetworkHelper.getInstance().storeFrontCall.isExecuted()) {
            isApiCanceled = true;
            NetworkHelper.getInstance().storeFrontCall.cancel();
            if (loadingMore && footerView != null) {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the dismiss time under the item's uniqueKey; the next request sends it as
     * dismissibleMap. It then removes the item and re-validates the list. A null item only
     * re-validates, which removeDemographicItem relies on.
     */
    public void removeItem(ItemModel itemModel) {
        if (originalList != null && storeFrontResponse != null && storeFrontResponse.storefront != null) {
            if (itemModel != null) {
                HashMap<String, Long> cardCancelledTime = PreferenceKeeper.getCardCancelledTime();
                if (cardCancelledTime == null) {
                    cardCancelledTime = new HashMap<>();
                }
                if (AppUtil.isNotNullOrEmpty(itemModel.uniqueKey)) {
                    cardCancelledTime.put(itemModel.uniqueKey, System.currentTimeMillis());
                    PreferenceKeeper.setCardCancelledTime(cardCancelledTime);
                }
                originalList.remove(itemModel);
            }
            ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(storeFrontResponse.storefront, originalList, this, gaScreenName, false, categoryFirstRow != null);
            storeFrontAdapter.refreshAdapter(itemModels);
        }
    }

    /**
     * False while the list is scrolling. onPinnedListTouch sets hasScrollStart only when this is
     * false, so drags that begin during an existing scroll do not move the categories.
     */
    private boolean isScrollStopped = true;

    /**
     * When the list goes idle, it clears the more-click lock, updates the more options and
     * restarts delta tracking. If the home header is back at Y 0, the extra rows reset to
     * headerSize, a pending smooth-scroll target is applied and the bubble is scheduled after
     * bubbleDelayTime seconds. Any motion hides the bubble within 150 ms.
     */
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            isScrollStopped = true;
            isMoreClicked = false;
            handleFirstRowMore();
            firstChildPosition = null;

            if (homeHeaderView != null
                    && homeHeaderView.getY() == 0) {
                activityStorefrontBinding.llCategories2.setY(headerSize);
            }
            if (smoothScrollPosition != -1) {
                new Handler().post(() -> {
                    view.setSelection(smoothScrollPosition);
                    smoothScrollPosition = -1;
                });
            }
            showBubbleHandler.postDelayed(showBubbleRunnable, storeFrontScreen.bubbleDelayTime * 1000);
        } else {
            isScrollStopped = false;
            hideBubble(150);
        }
    }

    /**
     * Set by each fresh load, so the first onScroll at position 0 places the category rows under
     * the header spacer once.
     */
    boolean firstTime = true;
    /**
     * Y of the first visible child on the previous scroll callback. Each callback turns the
     * difference into a movement delta; it is reset when scrolling goes idle.
     */
    private Float firstChildPosition = null;

    /**
     * For travel, the header follows the first child's top until it reaches minus the travel
     * header height, and the image fades as alpha (h + top) / h. For example, h 400 and top -100
     * give 0.75. Once the header reaches that limit, the method returns before the paging check.
     * Home moves the category rows as described below. Paging starts when the last visible
     * position reaches the total count minus 5: first 10 plus 6 visible gives 16, and 16 is at
     * least 20 - 5.
     */
    @Override
    public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
            activityStorefrontBinding.fab.setVisibility(View.GONE);
            int travelHeaderHeight = (int) getResources().getDimension(R.dimen.travel_header_height);
            int travelHeaderY = -travelHeaderHeight;
            View v = null;
            if (activityStorefrontBinding.lvStorefront.getFirstVisiblePosition() == 0) {
                v = activityStorefrontBinding.lvStorefront.getChildAt(0);
                int offset = 0;
                if (v != null) {
                    offset = v.getTop();
                    int headerHeight = v.getMeasuredHeight();
                    activityStorefrontBinding.travelHeader.ivTravel.setAlpha((float) (headerHeight + offset) * 1.0f / (float) headerHeight);
                }

                if (offset <= travelHeaderY) {
                    activityStorefrontBinding.travelHeader.rlTravelHeader.setY(travelHeaderY);
                    return;
                } else {
                    activityStorefrontBinding.travelHeader.rlTravelHeader.setY(offset);
                }
            } else {
                activityStorefrontBinding.travelHeader.rlTravelHeader.setY(travelHeaderY);
                activityStorefrontBinding.travelHeader.ivTravel.setAlpha(0f);
            }
        } else if (currentViewType == TYPE_STOREFRONT_HOME && categoryFirstRow != null) {

            // At position 0, the rows are placed once per load at the category_space top plus the
            // child's top, never above 0. The toolbar moves at 0.4 times the child's top for a
            // parallax effect, unless the header is sticky. Past the first item, the search fab
            // appears if the header has a search icon.
            if (activityStorefrontBinding.lvStorefront.getFirstVisiblePosition() == 0) {
                if (firstTime) {
                    View v = activityStorefrontBinding.lvStorefront.getChildAt(0);
                    int top = 0;
                    if (v != null) {
                        if (header == null || !header.isMakeHeaderSticky) {
                            top = v.getTop();
                        }
                    }

                    if (activityStorefrontBinding.fab.getVisibility() == View.VISIBLE && top == 0) {
                        handleTabAnimation(false);
                    }
                    int space = homeHeaderView.findViewById(R.id.category_space).getTop();
                    activityStorefrontBinding.llCategories.setY(Math.max(0, (space + top)));
                    activityStorefrontBinding.llCategories2.setY(Math.max(0, (space + top)));
                    if (header == null || !header.isMakeHeaderSticky) {
                        activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(top * 0.4f);
                    }
                    firstTime = false;
                }
            } else if (activityStorefrontBinding.fab.getVisibility() == View.GONE) {
                if (header != null && header.isSearchIconVisible) {
                    handleTabAnimation(true);
                }
            }

            if (activityStorefrontBinding.lvStorefront != null && activityStorefrontBinding.lvStorefront.getChildAt(0) != null) {
                if (firstChildPosition == null) {
                    firstChildPosition = activityStorefrontBinding.lvStorefront.getChildAt(0).getY();
                }
                float currentYPosition = activityStorefrontBinding.lvStorefront.getChildAt(0).getY();

                // The absolute distance the first child moved since the last callback. After the
                // finger lifts, adjustCategoryRow applies it to the extra rows.
                float deltaY = firstChildPosition - currentYPosition;
                if (deltaY < 0) {
                    deltaY = deltaY * -1;
                }

                firstChildPosition = activityStorefrontBinding.lvStorefront.getChildAt(0).getY();

                if (touchAction == MotionEvent.ACTION_UP && !isMoreClicked) {
                    adjustCategoryRow(deltaY);
                }
            }

        }
        if (isApiError) return;
        final int lastItem = firstVisibleItem + visibleItemCount;
        if (storeFrontResponse != null) {
            if (storeFrontResponse.storefront != null
                    && storeFrontResponse.storefront.getLastRetrievedSectionId() != null) {
                if (originalList != null && originalList.size() > 0 && lastItem >= totalItemCount - 5 && !loadingMore) {
                    handleListViewFooter(true);
                    // Paging runs on a new thread. The spinner footer sets loadingMore first,
                    // which blocks duplicate requests from later scroll callbacks.
                    new Thread(() -> checkLocationCallStorefrontApi(true)).start();
                }
            }
        }
    }

    /**
     * Moving up takes effect only while the first row is pinned at the top: the extra rows rise by
     * the delta, until their top is their own height minus 75 dp above zero. Moving down takes
     * effect only while the first row rests at headerSize: they drop by the delta, no lower than
     * headerSize.
     */
    private void adjustCategoryRow(float deltaY) {
        if (touchDirectionUpwards) {
            if (activityStorefrontBinding.llCategories.getY() == 0 && activityStorefrontBinding.lvStorefront.isEnabled()) {
                float position = activityStorefrontBinding.llCategories2.getY() - deltaY;
                position = Math.max(-(activityStorefrontBinding.llCategories2.getHeight() - AppUtil.dpToPx(75, getResources())), position);
                activityStorefrontBinding.llCategories2.setY(position);
            }
        } else {
            if (activityStorefrontBinding.llCategories.getY() == headerSize && activityStorefrontBinding.lvStorefront.isEnabled()) {
                float position = activityStorefrontBinding.llCategories2.getY() + deltaY;
                activityStorefrontBinding.llCategories2.setY(Math.min(headerSize, position));
            }
        }
        handleFirstRowMore();
    }

    /**
     * Waits 200 ms, then rebuilds the extra rows with the configured row count, without moving
     * them under the toolbar.
     */
    public void collapseViewSilently() {
        activityStorefrontBinding.llCategories2.postDelayed(() -> addCategoryListHeader(false, false), 200);
    }

    /**
     * Showing scales the fab from 0 to 1 over 300 ms. Hiding scales it to 0 and sets it GONE when
     * the animation ends, then removes the listener, so a later show animation does not hide the
     * fab again.
     */
    private void handleTabAnimation(boolean appear) {
        if (appear) {
            activityStorefrontBinding.fab.setVisibility(View.VISIBLE);
            activityStorefrontBinding.fab.setScaleX(0);
            activityStorefrontBinding.fab.setScaleY(0);
            activityStorefrontBinding.fab.animate().scaleX(1).scaleY(1).setDuration(300);
        } else {
            activityStorefrontBinding.fab.setScaleX(1);
            activityStorefrontBinding.fab.setScaleY(1);
            activityStorefrontBinding.fab.animate().scaleX(0).scaleY(0).setDuration(300).setListener(
                    new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            activityStorefrontBinding.fab.setVisibility(View.GONE);
                            activityStorefrontBinding.fab.animate().setListener(null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }
            );
        }
    }

    public void requestStoragePermission() {
        requestAppPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, StaticStringPrefHelper.getInstance().getPermissionMessages().storage, REQUEST_CODE_FOR_STORAGE_PERMISSION, false);
    }

    /**
     * Home measures llCategories for the list's top margin and sets the nav icon, search icon,
     * location title or logo or title and subtitle from the header. Travel uses header_size as the
     * margin and loads the header image: "default" or an empty value gives the bundled image,
     * anything else is treated as a URL. It always re-inflates the list header, so the previous
     * homeHeaderView and extra row references are dropped.
     */
    private void handleToolbarVisibility() {
        int marginHeight = 0;
        if (currentViewType == TYPE_STOREFRONT_HOME) {
            activityStorefrontBinding.llCategories.measure(0, 0);
            marginHeight = activityStorefrontBinding.llCategories.getMeasuredHeight();
            if (header != null) {
                if (header.isProfileIconVisible) {
                    activityStorefrontBinding.homeToolbar.toolbar.setNavigationIcon(R.drawable.ic_hamburger_menu_17dp);
                } else {
                    activityStorefrontBinding.homeToolbar.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow));
                }
                if (header.isSearchIconVisible) {
                    activityStorefrontBinding.homeToolbar.ivSearchIcon.setVisibility(View.VISIBLE);
                } else {
                    activityStorefrontBinding.homeToolbar.ivSearchIcon.setVisibility(View.GONE);
                }
                if (header.isLocationVisible) {
                    activityStorefrontBinding.homeToolbar.tvLocationHeaderTitle.setVisibility(View.VISIBLE);
                    activityStorefrontBinding.homeToolbar.llHeaderTitle.setVisibility(View.GONE);
                } else {
                    activityStorefrontBinding.homeToolbar.tvLocationHeaderTitle.setVisibility(View.GONE);
                    activityStorefrontBinding.homeToolbar.llHeaderTitle.setVisibility(View.GONE);
                    if (showNbLogo) {
                        activityStorefrontBinding.homeToolbar.ivNbLogo.setVisibility(View.VISIBLE);
                        // The logo finishes every activity in this task's affinity, then starts a
                        // new storefront with a slide animation.
                        activityStorefrontBinding.homeToolbar.ivNbLogo.setOnClickListener(v -> {
                            AppTracker.getTracker(this).setNavigation("nblogo");
                            ActivityCompat.finishAffinity(this);
                            startActivity(new Intent(this, StoreFrontActivity.class));
                            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
                        });
                    } else {
                        activityStorefrontBinding.homeToolbar.ivNbLogo.setVisibility(View.GONE);
                        activityStorefrontBinding.homeToolbar.llHeaderTitle.setVisibility(View.VISIBLE);
                        if (AppUtil.isNotNullOrEmpty(header.title)) {
                            activityStorefrontBinding.homeToolbar.tvHeaderTitle.setText(header.title);
                            activityStorefrontBinding.homeToolbar.tvHeaderTitle.setVisibility(View.VISIBLE);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activityStorefrontBinding.homeToolbar.tvHeaderSubTitle.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            activityStorefrontBinding.homeToolbar.tvHeaderTitle.setVisibility(View.GONE);
                        }
                        if (AppUtil.isNotNullOrEmpty(header.subtitle)) {
                            activityStorefrontBinding.homeToolbar.tvHeaderSubTitle.setText(header.subtitle);
                            activityStorefrontBinding.homeToolbar.tvHeaderSubTitle.setVisibility(View.VISIBLE);
                        } else {
                            activityStorefrontBinding.homeToolbar.tvHeaderSubTitle.setVisibility(View.GONE);
                        }
                    }
                }
            }
            initHomeHeaderData();
            activityStorefrontBinding.homeToolbar.homeAppBarLayout.setVisibility(View.VISIBLE);
            activityStorefrontBinding.travelHeader.rlTravelHeader.setVisibility(View.GONE);
            activityStorefrontBinding.swipeContainer.setProgressViewOffset(false, (int) getResources().getDimension(R.dimen.dp_100), (int) getResources().getDimension(R.dimen.dp_80));
        } else if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
            marginHeight = (int) (getResources().getDimension(R.dimen.header_size));
            String travelHeaderImageUrl = storeFrontScreen.travelHeaderImage;
            if (AppUtil.isNotNullOrEmpty(travelHeaderImageUrl)) {
                if (travelHeaderImageUrl.equals("default")) {
                    activityStorefrontBinding.travelHeader.ivTravel.setBackgroundResource(R.drawable.travel_bg);
                } else {
                    AppUtil.getInstance().loadImageGlide(activityStorefrontBinding.travelHeader.ivTravel.getContext(), travelHeaderImageUrl, activityStorefrontBinding.travelHeader.ivTravel, R.drawable.placeholder);
                }
            } else {
                activityStorefrontBinding.travelHeader.ivTravel.setBackgroundResource(R.drawable.travel_bg);
            }
            activityStorefrontBinding.travelHeader.tvSearchBox.setText(storeFrontScreen.travelSearchText);
            activityStorefrontBinding.homeToolbar.homeAppBarLayout.setVisibility(View.GONE);
            activityStorefrontBinding.travelHeader.rlTravelHeader.setVisibility(View.VISIBLE);
            activityStorefrontBinding.swipeContainer.setProgressViewOffset(false, (int) getResources().getDimension(R.dimen.dp_40), (int) getResources().getDimension(R.dimen.dp_20));
        }
        FrameLayout.LayoutParams swipeContainerlayoutParam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        swipeContainerlayoutParam.topMargin = marginHeight;
        activityStorefrontBinding.swipeContainer.setLayoutParams(swipeContainerlayoutParam);

        handleListViewHeader();

    }

    /**
     * Builds the analytics label from the variant and the unread flag. A "dot" variant shows a dot
     * when unread; a "buzz" variant plays the animated icon. The count badge appears only above
     * zero, using server colours or the theme and white colours; Color.parseColor throws
     * IllegalArgumentException for a malformed colour string. With no messages, the icon is
     * hidden.
     */
    private void initNotificationIcon() {
        if (userMessages != null) {
            if ("dot".equalsIgnoreCase(userMessages.variant)) {
                if (userMessages.unread) {
                    notificationIconGaLabel = "variant dot unread";
                } else {
                    notificationIconGaLabel = "variant dot count";
                }
            } else if ("buzz".equalsIgnoreCase(userMessages.variant)) {
                if (userMessages.unread) {
                    notificationIconGaLabel = "variant buzz unread";
                } else {
                    notificationIconGaLabel = "variant buzz count";
                }
            }
            activityStorefrontBinding.homeToolbar.rlNotificationIcon.setVisibility(View.VISIBLE);
            activityStorefrontBinding.homeToolbar.ivNotificationDot.setVisibility(View.GONE);
            activityStorefrontBinding.homeToolbar.tvNotificationCount.setVisibility(View.GONE);
            if (userMessages.unread && AppUtil.isNotNullOrEmpty(userMessages.variant)) {
                if (userMessages.variant.equalsIgnoreCase("dot")) {
                    activityStorefrontBinding.homeToolbar.ivNotificationDot.setVisibility(View.VISIBLE);
                } else if (userMessages.variant.equalsIgnoreCase("buzz")) {
                    Glide.with(this)
                            .load(R.raw.notification_sf_gif)
                            .placeholder(R.drawable.notification_sf_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(activityStorefrontBinding.homeToolbar.ivNotificationIcon);
                    // The handler is cleared and set to null in onStop, so a new one is created
                    // here when needed.
                    if (notificationIconHandler == null) {
                        notificationIconHandler = new Handler();
                    }
                    try {
                        // swap the animated icon back to the static one after a short while
                        notificationIconHandler.postDelayed(() ->
                                Glide.with(getApplicationContext())
                                        .load(R.drawable.notification_sf_icon)
                                        .placeholder(R.drawable.notification_sf_icon)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(activityStorefrontBinding.homeToolbar.ivNotificationIcon), 2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (userMessages.count > 0) {
                activityStorefrontBinding.homeToolbar.tvNotificationCount.setVisibility(View.VISIBLE);
                activityStorefrontBinding.homeToolbar.tvNotificationCount.setText(String.valueOf(userMessages.count));

                GradientDrawable drawable = ((GradientDrawable) activityStorefrontBinding.homeToolbar.tvNotificationCount.getBackground().mutate());
                if (AppUtil.isNotNullOrEmpty(userMessages.bgColor)) {
                    drawable.setColor(Color.parseColor(userMessages.bgColor));
                } else {
                    drawable.setColor(getResources().getColor(R.color.theme));
                }
                if (AppUtil.isNotNullOrEmpty(userMessages.textColor)) {
                    drawable.setStroke(AppUtil.dpToPx(1, getResources()), Color.parseColor(userMessages.textColor));
                    activityStorefrontBinding.homeToolbar.tvNotificationCount.setTextColor(Color.parseColor(userMessages.textColor));
                } else {
                    drawable.setStroke(AppUtil.dpToPx(1, getResources()), getResources().getColor(R.color.white));
                    activityStorefrontBinding.homeToolbar.tvNotificationCount.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                activityStorefrontBinding.homeToolbar.tvNotificationCount.setVisibility(View.GONE);
            }

            // Opens the message-centre deep link with REQUEST_CODE_SF_NOTIFICATION_CENTER, whose
            // result updates userMessages. Nothing happens without a deep link.
            activityStorefrontBinding.homeToolbar.rlNotificationIcon.setOnClickListener(v -> {
                if (AppUtil.isNotNullOrEmpty(userMessages.deeplink)) {
                    AppTracker.getTracker(this).setScreenName(gaScreenName);
                    AppTracker.getTracker(this).setNavigation("alerts icon");
                    AppTracker.getTracker(this).trackEvent("alerts", "icon click", notificationIconGaLabel, null, null, false);
                    AppUtil.openDeepLinkWithRequestCode(this, userMessages.deeplink, AppConstant.RequestCodes.REQUEST_CODE_SF_NOTIFICATION_CENTER, true);
                }
            });
        } else {
            activityStorefrontBinding.homeToolbar.rlNotificationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Removes both list headers and inflates the one for the current view type as a non-selectable
     * header, so taps go to its child listeners rather than to the item click listener. A control
     * in the travel header starts search through onClick.
     */
    private void handleListViewHeader() {
        if (activityStorefrontBinding.lvStorefront.getHeaderViewsCount() > 0) {
            if (travelHeaderView != null)
                activityStorefrontBinding.lvStorefront.removeHeaderView(travelHeaderView);
            if (homeHeaderView != null)
                activityStorefrontBinding.lvStorefront.removeHeaderView(homeHeaderView);
        }
        if (currentViewType == TYPE_STOREFRONT_HOME) {
            homeHeaderView = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_sf_list_home_header, activityStorefrontBinding.lvStorefront, false);
            activityStorefrontBinding.lvStorefront.addHeaderView(homeHeaderView, null, false);
        } else if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
            travelHeaderView = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_sf_list_travel_header, activityStorefrontBinding.lvStorefront, false);
            travelHeaderView.findViewById(2131298068).setOnClickListener(this);
            activityStorefrontBinding.lvStorefront.addHeaderView(travelHeaderView, null, false);
        }
        resetCategoryListHeader();
    }

    /**
     * When adding, it attaches a spinner footer and sets loadingMore. When not adding, it stops
     * the refresh indicator and builds a back-to-top footer. That footer is attached only when a
     * response exists and the list is long enough to scroll. If the last row is already showing,
     * it scrolls so the footer is visible and records that position for the idle snap.
     */
    private void handleListViewFooter(boolean isAdding) {
        removeListFooter();
        if (isAdding) {
            loadingMore = true;
            footerView = View.inflate(this, R.layout.layout_progress, null);
            ProgressBar pb = footerView.findViewById(R.id.pb_load_more);
            AppUtil.getInstance().changeProgressBarColor(pb, -10771238);
            activityStorefrontBinding.lvStorefront.addFooterView(footerView);
        } else {
            activityStorefrontBinding.swipeContainer.setRefreshing(false);
            footerView = View.inflate(this, R.layout.layout_scroll_top_footer, null);
            loadingMore = false;
            NB_TextView textView = footerView.findViewById(R.id.tv_back_to_top);
            textView.setText(storeFrontScreen.footerText);
            // Scrolls to the top, then 150 ms later puts the category containers and toolbar back
            // in their resting positions for an unscrolled list.
            footerView.setOnClickListener(v -> {
                smoothScrollToPositionFromTop(activityStorefrontBinding.lvStorefront, 0);
                new Handler().postDelayed(() -> {
                    if (activityStorefrontBinding.llCategories != null) {
                        activityStorefrontBinding.llCategories.setY(headerSize);
                    }
                    if (activityStorefrontBinding.llCategories != null) {
                        activityStorefrontBinding.llCategories2.setY(headerSize);
                    }
                    if (activityStorefrontBinding.homeToolbar != null && activityStorefrontBinding.homeToolbar.homeAppBarLayout != null) {
                        activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(0);
                    }
                }, 150);
            });
            if (storeFrontResponse != null) {
                if (willMyListScroll()) {

                    activityStorefrontBinding.lvStorefront.addFooterView(footerView);
                    if (activityStorefrontBinding.lvStorefront.getLastVisiblePosition() == activityStorefrontBinding.lvStorefront.getCount() - 1) {
                        activityStorefrontBinding.lvStorefront.smoothScrollToPositionFromTop(activityStorefrontBinding.lvStorefront.getCount() - 1, 0);
                        smoothScrollPosition = activityStorefrontBinding.lvStorefront.getCount() - 1;
                    }
                }
            }
        }
    }

    /**
     * True when more than two rows are visible, the list has more than two rows, and the visible
     * span is smaller than count minus 1. For example, positions 0 to 5 of 20 give 5 < 19, which
     * is true; positions 0 to 5 of 6 give false.
     */
    boolean willMyListScroll() {
        Logger.DEBUG("Test", ":::LastVisiblePosition" + activityStorefrontBinding.lvStorefront.getLastVisiblePosition() + ":::" + "totalItemCount" + activityStorefrontBinding.lvStorefront.getCount());
        int visibleItems = activityStorefrontBinding.lvStorefront.getLastVisiblePosition() - activityStorefrontBinding.lvStorefront.getFirstVisiblePosition();
        if (visibleItems > 2 && activityStorefrontBinding.lvStorefront.getCount() > 2 && visibleItems < activityStorefrontBinding.lvStorefront.getCount() - 1)
            return true;
        else
            return false;
    }


    /**
     * Failures are printed and swallowed. If removal throws, footerView keeps its reference.
     */
    private void removeListFooter() {
        if (footerView != null) {
            try {
                activityStorefrontBinding.lvStorefront.removeFooterView(footerView);
                footerView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the new coordinates and sets city, GA location and last selection to "Near me". It
     * clears the GA city and max distance, refreshes the header title and reloads.
     */
    @Override
    public void onUpdateLocation(Location location) {
        Logger.DEBUG("LocationUtil", "onUpdateLocation LocationActivity");
        if (location != null)
            ((MainApplication) getApplication()).getCleverTap().updateLocation(location);
        if (!PreferenceKeeper.isLocationSeen()) {
            PreferenceKeeper.setLocationSeen(true);
        }
        PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
        PreferenceKeeper.setCityId("Near me");
        PreferenceKeeper.setCityName("Near me");
        PreferenceKeeper.setGALocationName("Near me");
        ((MainApplication) getApplication()).getCleverTap().updateCity();
        PreferenceKeeper.setGACityName(null);
        PreferenceKeeper.setLocalityLocation(location.getLatitude(), location.getLongitude());
        PreferenceKeeper.setMaxDistance(null);
        PreferenceKeeper.setlastSelectedLocationId("Near me");
        initHomeHeaderData();
        checkLocationCallStorefrontApi(false);
    }

    /**
     * All search entry points set isSearchClicked, so a search layout that arrives late can still
     * open search. The location title opens LocationActivity, whose result is handled under
     * LOCATION_REQUEST.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_icon:
            case 2131298068:
            case R.id.rl_travel_header:
            case R.id.tv_search_box:
                isSearchClicked = true;
                onSearchClick(false);
                break;
            case R.id.tv_location_header_title:
                showLocationScreen = true;
                AppTracker.getTracker(this).setScreenName(gaScreenName);
                Intent intent = new Intent(this, LocationActivity.class);
                startActivityForResult(intent, LOCATION_REQUEST);
                overridePendingTransition(R.anim.slide_up, R.anim.zoom_out);
                break;
            default:
                break;
        }
    }

    /**
     * Same path as header search, but tracked with the "fab button" label.
     */
    public void onFabClick(View view) {
        isSearchClicked = true;
        onSearchClick(true);
    }

    /**
     * If the storefront is flagged for update (after returning from settings, for example), it
     * always reloads. Otherwise it reloads only a canceled empty list, rebuilds the drawer when
     * flagged, resets item tracking for a fresh set of impressions and applies live booking
     * updates stored while the screen was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DynamicAppUpdateHelperKt.getResumeHandler().invoke(this, activityStorefrontBinding.rlParent);
        LocalReceiver.setActivity(this);
        initHomeHeaderData();
        if (!PreferenceKeeper.isStoreFrontRequiredToUpdate()) {
            if (isApiCanceled && (originalList == null || originalList.size() == 0)) {
                callStoreFrontAPI(false, true);
                return;
            }
            if (PreferenceKeeper.isHamBurgerRequiredToUpdate()){
                initializeNavDrawer();
            }
            isApiCanceled = false;
            if (storeFrontAdapter != null && storeFrontAdapter.getCount() > 0) {
                if (storeFrontResponse != null && storeFrontResponse.storefront != null) {
                    SFDataInitialization.getInstance().resetTracking(originalList, true);
                }
            }
            HashMap<String, BookingUpdateResponse> liveBookingCardUpdated = PreferenceKeeper.getLiveBookingCardUpdated();
            if (liveBookingCardUpdated != null) {
                for (String key : liveBookingCardUpdated.keySet()) {
                    updateLiveCard(liveBookingCardUpdated.get(key));
                }
            }
        } else {
            callStoreFrontAPI(false, true);
        }
    }

    /**
     * Caches the layout. If the user tapped search before it arrived, it tries again now.
     */
    @Override
    public void setSearchLayoutResult(SearchLayoutResponse result) {
        if (result != null) {
            PreferenceKeeper.saveSearchLayout(getBaseContext(), result);
            if (isSearchClicked) {
                onSearchClick(false);
            }
        }
    }

    /**
     * Needs a response with search sections; otherwise it returns, and isSearchClicked stays true
     * so setSearchLayoutResult can try again. The search screen gets the vertical and page title,
     * the search sections, the GA label, the city, and for "clp" screens the page label.
     */
    private void onSearchClick(boolean viaFab) {
        AppTracker.getTracker(this).setScreenName(gaScreenName);
        if (storeFrontResponse == null) return;
        if (storeFrontResponse.search != null && storeFrontResponse.search.sections != null && storeFrontResponse.search.sections.size() > 0) {
            AppTracker.getTracker(this).setNavigation("search");
            String gaLabel = viaFab ? "fab button" : "header";
            Intent intent = new Intent(this, GlobalSearchActivity.class);
            Bundle bundle = new Bundle();
            HashMap<String, String> map = new HashMap<>();
            if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
                map.put("vertical", "travel");
                map.put("pageTitle", "Hotels");
            } else {
                map.put("vertical", "local");
                map.put("pageTitle", "Aroundyou");
            }
            bundle.putSerializable("vertical", map);
            bundle.putSerializable("searchPayload", storeFrontResponse.search.sections);
            intent.putExtra("gaLabel", gaLabel);
            if (gaScreenName.equals("clp"))
                intent.putExtra("gaPageLabel", gaPageLabel);
            intent.putExtras(bundle);
            intent.putExtra("city", PreferenceKeeper.getCityId());
            startActivityForResult(intent, SEARCH_SCREEN);
            overridePendingTransition(R.anim.slide_up, R.anim.zoom_out);
            isSearchClicked = false;
        }
    }

    /**
     * Skips the in-app check while the location screen is expected to be on top. wasInBackground
     * is reset so the application does not report this resume again.
     */
    @Override
    public void onAppResume() {
        super.onAppResume();
        if (storeFrontPresenter != null && !showLocationScreen) {
            storeFrontPresenter.checkInAppNotification();
        }
        ((MainApplication) getApplication()).wasInBackground = false;
    }

    /**
     * The token step either deletes the messaging token, when the server asks for a refresh and
     * Play Services and a known user are present, or registers the device token. At most one UI
     * follows, in order: the first rating dialog, the in-app message (only while attached to a
     * window, then reported as "Delivered"), or the booking expiry reasons screen.
     */
    @Override
    public void setInAppNotificationResult(InAppNotificationData data) {
        if (isFinishing()) return;
        if (data != null && data.isGCMRefreshRqrd) {
            if (AppUtil.checkPlayServices(this) && PreferenceKeeper.getLastKnownUserId(this) != null) {
                deleteGcmToken();
            }
        } else {
            findAdvIdAndCallDeviceTokenAPI();
        }
        if (!isFinishing() && data != null) {
            if (data.ratings != null && data.ratings.size() > 0) {
                Intent intent = new Intent(this, DialogActivity.class);
                intent.putExtra("data", data.ratings.get(0));
                startActivity(intent);
            } else if (data.inapp != null && !TextUtils.isEmpty(data.inapp.inAppResponseType)) {
                String pageLabel;
                if (currentViewType == TYPE_STOREFRONT_TRAVEL) {
                    pageLabel = "Travel";
                } else {
                    pageLabel = "Home";
                }
                if (!isDetachedFromWindow) {
                    Intent intent = new Intent(this, InAppDialogActivity.class);
                    intent.putExtra("inAppData", (Parcelable) data.inapp);
                    intent.putExtra("pageType", "storefront");
                    intent.putExtra("pageLabel", pageLabel);
                    intent.putExtra("isFromComingSoon", false);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.same_place);
                    callNotificationUpdateApi("" + data.inapp.messageId, 40, 0, "Delivered", null);
                }
            } else if (data.reasonDetails != null && data.reasonDetails.reasons != null && data.reasonDetails.reasons.size() > 0) {
                Intent intent = new Intent(this, BookingCancellationActivity.class);
                intent.putExtra("inAppExpiryReasonsData", data.reasonDetails);
                startActivity(intent);
            }
        }
    }

    /**
     * Both callbacks update the device token for a known user. The advertising id is null when
     * none was found.
     */
    private void findAdvIdAndCallDeviceTokenAPI() {
        DeviceInfo.get(this).getAdvertisingId(new DeviceInfo.AdvertisingIdListener() {
            @Override
            public void onAdvertisingIdReceived(String advId) {
                if (PreferenceKeeper.getLastKnownUserId() != null) {
                    callDeviceTokenUpdateApi(advId);
                }
            }

            @Override
            public void onAdvertisingIdNotFound() {
                if (PreferenceKeeper.getLastKnownUserId() != null) {
                    callDeviceTokenUpdateApi(null);
                }
            }
        });
    }


    private void callDeviceTokenUpdateApi(String advId) {
        storeFrontPresenter.callDeviceTokenAPI(advId, AppUtil.getInstance().isNotificationEnabled(this), PreferenceKeeper.getFCMId(), false);
    }

    /**
     * Tracks window attachment so setInAppNotificationResult does not start the in-app dialog
     * while this window is detached.
     */
    private boolean isDetachedFromWindow;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetachedFromWindow = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetachedFromWindow = false;
    }

    @Override
    public void setInAppNotificationError(ErrorObject errorObject) {
        findAdvIdAndCallDeviceTokenAPI();
    }

    private void deleteGcmToken() {
        DeleteTokenService.enque(this, new Intent(this, DeleteTokenService.class));
    }

    /**
     * Checks for in-app notifications on a new thread, but only for the home storefront with a
     * known user.
     */
    private void callInAppNotificationApi() {
        new Thread(() -> {
            if (PreferenceKeeper.getLastKnownUserId(StoreFrontActivity.this) != null && storeFrontPresenter != null) {
                if (isHomeStoreFront != null && isHomeStoreFront) {
                    storeFrontPresenter.checkInAppNotification();
                }
            }
        }).start();
    }

    /**
     * Pre-caches each footer tab's normal and selected icons at 22 dp. A missing isHomeStoreFront
     * counts as true. The offline cache for the vertical is updated only when the response matches
     * the current view: paging passes the page to updateStoreResultForOffline, and a fresh load
     * first clears the cache and then stores it.
     */
    @Override
    public void setStoreFrontResult(StoreFrontResponse response) {
        isPullRefreshCalled = false;
        if (isFinishing()) return;
        if (response != null && response.footer != null) {
            PreferenceKeeper.setFooterResponse(response.footer, this);

            if (response.footer.tabs != null) {
                ArrayList<StoreFrontResponse.BottomNav> tabs = response.footer.tabs;
                for (StoreFrontResponse.BottomNav nav : tabs) {
                    if (nav != null) {
                        if (nav.icon != null) {
                            if (AppUtil.isNotNullOrEmpty(nav.icon.getIconUrl()))
                                AppUtil.getInstance().loadCacheImageGlide(this, nav.icon.getIconUrl(), AppUtil.dpToPx(22, getResources()), AppUtil.dpToPx(22, getResources()));
                        }

                        if (nav.selectedIcon != null) {
                            if (AppUtil.isNotNullOrEmpty(nav.selectedIcon.getIconUrl()))
                                AppUtil.getInstance().loadCacheImageGlide(this, nav.selectedIcon.getIconUrl(), AppUtil.dpToPx(22, getResources()), AppUtil.dpToPx(22, getResources()));

                        }
                    }
                }
            }
        }

        if (response != null && response.storefront != null) {
            if (response.isHomeStoreFront == null)
                response.isHomeStoreFront = true;
            if (response.isCallForPagination) {
                if ((currentViewType == TYPE_STOREFRONT_HOME && response.isHomeStoreFront) || currentViewType == TYPE_STOREFRONT_TRAVEL) {
                    PreferenceKeeper.updateStoreResultForOffline(response, currentViewType == TYPE_STOREFRONT_HOME ? "local" : "travel");
                }
            } else {
                if ((currentViewType == TYPE_STOREFRONT_HOME && response.isHomeStoreFront) || currentViewType == TYPE_STOREFRONT_TRAVEL) {
                    String verticalLocal = currentViewType == TYPE_STOREFRONT_HOME ? "local" : "travel";
                    PreferenceKeeper.updateStoreResultForOffline(null, verticalLocal);
                    verticalLocal = currentViewType == TYPE_STOREFRONT_HOME ? "local" : "travel";
                    PreferenceKeeper.updateStoreResultForOffline(response, verticalLocal);
                }
            }
        }
        if (response != null && response.gaUserMetaData != null && response.gaUserMetaData.size() > 0) {
            PreferenceKeeper.setGAUserMetaData(response.gaUserMetaData);
        }

        if (response != null) {
            isHomeStoreFront = response.isHomeStoreFront;
        }

        // A visible feature intro is shown before any data. The response is kept, and the
        // REQUEST_CODE_WHAT_IS_FEATURE result renders it. Returning here also skips the footer
        // reset below.
        if (response != null && !response.isCallForPagination && response.featureDetails != null && response.featureDetails.isVisible) {
            String featureType = response.featureDetails.featureType;
            showWhatPalScreen = true;
            Intent intent = new Intent(this, WhatisFeatureActivity.class);
            intent.putExtra("featureType", featureType);
            startActivityForResult(intent, REQUEST_CODE_WHAT_IS_FEATURE);
            this.storeFrontResponse = response;
            overridePendingTransition(0, 0);
            return;
        }

        showLocationScreen = false;
        showWhatPalScreen = false;
        if (response != null && !response.isCallForPagination) {
            callInAppNotificationApi();
        }
        if (response != null)
            setStoreFrontData(response);

        // After 100 ms, the paging spinner gives way to the back-to-top footer and loadingMore is
        // released for the next page.
        new Handler().postDelayed(() -> handleListViewFooter(false), 100);
    }

    /**
     * Earlier header and message values are kept when a response omits them. Only a home
     * storefront clears the update flag. A server screen name is tracked only for fresh loads;
     * without one, a local name is tracked. Each resetTS key whose stored impression window
     * started before the server time is restarted: startTS 1000 and reset 2000 give count 0 and
     * start now.
     */
    private void setStoreFrontData(StoreFrontResponse response) {
        if (response != null)
            PreferenceKeeper.setUserGroupId(response.userGroup);
        PreferenceKeeper.setDemographicsState(null);
        isApiError = false;
        hideMainProgress();
        if (response != null && response.isHomeStoreFront != null && response.isHomeStoreFront) {
            PreferenceKeeper.setStoreFromRequiredToUpdate(false);
        }
        handleNoInternetLayoutVisibility(false, false);

        if (response != null && response.sfHeader != null) {
            header = response.sfHeader;
        }
        if (response != null && response.userMessages != null) {
            userMessages = response.userMessages;
        }
        initNotificationIcon();
        if (response != null && AppUtil.isNotNullOrEmpty(response.gaScreenName)) {
            if (!response.isCallForPagination)
                trackScreen(response.gaScreenName);
        } else {
            setGaScreenName();
            trackScreen(gaScreenName);
        }
        if (response != null && response.resetTS != null) {
            HashMap<String, StoreFrontRequestModel.CountTimeModel> itemVisibleCountMap = PreferenceKeeper.getItemVisibleCountMap();
            if (itemVisibleCountMap != null) {
                for (String key : response.resetTS.keySet()) {
                    StoreFrontRequestModel.CountTimeModel model = itemVisibleCountMap.get(key);
                    if (model != null) {
                        Long updatedTS = response.resetTS.get(key);
                        if (updatedTS != null && model.startTS < updatedTS) {
                            model.count = 0;
                            model.startTS = Calendar.getInstance().getTimeInMillis();
                        }
                    }
                }
                PreferenceKeeper.updateItemVisibleCountMap(itemVisibleCountMap);
            }
        }
        setDataInList(response);
        if (isNewUser && inBoardingFlow) {
            isNewUser = false;
            AppTracker.getTracker(this).trackEvent("email capture", "impression", null, null, null, false);
            Intent intent = new Intent(this, DialogActivity.class);
            intent.putExtra("data", StaticStringPrefHelper.getInstance().getStoreFrontScreen().newUserCashbackDialogObject);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The response becomes storeFrontResponse, and therefore the paging cursor, only when its
     * vertical matches the view type. Items already in originalList are removed from the response
     * by equals before appending, so repeated items are not added twice. The adapter is created on
     * first use with the shared gaEntities list, which it fills with impressions.
     */
    private void setDataInList(StoreFrontResponse response) {
        if (response == null || response.storefront == null || response.storefront.getItems() == null)
            return;

        if ((currentViewType == TYPE_STOREFRONT_TRAVEL && response.storefront.getVertical().equalsIgnoreCase("travel"))
                || (currentViewType == TYPE_STOREFRONT_HOME && response.storefront.getVertical().equalsIgnoreCase("local"))) {
            storeFrontResponse = response;
        }
        if (response.categories != null && currentViewType == TYPE_STOREFRONT_HOME && response.storefront.getVertical().equalsIgnoreCase("local")) {
            handleToolbarVisibility();
        }

        validateCategoriesView();

        handleBottomNavigationVisibility(response.isBottomNavigationVisible);
        if (storeFrontAdapter == null) {
            originalList = new ArrayList<>();
            storeFrontAdapter = new SFAdapter(this, new ArrayList<>(), gaEntities);
            activityStorefrontBinding.lvStorefront.setAdapter(storeFrontAdapter);
        }
        response.storefront.getItems().removeAll(originalList);
        originalList.addAll(response.storefront.getItems());
        ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(response.storefront, originalList, this, gaScreenName, false, categoryFirstRow != null);
        storeFrontAdapter.refreshAdapter(itemModels);
        activityStorefrontBinding.lvStorefront.setVisibility(View.VISIBLE);
        showBubbleHandler.postDelayed(showBubbleRunnable, StaticStringPrefHelper.getInstance().getStoreFrontScreen().bubbleDelayTime * 1000);
    }

    /**
     * Builds the category grid when the home response carries categories and info. The extra empty
     * cell is added only when the configured rows are fewer than needed and the count already
     * fills whole rows. For example, 8 in 4 columns with 1 configured row becomes 9, then pads to
     * 12. Without a first row, the home header that handleToolbarVisibility just re-added is
     * removed and a fixed 50 dp top margin is used.
     */
    private void validateCategoriesView() {
        if (storeFrontResponse != null && storeFrontResponse.categories != null && currentViewType == TYPE_STOREFRONT_HOME && storeFrontResponse.categoryInfo != null) {
            sfCategories = storeFrontResponse.categories;
            sfCategoryInfo = storeFrontResponse.categoryInfo;
            if (sfCategoryInfo.rows < getLiableRowCount() && (sfCategories.size() % sfCategoryInfo.columns == 0)) {
                sfCategories.add(new Category());
            }
            handleCategoriesView(false);
        }

        if (categoryFirstRow == null && homeHeaderView != null) {
            handleToolbarVisibility();
            activityStorefrontBinding.lvStorefront.removeHeaderView(homeHeaderView);
            FrameLayout.LayoutParams swipeContainerlayoutParam = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            swipeContainerlayoutParam.topMargin = (int) getResources().getDimension(R.dimen.dp_50);
            activityStorefrontBinding.swipeContainer.setLayoutParams(swipeContainerlayoutParam);
        }
    }

    /**
     * Loads the cached response for the current vertical. An "ER003" code skips all error UI, but
     * the footer is still reset. Without a "pageId" deep link, cached data is shown for fresh
     * loads. With one, the cache is ignored, and a network error on first load that the user did
     * not start shows a toast and closes the screen. With no data on a fresh load, the full-screen
     * failure layout is shown: the no-internet variant for that message, the no-result variant
     * otherwise. Otherwise a retry snackbar appears.
     */
    @Override
    public void setStoreFrontApiError(ErrorObject errorObject) {
        PreferenceKeeper.setDemographicsState(null);
        StoreFrontResponse response = PreferenceKeeper.getOfflineStoreFrontResult(currentViewType == TYPE_STOREFRONT_HOME ? "local" : "travel");
        if (errorObject != null && !AppUtil.isNotNullOrEmpty(gaScreenName) && errorObject.getErrorCode() != null && !errorObject.getErrorCode().equalsIgnoreCase("ER003")) {
            setGaScreenName();
            trackScreen(gaScreenName);
        }
        isApiError = true;
        if (!isFinishing() && errorObject != null) {
            if (!errorObject.getErrorCode().equals("ER003")) {
                hideMainProgress();
                if (response != null)
                    PreferenceKeeper.setStoreFromRequiredToUpdate(false);
                if (!queryParamHashMap.containsKey("pageId")) {
                    if (response != null && !errorObject.isCallForPagination) {
                        storeFrontResponse = response;
                        setStoreFrontData(response);
                    }
                } else {
                    response = null;
                }
                if (errorObject.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
                    if (response == null && !errorObject.isCallForPagination) {
                        handleNoInternetLayoutVisibility(true, false);
                    } else {
                        showRetrySnackBar(errorObject.getErrorMessage());
                    }
                    if (queryParamHashMap.containsKey("pageId") && !errorObject.isCallForPagination && !isPullRefreshCalled) {
                        showToast(errorObject.getErrorMessage(), gaScreenName, "Error");
                        finish();
                    }
                } else {
                    if (response == null && !errorObject.isCallForPagination) {
                        handleNoInternetLayoutVisibility(true, true);
                    } else {
                        showRetrySnackBar(errorObject.getErrorMessage());
                    }
                }
            }
            handleListViewFooter(false);
            isPullRefreshCalled = false;
        }
    }

    /**
     * Keeps the snackbar so the next callStoreFrontAPI dismisses it. Retry pings the network, and
     * setNetworkResponse either reloads or reports the error again.
     */
    private void showRetrySnackBar(String errorMessage) {
        snackbar = Snackbar.make(activityStorefrontBinding.getRoot(), errorMessage, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        textView.setTypeface(typeface);
        textView.setTextSize(12);
        snackbar.setAction("RETRY", view -> {
            if (storeFrontPresenter != null) {
                isPullRefreshCalled = true;
                storeFrontPresenter.pingApiCall();
            }
        });
        snackbar.show();
    }

    /**
     * Walks backwards from the item while sectionId matches, making hidden items visible. For
     * example, from index 5 with items 4 and 3 in the same section and item 2 in another, items 4
     * and 3 open and the walk stops. Index 0 skips the walk but still re-validates.
     */
    public void expandItem(ItemModel itemModel) {
        if (originalList.contains(itemModel)) {
            int index = originalList.indexOf(itemModel);
            if (index > 0) {
                int sectionPosition = itemModel.sectionId;
                for (int i = index - 1; i >= 0; i--) {
                    ItemModel item = originalList.get(i);
                    if (item.sectionId == sectionPosition) {
                        if (!item.isVisible) {
                            item.isVisible = true;
                            item.isToAddLayout = false;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (storeFrontAdapter != null && storeFrontResponse != null) {
                ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(storeFrontResponse.storefront, originalList, this, gaScreenName, false, categoryFirstRow != null);
                storeFrontAdapter.refreshAdapter(itemModels);
            }
        }
    }

    /**
     * Uses the itemType of the previous item and walks backwards while the type matches, hiding
     * each item. It then selects the item's new position so the view does not jump after the list
     * shrinks.
     */
    public void collapseItem(ItemModel itemModel) {
        if (originalList.contains(itemModel)) {
            int index = originalList.indexOf(itemModel);
            if (index > 0) {
                String itemType = originalList.get(index - 1).itemType;
                for (int i = index - 1; i >= 0; i--) {
                    ItemModel item = originalList.get(i);
                    if (item.itemType.equals(itemType)) {
                        if (!item.isToAddLayout) {
                            item.isVisible = false;
                            item.isToAddLayout = true;
                        }
                    } else {
                        break;
                    }
                }
            }
            ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(storeFrontResponse.storefront, originalList, this, gaScreenName, false, categoryFirstRow != null);
            storeFrontAdapter.refreshAdapter(itemModels);
            if (itemModels != null && itemModels.contains(itemModel))
                activityStorefrontBinding.lvStorefront.setSelection(itemModels.indexOf(itemModel));
        }
    }

    /**
     * Only the visible case updates the failure texts and image for the chosen variant.
     */
    public void handleNoInternetLayoutVisibility(boolean visible, boolean isNoResultFound) {
        if (visible) {
            activityStorefrontBinding.noInternet.rlNoInternetConnection.setVisibility(View.VISIBLE);
            handleMyPurchaseButtonVisibility(isNoResultFound);
        } else {
            activityStorefrontBinding.noInternet.rlNoInternetConnection.setVisibility(View.GONE);
        }
    }

    /**
     * The no-internet variant also offers the active vouchers button, which opens
     * MyOrdersActivity. The no-result variant hides it.
     */
    private void handleMyPurchaseButtonVisibility(boolean isNoResultFound) {
        activityStorefrontBinding.noInternet.tvRefresh.setText(R.string.str_refresh);
        if (isNoResultFound) {
            activityStorefrontBinding.noInternet.ivFailure.setImageResource(R.drawable.mascot_no_result);
            activityStorefrontBinding.noInternet.tvActiveVouchers.setVisibility(View.GONE);
            activityStorefrontBinding.noInternet.tvFailureMessageTitle.setText(storeFrontScreen.noResultFoundTitle);
            activityStorefrontBinding.noInternet.tvFailureMessageDescription.setText(storeFrontScreen.noResultFoundMsg);
        } else {
            activityStorefrontBinding.noInternet.ivFailure.setImageResource(R.drawable.mascot_no_internet);
            activityStorefrontBinding.noInternet.tvFailureMessageTitle.setText(storeFrontScreen.noInternetTitle);
            activityStorefrontBinding.noInternet.tvActiveVouchers.setVisibility(View.VISIBLE);
            activityStorefrontBinding.noInternet.tvFailureMessageDescription.setText(storeFrontScreen.noInternetMsg);
        }
    }

    private boolean isNoInternetLayoutVisible() {
        return activityStorefrontBinding.noInternet.rlNoInternetConnection != null && activityStorefrontBinding.noInternet.rlNoInternetConnection.getVisibility() == View.VISIBLE;
    }

    /**
     * The result of a network ping. Success hides the failure layout and repeats the startup
     * loads. Failure resets positions and drops the adapter and list, so the next data builds a
     * new adapter, then reuses the storefront error handling.
     */
    @Override
    public void setNetworkResponse(ErrorObject errorObject) {
        if (isFinishing()) return;
        if (errorObject == null) {
            handleNoInternetLayoutVisibility(false, false);
            callMandatoryApi();
        } else {
            if (activityStorefrontBinding.llCategories != null) {
                activityStorefrontBinding.llCategories.setY(headerSize);
            }
            if (activityStorefrontBinding.llCategories != null) {
                activityStorefrontBinding.llCategories2.setY(headerSize);
            }
            if (activityStorefrontBinding.homeToolbar != null && activityStorefrontBinding.homeToolbar.homeAppBarLayout != null) {
                activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(0);
            }
            storeFrontAdapter = null;
            originalList = null;
            setStoreFrontApiError(errorObject);
        }
    }

    private void showMainProgress() {
        findViewById(R.id.layoutProgressBar).setVisibility(View.VISIBLE);
    }

    private void hideMainProgress() {
        findViewById(R.id.layoutProgressBar).setVisibility(View.INVISIBLE);
    }

    /**
     * Paging can call this from a background thread, so the toasts go through runOnUiThread.
     * Missing permission or disabled location stops the refresh indicator and sends no request.
     * Otherwise one location fix is stored and the request follows, without impression flushing.
     */
    private void getLocationAndCallApi(boolean isPagination) {
        if (!AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            activityStorefrontBinding.swipeContainer.setRefreshing(false);
            runOnUiThread(() -> showToast("Please grant location permission", null, null));
        } else if (!AppUtil.isLocationEnabled(this)) {
            activityStorefrontBinding.swipeContainer.setRefreshing(false);
            runOnUiThread(() -> showToast("Please turn on location services", null, null));
        } else {
            UserLocation.getInstance().getOneTimeLocation(this, location -> {
                PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                callStoreFrontAPI(isPagination, false);
            });
        }
    }

    /**
     * Resets the query parameters, reads the onboarding flags, copies every deep-link query
     * parameter and takes storeType and pageLabel from the URI, or storeType from an int extra. A
     * non-numeric storeType ends the method early, leaving the view type unchanged and skipping
     * the dialog checks. A push with the rate-the-app source opens RateAppDialogsActivity.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;

        queryParamHashMap.clear();
        try {
            if (intent.hasExtra(StoreFrontActivity.INTENT_EXTRA_ISBOARDINGFLOW)) {
                inBoardingFlow = intent.getBooleanExtra(StoreFrontActivity.INTENT_EXTRA_ISBOARDINGFLOW, false);
            }
            if (intent.hasExtra(StoreFrontActivity.INTENT_EXTRA_ISNEWUSER)) {
                isNewUser = intent.getBooleanExtra(StoreFrontActivity.INTENT_EXTRA_ISNEWUSER, false);
            }
            if (intent.getData() != null) {
                for (String key : intent.getData().getQueryParameterNames()) {
                    queryParamHashMap.put(key, intent.getData().getQueryParameter(key));
                }

                String storeTypeStr = intent.getData().getQueryParameter("storeType");
                if (AppUtil.isNotNullOrEmpty(storeTypeStr)) {
                    currentViewType = Integer.valueOf(storeTypeStr);
                }
                if (intent.getData().getQueryParameter("pageLabel") != null) {
                    gaPageLabel = String.valueOf(intent.getData().getQueryParameter("pageLabel"));
                }
            } else if (intent.hasExtra("storeType")) {
                currentViewType = intent.getIntExtra("storeType", 0);
            }
        } catch (NumberFormatException e) {
            return;
        }
        if (intent.hasExtra("uberSuccessDialog")) {
            uberConnectedDialog();
        } else if (intent.hasExtra("source") && intent.getIntExtra("source", 0) == RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP) {
            Intent rateAppIntent = new Intent(this, RateAppDialogsActivity.class);
            rateAppIntent.putExtra("source", RateAppDialogsActivity.SOURCE_PUSH_NOTIFICATION);
            startActivity(rateAppIntent);
        }
    }

    /**
     * Builds the image-themed success dialog through MessageHandler with a transparent window
     * background. Its OK button dismisses it.
     */
    public void uberConnectedDialog() {
        View.OnClickListener positiveBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uberConnectSuccessDialog.dismiss();
            }
        };
        uberConnectSuccessDialog = MessageHandler.getImageThemeDialog(this, R.drawable.uber_connected_congrats, null, getString(R.string.txt_congratulations), null, getString(R.string.uber_connected_dialog_msg), null, null, getString(R.string.ok), positiveBtnListener, null, null);
        if (uberConnectSuccessDialog != null && uberConnectSuccessDialog.getWindow() != null) {
            uberConnectSuccessDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    /**
     * Falls back to manual city selection, so the LOCATION_REQUEST result reloads once a city is
     * chosen.
     */
    @Override
    public void onLocationNotFound() {
        showToast("Not able to fetch your location, please select your city", null, null);
        PreferenceKeeper.setLocationSeen(false);
        showLocationScreen = true;
        Intent intent = new Intent(this, LocationActivity.class);
        startActivityForResult(intent, LOCATION_REQUEST);
    }

    /**
     * Presenter progress and token callbacks that have no effect on this screen.
     */
    @Override
    public void hideProgressBar() {

    }

    @Override
    public void setDeviceTokenResult(Object object) {

    }

    @Override
    public void setError(ErrorObject errorObject) {

    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Sends the answer, then re-validates the list through removeItem with no item to remove.
     */
    public void removeDemographicItem(DemographicsAnswer answer) {
        storeFrontPresenter.demographicsAnswersApiCall(answer);
        removeItem(null);
    }

    /**
     * Hides the bubble over 600 ms once hideBubbleTime has passed.
     */
    private Runnable hideBubbleRunnable = () -> hideBubble(600);

    /**
     * Scans from the last visible position to the end for the first header item of the three
     * header types that has a title and has not been clicked, and shows its bubble. On a ListView
     * with header views, getAdapter returns the wrapping adapter, so i is a list position and
     * header views fail the instanceof check. Exceptions are printed and ignored.
     */
    private Runnable showBubbleRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                int totalItemCount = activityStorefrontBinding.lvStorefront.getCount();
                int lastVisibleItem = activityStorefrontBinding.lvStorefront.getLastVisiblePosition();
                if (lastVisibleItem < 0) return;
                if (lastVisibleItem < totalItemCount) {
                    for (int i = lastVisibleItem; i < totalItemCount; i++) {
                        if (activityStorefrontBinding.lvStorefront.getAdapter() != null && i < activityStorefrontBinding.lvStorefront.getAdapter().getCount()) {
                            Object object = activityStorefrontBinding.lvStorefront.getAdapter().getItem(i);
                            if (object instanceof ItemModel) {
                                ItemModel itemModel = (ItemModel) object;
                                if ((itemModel.type == AppConstant.StoreFrontItemIds.TYPE_HEADER
                                        || itemModel.type == AppConstant.StoreFrontItemIds.TYPE_HEADER_V2
                                        || itemModel.type == AppConstant.StoreFrontItemIds.TYPE_HEADER_V3) && AppUtil.isNotNullOrEmpty(itemModel.title) && !itemModel.isBubbleClicked) {
                                    showBubbleAndScrollList(i, itemModel);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A hidden bubble starts 100 dp down and slides up over 600 ms. A click marks the item so
     * later scans skip it, then scrolls to it. The pending show is canceled and the hide is
     * scheduled after hideBubbleTime seconds.
     */
    private void showBubbleAndScrollList(int listPosition, ItemModel itemModel) {
        if (activityStorefrontBinding.bubbleLayout.getVisibility() == View.GONE) {
            activityStorefrontBinding.bubbleLayout.setY(getResources().getDimension(R.dimen.dp_100));
        }
        activityStorefrontBinding.bubbleLayout.setVisibility(View.VISIBLE);
        activityStorefrontBinding.bubbleText.setText(itemModel.title);
        activityStorefrontBinding.bubbleLayout.animate().translationY(0).setDuration(600).setListener(null).start();
        activityStorefrontBinding.bubbleLayout.setOnClickListener(view -> {
            itemModel.isBubbleClicked = true;
            smoothScrollToPositionFromTop(activityStorefrontBinding.lvStorefront, listPosition);
            if (gaScreenName == null) {
                setGaScreenName();
            }
        });
        showBubbleHandler.removeCallbacks(showBubbleRunnable);
        hideBubbleHandler.postDelayed(hideBubbleRunnable, storeFrontScreen.hideBubbleTime * 1000);
    }

    /**
     * Cancels both pending runnables and slides the bubble 100 dp down, unless a slide-out is
     * already running. The view stays VISIBLE, so checks on its visibility still pass after it is
     * hidden.
     */
    private void hideBubble(int animationDuration) {
        showBubbleHandler.removeCallbacks(showBubbleRunnable);
        hideBubbleHandler.removeCallbacks(hideBubbleRunnable);
        if (!isBubbleHideAnimationIsRunning) {
            activityStorefrontBinding.bubbleLayout.animate().translationY(getResources().getDimension(R.dimen.dp_100)).setDuration(animationDuration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isBubbleHideAnimationIsRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isBubbleHideAnimationIsRunning = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        }
    }

    @Override
    public void setLocationName(LocationNameResponse response) {
        super.setLocationName(response);
        initHomeHeaderData();
    }

    /**
     * Does nothing when the target row is already at the top, or is below the top while the list
     * cannot scroll further down. Otherwise it records the target, so the idle state snaps to it,
     * and starts the smooth scroll 100 ms later.
     */
    public void smoothScrollToPositionFromTop(final AbsListView view, final int position) {
        final View child = getChildAtPosition(view, position);
        // already at the target position, nothing to scroll
        if (child != null && (child.getTop() == 0 || (child.getTop() > 0 && !view.canScrollVertically(1)))) {
            return;
        }
        smoothScrollPosition = position;

        new Handler().postDelayed(() -> view.smoothScrollToPositionFromTop(position, 0), 100);
    }

    @Override
    public void setLocationNameError(ErrorObject errorObject) {
        locationName = null;
    }

    @Override
    public void refreshUIAfterFBConnect() {
        showProgress = false;
        checkLocationCallStorefrontApi(false);
    }

    /**
     * A timer for one live booking card, posted on creation. After intervalTime ms it zeroes the
     * interval, removes its own map entry so a new timer can be registered, and refreshes the
     * list.
     */
    private class HandlerClass {
        private ItemModel itemModel;
        private Handler handler;
        Runnable refreshLiveCardRunnable = new Runnable() {
            @Override
            public void run() {
                itemModel.intervalTime = 0L;
                handlerHashMap.remove(itemModel.bookingId);
                refreshAdapter();
            }
        };

        private HandlerClass(ItemModel itemModel) {
            this.itemModel = itemModel;
            handler = new Handler();
            handler.postDelayed(refreshLiveCardRunnable, itemModel.intervalTime);
        }
    }

    /**
     * Registers at most one timer per bookingId, and none when the item has no interval.
     */
    public void refreshLiveCardAfterTime(ItemModel itemModel) {
        if (handlerHashMap.get(itemModel.bookingId) == null) {
            if (itemModel.intervalTime != null) {
                handlerHashMap.put(itemModel.bookingId, new HandlerClass(itemModel));
            }
        }
    }

    /**
     * Updates the status of every PAL_BOOKING item with the matching bookingId and clears the
     * stored update for that booking so onResume does not apply it again. Responses without a
     * bookingId, or arriving before the list has data, are ignored.
     */
    @Override
    public void updateLiveCard(BookingUpdateResponse response) {
        Logger.DEBUG("Event Received StoreFront", "" + System.currentTimeMillis());
        if (response == null || originalList == null || originalList.size() <= 0) {
            return;
        }
        for (ItemModel itemModel : originalList) {
            if (itemModel.itemType.equals("PAL_BOOKING")
                    && AppUtil.isNotNullOrEmpty(response.bookingId)
                    && itemModel.bookingId.equals(response.bookingId)) {
                itemModel.status = response.status;
                PreferenceKeeper.updateLiveBookingCard(response.bookingId, null);
                refreshAdapter();
            }
        }
    }

    private Handler notificationIconHandler = null;

    /**
     * Does nothing without a category grid. ACTION_DOWN records the start. ACTION_MOVE marks a
     * drag once it passes the slop while the list is not scrolling, then moves the rows by the
     * finger delta. ACTION_UP is only recorded, so onScroll can continue with fling deltas.
     */
    @Override
    public void onPinnedListTouch(MotionEvent ev) {
        if (categoryFirstRow == null) {
            return;
        }
        isMoreClicked = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchAction = MotionEvent.ACTION_DOWN;
                startTouchY = ev.getY();
                oldY = ev.getY();
                hasScrollStart = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                touchAction = MotionEvent.ACTION_MOVE;
                float currentTouchY = ev.getY();
                if (!hasScrollStart && Math.abs(currentTouchY - startTouchY) > mTouchSlopY) {
                    if (!isScrollStopped)
                        hasScrollStart = true;
                }
                // Lowest Y allowed for the extra rows: their own height minus 75 dp, above zero. A
                // 75 dp strip stays in view when they are tucked away.
                float yForOpen = -(activityStorefrontBinding.llCategories2.getHeight() - AppUtil.dpToPx(75, getResources()));
                // Dragging down moves the first row, extra rows and toolbar down by the same
                // amount, capped at headerSize and 0. For example, headerSize 200, first row at
                // 150 and a difference of 80 give 200. Once the first row rests, only the extra
                // rows keep coming down.
                if (currentTouchY > oldY) { //swipe from up to down
                    touchDirectionUpwards = false;
                    float difference = currentTouchY - oldY;
                    float positionY = activityStorefrontBinding.llCategories.getY();
                    float positionY2 = activityStorefrontBinding.llCategories2.getY();
                    if (positionY != headerSize
                            && hasScrollStart
                            && activityStorefrontBinding.lvStorefront.isEnabled()) {
                        activityStorefrontBinding.llCategories.setY(Math.min(headerSize, positionY + difference));
                        activityStorefrontBinding.llCategories2.setY(Math.min(headerSize, positionY2 + difference));
                        activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(Math.min(0, activityStorefrontBinding.homeToolbar.homeAppBarLayout.getY() + difference));
                    }
                    if (activityStorefrontBinding.llCategories.getY() == headerSize && hasScrollStart && activityStorefrontBinding.lvStorefront.isEnabled()) {
                        activityStorefrontBinding.llCategories2.setY(Math.min(headerSize, positionY2 + difference));
                    }
                } else if (currentTouchY < oldY) { //swipe from down to up
                    touchDirectionUpwards = true;
                    float positionY = activityStorefrontBinding.llCategories.getY();
                    float positionY2 = activityStorefrontBinding.llCategories2.getY();
                    float difference = oldY - currentTouchY;
                    if (positionY != 0
                            && hasScrollStart
                            && activityStorefrontBinding.lvStorefront.isEnabled()) {
                        activityStorefrontBinding.llCategories.setY(Math.max(0, positionY - difference));
                        if (positionY2 > 0)
                            activityStorefrontBinding.llCategories2.setY(Math.max(0, positionY2 - difference));
                        activityStorefrontBinding.homeToolbar.homeAppBarLayout.setY(Math.max(-headerSize, activityStorefrontBinding.homeToolbar.homeAppBarLayout.getY() - difference));
                    }
                    if (positionY <= 0
                            && hasScrollStart
                            && activityStorefrontBinding.lvStorefront.isEnabled()) {
                        activityStorefrontBinding.llCategories2.setY(Math.max(yForOpen, positionY2 - difference));
                    }
                }

                oldY = currentTouchY;
                handleFirstRowMore();
                break;
            }
            case MotionEvent.ACTION_UP:
                touchAction = MotionEvent.ACTION_UP;
                return;
        }
    }

    /**
     * Shows the first row's more options once the bottom of the extra rows is tucked behind the
     * first row, and hides them once it is more than 50 dp below. Between the two, nothing
     * changes, which keeps it from flickering. For example, with a first row 100 high and extra
     * rows at -150 and 240 high, the bottom at 90 shows them.
     */
    private void handleFirstRowMore() {
        if (sfCategoryInfo != null) {
            int liableRowCount = getLiableRowCount();
            if ((liableRowCount > 1 && sfCategoryInfo.displayRows > 1) && !isMoreClicked) {
                if (activityStorefrontBinding.llCategories2.getY() + activityStorefrontBinding.llCategories2.getHeight() <= activityStorefrontBinding.llCategories.getHeight()) {
                    storeFrontCategoryCollapsed.handleMoreOptions(true);
                    storeFrontCategoryCollapsed.handleLineVisibility(activityStorefrontBinding.lvStorefront.getFirstVisiblePosition() != 0);
                } else if (activityStorefrontBinding.llCategories2.getY() + activityStorefrontBinding.llCategories2.getHeight() > activityStorefrontBinding.llCategories.getHeight() + AppUtil.dpToPx(50, getResources())) {
                    storeFrontCategoryCollapsed.handleMoreOptions(false);
                    storeFrontCategoryCollapsed.handleLineVisibility(activityStorefrontBinding.lvStorefront.getFirstVisiblePosition() != 0);
                }
            }
        }
    }

    /**
     * Restores the touch listener that pull to refresh removed. The check is posted so it runs
     * after layout, and it acts only when the list has rows.
     */
    public void setListTouchListener() {
        activityStorefrontBinding.lvStorefront.post(() -> {
            if (activityStorefrontBinding.lvStorefront.getListTouchListener() == null && activityStorefrontBinding.lvStorefront.getCount() > 0) {
                activityStorefrontBinding.lvStorefront.setListTouchListener(StoreFrontActivity.this);
            }
        });
    }

    /**
     * On a new thread, asks the adapter to update the visibility of the row after the header.
     */
    public void onHeaderExpand(int headerPosition) {
        new Thread(() -> {
            if (storeFrontAdapter != null && storeFrontAdapter.getCount() > 0) {
                if (storeFrontResponse != null && storeFrontResponse.storefront != null) {
                    int position = headerPosition + 1;
                    storeFrontAdapter.manageVisibility(position);
                }
            }
        }).start();
    }

    /**
     * Returns null for any other request code, and the callers then skip the stored card state.
     */
    private String getPermissionCardViewType(int requestCode) {
        String permissionCardViewType = null;
        if (requestCode == REQUEST_CODE_FOR_LOCATION_PERMISSION) {
            permissionCardViewType = "LOCATION_PERMISSION";
        } else if (requestCode == REQUEST_CODE_FOR_STORAGE_PERMISSION) {
            permissionCardViewType = "STORAGE_PERMISSION";
        }
        return permissionCardViewType;
    }
}
