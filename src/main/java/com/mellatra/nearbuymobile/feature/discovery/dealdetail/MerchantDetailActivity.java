/*
 * Shows one merchant or deal page opened from a URI and takes the user from it into booking or
 * payment. intentHandling reads ids, dates and tracking fields from the URI, may send some web
 * links to other screens, and ends in checkLocationAndCallApi. That method's presenter request
 * returns to setMerchantDetailResult, which builds the header, options, footer and ViewStub
 * sections. Local merchants pick options in an expandable list and go through login, guest details
 * and the order summary, or straight to createOrder for a zero total; travel merchants need
 * check-in and check-out dates from TravelCalendarActivity plus a selected option before
 * RoomSelectionActivity opens. Child screens report back through onActivityResult by request code,
 * and state shared across these steps lives in fields such as merchant, the dates, dealPrice and
 * the selections, while favourite state arrives through an EventBus subscription that lives from
 * onCreate to onDestroy.
 */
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
import com.mellatra.nearbuymobile.config.MixpanelConstant;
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
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.RoomSelectionActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.SelectedOffers;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.analytics.Product;
import java.text.MessageFormat;
import android.view.LayoutInflater;
import android.view.ViewStub;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.AdapterView;
import com.mellatra.nearbuymobile.view.NB_TextView;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;
import com.bumptech.glide.Glide;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.model.Image;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import com.mellatra.nearbuymobile.activity.MenuDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import android.os.Build;
import android.os.Parcelable;
import android.widget.ImageView;
import com.mellatra.nearbuymobile.feature.discovery.rating.TARatingActivity;
import com.mellatra.nearbuymobile.model.Deal;
import com.mellatra.nearbuymobile.model.DealMerchant;
import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import com.mellatra.nearbuymobile.util.DeviceInfo;

/**
 * The class implements three interfaces. The list scroll listener slides the top bar over the
 * image slider. The MVP callback interface is where the presenter reports its results. The global
 * layout listener sizes each expandable option list to its content once, after layout.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener, MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Root binding created by DataBindingUtil.setContentView in onCreate. Almost every method
     * reaches views through it, so none of them may run before onCreate has inflated the layout.
     */
    ActivityMerchantDetailBinding activityMerchantDetailBinding;
    /**
     * Root of the expanded image view, inflated from stub_image_expanded_view on the first
     * image-list tap. While it is null the expanded binding is also null, so methods check this
     * field before touching that binding and otherwise update only the collapsed header.
     */
    private View inflated;
    /**
     * Roots of optional sections inflated from ViewStubs on first need: occasion, non-selling
     * header, ticketing calendar, travel calendar and social connect. A ViewStub can be inflated
     * only once, so each field is checked for null before inflating, and the binding built then is
     * reused on later results.
     */
    private View occassionInflated;
    private View nonSellingHeaderInflated;
    private View ticketingCalendarSectionInflated;
    private View travelCalendarSectionInflated;
    private View fbConnectInflated;
    /**
     * Friend profile-image views last added to the like and check-in image containers. They are
     * kept so updateFBSectionView can remove the old view before adding a new one on a refresh.
     */
    private View fbLikeProfileImageView;
    private View fbCheckInProfileImageView;
    /**
     * Adapter of the header slideshow. onResume restarts auto-scroll only once it exists, that is
     * after setImageInHeader has run.
     */
    private DealDetailImageAdapter dealDetailImageAdapter;
    /**
     * Pulse animation loaded in intentHandling and attached to the favourite icons while a
     * favourite request is pending. onFavUnFavEvent clears it when the result event arrives.
     */
    private Animation zoominZoomOut;
    private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    private LayoutDetailOccasionBinding layoutDetailOccasionBinding;
    private LayoutMerchantDetailNonSellingHeaderBinding layoutMerchantDetailNonSellingHeaderBinding;
    private LayoutDetailTicketingCalendarSectionBinding layoutDetailTicketingCalendarSectionBinding;
    private LayoutDetailTravelCalendarSectionBinding layoutDetailTravelCalendarSectionBinding;
    private ItemFacebookConnectBinding itemFacebookConnectBinding;
    private LayoutOtherOptionsSectionBinding layoutOtherOptionsSectionBinding;
    /**
     * Presenter that runs every network call and reports back through the
     * MerchantDetailMVPCallBack methods. onStop detaches it, so onStart and onActivityResult
     * attach it again before results or new calls can reach this view.
     */
    private MerchantDetailPresenter merchantDetailPresenter;
    /**
     * Last detail response, set in setMerchantDetailResult and null before it. Click handlers,
     * footer updates and onBackPressed read its fields, so they only work once a result has
     * arrived.
     */
    private MerchantDetail merchant;
    /**
     * Footer amount as text, written by updateBottomPriceText and setFooterTextPriceInTravel.
     * Order flows parse it back with Double.valueOf, so it must hold a number such as 1200.0 when
     * a buy flow starts.
     */
    private String dealPrice;
    /**
     * Formatted selling total from updateBottomPriceText; parsed into priceWithDisCount of the
     * order parameters.
     */
    private String priceWithDiscount;
    /**
     * Formatted struck-out total, or null when no MRP is shown. The local order flows fall back to
     * priceWithDiscount when it is null.
     */
    private String priceWithOutDiscount;
    private ItemModel.GAPayload gaPayload;
    /**
     * Filter payload read once from preferences and then cleared there, so a later screen does not
     * pick up the same payload.
     */
    private HashMap<Integer, String> filterGAPayload;
    /**
     * Full deep-link URI text, passed as dealUrl to the order and transaction screens.
     */
    private String pageUrl;
    private MerchantDetailAdapter merchantDetailAdapter;
    private String collectionName;
    private String collectionType;
    private String merchantId;
    private String dealId;
    private String categoryId;
    private String searchQuery;
    /**
     * True for push opens and for links handled like them. setError then starts SFActivity with
     * NEW_TASK and CLEAR_TOP before finishing.
     */
    private boolean openingFromNotification;

    private boolean isBackArrowPressed;
    /**
     * Guards callRecommendationApi so recommendations are requested only on the first detail
     * result of this instance; nothing here resets it.
     */
    private boolean loadingMore;
    private Dialog offerRequestedDialog;
    private boolean isDateChangedFromCalendar;
    /**
     * Blocks repeated request-offer calls from quick taps. It is set before the call, and
     * setRequestOfferError clears it so the user can retry.
     */
    private boolean isOfferRequestedClicked;
    private String toggleState;
    private String searchTypeCat;
    private GA_TrackingObjects trackingObjects;
    private FooterManager footerManager;
    /**
     * Visit date taken from the ticketing calendar section; copied into the order parameters and
     * the zero-price payment request.
     */
    private Long dateOfVisit;
    private String listingSource;
    private String sortOrder;
    private String searchType;
    private String listingType;
    private String searchKeyWord;
    private String vertical;
    /**
     * Same text as the isDealDetailScreen extra that the login intents here set as a literal.
     */
    public static final String IS_FROM_DEAL_DETAIL = "isDealDetailScreen";
    /**
     * Workflow type from the deep link, forwarded to the detail, recommendation and
     * booking-validation calls.
     */
    private String workflowType;
    /**
     * Read from screen config in onCreate. When true, a zero total skips guest details and goes
     * straight to createOrder, and the footer arrow icon is removed.
     */
    private boolean skipSummary;
    /**
     * Favourite states keyed by merchant id as a string, for example 42 becomes "42". An entry
     * here overrides the merchant's own isFav and favCount, and onFavUnFavEvent reloads the map
     * from preferences.
     */
    private HashMap<String, Event.FavUnFavEvent> favDeals = PreferenceKeeper.getFavDealsMap();
    /**
     * PAL option chosen for booking. It is stored before login so validateBooking can still use it
     * when the login screen returns.
     */
    private DealOption selectedPALOption;
    /**
     * Travel option row the user tapped; null means none. In that case the footers show the lowest
     * available price, and a footer tap scrolls to the calendar section.
     */
    private DealOption selectedTravelOption;
    private String variant;
    /**
     * Travel dates as epoch milliseconds at zero time, from the deep link, the cache or the
     * calendar. -1 marks a date the calendar did not return, and both are cleared for non-travel
     * verticals.
     */
    private Long checkInDate;
    private Long checkOutDate;
    private boolean favFromNotification;
    /**
     * Options with quantities picked in the local option list. They are read from
     * dealOptionsAdapter on each footer tap and reused when login returns.
     */
    private ArrayList<DealOption> selectedDealOptions;
    /**
     * Order parameters held while GuestDetailActivity is open. Its RESULT_OK adds the user info
     * and forwards them to OrderSummaryActivity.
     */
    private OrderSummaryParams guestDetailParams;
    /**
     * Adapter for non-PAL local options. It stays null for travel and PAL merchants, and
     * onSelectOffersClick returns early for local merchants while it is null.
     */
    private DealOptionsAdapter dealOptionsAdapter;

    /**
     * Current option list shown in the option adapters; the travel row listener indexes it by
     * tapped position.
     */
    private ArrayList<DealOption> dealOptions;
    /**
     * tracking object to track other-option products
     */
    private GA_TrackingObjects otherOptionTrackingObject;
    /**
     * Set by addProductToCart when a buy flow starts.
     */
    private boolean isDealAddedToCart;

    private View otherOptionsSectionInflated;
    /**
     * Set once onStart has run, so a detail result arriving afterwards calls trackDeal itself;
     * onStart handles the other order.
     */
    private boolean isOnStartCalled;
    /**
     * Travel sold-out state computed by updateFooterInTravel. It changes the date header text,
     * keeps old dates out of the calendar launch and keeps the footer hidden after the image view
     * closes.
     */
    public boolean isSoldOut;
    /**
     * Night count for travel pricing. It is the date difference, 1 for priority 3 merchants, or
     * the option's minimum nights for priority 2 merchants.
     */
    private int nights = 0;
    /**
     * Whether struck-out MRP texts may appear. updateShowMrpFlagForFooter turns it off when any
     * option hides its MRP or is not discounted.
     */
    public boolean showMrp = true;


    /**
     * Loads nothing by itself. After the redirection check and layout setup it hands the launch
     * URI to intentHandling, which ends by running the location check that leads to the detail
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a stored redirection bundle asks to return to the previous screen, the flag is
        // cleared and saved first so the next open is not bounced again. The screen then backs out
        // before any layout is set.
        RedirectionDialogBundle redirectionDialogBundle = PreferenceKeeper.getRedirectionDialogBundle(this);
        if (redirectionDialogBundle != null && redirectionDialogBundle.navigateToLastActivity) {
            redirectionDialogBundle.navigateToLastActivity = false;
            PreferenceKeeper.setRedirectionDialogBundle(this, redirectionDialogBundle);
            onBackPressed();
            return;
        }

        setUpAppsFlyerTracking(this);
        activityMerchantDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_detail);
        // The sliding top bar stays invisible until the first onScroll callback makes it visible.
        activityMerchantDetailBinding.llMainHeader.setVisibility(View.INVISIBLE);
        merchantDetailPresenter = new MerchantDetailPresenter();

        // Without a data URI there is nothing to load, so the screen stays empty. The presenter is
        // not attached here and EventBus is not registered; onDestroy tolerates this by checking
        // registration.
        if (getIntent().getData() == null) {
            return;
        }
        if (!merchantDetailPresenter.isViewAttached()) {
            merchantDetailPresenter.attachView(this);
        }

        // Registered before intentHandling so favourite events sent while the detail loads are
        // delivered to onFavUnFavEvent.
        EventBus.getDefault().register(this);
        skipSummary = StaticStringPrefHelper.getInstance().getDealDetailScreen().isSkipOrderSummary;
        intentHandling(getIntent());

    }

    /**
     * Makes sure a city or current position is usable before requesting the detail. Example: city
     * "Near me" with permission granted but location services off becomes "No Location" at the
     * first check, and the second check then opens LocationActivity with request code 2121.
     */
    public void checkLocationAndCallApi() {

        // A "Near me" city that can no longer be served, because services are off or fine-location
        // permission is missing, is downgraded so the next check sends the user to pick a
        // location.
        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && (!AppUtil.isLocationEnabled(MerchantDetailActivity.this) || !AppUtil.checkPermissions(MerchantDetailActivity.this, "android.permission.ACCESS_FINE_LOCATION"))) {
            PreferenceKeeper.setCityId("No Location");
        }

        // Any of these cases opens LocationActivity: no city; "No Location"; or "Near me" with
        // stored coordinates of exactly 0.0, 0.0 or without permission. onActivityResult finishes
        // on RESULT_CODE_BACK and otherwise runs this method again.
        if (PreferenceKeeper.getCityId() == null || PreferenceKeeper.getCityId().equalsIgnoreCase("No Location") || (PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && ((PreferenceKeeper.getUserLat() == 0.0 && PreferenceKeeper.getUserLng() == 0.0) || !AppUtil.checkPermissions(MerchantDetailActivity.this, "android.permission.ACCESS_FINE_LOCATION")))) {
            PreferenceKeeper.setLocationSeen(false);
            Intent intent = new Intent(this, LocationActivity.class);
            intent.putExtra("mrchntDtl", true);
            startActivityForResult(intent, 2121);
        } else {
            // Only "Near me" needs a fresh fix; any named city calls the detail API straight away.
            // The two toasts end the flow without a request.
            if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me")) {
                if (!AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showToast("Please grant location permission", null, null);
                } else if (!AppUtil.isLocationEnabled(this)) {
                    showToast("Please turn on location services", null, null);
                } else {
                    // The new position is saved to preferences before the detail call is made from
                    // the listener.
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

    /**
     * The new intent is aimed at this class and started, and this instance finishes instead of
     * updating its own fields. The new link is then read by intentHandling from onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        intent.setClass(this, MerchantDetailActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Deep-link query parameters except dealId, travelCheckInDate and travelCheckOutDate, which
     * are read into their own fields. It is sent with the detail and booking-validation requests,
     * created on first use and cleared, not replaced, for each intent.
     */
    public HashMap<String, String> queryHashMap;

    /**
     * Reads every launch parameter into fields, sends some web links to other screens, then sets
     * up the header and tracking objects and starts the location check. The order matters:
     * gaPayload before readListPosition, dates before the detail call, and redirects before any
     * view setup.
     */
    private void intentHandling(Intent intent) {
        // A payload of any other type is ignored and gaPayload stays null.
        if (intent.getSerializableExtra("gapayload") != null && intent.getSerializableExtra("gapayload") instanceof ItemModel.GAPayload) {
            gaPayload = (ItemModel.GAPayload) intent.getSerializableExtra("gapayload");
        }
        pageUrl = intent.getDataString();
        // Parameter names are compared case-insensitively against the excluded keys. For a
        // repeated name, getQueryParameter keeps only its first value.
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
        // These reads assume a data URI; onCreate returns before calling here when there is none.
        toggleState = intent.getData().getQueryParameter("toggleState");
        listingSource = intent.getData().getQueryParameter("listingSource");
        filterGAPayload = PreferenceKeeper.getFilterGAPayload();
        PreferenceKeeper.setFilterGAPayload(null);
        sortOrder = intent.getData().getQueryParameter("sortOrder");
        searchKeyWord = intent.getData().getQueryParameter("searchKeyWord");
        listingType = intent.getData().getQueryParameter("listingType");
        searchTypeCat = intent.getData().getQueryParameter("searchTypeCat");
        // Must follow the gaPayload read, since the payload position is the fallback when the URI
        // has no position parameter.
        readListPosition(intent);
        openingFromNotification = intent.getBooleanExtra("from_push_notification", false);
        favFromNotification = intent.getBooleanExtra("fav_from_push", false);
        PreferenceKeeper.setMaxDistanceDeepLink(intent.getData().getQueryParameter("maxDistance"));
        // Dates are resolved here, before checkLocationAndCallApi, because the detail request
        // sends checkInDate and checkOutDate.
        updateTravelDatesfromDeepLink();

        // These reads use getIntent(), which is the same intent onCreate passed in.
        List<String> deeplinkPath = getIntent().getData().getPathSegments();
        categoryId = getIntent().getData().getQueryParameter("categoryId");
        dealId = getIntent().getData().getQueryParameter("dealId");
        workflowType = getIntent().getData().getQueryParameter("workflowType");
        // Links that use the dealDetail scheme prefix or the website host are handled like
        // notification opens. merchantId becomes "NA", categoryId defaults to "NA", and dealId
        // falls back to the last path segment, so a path ending in /12345 without a dealId
        // parameter yields "12345".
        if (getIntent() != null && getIntent().getData() != null && (getIntent().getData().toString().startsWith("mellatra://dealDetail") || getIntent().getData().toString().contains("www.mellatra.com"))) {
            openingFromNotification = true;
            merchantId = "NA";
            if (dealId == null && deeplinkPath.size() > 0) {
                dealId = deeplinkPath.get(deeplinkPath.size() - 1);
            }
            if (categoryId == null) {
                categoryId = "NA";
            }
            // A website link with zero or one path segment goes to SFActivity, clearing activities
            // above it, and this screen finishes before any layout setup.
            if (deeplinkPath.size() < 2 && getIntent().getData().toString().contains("www.mellatra.com")) {
                Intent sfIntent = new Intent(this, SFActivity.class);
                sfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(sfIntent);
                finish();
                return;

            } else if (deeplinkPath.size() >= 2) {
                if (deeplinkPath.get(0).equalsIgnoreCase("user") && deeplinkPath.get(1).equalsIgnoreCase("refer")) {
                    startActivity(new Intent(this, ReferFriendActivity.class));
                    finish();
                    return;
                } else if (deeplinkPath.get(0).equalsIgnoreCase("vote")) {
                    AppUtil.openDeepLink(this, "mellatra://vote/" + deeplinkPath.get(1));
                    finish();
                    return;
                }
            }
        } else if (deeplinkPath.size() > 0) {

            merchantId = deeplinkPath.get(deeplinkPath.size() - 1);
        }

        // Collection and search fields are read before the header and adapters that use them.
        updateGAVariables();

        initHeader();
        // The root binding's handler must exist before setRating runs in expanded mode, which
        // takes its rating listener from getAnimClickHandler().
        activityMerchantDetailBinding.setAnimClickHandler(new ClickHandler());
        // Both trackers exist before the detail request, since the list adapter receives
        // trackingObjects and onPause flushes both.
        trackingObjects = new GA_TrackingObjects();
        otherOptionTrackingObject = new GA_TrackingObjects();
        zoominZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out);
        // Runs last, after every field the detail request sends has been set.
        checkLocationAndCallApi();
    }

    /**
     * Position of the item in the list the user came from, taken from the URI or the GA payload.
     */
    private int listPosition;

    /**
     * A position query parameter wins over the payload. A non-numeric value makes Integer.parseInt
     * throw a NumberFormatException.
     */
    private void readListPosition(Intent intent) {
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
        // The slideshow timer is cancelled so it does not run while paused; onResume restarts it.
        if (layoutHeaderMerchantDetailBinding != null) {
            NB_AutoScrollViewPager vpDealSlideShow = layoutHeaderMerchantDetailBinding.vpDealSlideShow;
            if (vpDealSlideShow != null) {
                vpDealSlideShow.cancelTimerTask();
            }
        }

        // isBackPress is set by onBackPressed only when this is the last activity, so the stored
        // product list survives ordinary navigation to child screens.
        if (isBackPress) {
            PreferenceKeeper.setCurrentProductList(null);
            PreferenceKeeper.setCurrentProductListName(null);
        }

        // Reset on every pause; onStart reads it to decide whether to track the product again.
        isNotToBeTracked = false;

        // Queued impressions are sent under the deal detail screen name and then cleared, so each
        // batch is reported once. Other-option impressions go with no screen name.
        if (trackingObjects != null && !trackingObjects.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(this, "deal detail screen", collectionName, trackingObjects);
            trackingObjects.clear();
        }

        if (otherOptionTrackingObject != null && !otherOptionTrackingObject.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(this, null, collectionName, otherOptionTrackingObject);
            otherOptionTrackingObject.clear();
        }

    }

    /**
     * Reattaches the presenter that onStop detached. With a merchant already loaded, and unless a
     * result handler set isNotToBeTracked, the product is tracked again on each return to this
     * screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!merchantDetailPresenter.isViewAttached()) {
            merchantDetailPresenter.attachView(this);
        }
        isOnStartCalled = true;
        if (merchant != null && !isNotToBeTracked) {
            trackDeal();
            trackCurrentProduct();
        }
    }

    /**
     * Auto-scroll restarts only when the header binding, pager and adapter all exist, which is
     * after the first detail result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (layoutHeaderMerchantDetailBinding != null && layoutHeaderMerchantDetailBinding.vpDealSlideShow != null && dealDetailImageAdapter != null) {
            layoutHeaderMerchantDetailBinding.vpDealSlideShow.autoScrollViewPager();
        }
    }


    /**
     * Index of the highlighted travel row, or -1. It is kept across option list rebuilds so the
     * old row can be unhighlighted.
     */
    private int lastSelected = -1;
    /**
     * Makes the save-dates dialog in onBackPressed appear at most once per screen. Both dialog
     * buttons call onBackPressed again, which then skips straight to the normal back path.
     */
    private boolean isTravelDateSaveDialogSeen = false;

    /**
     * Toggles one group of the local option list and then recomputes its height. The expandable
     * list sits inside the main list's header and shows only as much as its explicit height
     * allows.
     */
    public void expandGroup(int groupPosition, String type) {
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
        if (layoutOtherOptionsSectionBinding.lvOtherOptions != null) {
            if (layoutOtherOptionsSectionBinding.lvOtherOptions.isGroupExpanded(groupPosition)) {
                otherOptionSectionFooterVisibility(false);
                layoutOtherOptionsSectionBinding.lvOtherOptions.collapseGroup(groupPosition);
            } else {
                // Expanding, unlike collapsing, records the section's product in
                // otherOptionTrackingObject under key 1, which onPause sends and clears. The
                // footer is shown before the group expands.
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
            // The height is recomputed after either change, as for the local option list.
            setListViewHeight(layoutOtherOptionsSectionBinding.lvOtherOptions);
        }
    }
    /**
     * Shows the view-all footer and its divider only when asked to and when the section has both a
     * footer title and a deep link; any other case hides both. Assumes merchant and its
     * other-option section are loaded.
     */
    public void otherOptionSectionFooterVisibility(boolean visibility) {
        if (merchant.otherOptionSectionModel.footerTitle != null && merchant.otherOptionSectionModel.deeplink != null && visibility) {
            layoutOtherOptionsSectionBinding.dividerOtherOptions.setVisibility(View.VISIBLE);
            layoutOtherOptionsSectionBinding.rlOtherOptionsFooter.setVisibility(View.VISIBLE);
        } else {
            layoutOtherOptionsSectionBinding.dividerOtherOptions.setVisibility(View.GONE);
            layoutOtherOptionsSectionBinding.rlOtherOptionsFooter.setVisibility(View.GONE);
        }
    }


    /**
     * Resets each option row to quantity 0, with minus disabled and plus enabled. getCount counts
     * every item while getChildAt indexes attached child views, so missing indices give null and
     * fail the instanceof test. Only rows that have an addon_quantity view are touched.
     */
    public void resetViewsAfterIncrement() {
        if (layoutHeaderMerchantDetailBinding.lvDealoption != null) {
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


    /**
     * Like resetViewsAfterIncrement, but only sets the quantity text to 0; button states are left
     * as they are.
     */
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
        // Detaching here keeps late responses from reaching a stopped screen; onStart attaches
        // again.
        merchantDetailPresenter.detachView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration check covers launches that returned in onCreate before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends the detail request with ids, dates and the deep-link parameters. Both merchantId and
     * categoryId must be set: a plain merchant URI without a categoryId parameter leaves
     * categoryId null, and the screen finishes.
     */
    private void callMerchantDetailApi(String dealId) {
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
        // The spinner appears first. The presenter call runs on a new thread, and
        // setRecommendationResult or setRecommendationError hides the spinner again.
        activityMerchantDetailBinding.footerProgressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                merchantDetailPresenter.recommendationApi(merchantId, categoryId, dealId, workflowType, checkInDate, checkOutDate, collectionName);
            }
        }).start();
    }

    /**
     * Builds the sticky footer. Local merchants get a "Starting at" layout with the cheapest
     * available option; travel footers are filled later by updateFooterInTravel. Both the footer
     * body and its right icon lead to onSelectOffersClick, and merchant.vertical must be non-null.
     */
    private void initFooter() {

        activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);
        footerManager = new FooterManager(this);
        if (!merchant.vertical.equalsIgnoreCase("travel")) {
            footerManager.setContextSpecificFooter("Starting at", StaticStringPrefHelper.getInstance().getDealDetailScreen().localFooterCTAText, R.drawable.scan_card_arrow_ic);
            updateFooterInLocal(merchant.options);
        }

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


    /**
     * Shows the travel price times nightsCount while dealPrice keeps the per-night selling price.
     * Example: selling 1500, MRP 2000 and 3 nights show 4500 with 6000 struck out, and dealPrice
     * becomes "1500.0". The struck price is dropped when the merchant hides MRP, selling is at
     * least MRP, or showMrp is false.
     */
    private void setFooterTextPriceInTravel(String leftHeading1, String leftHeading2, Double sellingPrice, Double mrp, int nightsCount, int resId) {
        dealPrice = sellingPrice + "";
        footerManager.setContextSpecificFooter(leftHeading1, leftHeading2,
                resId);
        footerManager.setLeftSubHeading2Text(getResources().getString(R.string.rs) + " " +
                AppUtil.getFormattedPrice(sellingPrice * nightsCount));
        if ((merchant.isMrpVisible != null && !merchant.isMrpVisible) || Double.compare(sellingPrice, mrp) >= 0 || !showMrp) {
            footerManager.setLeftStrikeSubHeading1Text(null);
        } else {
            footerManager.setLeftStrikeSubHeading1Text(getResources().getString(R.string.rs) + " " +
                    AppUtil.getFormattedPrice(mrp * nightsCount));
        }


    }

    /**
     * Picks the travel footer text from whether dates and an option are chosen and from
     * priorityOptions (2 hides the price, 3 prices per day), and sets isSoldOut along the way.
     */
    private void updateFooterInTravel(MerchantDetail merchant) {
        int i;
        double startingPrice = (double) -1;
        double mrp = (double) -1;

        // After this loop startingPrice holds the last available option that has both amounts, or
        // -1 when none qualifies. Example: available prices 900, 700, 800 leave 800 here.
        for (i = 0; i < merchant.options.size(); i++) {
            if (merchant.options.get(i).price != null && merchant.options.get(i).value != null
                    && !merchant.options.get(i).isSoldOut) {
                startingPrice = merchant.options.get(i).price.amount;
                mrp = merchant.options.get(i).value.amount;
            }
        }

        // Without a selected option the lowest available price wins; continuing the example, 700
        // and its MRP are kept. With a selection, the selected option's own amounts are shown
        // instead.
        if (selectedTravelOption == null && startingPrice != -1) {
            for (i = 0; i < merchant.options.size(); i++) {
                if (!merchant.options.get(i).isSoldOut && merchant.options.get(i).price != null && merchant.options.get(i).value != null
                        && merchant.options.get(i).price.amount < startingPrice) {
                    startingPrice = merchant.options.get(i).price.amount;
                    mrp = merchant.options.get(i).value.amount;
                }
            }
        }

        if (checkInDate == null && checkOutDate == null) {
            if (selectedTravelOption == null) {
                // -1 means every option is sold out or lacks prices, so the footer is hidden.
                if (startingPrice == -1) {
                    isSoldOut=true;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
                } else {
                    isSoldOut = false;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);

                    footerManager.getParentView().setBackgroundDrawable(
                            getResources().getDrawable(R.drawable.buy_now_footer_ripple));
                    footerManager.setContextSpecificFooter(null);
                    // Priority 2 merchants show only the call to action, without a price.
                    if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {

                        footerManager.setContextSpecificFooter(
                                null,
                                StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterCTAText,
                                0);
                    } else {

                        setFooterTextPriceInTravel(
                                getString(R.string.txt_starting_from),
                                StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterCTAText,
                                startingPrice, mrp, 1, 0);
                    }
                }
            } else {
                // A selected option without dates is priced for one night.
                isSoldOut = false;
                if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {

                    footerManager.setContextSpecificFooter(null,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            0);
                } else {
                    setFooterTextPriceInTravel(
                            getString(R.string.txt_starting_from),
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            selectedTravelOption.price.amount, selectedTravelOption.value.amount, 1, 0);
                }
            }
        } else {
            // nights is 1 for priority 3 and the date difference for merchants with no priority or
            // one other than 2. For priority 2 it keeps the value set from the option's minimum
            // nights.
            if (merchant.priorityOptions != null && merchant.priorityOptions == 3) {
                nights = 1;
            } else if (merchant.priorityOptions == null || merchant.priorityOptions != 2) {
                nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
            }
            if (selectedTravelOption == null) {

                // With dates but nothing available, the footer is hidden and a dialog offers to
                // reopen the travel calendar; its negative button has no listener.
                if (startingPrice == -1) {
                    isSoldOut = true;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
                    View.OnClickListener changeDateClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openTravelCalendarActivity();
                        }
                    };
                    //show dialog
                    MessageHandler.getThemeAlertDialog(MerchantDetailActivity.this, 0,
                            null,
                            null,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelChangeDateDialogMessage,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelChangeDateDialogPositiveCTA,
                            changeDateClickListener,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelChangeDateDialogNegativeCTA, null);

                } else {
                    isSoldOut = false;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);

                    footerManager.getParentView().setBackgroundDrawable(
                            getResources().getDrawable(R.drawable.buy_now_footer_ripple));

                    footerManager.setContextSpecificFooter(null);

                    if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {

                        footerManager.setContextSpecificFooter(
                                null,
                                StaticStringPrefHelper.getInstance().getDealDetailScreen().travelOptionSelectionFooterText,
                                0);
                    } else {
                        // The template receives the night count and a unit word: the literal "day"
                        // for priority 3, the plural resource for nights otherwise.
                        if (merchant.priorityOptions != null && merchant.priorityOptions == 3) {
                            String leftHeading2 = MessageFormat.format(
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterStartingPriceText, nights, "day");
                            setFooterTextPriceInTravel(
                                    leftHeading2,
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelOptionSelectionFooterText,
                                    startingPrice, mrp, nights, 0);
                        } else {
                            String leftHeading2 = MessageFormat.format(
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterStartingPriceText, nights, getResources().getQuantityString(R.plurals.nights, nights));
                            setFooterTextPriceInTravel(
                                    leftHeading2,
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelOptionSelectionFooterText,
                                    startingPrice, mrp, nights, 0);
                        }

                    }
                }
            } else {
                // A selected option with dates shows the total for all nights with the arrow icon.
                // Priority 3 uses a fixed per-day label, with nights at 1.
                isSoldOut = false;
                if (merchant.priorityOptions != null && merchant.priorityOptions == 3) {

                    setFooterTextPriceInTravel(
                            "Price for 1 day",
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            selectedTravelOption.price.amount, selectedTravelOption.value.amount, nights, R.drawable.scan_card_arrow_ic);
                } else {
                    String leftHeading2 = MessageFormat.format(
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterTotalPriceText, nights, getResources().
                                    getQuantityString(R.plurals.nights, nights));
                    setFooterTextPriceInTravel(leftHeading2,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            selectedTravelOption.price.amount, selectedTravelOption.value.amount, nights, R.drawable.scan_card_arrow_ic);
                }
            }
        }
    }


    /**
     * Sets up the top bar with only a back arrow. The arrow sets isBackArrowPressed before calling
     * onBackPressed, so the end of onBackPressed can tell arrow presses from system back.
     */
    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(
                this);
        headerManager.setContextSpecificHeader(null,
                R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBackArrowPressed = true;
                if (merchant != null && merchant.vertical != null && merchant.dealId == null) {
                }
                onBackPressed();
            }
        });
    }

    /**
     * Footer tap. Local merchants move into the order flow once at least one option is selected;
     * travel merchants first need dates and a selected option. merchant and its vertical must be
     * loaded, which holds because the footer is built from the detail result.
     */
    public void onSelectOffersClick(View view) {
        if (merchant.vertical.equalsIgnoreCase("local")) {

            // PAL merchants never build dealOptionsAdapter, so footer taps do nothing for them.
            if(dealOptionsAdapter==null){
                return;
            }
            selectedDealOptions = dealOptionsAdapter.getDealOptions();
            // With nothing selected, the list scrolls so the option list sits just below the top
            // bar. Example: a bar height of 150 and an option list top of 900 give an offset of
            // -750, placing row 0 so the option list starts at 150.
            if (selectedDealOptions.size() <= 0) {
                int diff = 0;
                int height = activityMerchantDetailBinding.llMainHeader.getHeight();

                int mainHeaderHeight = layoutHeaderMerchantDetailBinding.lvDealoption.getTop();
                diff = height - mainHeaderHeight;


                activityMerchantDetailBinding.lvMerchantDetail.smoothScrollToPositionFromTop(0, diff);
                showToast(StaticStringPrefHelper.getInstance().getDealDetailScreen().selectOneOfferToastMessage, "add to cart");

            } else {
                // Cart tracking runs before the login check, so it is recorded even when the user
                // is sent to log in.
                addProductToCart();
                if (PreferenceKeeper.isUserLogedIn()) {
                    OrderSummaryParams requestData = new OrderSummaryParams();
                    requestData.selectedDealOptions = selectedDealOptions;
                    requestData.dealId = merchant.dealId;
                    requestData.dealType = merchant.variant;
                    requestData.merchantName = merchant.merchantName;
                    requestData.vertical = merchant.vertical;
                    requestData.dealUrl = pageUrl;
                    requestData.dealPrice = dealPrice;
                    // dealPrice must already hold a number, which updateBottomPriceText supplies
                    // once options are chosen.
                    requestData.payable = Double.valueOf(dealPrice);
                    requestData.socialShare = merchant.socialShare;
                    requestData.enableCreditsUI = true;
                    requestData.enablePromoUI = true;
                    // Credits and promo stay enabled only if no selected option forbids them; null
                    // counts as allowed. The loop stops early once both are off.
                    for (int i = 0; i < selectedDealOptions.size(); i++) {
                        if (selectedDealOptions.get(i).isCreditAllowed != null && !selectedDealOptions.get(i).isCreditAllowed) {
                            requestData.enableCreditsUI = false;
                        }
                        if (selectedDealOptions.get(i).isPromoAllowed != null && !selectedDealOptions.get(i).isPromoAllowed) {
                            requestData.enablePromoUI = false;
                        }
                        if (!requestData.enableCreditsUI && !requestData.enablePromoUI) {
                            break;
                        }
                    }
                    requestData.categoryId = categoryId;
                    if (merchant.distanceFromUser != null) {
                        requestData.distance = AppUtil.getInstance()
                                .getFormattedDistance(merchant.distanceFromUser) +" from your current location";
                    }
                    requestData.priceWithDisCount = Double.valueOf(priceWithDiscount);
                    requestData.priceWithOutDisCount = Double.valueOf(priceWithOutDiscount != null ? priceWithOutDiscount : priceWithDiscount);
                    requestData.isCheckoutDetailRequired = merchant.isCheckoutDetailRequired;
                    requestData.voucherType = merchant.voucherType;

                    requestData.merchantId = merchantId;
                    requestData.collectionName = collectionName;
                    requestData.searchType = searchType;
                    requestData.searchQuery = searchQuery;
                    requestData.dateOfVisit = dateOfVisit;
                    requestData.paymentType = merchant.paymentType;
                    requestData.collectionIds = merchant.collectionIds;
                    requestData.workflowType = merchant.workflowType;
                    callBuyEventApi(dealId, merchantId, categoryId, selectedDealOptions, merchant.buyNowPayload);
                    String amount = requestData.dealPrice;
                    // Kept so the guest-details result can forward these same parameters to
                    // OrderSummaryActivity.
                    guestDetailParams = requestData;
                    try {
                        // A zero total with skipSummary creates the order directly. Anything else,
                        // including a dealPrice that does not parse, opens guest details first.
                        if (Double.parseDouble(amount) == 0 && skipSummary) {
                            createOrder(requestData);
                        } else {
                            Intent optionIntent = new Intent(MerchantDetailActivity.this,
                                    GuestDetailActivity.class);
                            optionIntent.putExtra("orderSummaryParams", requestData);
                            startActivityForResult(optionIntent, AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAILS);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        }
                    } catch (Exception e) {
                        Intent optionIntent = new Intent(MerchantDetailActivity.this,
                                GuestDetailActivity.class);
                        optionIntent.putExtra("orderSummaryParams", requestData);
                        startActivityForResult(optionIntent, AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAILS);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                } else {
                    // Logged-out users go to login with REQUEST_CODE_ORDER_SUMMARY;
                    // onActivityResult rebuilds these parameters after login from the
                    // still-selected options.
                    AppTracker.getTracker(this).setNavigation("buy now");
                    Intent optionIntent = new Intent(this, LoginActivity.class);
                    optionIntent.putExtra("isDealDetailScreen", true);
                    optionIntent.putExtra("donotshowskip", true);
                    optionIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY);
                    startActivityForResult(optionIntent, AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            }
        } else if (merchant.vertical.equalsIgnoreCase("travel")) {
            // Without both dates the calendar opens first, and its result fills the dates.
            if (checkInDate == null && checkOutDate == null) {

                openTravelCalendarActivity();
            } else {
                if (selectedTravelOption != null) {


                    OrderSummaryParams requestData = new OrderSummaryParams();
                    ArrayList<DealOption> list = new ArrayList<>();
                    list.add(selectedTravelOption);
                    requestData.selectedDealOptions = list;
                    requestData.dealId = merchant.dealId;
                    requestData.dealType = merchant.variant;
                    requestData.merchantName = merchant.merchantName;
                    requestData.vertical = merchant.vertical;
                    requestData.dealUrl = pageUrl;
                    requestData.dealPrice = dealPrice;
                    requestData.payable = Double.valueOf(dealPrice);
                    requestData.socialShare = merchant.socialShare;
                    requestData.enableCreditsUI = true;
                    requestData.enablePromoUI = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCreditAllowed != null
                                && !list.get(i).isCreditAllowed) {
                            requestData.enableCreditsUI = false;
                        }
                        if (list.get(i).isPromoAllowed != null
                                && !list.get(i).isPromoAllowed) {
                            requestData.enablePromoUI = false;
                        }
                        if (!requestData.enableCreditsUI && !requestData.enablePromoUI) {
                            break;
                        }
                    }
                    requestData.categoryId = categoryId;
                    if (merchant.distanceFromUser != null) {
                        requestData.distance = AppUtil.getInstance()
                                .getFormattedDistance(merchant.distanceFromUser)
                                + " from your current location";
                    }
                    requestData.priceWithDisCount = Double.valueOf(priceWithDiscount);
                    requestData.priceWithOutDisCount = Double.valueOf(priceWithOutDiscount);

                    requestData.isCheckoutDetailRequired = merchant.isCheckoutDetailRequired;
                    requestData.voucherType = merchant.voucherType;
                    requestData.merchantId = merchantId;
                    requestData.collectionName = collectionName;
                    requestData.searchType = searchType;
                    requestData.searchQuery = searchQuery;
                    requestData.dateOfVisit = dateOfVisit;
                    // The night count here comes from the dates, independent of the nights field
                    // used for the footer.
                    requestData.nights = AppUtil.getDateDiff(checkInDate,checkOutDate);
                    requestData.checkInDate = checkInDate;
                    requestData.checkOutDate = checkOutDate;

                    // MRP visibility follows showMrp unless the merchant hides MRP outright.
                    if(merchant.isMrpVisible==null || merchant.isMrpVisible){
                        requestData.isMrpVisible=showMrp;
                    }
                    else requestData.isMrpVisible = false;

                    requestData.infoText=selectedTravelOption.infoText;


                    requestData.paymentType = merchant.paymentType;
                    requestData.collectionIds = merchant.collectionIds;
                    requestData.workflowType = merchant.workflowType;

                    // For merchants with a priority other than 3, the chosen dates are cached and
                    // the travel list is flagged to refresh. Merchants without a priority are
                    // skipped.
                    if(merchant.priorityOptions!=null && merchant.priorityOptions!=3){
                        setTravelDatesInPref(checkInDate,checkOutDate);
                        PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                    }

                    requestData.offerNights=list.get(0).minNights;
                    // Each tracked product gets the selected option's cancellation policy and id
                    // as custom dimensions, and the list is saved back.
                    if(PreferenceKeeper.getCurrentProductList()!=null && PreferenceKeeper.getCurrentProductList().size()>0){
                        ArrayList<Product> productList=PreferenceKeeper.getCurrentProductList();
                        for(Product product:productList){
                            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_CANCELLATION_POLICY,selectedTravelOption.cancellationPolicyShort);
                            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_TRAVEL_OFFER_ID,selectedTravelOption.id);
                        }
                        PreferenceKeeper.setCurrentProductList(productList);
                    }

                    Intent optionIntent = new Intent(this,
                            RoomSelectionActivity.class);
                    optionIntent.putExtra("orderSummaryParams",
                            requestData);
                    startActivity(optionIntent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                } else {

                        // With dates but no option, the list scrolls so the travel calendar
                        // section sits below the top bar, using the same offset math as the local
                        // case.
                        int diff = 0;
                        int height = activityMerchantDetailBinding.llMainHeader.getHeight();
                       int mainHeaderHeight = layoutDetailTravelCalendarSectionBinding.rlTravelCalendarSection.getTop();
                        diff = height - mainHeaderHeight;
                        activityMerchantDetailBinding.lvMerchantDetail.smoothScrollToPositionFromTop(0, diff);

                }
            }

        }
    }

    /**
     * Builds a zero-amount payment request, used only on the zero-total skip-summary path. Each
     * selected option becomes an offer with its id, price and quantity, and totals, payable and
     * credits are all 0. Customer name, email and phone come from the stored user, so the user
     * must be logged in; the answer arrives in setPaymentResult or setPaymentError.
     */
    private void createOrder(OrderSummaryParams requestData) {
        ArrayList<String> quantity = new ArrayList<>();
        ArrayList<String> priceAfterPromo = new ArrayList<>();
        InitiatePaymentRequest initiatePaymentRequest = new InitiatePaymentRequest();
        ArrayList<SelectedOffers> selectedOffersList = new ArrayList<>();
        for (int i = 0; i < selectedDealOptions.size(); i++) {
            SelectedOffers selectedOffers = new SelectedOffers();
            selectedOffers.offerId = selectedDealOptions.get(i).id;
            selectedOffers.price = selectedDealOptions.get(i).price.amount;
            selectedOffers.dealId = merchant.dealId;
            selectedOffers.priceAfterPromo =0.0;
            selectedOffers.quantity = selectedDealOptions.get(i).quantity;
            selectedOffers.cashbackAmount = null;
            quantity.add(selectedDealOptions.get(i).quantity + "");
            priceAfterPromo.add("0.0");
            selectedOffersList.add(selectedOffers);
        }
        initiatePaymentRequest.offers = selectedOffersList;
        User sharedPrefUserObj = PreferenceKeeper.getUserDetails();
        initiatePaymentRequest.customerId = sharedPrefUserObj.customerId;
        initiatePaymentRequest.promocode = null;
        initiatePaymentRequest.totalPrice = (double) 0;
        initiatePaymentRequest.payable = 0.0;
        initiatePaymentRequest.creditsRequested = (double) 0;
        initiatePaymentRequest.productInfo = merchantId;
        initiatePaymentRequest.totalCashbackAmount = null;

        initiatePaymentRequest.name = sharedPrefUserObj.name;
        initiatePaymentRequest.email = sharedPrefUserObj.primaryEmailAddress;
        initiatePaymentRequest.phoneNumber = sharedPrefUserObj.primaryPhoneNumber;
        // Travel is decided from the vertical field, which setMerchantDetailResult copied from the
        // merchant.
        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            initiatePaymentRequest.isTravel = true;
        } else {
            initiatePaymentRequest.isTravel = false;
        }
        initiatePaymentRequest.dateOfVisit = requestData.dateOfVisit;
        initiatePaymentRequest.categoryId = categoryId;
        initiatePaymentRequest.gaEventAction = "Proceed to pay click";
        merchantDetailPresenter.callInitiatePaymentAPI(initiatePaymentRequest);
    }


    /**
     * Called with the summed total and value of the selected options, and switches the footer to
     * "Total amount". Example: 1200 and 1500 show 1200 with 1500 struck out and set
     * priceWithOutDiscount, while 1500 and 1500 show no strike and leave it null. A zero amount
     * with skipSummary removes the arrow icon.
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
        // && binds tighter than ||, so the strike is hidden when MRP is hidden, when the amount
        // reaches the value, or when showMrp is false.
        if (merchant.isMrpVisible != null && !merchant.isMrpVisible || Double.compare(dealAmount, dealValue) >= 0 || !showMrp) {
            footerManager.setLeftStrikeSubHeading1Text(null);
            priceWithOutDiscount = null;
            return;
        }
        priceWithOutDiscount = AppUtil.getFormattedPrice(dealValue);
        footerManager.setLeftStrikeSubHeading1Text(getResources().getString(R.string.rs) + " " + AppUtil.getFormattedPrice(dealValue));
    }

    /**
     * Shows the cheapest available option that has both amounts; ties keep the first. Example:
     * prices 800, 600, 600 pick the second option. -1 marks that none was found, and then the
     * footer texts are left unchanged.
     */
    private void updateFooterInLocal(ArrayList<DealOption> dealOptions) {
        double lowestvaluefow = -1;
        double lowestpriceforw = -1;
        for (int i = 0; i < dealOptions.size(); i++) {
            if (dealOptions.get(i).price != null && dealOptions.get(i).value != null && !dealOptions.get(i).isSoldOut) {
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
            // A free starting price with skipSummary removes the arrow icon.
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
     * Reads collection and search fields from the URI. "search result" is renamed to "search
     * result merchant", the value the option adapters and other checks here compare against.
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
     * A deep-link date is used only when, reduced to zero time, it is not before today; otherwise
     * the cached date applies. An expired cache is deleted instead of used. Text that Long.valueOf
     * cannot parse throws and is logged, and dates assigned before the failure stay set.
     */
    private void updateTravelDatesfromDeepLink() {
        try {
            // These locals shadow the fields, which are written through this.
            String checkInDate = getIntent().getData().getQueryParameter("travelCheckInDate");
            String checkOutDate = getIntent().getData().getQueryParameter("travelCheckOutDate");

            if (checkInDate != null && AppUtil.getDateWithZeroTime(Long.valueOf(checkInDate)) >= AppUtil.getDateWithZeroTime(Calendar.getInstance().getTimeInMillis())) {
                this.checkInDate = AppUtil.getDateWithZeroTime(Long.valueOf(checkInDate));
            } else if (PreferenceKeeper.getTravelCacheDate(this) != null && PreferenceKeeper.getTravelCacheDate(this).checkInDate != null) {
                // cached dates are dropped once they have expired
                if (PreferenceKeeper.getTravelCacheDate(this).expireyTime != null && Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getTravelCacheDate(this).expireyTime) {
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

            // nights is derived only when both dates are present.
            if (this.checkInDate != null && this.checkOutDate != null)
                nights = AppUtil.getDateDiff(this.checkInDate, this.checkOutDate);
        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    /**
     * Caches the dates with an expiry of now plus TRAVEL_CACHE_EXPIRY_DATE;
     * updateTravelDatesfromDeepLink and onBackPressed compare against that expiry.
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

        // A null result is ignored and leaves the current screen as it is.
        if (merchant == null) {
            return;
        }
        showProgressBar();
        // A fresh empty footer view and header binding are made on every result. The adapter is
        // set to null before addHeaderView and addFooterView because older platform versions
        // accept headers and footers only before an adapter is set.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        // The new header binding replaces the field; the final local is what listeners created
        // below capture.
        final LayoutHeaderMerchantDetailBinding headerMerchantDetailBinding = layoutHeaderMerchantDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_header_merchant_detail, null, false);
        activityMerchantDetailBinding.lvMerchantDetail.removeHeaderView(headerMerchantDetailBinding.getRoot());
        activityMerchantDetailBinding.lvMerchantDetail.removeFooterView(view);
        activityMerchantDetailBinding.lvMerchantDetail.setAdapter(null);
        activityMerchantDetailBinding.lvMerchantDetail.addHeaderView(headerMerchantDetailBinding.getRoot());
        activityMerchantDetailBinding.lvMerchantDetail.addFooterView(view);
        headerMerchantDetailBinding.setClickHandler(new ClickHandler());
        // Response ids replace the deep-link values, so later calls no longer send "NA". A numeric
        // merchant id of 42 becomes "42".
        this.merchant = merchant;
        merchantId = "" + this.merchant.merchantId;
        categoryId = this.merchant.categoryId;
        variant = merchant.variant;
        if (this.merchant.dealId != null)
            dealId = this.merchant.dealId;
        // Runs after merchant is set, since it reads the merchant's social id.
        callFBSectionDataApi();
        if (merchant.vertical != null)
            vertical = merchant.vertical;
        // Dates from a link or cache are dropped for non-travel merchants, so later requests do
        // not send them.
        if (vertical != null && !vertical.equalsIgnoreCase("travel")) {
            checkInDate = null;
            checkOutDate = null;
        }
        // showMrp is computed before initFooter, whose local price texts read it.
        if (this.merchant.options != null) {
            updateShowMrpFlagForFooter(this.merchant.options, false);
        }
        if (loadingMore == false) {
            loadingMore = true;
            callRecommendationApi();

        }
        // If the activity is no longer showing, setup stops here with the fields already updated.
        if(!AppUtil.getInstance().isActivityShowing(this))
        return;
        // The deal id is added to the local or the travel recently-viewed list, depending on
        // vertical.
        if (AppUtil.isNotNullOrEmpty(this.merchant.dealId)) {
            if (AppUtil.isNotNullOrEmpty(merchant.vertical) && merchant.vertical.equalsIgnoreCase("local")) {
                PreferenceKeeper.setLocalRecentlyViewDealsId(this.merchant.dealId);
            } else if (AppUtil.isNotNullOrEmpty(merchant.vertical) && merchant.vertical.equalsIgnoreCase("travel")) {
                PreferenceKeeper.setTravelRecentlyViewDealsId(this.merchant.dealId);
            }
        }

        // The help button needs both the global config flag and the merchant's chat info with a
        // deep link.
        if (StaticStringPrefHelper.getInstance().getMoreMenuScreen().showChatHelp) {
            if (this.merchant.chatInfo != null && this.merchant.chatInfo.showHelp && this.merchant.chatInfo.chatDeepLink != null) {
                showHelpFAB(this.merchant.chatInfo.chatDeepLink, this.merchant.chatInfo.helpIconDelay);
            }
        }

        // The footer exists only when showDetailFooter is true; otherwise footerManager stays
        // null.
        if (this.merchant.showDetailFooter != null && this.merchant.showDetailFooter) {
            initFooter();

        }

        if (merchant.images != null) {
            setImageInHeader(merchant.images);
        }
        // trackDeal here covers the case where onStart ran before this result; onStart covers the
        // opposite order.
        if (isOnStartCalled) {
            trackDeal();
        }
        // setDeal must run before trackCurrentProduct, because getProductList builds products only
        // once merchant.deal exists.
        setDeal(this.merchant);
        trackCurrentProduct();
        setDealHeader(this.merchant);
        showFavShareIcon(this.merchant);
        updateCalendarSection(this.merchant.calendarSection);
        handleClosedDeal();
        // Options are set up after the footer, since the travel path writes footer text through
        // footerManager.
        updateDealOptions(this.merchant);
        // The adapter shares trackingObjects, so impressions it records are sent by onPause.
        merchantDetailAdapter = new MerchantDetailAdapter(this,
                this.merchant.sections, this.merchant,
                collectionName, trackingObjects, toggleState);
        activityMerchantDetailBinding.lvMerchantDetail.setAdapter(merchantDetailAdapter);
        activityMerchantDetailBinding.lvMerchantDetail.setOnScrollListener(this);
        // A favourite action from a push only ever favourites. The cached state is checked first
        // and the server flag otherwise, and nothing happens if the merchant is already a
        // favourite.
        if (favFromNotification) {
            if (favDeals.containsKey(this.merchant.merchantId + "")) {
                if (!favDeals.get(this.merchant.merchantId + "").isFav()) {
                    makeMerchantFavUnFav();
                }
            } else {
                if (!this.merchant.isFav) {
                    makeMerchantFavUnFav();
                }
            }
        }

        // Request-offer block for merchants that accept offer requests; the non-selling stub is
        // inflated once.
        if (this.merchant.showRequestOption != null && this.merchant.showRequestOption) {
            if (nonSellingHeaderInflated == null) {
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
                    // If the offer was already requested, by server flag or in the locally stored
                    // list, the success dialog shows again. Otherwise a logged-out user logs in
                    // first and onActivityResult sends the request, while a logged-in user sends
                    // it once, guarded by isOfferRequestedClicked.
                    if (!Boolean.TRUE.equals(MerchantDetailActivity.this.merchant.isOfferRequested) && (PreferenceKeeper.getOffersRequestedList() == null || !PreferenceKeeper.getOffersRequestedList().contains(merchantId))) {
                        if (!PreferenceKeeper.isUserLogedIn()) {
                            AppTracker.getTracker(MerchantDetailActivity.this).setNavigation("request an offer ");
                            Intent intent = new Intent(MerchantDetailActivity.this, LoginActivity.class);
                            intent.putExtra("isDealDetailScreen", true);
                            intent.putExtra("donotshowskip", true);
                            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST);
                            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        } else {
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

    /**
     * Wires the other-options footer and icon from the section model and registers the layout
     * listener that sizes the list.
     */
    private void updateOtherOptionsSection() {
        OtherOptionSectionModel otherOptionSectionModel = merchant.otherOptionSectionModel;
        if (otherOptionSectionModel.footerTitle != null && otherOptionSectionModel.deeplink != null) {
            layoutOtherOptionsSectionBinding.tvViewAllOption.setText(otherOptionSectionModel.footerTitle);
            layoutOtherOptionsSectionBinding.tvViewAllOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The footer opens the section deep link, then records the click when the
                    // section has a GA payload.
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
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                return true;
            }
        });
        (layoutOtherOptionsSectionBinding.lvOtherOptions.getViewTreeObserver()).addOnGlobalLayoutListener(this);
    }

    /**
     * Fills the ticketing calendar block; a null section leaves it untouched, and each text is
     * shown only when present. The change-date link opens TicketingCalendarActivity with the
     * current visit date, and its result comes back through setCalendarOptionsResult.
     */
    private void updateCalendarSection(final CalendarSectionModel calendarSection) {
        if (calendarSection != null) {
            if (ticketingCalendarSectionInflated == null) {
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
                        intent.putExtra("sltcd", calendarSection.dateOfVisit);
                        intent.putExtra("merchantId", merchantId);
                        intent.putExtra("dealId", dealId);
                        intent.putExtra("catid", categoryId);
                        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                    }
                });
            } else {
                layoutDetailTicketingCalendarSectionBinding.tvChangeDate.setVisibility(View.GONE);
            }

            // dateOfVisit is updated only when the section has a date, so a section without one
            // keeps the previous value.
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
        // Timer runs the task on its own thread, so the view changes are posted to the UI thread.
        // delayTime is in milliseconds.
        TimerTask helpFabTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View helpFab = activityMerchantDetailBinding.fab;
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
        Timer timer = new Timer();
        timer.schedule(helpFabTask, delayTime);
    }

    /**
     * Share and favourite controls exist in up to three places: the expanded image view (only when
     * inflated), the list header and the sliding top bar. Share needs a share URL. Favourite needs
     * showFav true, and then updateFavViewMerchant sets counts and selection.
     */
    private void showFavShareIcon(MerchantDetail merchant) {
        if (merchant.socialShare != null && merchant.socialShare.url != null) {
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.shareImageAnim.setVisibility(View.VISIBLE);
            }

            this.layoutHeaderMerchantDetailBinding.shareImageButton.setVisibility(View.VISIBLE);
            this.activityMerchantDetailBinding.shareImageHeader.setVisibility(View.VISIBLE);
        } else {
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.shareImageAnim.setVisibility(View.GONE);
            }

            this.layoutHeaderMerchantDetailBinding.shareImageButton.setVisibility(View.GONE);
            this.activityMerchantDetailBinding.shareImageHeader.setVisibility(View.GONE);
        }

        if (merchant.showFav != null && merchant.showFav == true) {
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setVisibility(View.VISIBLE);
            }

            this.layoutHeaderMerchantDetailBinding.favImageButton.setVisibility(View.VISIBLE);
            this.activityMerchantDetailBinding.favImageHeader.setVisibility(View.VISIBLE);
            this.updateFavViewMerchant(merchant);
        } else {
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setVisibility(View.GONE);
                this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
            }

            this.layoutHeaderMerchantDetailBinding.favImageButton.setVisibility(View.GONE);
            this.activityMerchantDetailBinding.favImageHeader.setVisibility(View.GONE);
            this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
        }
    }

    public void setRequestOfferResult(Description description) {
        // The merchant id is saved to the local requested list, so the button keeps its requested
        // state on later visits.
        PreferenceKeeper.setOffersRequestedList(this.merchantId);
        this.showOfferRequestedSuccessDialog();
        this.updateRequestOfferButton(true);
    }

    public void setRequestOfferError(ErrorObject errorObject) {
        // Clearing the guard lets the user tap the request button again.
        this.isOfferRequestedClicked = false;
        this.showToast(errorObject.getErrorMessage(), null, "prompt_error");
    }

    /**
     * Appends each recommendation section to merchant.sections, the list merchantDetailAdapter
     * already holds, as a "recommendations" entry, then refreshes the adapter. For non-travel
     * merchant pages without a deal id, the first three ids of the first section are sent as a
     * listing event.
     */
    public void setRecommendationResult(RecommendationModel data) {
        this.activityMerchantDetailBinding.footerProgressBar.setVisibility(View.GONE);
        if (data != null && data.sections != null && data.sections.size() > 0 && this.merchant != null) {
            if (this.merchant.dealId == null && data.sections.get(0) != null && data.sections.get(0).dealIds != null && this.merchant.vertical != null && !this.merchant.vertical.equalsIgnoreCase("travel")) {
                if (data.sections.get(0).dealIds.size() > 3) {
                    this.trackFacebookNSMListing(data.sections.get(0).dealIds.subList(0, 3));
                } else {
                    this.trackFacebookNSMListing(data.sections.get(0).dealIds);
                }
            }

            for(int i = 0; i < data.sections.size(); ++i) {
                Description description = new Description();
                description.type = "recommendations";
                description.recommendationItem = data.sections.get(i);
                // gaSections is read at index i, so when non-empty it must have at least as many
                // entries as sections. Example: screen "detail" and type "similar" give
                // "Recommendations detail - similar".
                if (data.gaSections != null && data.gaSections.size() > 0) {
                    if (data.gaSections.get(i).screen != null && data.gaSections.get(i).type != null) {
                        description.recommendationGaPLN = "Recommendations " + data.gaSections.get(i).screen + " - " + data.gaSections.get(i).type;
                    }

                }
                this.merchant.sections.add(description);
                // Every section with ids on a merchant page is also sent to trackAppsFlyerListing.
                if (this.merchant != null && this.merchant.dealId == null && data.sections.get(i).dealIds != null && data.sections.get(i).dealIds.size() > 0) {
                    this.trackAppsFlyerListing(data.sections.get(i).dealIds);
                }
            }

            if (this.merchantDetailAdapter != null) {
                this.merchantDetailAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Sends a content-view event that lists the given ids as a JSON array of objects, so ids a and
     * b become [{"id":"a"},{"id":"b"}]. Zero-priced and postpaid merchants send nothing.
     */
    private void trackFacebookNSMListing(List<String> dealIds) {
        if (!this.merchant.isZeroPriced && (this.merchant.paymentType == null || !this.merchant.paymentType.equalsIgnoreCase("POSTPAID"))) {
            JSONArray purchaseJsonCommerce = new JSONArray();
            try {
                for (String dealId : dealIds) {
                    JSONObject contentObjVal = new JSONObject();
                    contentObjVal.put("id", dealId);
                    purchaseJsonCommerce.put(contentObjVal);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Bundle params = new Bundle();
            params.putString("fb_content_type", "product");
            params.putString("fb_content", purchaseJsonCommerce.toString());
            AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, params);
        }
    }

    public void setRecommendationError(ErrorObject errorObject) {
        this.activityMerchantDetailBinding.footerProgressBar.setVisibility(View.GONE);
    }

    /**
     * Ticketing calendar result. The section is refreshed and the new options are pushed into the
     * existing dealOptionsAdapter, so this path needs the non-PAL local adapter. The footer price
     * is recalculated and the list is resized after its next layout.
     */
    public void setCalendarOptionsResult(MerchantDetail merchant) {
        if (merchant != null && merchant.calendarSection != null) {
            this.updateCalendarSection(merchant.calendarSection);
        }

        if (merchant != null && merchant.options != null) {
            this.dealOptions = merchant.options;
            this.dealOptionsAdapter.setDealOption(this.dealOptions);
            this.updateFooterInLocal(this.dealOptions);
            this.layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

    }

    /**
     * Builds the transaction screen bundle from this screen's fields and the response. Only a
     * response that is not pending opens TransactionActivity, with TXN_SUCCESS status; a pending
     * one opens nothing here.
     */
    public void setPaymentResult(InitPaymentResponse response) {
        if (response != null && response.paymentResponse != null) {
            TransactionScreenBundle transactionScreenBundle = new TransactionScreenBundle();
            transactionScreenBundle.dealUrl = this.pageUrl;
            transactionScreenBundle.vertical = this.vertical;
            transactionScreenBundle.dealPrice = this.dealPrice;
            transactionScreenBundle.dealId = transactionScreenBundle.dealIdForEvents = this.dealId;
            transactionScreenBundle.categoryId = this.categoryId;
            transactionScreenBundle.orderId = response.paymentResponse.orderId;
            transactionScreenBundle.screenLabel = response.paymentResponse.gaPageLabel;
            transactionScreenBundle.socialShare = this.merchant.socialShare;
            transactionScreenBundle.dealType = this.merchant.variant;
            transactionScreenBundle.paymentType = this.merchant.paymentType;
            OrderSummaryParams orderSummaryParams = new OrderSummaryParams();
            orderSummaryParams.selectedDealOptions = this.selectedDealOptions;
            orderSummaryParams.dealId = this.dealId;
            PaymentResponse.Cashback cashback = response.paymentResponse.cashback;
            // A cashback message is added only for a positive amount with non-empty text.
            if (cashback != null && cashback.amount > 0.0D && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = response.paymentResponse.cashback.postPurchaseMsg;
            }
            if (!response.paymentResponse.isPaymentPending) {
                Intent transactionIntent = new Intent(this, TransactionActivity.class);
                transactionScreenBundle.status = "TXN_SUCCESS";
                // The total quantity sums the selected options, e.g. quantities 2 and 1 give 3;
                // each quantity must be non-null.
                int totalQuantity = 0;
                if (this.selectedDealOptions != null && this.selectedDealOptions.size() > 0) {
                    for (DealOption dealOption : this.selectedDealOptions) {
                        totalQuantity += dealOption.quantity.intValue();
                    }
                }

                transactionScreenBundle.totalQuantity = totalQuantity;
                // The response must carry chatInfo at this point.
                transactionScreenBundle.showHelp = response.paymentResponse.chatInfo.showHelp;
                transactionScreenBundle.deepLinkChat = response.paymentResponse.chatInfo.chatDeepLink;
                Bundle bundle = new Bundle();
                bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                transactionIntent.putExtras(bundle);
                this.startActivity(transactionIntent);
                this.checkOutProduct();

            }
        }
    }

    public void setPaymentError(ErrorObject errorObject) {
        this.showToast(errorObject.getErrorMessage(), "Proceed to pay");
    }

    /**
     * Hides the spinner and fills the section when the response has one.
     */
    public void setFBConnectResult(FBSection fbSection) {
        if (this.itemFacebookConnectBinding != null) {
            this.itemFacebookConnectBinding.fbConnectProgressbar.setVisibility(View.GONE);
        }

        if (fbSection != null) {
            this.updateFBSectionView(fbSection.fbSection);
        }

    }

    /**
     * On error the whole social container is hidden along with the spinner.
     */
    public void setFBConnectError(ErrorObject errorObject) {
        if (this.itemFacebookConnectBinding != null) {
            this.itemFacebookConnectBinding.fbConnectProgressbar.setVisibility(View.GONE);
            this.itemFacebookConnectBinding.containerFb.setVisibility(View.GONE);
        }

    }

    /**
     * A returned deep link wins over a prompt. A link that contains "merchantDetail" opens another
     * detail page, so this one finishes; any other link opens on top of it. With only a prompt, a
     * themed dialog is shown whose buttons open their CTA deep links when present.
     */
    public void setBookingValidationResult(BookingValidateResponse bookingValidateResponse) {
        if (bookingValidateResponse != null && bookingValidateResponse.deeplink != null) {
            if (bookingValidateResponse.deeplink.contains("merchantDetail")) {
                AppUtil.openDeepLink(this, bookingValidateResponse.deeplink);
                this.finish();
            } else {
                AppUtil.openDeepLink(this, bookingValidateResponse.deeplink);
            }
        } else if (bookingValidateResponse != null && bookingValidateResponse.prompt != null) {
            View.OnClickListener primaryClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    if (bookingValidateResponse.prompt != null && bookingValidateResponse.prompt.gaEventCategory != null && bookingValidateResponse.prompt.gaPageLabel != null && bookingValidateResponse.prompt.primaryCTA != null) {
                        if (MerchantDetailActivity.this.merchant.dealId != null) {
                            if (MerchantDetailActivity.this.collectionName != null) {
                                MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                            }
                        } else if (MerchantDetailActivity.this.merchant.merchantId != null && MerchantDetailActivity.this.collectionName != null) {
                            MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                        }
                    }
                    CTA primaryCTA;
                    if ((primaryCTA = bookingValidateResponse.prompt.primaryCTA) != null && primaryCTA.getDeepLink() != null) {
                        AppUtil.openDeepLink(MerchantDetailActivity.this, bookingValidateResponse.prompt.primaryCTA.getDeepLink());
                    }

                }
            };
            View.OnClickListener secondaryClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    if (bookingValidateResponse.prompt != null && bookingValidateResponse.prompt.gaEventCategory != null && bookingValidateResponse.prompt.gaPageLabel != null) {
                        if (MerchantDetailActivity.this.merchant.dealId != null) {
                            if (MerchantDetailActivity.this.collectionName != null) {
                                MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                            }
                        } else if (MerchantDetailActivity.this.merchant.merchantId != null && MerchantDetailActivity.this.collectionName != null) {
                            MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                        }
                    }

                    CTA secondaryCTA;
                    if ((secondaryCTA = bookingValidateResponse.prompt.secondaryCTA) != null && secondaryCTA.getDeepLink() != null) {
                        AppUtil.openDeepLink(MerchantDetailActivity.this, bookingValidateResponse.prompt.secondaryCTA.getDeepLink());
                    }

                }
            };
            MessageHandler.getThemeAlertDialog(this, bookingValidateResponse.prompt.isDismissible, 0, bookingValidateResponse.prompt.iconUrl, bookingValidateResponse.prompt.title, bookingValidateResponse.prompt.subTitle, bookingValidateResponse.prompt.primaryCTA, primaryClickListener, bookingValidateResponse.prompt.secondaryCTA, secondaryClickListener);
        }
    }

    public void setBookingValidationError(ErrorObject errorObject) {
        this.showToast(errorObject.getErrorMessage(), null, "prompt_error");
    }

    /**
     * Builds a checkout action with revenue 0, the option "full credit" and the stored list name
     * in lower case; it runs after a zero-total order succeeds.
     */
    private void checkOutProduct() {
        ProductAction product = new ProductAction("checkout");
        product.setTransactionRevenue(0.0D);
        product.setCheckoutOptions("full credit");
        if (PreferenceKeeper.getCurrentProductListName() != null) {
            product.setProductActionList(PreferenceKeeper.getCurrentProductListName().toLowerCase());
        }
    }

    /**
     * Sends at most the first three ids as the product array: five ids send three, one id sends
     * one, and an empty list sends no product key. The last known user id is added when stored.
     */
    public void trackAppsFlyerListing(ArrayList<String> ids) {
        HashMap<String, Object> eventValue = new HashMap<>();
        if (ids.size() >= 3) {
            eventValue.put("product", new String[]{ids.get(0), ids.get(1), ids.get(2)});
        } else if (ids.size() == 2) {
            eventValue.put("product", new String[]{ids.get(0), ids.get(1)});
        } else if (ids.size() == 1) {
            eventValue.put("product", new String[]{ids.get(0)});
        }

        if (PreferenceKeeper.getLastKnownUserId() != null) {
            eventValue.put("af_customer_user_id", PreferenceKeeper.getLastKnownUserId());
        }

        AppTracker.getTracker(this).trackAppsFlyer("af_content_list", eventValue);
    }

    /**
     * The merchant name fills the message template. The dialog is stored in the field so its
     * single button can dismiss it.
     */
    public void showOfferRequestedSuccessDialog() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                MerchantDetailActivity.this.offerRequestedDialog.dismiss();
            }
        };
        this.offerRequestedDialog = MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_offer_requested, null, StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessHeading, MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessMessage, this.merchant.merchantName), null, null, StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessCTAText, clickListener);
    }

    /**
     * Shows the requested style when click is true or the merchant id is in the locally stored
     * list (&& binds before ||). Otherwise it restores the default text and enables the button.
     * The non-selling header binding must already exist.
     */
    private void updateRequestOfferButton(boolean click) {
        if (click || PreferenceKeeper.getOffersRequestedList() != null && PreferenceKeeper.getOffersRequestedList().contains(this.merchantId)) {
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.rounded_rectangle_3));
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setTextColor(this.getResources().getColor(R.color.button));
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedCTAText);
        } else {
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().requestOfferCTAText);
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setEnabled(true);
        }

    }

    /**
     * A cached favourite event for this merchant decides the selected state. The badge shows the
     * larger of the cached and server counts, e.g. cached 12 and server 10 shows 12. Without a
     * cache entry the server values are used, and a count of 0 hides the badge.
     */
    private void updateFavViewMerchant(MerchantDetail merchant) {
        int favCount;
        if (!this.favDeals.isEmpty() && this.favDeals.containsKey(merchant.merchantId + "")) {
            Event.FavUnFavEvent favUnFavEvent = this.favDeals.get(merchant.merchantId + "");
            favCount = favUnFavEvent.getFavCount() > merchant.favCount ? favUnFavEvent.getFavCount() : merchant.favCount;
            if (favCount > 0) {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.VISIBLE);
                this.layoutHeaderMerchantDetailBinding.favCountButton.setText(favCount + "");
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.VISIBLE);
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setText(favCount + "");
                }
            } else {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
                }
            }

            merchant.isFav = favUnFavEvent.isFav();
            this.layoutHeaderMerchantDetailBinding.favImageButton.setSelected(favUnFavEvent.isFav());
            this.activityMerchantDetailBinding.favImageHeader.setSelected(favUnFavEvent.isFav());
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setSelected(favUnFavEvent.isFav());
            }
        } else {
            if (merchant.favCount > 0) {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.VISIBLE);
                this.layoutHeaderMerchantDetailBinding.favCountButton.setText(merchant.favCount + "");
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.VISIBLE);
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setText(merchant.favCount + "");
                }
            } else {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
                }
            }

            this.layoutHeaderMerchantDetailBinding.favImageButton.setSelected(merchant.isFav);
            this.activityMerchantDetailBinding.favImageHeader.setSelected(merchant.isFav);
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setSelected(merchant.isFav);
            }
        }

    }

    /**
     * Sends the opposite of the current favourite state, using the cache entry when present and
     * the merchant fields otherwise. For logged-in users the buttons are disabled and pulse until
     * onFavUnFavEvent re-enables them. The count passed is the larger of the server and cached
     * counts, and the sixth argument is true only for a priced prepaid deal page.
     */
    private void makeMerchantFavUnFav() {
        if (merchant == null) {
            return;
        }
        if (PreferenceKeeper.isUserLogedIn()) {
            if (inflated != null) {
                layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setEnabled(false);
                layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon.setAnimation(zoominZoomOut);
            }
            layoutHeaderMerchantDetailBinding.favImageButton.setEnabled(false);
            activityMerchantDetailBinding.favImageHeader.setEnabled(false);
            layoutHeaderMerchantDetailBinding.favImageIcon.setAnimation(zoominZoomOut);
            activityMerchantDetailBinding.favImageHeaderIcon.setAnimation(zoominZoomOut);
        }

        int countValue;
        boolean isFav;
        if (favDeals.isEmpty() || !favDeals.containsKey(merchant.merchantId + "")) {
            countValue = merchant.favCount;
            isFav = !merchant.isFav;
        } else {
            countValue = favDeals.get(merchant.merchantId + "").getFavCount();
            isFav = !favDeals.get(merchant.merchantId + "").isFav();
        }

        if (merchant != null) {
            String merchantID = merchant.merchantId + "";


            handleMerchantFilterState(isFav, merchantID, (merchant.favCount > countValue) ? merchant.favCount : countValue, categoryId, 0,
                    merchant.dealId != null && !merchant.isZeroPriced && merchant.paymentType != null && merchant.paymentType.equalsIgnoreCase("PREPAID"), merchant.startingPrice, merchant.vertical, merchant.dealId,
                    null, null);
        }
    }

    @Override
    public void setError(ErrorObject errorObject) {
        // Error code ER003 closes the screen without a toast; every other code shows the message
        // first. Notification opens go to SFActivity, and the screen always finishes.
        if (!errorObject.getErrorCode().equals("ER003"))
            showToast(errorObject.getErrorMessage(), null, "prompt_error");
        if (openingFromNotification) {
            Intent i = new Intent(MerchantDetailActivity.this, SFActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        finish();
    }

    /**
     * With showDetailFooter, the footer is shown and enabled unless the merchant is sold out or
     * closed, and hidden when it is. Without that flag the footer is not touched, and
     * footerManager may be null.
     */
    private void handleClosedDeal() {
        if (merchant != null && merchant.showDetailFooter != null && merchant.showDetailFooter && ((merchant.isSoldOut == null || !merchant.isSoldOut) && (merchant.isClosed == null || !merchant.isClosed))) {
            activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);
            footerManager.enableFooterView();
        } else if (merchant != null && merchant.showDetailFooter != null && merchant.showDetailFooter) {
            activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a detail action with the starting price as revenue and the lower-cased collection
     * name as the list. Nothing is built when getProductList returns null.
     */
    private void trackCurrentProduct() {
        ArrayList<Product> productList = getProductList();
        ProductAction action;
        if (productList != null) {
            action = new ProductAction("detail");
            if (merchant!=null && merchant.startingPrice != null) {
                action.setTransactionRevenue(merchant.startingPrice);
            }
            if (collectionName != null) {
                action.setProductActionList(collectionName.toLowerCase());
            }
        }
    }

    /**
     * Builds an add action with dealPrice as revenue; a dealPrice that fails to parse leaves the
     * revenue unset.
     */
    private void addProductToCart() {
        isDealAddedToCart = true;
        ArrayList<Product> productArrayList = getProductList();
        ProductAction action;
        if (productArrayList != null) {
            action = new ProductAction("add");
            if (dealPrice != null)
                try {
                    action.setTransactionRevenue(Double.parseDouble(dealPrice));
                } catch (NumberFormatException ignored) {

                }
            if (collectionName != null) {
                action.setProductActionList(collectionName.toLowerCase());
            }
        }
    }

    /**
     * Stores the current product list and its collection name in preferences and returns it, or
     * null when merchant.deal or the merchant id is missing. With selected options the saved list
     * is empty and the loop only reads each quantity, ignoring errors. Without selections the list
     * holds one product priced from dealPrice, which must be numeric text when set. merchant must
     * be non-null.
     */
    private ArrayList<Product> getProductList() {
        ArrayList<Product> productList = null;
        if (selectedDealOptions != null && merchant.deal != null && merchant.merchantId != null) {
            productList = new ArrayList<>();
            for (int i = 0; i < selectedDealOptions.size(); i++) {
                try {
                    selectedDealOptions.get(i).quantity.intValue();
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
            PreferenceKeeper.setCurrentProductList(productList);
            PreferenceKeeper.setCurrentProductListName(collectionName);
        } else if (merchant.deal != null && merchant.merchantId != null) {
            productList = new ArrayList<>();
            Product product = new Product();
            if (dealPrice != null)
                product.setPrice(Double.parseDouble(dealPrice));
            productList.add(product);

            PreferenceKeeper.setCurrentProductList(productList);
            PreferenceKeeper.setCurrentProductListName(collectionName);
        }
        return productList;
    }

    /**
     * Handles the favourite result event, reloading the map first so later reads see the new
     * state. Icons change in the expanded view when it exists, otherwise in the header and top
     * bar. The count goes to the header badge when bound, else to the expanded badge, and the
     * buttons are re-enabled in every case.
     */
    @Subscribe
    public void onFavUnFavEvent(Event.FavUnFavEvent event) {
        favDeals = PreferenceKeeper.getFavDealsMap();
        if (merchant != null) {
            if (inflated != null && layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon != null) {
                layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon.clearAnimation();
                layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon.setSelected(event.isFav());
                merchant.isFav = event.isFav();
            } else if (layoutHeaderMerchantDetailBinding.favImageButton != null) {
                layoutHeaderMerchantDetailBinding.favImageIcon.clearAnimation();
                layoutHeaderMerchantDetailBinding.favImageIcon.setSelected(event.isFav());
                activityMerchantDetailBinding.favImageHeaderIcon.clearAnimation();
                activityMerchantDetailBinding.favImageHeaderIcon.setSelected(event.isFav());
                merchant.isFav = event.isFav();
            }

            if (event.getFavCount() > 0) {
                if (layoutHeaderMerchantDetailBinding.favCountButton != null) {
                    layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.VISIBLE);
                    layoutHeaderMerchantDetailBinding.favCountButton.setText(event.getFavCount() + "");
                } else if (inflated != null && layoutMerchantDetailImageExpandedViewBinding.favCountAnim != null) {
                    layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.VISIBLE);
                    layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setText(event.getFavCount() + "");
                }
            } else {
                if (inflated != null) {
                    layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
                } else {
                    layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
                }
            }

            merchant.favCount = event.getFavCount();
        }

        if (inflated != null)
            layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setEnabled(true);

        layoutHeaderMerchantDetailBinding.favImageButton.setEnabled(true);
        activityMerchantDetailBinding.favImageHeader.setEnabled(true);
    }

    /**
     * Shows the know-more link only when there is CTA text and at least one know-more section; it
     * opens MerchantDescriptionActivity with that section.
     */
    private void setMoreInfoCTA(final Information info, NB_TextView textView) {
        if (info.ctaText != null && info.knowMoreSection != null && info.knowMoreSection.sections != null && info.knowMoreSection.sections.size() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(info.ctaText);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MerchantDetailActivity.this, MerchantDescriptionActivity.class);
                    intent.putExtra("know_more_description", info.knowMoreSection);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                }
            });
        } else {
            textView.setVisibility(View.GONE);
        }
    }
    /**
     * Resets showMrp to true, then clears it if any option hides its MRP or has a value at or
     * below its price. Example: (price 500, value 800) followed by (price 600, value 600) turns it
     * off at the second option. An empty list keeps it true.
     */
    private void updateShowMrpFlagForFooter(ArrayList<DealOption> optionsList, boolean isDealEmpty) {
        showMrp = true;
        if (optionsList.size() > 0) {
            for (int i = 0; i < optionsList.size(); i++) {
                if ((optionsList.get(i).isMrpVisible != null && !optionsList.get(i).isMrpVisible) || (optionsList.get(i).value != null && optionsList.get(i).price != null && Double.compare((optionsList.get(i).value.amount), (optionsList.get(i).price.amount)) <= 0)) {
                    showMrp = false;
                    break;
                }
            }
            if (Boolean.TRUE.equals(merchant.isSoldOut)) {
                return;
            }
            for (int i = 0; i < optionsList.size(); i++) {
                if (optionsList.get(i).isSoldOut) {


                }
            }
        }
    }





    /**
     * Builds the option list for the vertical. Travel uses the calendar section and a plain list
     * with single selection; local uses an expandable list with the PAL or the regular adapter. A
     * null or empty option list leaves the section as it was. It is called again after a travel
     * calendar result, so each call builds a new adapter.
     */
    private void updateDealOptions(final MerchantDetail merchant) {
        if (merchant.options != null && merchant.options.size() != 0) {
            dealOptions = merchant.options;
            layoutHeaderMerchantDetailBinding.viewOccasionOptions.setVisibility(View.VISIBLE);
            layoutHeaderMerchantDetailBinding.dealOptionsShadow.setVisibility(View.VISIBLE);
            if (vertical != null && vertical.equalsIgnoreCase("travel")) {

                layoutHeaderMerchantDetailBinding.headerDealoption.setVisibility(View.GONE);
                layoutHeaderMerchantDetailBinding.lvDealoption.setVisibility(View.GONE);

                // The travel calendar stub is inflated on the first travel call only.
                if (travelCalendarSectionInflated == null) {
                    travelCalendarSectionInflated = ((ViewStub) findViewById(R.id.viewstub_travel_calendar_section)).inflate();
                    layoutDetailTravelCalendarSectionBinding = DataBindingUtil.bind(travelCalendarSectionInflated);
                }

                layoutDetailTravelCalendarSectionBinding.rlTravelCalendarSection.setVisibility(View.VISIBLE);

                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setVisibility(View.VISIBLE);
                TravelOptionsAdapter optionsAdapter = new TravelOptionsAdapter(this, dealOptions, merchant);
                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setAdapter(optionsAdapter);
                // The footer runs first, since it sets isSoldOut, which the date header reads
                // next.
                updateFooterInTravel(merchant);
                updateTravelCheckInCheckOutHeader();
                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Taps on the current row or on a sold-out row are ignored.
                        if (position == lastSelected || dealOptions.get(position).isSoldOut) {
                            return;
                        }

                        view.findViewById(R.id.iv_selection_button).setBackgroundResource(R.drawable.radio_button_selected);
                        // The previous row's flag is cleared and its radio button redrawn if the
                        // row is on screen.
                        if (lastSelected >= 0) {
                            dealOptions.get(lastSelected).isSelected = false;
                            updateView(lastSelected);
                        }
                        dealOptions.get(position).isSelected = true;
                        lastSelected = position;

                        selectedTravelOption=dealOptions.get(position);
                        // For priority 2 merchants with a real check-in, the stay becomes the
                        // option's minimum nights. Example: minNights 2 sets check-out 172800000
                        // ms after check-in. The (int) cast saturates at Integer.MAX_VALUE ms,
                        // about 24.8 days.
                        if(merchant.priorityOptions!=null && merchant.priorityOptions ==2 && checkInDate !=null && checkInDate !=-1){
                            nights=selectedTravelOption.minNights;
                            checkOutDate=checkInDate+(int)(nights*8.64E07);
                            layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights + "" +
                                    " " + getResources().getQuantityString(R.plurals.nights,nights));
                            layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText(DateUtil.getDayDateAndMonth(checkOutDate));
                        }

                        updateFooterInTravel(merchant);
                    }
                });

                // The date selector always opens the travel calendar.
                layoutDetailTravelCalendarSectionBinding.tvDateSelector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openTravelCalendarActivity();
                    }
                });


                if (checkInDate != null && checkOutDate != null && merchant.travelGaPayload != null && merchant.travelGaPayload.size() > 0)
                    for (Map.Entry<String, String> unused : merchant.travelGaPayload.entrySet()) {

                }
            } else {
                layoutHeaderMerchantDetailBinding.lvDealoption.setVisibility(View.VISIBLE);
                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setVisibility(View.GONE);
                // PAL merchants get PALOptionsAdapter and leave dealOptionsAdapter null. The
                // fourth argument is the "search result merchant" label for search opens and the
                // deal id otherwise.
                if (merchant.optionType != null && merchant.optionType.equalsIgnoreCase("PAL")) {
                    PALOptionsAdapter triggerCountOptionsAdapter;
                    if (collectionName != null && collectionName.equalsIgnoreCase("search result merchant"))
                        triggerCountOptionsAdapter = new PALOptionsAdapter(this, dealOptions, merchant, "search result merchant");
                    else
                        triggerCountOptionsAdapter = new PALOptionsAdapter(this, dealOptions, merchant, merchant.dealId);
                    layoutHeaderMerchantDetailBinding.lvDealoption.setAdapter(triggerCountOptionsAdapter);
                } else {
                    if (collectionName != null && collectionName.equalsIgnoreCase("search result merchant"))
                        dealOptionsAdapter = new DealOptionsAdapter(this, dealOptions, merchant, "search result merchant", merchant.voucherType);
                    else
                        dealOptionsAdapter = new DealOptionsAdapter(this, dealOptions, merchant, merchant.dealId, merchant.voucherType);
                    layoutHeaderMerchantDetailBinding.lvDealoption.setAdapter(dealOptionsAdapter);
                }
                // Group clicks are consumed, so groups open and close only through expandGroup.
                layoutHeaderMerchantDetailBinding.lvDealoption.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
                // onGlobalLayout sizes the list once its width is known, then removes itself.
                layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }
    }



    /**
     * Fills the travel date header; dates count as set when both are non-null and check-in is not
     * -1. Priority 3 shows a single date and, unless sold out, forces check-out to check-in and
     * nights to 1. Equal dates mean nothing has been picked, so placeholders show, and for
     * priority 2 a check-out of -1 shows the check-in with "---". Otherwise both dates and the
     * night count appear, and without dates only prompts are shown.
     */
    private void updateTravelCheckInCheckOutHeader() {
        if (checkInDate != null && checkOutDate != null && !checkInDate.equals(-1L)) {
            if (merchant.priorityOptions != null && merchant.priorityOptions == 3){
                if (isSoldOut) {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText("Select travel date");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText("Set date");
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText("Check-in");
                }
                else {
                    nights = 1;
                    checkOutDate = checkInDate;
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText("Travel date");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights+" day");
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                }

                layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.GONE);
                layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.GONE);
            } else if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {
                if (checkInDate.equals(checkOutDate)) {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection);
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText("Check-in");
                    layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText("Check-out");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);
                } else {
                    if (checkOutDate == -1) {
                        layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);
                        layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                        layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText("---");
                        layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections);


                    } else {
                        // nights is refreshed from the dates so the footer uses the same count.
                        nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
                        layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights + " " + getResources().getQuantityString(R.plurals.nights, nights));
                        layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                        layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText(DateUtil.getDayDateAndMonth(checkOutDate));
                        layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections);

                    }
                }
            }else {
                if (checkInDate.equals(checkOutDate)) {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection);
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText("Check-in");
                    layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText("Check-out");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);

                } else {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections);
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                    layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText(DateUtil.getDayDateAndMonth(checkOutDate));
                    nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights + " " + getResources().getQuantityString(R.plurals.nights, nights));

                }
            }
        } else {
            if (merchant.priorityOptions != null && merchant.priorityOptions == 3){
                layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.GONE);
                layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.GONE);
                layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText("Select travel date");
                layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText("Set date");
            }
            else {
                layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection);
                layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);
            }

        }
    }

    /**
     * Opens the travel calendar for a result. Night limits come from the selected option, or else
     * from the merchant when set. Current dates are passed only while not sold out, so the
     * calendar opens empty after a sold-out choice. priorityOptions is passed as calPref when
     * present.
     */
    private void openTravelCalendarActivity() {
        Intent intent = new Intent(this, TravelCalendarActivity.class);
        intent.putExtra("catid", categoryId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("dealId", dealId);
        if (selectedTravelOption != null) {
            intent.putExtra("minNight", selectedTravelOption.minNights);
            intent.putExtra("maxNghts", selectedTravelOption.maxNights);
            intent.putExtra("optionId", selectedTravelOption.id);
        }
        else {
            if(merchant.minNights!=null){
                intent.putExtra("minNight", merchant.minNights);
            }
            if(merchant.maxNights!=null){
                intent.putExtra("maxNghts", merchant.maxNights);
            }

        }
        if (checkInDate != null && checkOutDate != null && !isSoldOut){
            intent.putExtra("cIDate", checkInDate);
            intent.putExtra("cODate", checkOutDate);
        }
        if (merchant.priorityOptions != null)
            intent.putExtra("calPref", merchant.priorityOptions);
        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_TRAVEL_CALENDAR);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);

    }

    /**
     * Unhighlights a travel row. A list position is turned into a child index by subtracting the
     * first visible position, so position 7 with first visible 5 is child 2.
     */
    private void updateView(int position) {
        ListView travelOptionsList = layoutHeaderMerchantDetailBinding.lvTravelOptionsList;
        View childView = travelOptionsList.getChildAt(position - travelOptionsList.getFirstVisiblePosition());
        // the row is off screen
        if (childView == null) {
            return;
        }
        childView.findViewById(R.id.iv_selection_button).setBackgroundResource(R.drawable.radio_button_green_unselected);
    }

    /**
     * Sets an expandable list's height to the sum of its groups, the children of expanded groups
     * and the dividers between groups, each measured at the list's exact width. Example: three 120
     * px groups, one expanded with two 80 px children, and 2 px dividers give 360 + 160 + 4 = 524.
     * Totals under 10 px become 200, which also covers an empty adapter, where the divider term is
     * negative.
     */
    private void setListViewHeight(ExpandableListView expandableListView) {
        ExpandableListAdapter adapter = expandableListView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandableListView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View view = adapter.getGroupView(i, false, null, expandableListView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();

            if (expandableListView.isGroupExpanded(i)) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View childView = adapter.getChildView(i, j, false, null, expandableListView);
                    childView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += childView.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = expandableListView.getLayoutParams();
        totalHeight += expandableListView.getDividerHeight() * (adapter.getGroupCount() - 1);
        if (totalHeight < 10) {
            totalHeight = 200;
        }
        params.height = totalHeight;
        expandableListView.setLayoutParams(params);
        expandableListView.requestLayout();

    }









    /**
     * Before leaving a travel page with both dates set, the dates may be saved. For merchants with
     * a priority other than 3, outside the snooze window, a missing, expired or incomplete cache
     * shows a one-time dialog. Yes caches the dates and clears the snooze; no snoozes until now
     * plus TRAVEL_CACHE_EXPIRY_DATE; both call back in. A valid cache with different dates is
     * overwritten without asking.
     */
    @Override
    public void onBackPressed() {
        if (vertical != null && vertical.equalsIgnoreCase("travel") && !isTravelDateSaveDialogSeen) {
            if (checkInDate != null && checkOutDate != null && !checkInDate.equals(-1L) && !checkOutDate.equals(-1L)) {
                if (merchant.priorityOptions != null && merchant.priorityOptions != 3) {
                    // A stored snooze time of 0 means none is set.
                    if (PreferenceKeeper.getNoClickExpiryTimingInTravelDialog() == 0 ||
                            Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getNoClickExpiryTimingInTravelDialog()) {
                        if (PreferenceKeeper.getTravelCacheDate(this) == null || (PreferenceKeeper.getTravelCacheDate(this).expireyTime != null && Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getTravelCacheDate(this).expireyTime) ||
                                PreferenceKeeper.getTravelCacheDate(this).checkInDate == null || PreferenceKeeper.getTravelCacheDate(this).checkOUtDate == null) {
                            View.OnClickListener positiveCta = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setTravelDatesInPref(checkInDate, checkOutDate);
                                    PreferenceKeeper.setNoClickExpiryTimingInTravelDialog(0L);
                                    PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                                    onBackPressed();
                                }
                            };
                            View.OnClickListener negativeCta = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PreferenceKeeper.setNoClickExpiryTimingInTravelDialog(Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
                                    onBackPressed();
                                }
                            };
                            isTravelDateSaveDialogSeen = true;
                            MessageHandler.getThemeAlertDialog(this, 0, null, StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogHeader,
                                    MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogMessage, AppUtil.getDateWithoutYear(checkInDate), AppUtil.getDateWithoutYear(checkOutDate)), StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogPositiveCTAText, positiveCta, StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogNegativeCTAText, negativeCta);
                            return;

                        } else if (!PreferenceKeeper.getTravelCacheDate(this).checkInDate.equals(checkInDate) ||
                                !PreferenceKeeper.getTravelCacheDate(this).checkOUtDate.equals(checkOutDate)) {
                            setTravelDatesInPref(checkInDate, checkOutDate);
                            PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                        }
                    }
                }
            }
        }
        // As the last activity, back goes to SFActivity instead of closing the task, and
        // isBackPress tells onPause to clear the product list. Otherwise the normal back runs and
        // pending detail and recommendation calls are cancelled.
        if (isLastActivity(this)) {
            isBackPress = true;
            startActivity(new Intent(this, SFActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        } else {
            super.onBackPressed();
            if (merchantDetailPresenter != null) {
                merchantDetailPresenter.cancelMerchantDetailAPI();
                merchantDetailPresenter.cancelRecommendationsAPI();
            }
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

        if (!isBackArrowPressed) {
            if (merchant != null && merchant.vertical != null && merchant.dealId == null) {
                Long merchantId = merchant.merchantId;
            }
        }
    }

    /**
     * Sends a content-view event with the deal id, or the merchant id for merchant pages. This
     * happens only for non-travel merchants that are neither zero-priced nor postpaid.
     */
    private void trackFacebookEvent(MerchantDetail merchantDetail) {
        if (merchantDetail.vertical != null
                && !merchantDetail.vertical.equalsIgnoreCase("travel")
                && !merchantDetail.isZeroPriced
                && !(merchantDetail.paymentType != null
                && merchantDetail.paymentType.equalsIgnoreCase("POSTPAID"))) {
            Bundle parameters = new Bundle();
            parameters.putString("fb_content_type", "product");
            try {
                JSONArray productID = new JSONArray();
                JSONObject jsonProduct = new JSONObject();
                jsonProduct.put("id",
                        merchantDetail.dealId != null ? merchantDetail.dealId
                                : merchantDetail.merchantId);
                productID.put(jsonProduct);
                parameters.putString("fb_content",
                        productID.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, parameters);
        }
    }

    /**
     * Creates a new slideshow adapter on each call. The bound image count is the size minus one,
     * so 5 images bind 4. Auto-scroll starts only with more than one page, and the indicator is
     * hidden for zero or one image.
     */
    public void setImageInHeader(ArrayList<Image> images) {
        layoutHeaderMerchantDetailBinding.setImageCount((images.size() - 1));
        dealDetailImageAdapter = new DealDetailImageAdapter(this, images, Glide.with(getApplicationContext()));
        layoutHeaderMerchantDetailBinding.vpDealSlideShow.setAdapter(dealDetailImageAdapter);
        if (dealDetailImageAdapter.getCount() > 1) {
            layoutHeaderMerchantDetailBinding.vpDealSlideShow.setAutoScroll(true, 0, this);
        }
        if (images.size() <= 1) {
            layoutHeaderMerchantDetailBinding.cpiIndicator.setVisibility(View.INVISIBLE);
        } else {
            layoutHeaderMerchantDetailBinding.cpiIndicator.setVisibility(View.VISIBLE);
            layoutHeaderMerchantDetailBinding.cpiIndicator.setViewPager(layoutHeaderMerchantDetailBinding.vpDealSlideShow);
        }
    }


  /**
   * Fills the merchant strip in whichever mode is active: the expanded image view when it has been
   * inflated, otherwise the collapsed list header. The collapsed mode also handles images, the
   * option header, the expiry message, other options and the occasion. Both modes pick location
   * text in order: location name, web URL, online info text.
   */
  public void setDealHeader(final MerchantDetail merchant) {
    if (inflated != null) {//when user is seeing expanded view of image and bottom strip
      String merchantName = merchant.merchantName;
      if (merchantName != null) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMerchantName.setText(merchantName);
      }
      if (AppUtil.isNotNullOrEmpty(merchant.locationName)) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setText(merchant.locationName);
      } else if (AppUtil.isNotNullOrEmpty(merchant.webUrl)) {
        String webUrl = merchant.webUrl;
        if (!webUrl.startsWith("http")) {
          webUrl = "http://" + webUrl;
        }
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setText(webUrl);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtil.openDeepLink(MerchantDetailActivity.this, merchant.webUrl);
          }
        });
      } else if (AppUtil.isNotNullOrEmpty(merchant.onlineInfoText)) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setText(merchant.onlineInfoText);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
      }
      if (merchant.distanceFromUser != null) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocationDistance.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocationDistance.setText(AppUtil.getInstance().getFormattedDistance(merchant.distanceFromUser));
      }
      if (merchant.mapCtaText != null && merchant.redemptionLocation != null) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setVisibility(View.VISIBLE);
        // The whole map text is underlined with one UnderlineSpan.
        SpannableString ss = new SpannableString(merchant.mapCtaText);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setText(ss);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MerchantDetailActivity.this.viewOnMapClick();
          }
        });

      } else {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setVisibility(View.GONE);
      }
      RatingModel ratingData = merchant.rating;
      if (ratingData != null) {
        setRating(ratingData);
      } else {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setVisibility(View.GONE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRating.setVisibility(View.GONE);
      }
      // The CTA row shows when any of information, menu link or call is present. Know-more is
      // left-aligned when it is the only one.
      if (merchant.information != null || merchant.menuLink != null || merchant.showCall) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llMerchantDetailCtas.setVisibility(View.VISIBLE);
        if (merchant.menuLink != null) {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerMenuMoreInfo.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              AppUtil.openWebViewFromDeepLink(MerchantDetailActivity.this, merchant.menuLink, StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
            }
          });
        } else {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setVisibility(View.GONE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerMenuMoreInfo.setVisibility(View.GONE);
        }
        if (merchant.showCall) {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().callCTAText);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerCallMenu.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              checkLoginAndOpenCallActivity();
            }
          });
        } else {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setVisibility(View.GONE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerCallMenu.setVisibility(View.GONE);

        }
        if (merchant.menuLink == null && !merchant.showCall) {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.knowMoreCta.setGravity(Gravity.LEFT);
        }
        if (merchant.information != null) {
          setMoreInfoCTA(merchant.information, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.knowMoreCta);
        } else {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.knowMoreCta.setVisibility(View.GONE);
        }
      } else {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llMerchantDetailCtas.setVisibility(View.GONE);
      }

    } else {//when image and bottom strip is collapsed
      // Collapsed mode reloads the slideshow images.
      ArrayList<Image> imageUrlList = merchant.images;
      if (imageUrlList != null) {
        setImageInHeader(imageUrlList);
      }
      if (merchant.imageText != null) {
        layoutHeaderMerchantDetailBinding.tvBoughtCount.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.tvBoughtCount.setText(merchant.imageText);
      } else {
        layoutHeaderMerchantDetailBinding.tvBoughtCount.setVisibility(View.GONE);

      }
      String merchantName = merchant.merchantName;
      if (merchantName != null) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMerchantName.setText(merchantName);
        activityMerchantDetailBinding.headerDealTitle.setText(merchant.merchantName);
      }
      if (merchant.optionsHeaderText != null) {
        layoutHeaderMerchantDetailBinding.headerDealoption.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.headerDealoption.setText(merchant.optionsHeaderText);
      } else {
        layoutHeaderMerchantDetailBinding.headerDealoption.setVisibility(View.GONE);
      }


      if (AppUtil.isNotNullOrEmpty(merchant.locationName)) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setText(merchant.locationName);
      } else if (AppUtil.isNotNullOrEmpty(merchant.webUrl)) {
        String webUrl = merchant.webUrl;
        if (!webUrl.startsWith("http")) {
          webUrl = "http://" + webUrl;
        }
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setText(webUrl);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtil.openDeepLink(MerchantDetailActivity.this, merchant.webUrl);
          }
        });
      } else if (AppUtil.isNotNullOrEmpty(merchant.onlineInfoText)) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setText(merchant.onlineInfoText);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
      }
      if (merchant.distanceFromUser != null) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocationDistance.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocationDistance.setText(AppUtil.getInstance().getFormattedDistance(merchant.distanceFromUser));
      }
      if (merchant.mapCtaText != null && merchant.redemptionLocation != null) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString(merchant.mapCtaText);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setText(ss);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MerchantDetailActivity.this.viewOnMapClick();
          }
        });

      } else {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setVisibility(View.GONE);
      }
      // An expiry message reuses the non-selling stub, inflating it if the request-offer block has
      // not.
      if (merchant.expiryMessage != null) {
        if (nonSellingHeaderInflated == null) {
          nonSellingHeaderInflated = ((ViewStub) findViewById(R.id.viewstub_non_selling_merchant_detail)).inflate();
          layoutMerchantDetailNonSellingHeaderBinding = DataBindingUtil.bind(nonSellingHeaderInflated);
        }
        layoutMerchantDetailNonSellingHeaderBinding.dividerExpiryMsg.setVisibility(View.VISIBLE);
        layoutMerchantDetailNonSellingHeaderBinding.llExpiryMsg.setVisibility(View.VISIBLE);
        layoutMerchantDetailNonSellingHeaderBinding.tvExpiryMsg.setText(merchant.expiryMessage);
        if (merchant.expiryIconUrl != null) {
          layoutMerchantDetailNonSellingHeaderBinding.ivExpiryMsg.setVisibility(View.VISIBLE);
          AppUtil.getInstance().loadImageGlide(this, merchant.expiryIconUrl, layoutMerchantDetailNonSellingHeaderBinding.ivExpiryMsg, R.drawable.placeholder);
        } else {
          layoutMerchantDetailNonSellingHeaderBinding.ivExpiryMsg.setVisibility(View.GONE);
        }
      }

      RatingModel ratingData = merchant.rating;
      if (ratingData != null) {
        setRating(ratingData);
      } else {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setVisibility(View.GONE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRating.setVisibility(View.GONE);
      }
      if (merchant.information != null || merchant.menuLink != null || merchant.showCall) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llMerchantDetailCtas.setVisibility(View.VISIBLE);
        if (merchant.menuLink != null) {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerMenuMoreInfo.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              AppUtil.openWebViewFromDeepLink(MerchantDetailActivity.this, merchant.menuLink, StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
            }
          });
        } else {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setVisibility(View.GONE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerMenuMoreInfo.setVisibility(View.GONE);

        }

        if (merchant.showCall) {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().callCTAText);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerCallMenu.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              checkLoginAndOpenCallActivity();
            }
          });
        } else {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setVisibility(View.GONE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerCallMenu.setVisibility(View.GONE);

        }
        if (merchant.menuLink == null && !merchant.showCall) {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.knowMoreCta.setGravity(Gravity.LEFT);
        }
        if (merchant.information != null) {
          setMoreInfoCTA(merchant.information, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.knowMoreCta);
        } else {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.knowMoreCta.setVisibility(View.GONE);
        }
      } else {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llMerchantDetailCtas.setVisibility(View.GONE);
      }

      // Other options appear only with at least one item; the first group is expanded when the
      // model asks for it.
      final OtherOptionSectionModel otherOptionSectionModel = merchant.otherOptionSectionModel;
      if (otherOptionSectionModel != null) {
        final ArrayList<OtherOptionSectionItemModel> otherOptionSectionItemModels = otherOptionSectionModel.otherOptionSectionItemModels;
        if (otherOptionSectionItemModels != null && otherOptionSectionItemModels.size() > 0) {
          if (otherOptionsSectionInflated == null) {
            otherOptionsSectionInflated = ((ViewStub) findViewById(R.id.viewstub_other_options_container)).inflate();
            layoutOtherOptionsSectionBinding = DataBindingUtil.bind(otherOptionsSectionInflated);
          }
          OtherOptionsAdapter otherOptionsAdapter = new OtherOptionsAdapter(this, merchant.otherOptionSectionModel);

          layoutOtherOptionsSectionBinding.lvOtherOptions.setVisibility(View.VISIBLE);
          layoutOtherOptionsSectionBinding.lvOtherOptions.setAdapter(otherOptionsAdapter);
          updateOtherOptionsSection();
          if (merchant.otherOptionSectionModel.isExpanded) {
            layoutOtherOptionsSectionBinding.lvOtherOptions.expandGroup(0);
            otherOptionSectionFooterVisibility(true);
          }
        }
      }
      // The occasion CTA needs both its text and its HTML body; it opens MenuDetailActivity with
      // the HTML and an optional heading.
      if (merchant.occasion != null) {
        if (occassionInflated == null) {
          occassionInflated = ((ViewStub) findViewById(R.id.viewstub_detail_occasion_container)).inflate();
          layoutDetailOccasionBinding = DataBindingUtil.bind(occassionInflated);
        }
        layoutDetailOccasionBinding.llDetailOccasion.setVisibility(View.VISIBLE);
        if (merchant.occasion.heading != null) {
          layoutDetailOccasionBinding.tvDetailOccasionHeading.setVisibility(View.VISIBLE);
          layoutDetailOccasionBinding.tvDetailOccasionHeading.setText(merchant.occasion.heading);

        } else {
          layoutDetailOccasionBinding.tvDetailOccasionHeading.setVisibility(View.GONE);
        }
        if (merchant.occasion.imageUrl != null) {
          layoutDetailOccasionBinding.ivDetailOccasionImage.setVisibility(View.VISIBLE);
          AppUtil.getInstance().loadImageGlide(this, merchant.occasion.imageUrl, layoutDetailOccasionBinding.ivDetailOccasionImage, R.drawable.placeholder);
        } else {
          layoutDetailOccasionBinding.ivDetailOccasionImage.setVisibility(View.GONE);
        }
        if (merchant.occasion.ctaText != null && merchant.occasion.descriptionHTML != null) {
          layoutDetailOccasionBinding.ctaDetailOccasion.setVisibility(View.VISIBLE);
          layoutDetailOccasionBinding.ctaDetailOccasion.setText(merchant.occasion.ctaText);
          layoutDetailOccasionBinding.ctaDetailOccasion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent htmlBodyIntent = new Intent(MerchantDetailActivity.this, MenuDetailActivity.class);
              if (merchant.occasion.ctaHeading != null) {
                htmlBodyIntent.putExtra("htmlHeading", merchant.occasion.ctaHeading);
              }
              htmlBodyIntent.putExtra("htmlBody", merchant.occasion.descriptionHTML);
              MerchantDetailActivity.this.startActivity(htmlBodyIntent);
              overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
            }
          });
        } else {
          layoutDetailOccasionBinding.ctaDetailOccasion.setVisibility(View.GONE);
        }
      }
    }


  }
  /**
   * Login is required before calling only when the config flag says so; after login,
   * onActivityResult opens the call screen.
   */
  private void checkLoginAndOpenCallActivity() {
    if (StaticStringPrefHelper.getInstance().getDealDetailScreen().isSignInFlowRequiredForCallCTA) {
      if (PreferenceKeeper.isUserLogedIn()) {
        openCallActivity();
      } else {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("donotshowskip", true);
        intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_FOR_MERCHANT_CALL);
        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_MERCHANT_CALL);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
      }
    } else {
      openCallActivity();
    }
  }



    /**
     * Opens the call screen for a result. If it reports isOfferRequested, onActivityResult updates
     * the request-offer button.
     */
    private void openCallActivity() {
        Intent intent = new Intent(this, MerchantCallActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("catid", categoryId);
        intent.putExtra("merchantName", merchant.merchantName);
        intent.putExtra("vertical", merchant.vertical);
        intent.putExtra("eventCategory", merchant.gaEventCategory);
        intent.putExtra("variant", merchant.variant);

        if (collectionName != null)
            intent.putExtra("clNme", collectionName);

        if (dealId != null)
            intent.putExtra("dealId", dealId);

        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_OFFER_REQUEST_MERCHANT_CALL);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    /**
     * The dealId extra carries the deal id as a String, or else the merchant id as a Long, so the
     * map screen must read both forms.
     */
    private void viewOnMapClick() {

        Intent mapIntent = new Intent(this, RedemptionLocationActivity.class);
        if (merchant.dealId != null)
            mapIntent.putExtra("dealId", merchant.dealId);
        else
            mapIntent.putExtra("dealId", merchant.merchantId);
        mapIntent.putExtra("merchantName", merchant.merchantName);
        mapIntent.putExtra("redemption_location", (Parcelable) merchant.redemptionLocation);
        mapIntent.putExtra("ll", merchant.locations);
        startActivity(mapIntent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    /**
     * Fills the rating block in the active mode, storing the rating type as the view tag for
     * onRatingClickListener. A rating image URL wins over the built-in icon for the type. In the
     * expanded view the review text is set only when there is no image URL; the collapsed strip
     * sets it in every case.
     */
    private void setRating(RatingModel ratingModel) {

        if (inflated != null) {
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setVisibility(View.VISIBLE);
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setTag(ratingModel.type);
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setOnClickListener(activityMerchantDetailBinding.getAnimClickHandler().onRatingClickListener);
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRating.setVisibility(View.VISIBLE);
            if (ratingModel.text != null) {
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setVisibility(View.VISIBLE);
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setText(ratingModel.text);
            } else {
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setVisibility(View.GONE);
            }
            if (ratingModel.imageUrl != null) {
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.ivRating.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(this, ratingModel.imageUrl, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.ivRating, 0);
            } else {
                if (ratingModel.type != null) {
                    updateRatingIcon(ratingModel.type, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.ivRating, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating, ratingModel.text);
                } else {
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setVisibility(View.GONE);
                }
                if (ratingModel.noOfReviewsText != null) {
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.setVisibility(View.VISIBLE);
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.setText(ratingModel.noOfReviewsText);
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.showUnderLine();
                } else {
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.setVisibility(View.GONE);
                }
            }
        } else {
            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setVisibility(View.VISIBLE);
            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setTag(ratingModel.type);
            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setOnClickListener(layoutHeaderMerchantDetailBinding.getClickHandler().onRatingClickListener);

            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRating.setVisibility(View.VISIBLE);
            if (ratingModel.text != null) {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setVisibility(View.VISIBLE);
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setText(ratingModel.text);
            } else {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setVisibility(View.GONE);
            }
            if (ratingModel.imageUrl != null) {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.ivRating.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(this, ratingModel.imageUrl, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.ivRating, 0);
            } else {
                if (ratingModel.type != null) {
                    updateRatingIcon(ratingModel.type, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.ivRating, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating, ratingModel.text);
                } else {
                    layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setVisibility(View.GONE);
                }
            }
            if (ratingModel.noOfReviewsText != null) {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.setVisibility(View.VISIBLE);
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.setText(ratingModel.noOfReviewsText);
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.showUnderLine();
            } else {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets black rating text and picks the built-in icon for three known type names, matched
     * case-insensitively; any other type keeps the current image.
     */
    private void updateRatingIcon(String ratingType, ImageView ratingIcon, NB_TextView tvRating, String ratingText) {
        tvRating.setTextColor(getResources().getColor(R.color.black_n));
        if (ratingType.equalsIgnoreCase("MELLATRA")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.mellatra_rating));
        } else if (ratingType.equalsIgnoreCase("ZOMATO")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.zomato_rating));
        } else if (ratingType.equalsIgnoreCase("TRIPADVISOR")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.tripadvisor));
        }
    }

    /**
     * Opens the reviews screen for the given rating type.
     */
    private void openReviewsActivity(String ratingType) {
        Intent intent = new Intent(this, TARatingActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("catid", categoryId);
        intent.putExtra("source", ratingType);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }
    /**
     * Cases run only when the user is logged in, with no check on resultCode, for 1231, 1230,
     * 1235, 1012 and 1015. Cases run only on RESULT_OK for 1008, 1010, 1013, 1017 and 1538, and those
     * read data without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onStop detached the presenter while the child screen was open, and several cases below
        // call it.
        if (!merchantDetailPresenter.isViewAttached()) {
            merchantDetailPresenter.attachView(this);
        }
        if (requestCode == 2121) {
            // Backing out of the location picker closes this screen; any other result runs the
            // location check again.
            if (resultCode == LocationActivity.RESULT_CODE_BACK) {

                finish();
            } else {
                checkLocationAndCallApi();
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE) {
            // Favourite results are forwarded with their extras only for logged-in users with
            // non-null data.
            if (PreferenceKeeper.isUserLogedIn()) {
                if (data != null) {
                    updateMerchantFavState(data.getBooleanExtra("ifd", false), data.getStringExtra("merchantId"), data.getIntExtra("fcnt", 0), data.getStringExtra("catid"), data.getIntExtra("cellPos", 0), data.getBooleanExtra("sm", false), data.getDoubleExtra("value_to_sum_price", 0.0), data.getStringExtra("vertical"), data.getStringExtra("dealId"), data.getStringExtra("favsrc"), null);
                }
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY) {
            // After login, rebuilds the parameters onSelectOffersClick would have made from the
            // still-selected options; a missing merchant stops here.
            if (PreferenceKeeper.isUserLogedIn()) {
                isNotToBeTracked = true;
                if (merchant == null)
                    return;
                OrderSummaryParams orderSummaryParams = new OrderSummaryParams();
                orderSummaryParams.selectedDealOptions = selectedDealOptions;
                orderSummaryParams.dealId = merchant.dealId;
                orderSummaryParams.dealType = merchant.variant;
                orderSummaryParams.merchantName = merchant.merchantName;
                orderSummaryParams.vertical = merchant.vertical;
                orderSummaryParams.dealUrl = pageUrl;
                orderSummaryParams.dealPrice = dealPrice;
                // dealPrice and priceWithDiscount must hold numeric text here, because
                // Double.valueOf throws on null or non-numeric input; a null priceWithOutDiscount
                // (no discount) falls back to priceWithDiscount.
                // selectedDealOptions must be non-null for the loop below.
                orderSummaryParams.payable = Double.valueOf(dealPrice);
                orderSummaryParams.socialShare = merchant.socialShare;
                orderSummaryParams.enableCreditsUI = true;
                orderSummaryParams.enablePromoUI = true;
                orderSummaryParams.paymentType = merchant.paymentType;
                orderSummaryParams.collectionIds = merchant.collectionIds;
                orderSummaryParams.workflowType = merchant.workflowType;
                for (int index = 0; index < selectedDealOptions.size(); index++) {
                    if (selectedDealOptions.get(index).isCreditAllowed != null && !selectedDealOptions.get(index).isCreditAllowed)
                        orderSummaryParams.enableCreditsUI = false;
                    if (selectedDealOptions.get(index).isPromoAllowed != null && !selectedDealOptions.get(index).isPromoAllowed)
                        orderSummaryParams.enablePromoUI = false;
                    if (!orderSummaryParams.enableCreditsUI && !orderSummaryParams.enablePromoUI)
                        break;
                }
                orderSummaryParams.categoryId = categoryId;
                orderSummaryParams.priceWithDisCount = Double.valueOf(priceWithDiscount);
                orderSummaryParams.priceWithOutDisCount = Double.valueOf(priceWithOutDiscount != null ? priceWithOutDiscount : priceWithDiscount);

                orderSummaryParams.isCheckoutDetailRequired = merchant.isCheckoutDetailRequired;
                orderSummaryParams.voucherType = merchant.voucherType;

                orderSummaryParams.merchantId = merchantId;
                orderSummaryParams.collectionName = collectionName;
                orderSummaryParams.searchType = searchType;
                orderSummaryParams.searchQuery = searchQuery;
                orderSummaryParams.dateOfVisit = dateOfVisit;
                callBuyEventApi(dealId, merchantId, categoryId, selectedDealOptions, merchant.buyNowPayload);
                guestDetailParams = orderSummaryParams;

                try {
                    // Same split as onSelectOffersClick: a zero total with the skip-summary config
                    // creates the order directly, and anything else opens guest details.
                    double dealPriceValue = Double.parseDouble(orderSummaryParams.dealPrice);
                    boolean isBookingFree = StaticStringPrefHelper.getInstance().getDealDetailScreen().isSkipOrderSummary;
                    if (dealPriceValue == 0 && isBookingFree) {
                        createOrder(orderSummaryParams);
                    } else {
                        Intent orderSummaryIntent = new Intent(this, GuestDetailActivity.class);
                        orderSummaryIntent.putExtra("orderSummaryParams", orderSummaryParams);
                        startActivityForResult(orderSummaryIntent, AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAILS);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                } catch (Exception e) {
                    Intent orderSummaryIntent = new Intent(this, GuestDetailActivity.class);
                    orderSummaryIntent.putExtra("orderSummaryParams", orderSummaryParams);
                    startActivityForResult(orderSummaryIntent, AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAILS);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }

            }

        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST) {
            if (PreferenceKeeper.isUserLogedIn()) {
                isOfferRequestedClicked = true;
                merchantDetailPresenter.requestOfferApi(merchantId, categoryId);
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR) {
            if (resultCode == RESULT_OK) {
                setCalendarOptionsResult((MerchantDetail) data.getParcelableExtra("mrchntDtl"));
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_TRAVEL_CALENDAR) {
            // Travel calendar result: options, GA payload and dates replace the old ones, and a
            // date the calendar left out becomes -1. A previous selection is kept when the new
            // list contains an equal option. For priority 2 merchants, check-out is recomputed
            // from that option's minimum nights.
            if (resultCode == RESULT_OK) {
                isDateChangedFromCalendar = true;
                merchant.options = data.getParcelableArrayListExtra("merchantDetailOptions");
                merchant.travelGaPayload = (HashMap) data.getSerializableExtra("merchantDetailTravelGA");
                checkInDate = data.getLongExtra("cIDate", -1L);
                checkOutDate = data.getLongExtra("cODate", -1L);
                if (selectedTravelOption!=null && merchant.options.contains(selectedTravelOption)) {
                    int optionIndex = merchant.options.indexOf(selectedTravelOption);
                    merchant.options.get(optionIndex).isSelected = true;
                    selectedTravelOption = merchant.options.get(optionIndex);
                    if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {
                        nights = selectedTravelOption.minNights;
                        // one day is 8.64E07 milliseconds
                        checkOutDate = checkInDate + (int)(nights * 8.64E07);
                    }
                }
                // The MRP flag and the option views are rebuilt from the new options.
                if (merchant.options != null)

                    updateShowMrpFlagForFooter(merchant.options, true);
                updateDealOptions(merchant);
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_MERCHANT_CALL) {
            if (PreferenceKeeper.isUserLogedIn()) {
                openCallActivity();
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_OFFER_REQUEST_MERCHANT_CALL) {
            if (resultCode == RESULT_OK) {
                // An offer request made from the call screen marks the merchant as requested, if
                // the merchant shows request options.
                if (data.getBooleanExtra("isOfferRequested", false)) {
                    if (merchant.showRequestOption != null && merchant.showRequestOption) {

                        merchant.isOfferRequested = true;
                        updateRequestOfferButton(true);
                    }
                }
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_PAL_BOOKING_OFFER) {
            if (PreferenceKeeper.isUserLogedIn()) {
                // After login for a PAL booking, validation runs with the option stored before
                // login.
                isNotToBeTracked = true;
                validateBooking();
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_CANCELLATION_SET_DATES) {
            if (resultCode == RESULT_OK) {
                openTravelCalendarActivity();
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAILS) {
            // Guest details returned: their user info is attached to the kept parameters, and the
            // order summary opens.
            if (resultCode == RESULT_OK && guestDetailParams != null) {
                guestDetailParams.userInfoResponse = data.getParcelableExtra(AppConstant.IntentExtras.USER_INFO);
                Intent orderSummaryIntent = new Intent(this, OrderSummaryActivity.class);
                orderSummaryIntent.putExtra("orderSummaryParams", guestDetailParams);
                startActivity(orderSummaryIntent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        }
    }


    /**
     * Wraps the merchant fields into a Deal with its own merchant and rating objects;
     * getProductList needs this object.
     */
    public void setDeal(MerchantDetail merchant) {
        merchant.deal = new Deal();
        merchant.deal.merchant = new DealMerchant();
        merchant.deal.rating = new RatingModel();

        if (merchant.dealId != null)
            merchant.deal.dealId = merchant.dealId;
        merchant.deal.vertical = merchant.vertical;
        merchant.deal.merchant.name = merchant.merchantName;
        merchant.deal.rating = merchant.rating;
        merchant.deal.allowMultipleOffers = merchant.allowMultipleOffers;
        merchant.deal.categoryId = categoryId;
        merchant.deal.title = merchant.dealTitle;
    }


    /**
     * Moves the top bar with the scroll. The offset is the first child's top negated plus the
     * first visible position times that child's height. Example: a slider of 600 and a bar of 150
     * give mdy 450; an offset of 300 gives f = 1 - 300/450 ≈ 0.333, bar y = -50 and overlay alpha
     * ≈ 0.256. From 450 up the bar rests at 0 and its share buttons work, and up to 22.5 it stays
     * hidden above.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        activityMerchantDetailBinding.llMainHeader.setVisibility(View.VISIBLE);
        if (view.getChildCount() > 0) {
            View v = view.getChildAt(0);
            float cScrollY = -1 * v.getTop() + view.getFirstVisiblePosition() * v.getHeight();
            float mainHeaderHeight = activityMerchantDetailBinding.llMainHeader.getHeight();
            float imgSliderHeight = layoutHeaderMerchantDetailBinding.vpDealSlideShow.getHeight();
            float mdy = imgSliderHeight - mainHeaderHeight;
            float f = 1.0f - cScrollY / mdy;
            if (cScrollY >= mdy) {
                activityMerchantDetailBinding.llMainHeader.setY(0);
                layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(0);
                activityMerchantDetailBinding.shareLayoutHeader.setEnabled(true);

            } else if (cScrollY > mdy / 20) {
                // Past the slider height minus 1.5 bar heights (375 in the example) the share
                // overlay is fully transparent.
                if (cScrollY > (imgSliderHeight - mainHeaderHeight * 1.5)) {
                    layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(0);
                } else {
                    layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(f / 1.3f);
                }
                activityMerchantDetailBinding.llMainHeader.setY(-mainHeaderHeight * f);
                activityMerchantDetailBinding.shareLayoutHeader.setEnabled(false);

            } else {
                activityMerchantDetailBinding.llMainHeader.setY(-mainHeaderHeight);
                layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(f);
                activityMerchantDetailBinding.shareLayoutHeader.setEnabled(false);

            }
        }
    }

    /**
     * Shared by both expandable lists. The first callback sizes each list that exists and removes
     * itself from both observers; API 16 renamed the removal method.
     */
    @Override
    public void onGlobalLayout() {
        setListViewHeight(layoutHeaderMerchantDetailBinding.lvDealoption);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (layoutOtherOptionsSectionBinding != null && layoutOtherOptionsSectionBinding.lvOtherOptions != null) {
            setListViewHeight(layoutOtherOptionsSectionBinding.lvOtherOptions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                layoutOtherOptionsSectionBinding.lvOtherOptions.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                layoutOtherOptionsSectionBinding.lvOtherOptions.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }

    /**
     * Detaches the presenter for callers outside this class.
     */
    public void updatePresenterState() {
        if (merchantDetailPresenter != null)
            merchantDetailPresenter.detachView();
    }

    /**
     * Sends a content-view event with merchant.dealId and the known user id, then the content-view
     * event of trackFacebookEvent.
     */
    private void trackDealInAppsflyer(MerchantDetail detail) {

        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_id", merchant.dealId);
        if (PreferenceKeeper.getLastKnownUserId() != null)
            eventValue.put("af_customer_user_id", PreferenceKeeper.getLastKnownUserId());
        AppTracker.getTracker(this).trackAppsFlyer("af_content_view", eventValue);


        trackFacebookEvent(detail);
    }

    /**
     * Requests the social section only when the merchant has a social id. The stub is inflated
     * once, and the container is hidden with a spinner shown until setFBConnectResult or
     * setFBConnectError.
     */
    private void callFBSectionDataApi() {
        if (merchantId != null && categoryId != null && merchant.merchantSocialId != null) {
            if (fbConnectInflated == null) {
                fbConnectInflated = ((ViewStub) findViewById(R.id.viewstub_container_fb_connect)).inflate();

                itemFacebookConnectBinding = DataBindingUtil.bind(fbConnectInflated);
            }
            layoutHeaderMerchantDetailBinding.dividerFbConnect.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.llFbContainer.setVisibility(View.GONE);
            itemFacebookConnectBinding.fbConnectProgressbar.setVisibility(View.VISIBLE);

            merchantDetailPresenter.fbConnectApi(merchantId, categoryId, dealId, merchant.merchantSocialId);
        }
    }

    /**
     * Fills the social section field by field, each view shown only when its value exists;
     * fbConnect must be non-null once past the null checks. Old friend image rows are removed
     * before new ones are added, so refreshes do not stack. The connect button appears only when
     * the token is explicitly invalid.
     */
    private void updateFBSectionView(FBConnectSection fbConnectSection) {
        if (fbConnectSection == null) return;
        if (layoutHeaderMerchantDetailBinding == null || itemFacebookConnectBinding == null) return;
        layoutHeaderMerchantDetailBinding.dividerFbConnect.setVisibility(View.VISIBLE);
        itemFacebookConnectBinding.llFbContainer.setVisibility(View.VISIBLE);

        if (fbConnectSection.iconUrl != null) {
            itemFacebookConnectBinding.ivFbConnectHeaderIcon.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(this,
                    fbConnectSection.iconUrl,
                    itemFacebookConnectBinding.ivFbConnectHeaderIcon,
                    R.drawable.placeholder);
        } else {
            itemFacebookConnectBinding.ivFbConnectHeaderIcon.setVisibility(View.GONE);
        }

        if (fbConnectSection.heading != null) {
            itemFacebookConnectBinding.fbConnectHeader.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbConnectHeader.setText(fbConnectSection.heading);
        } else {
            itemFacebookConnectBinding.fbConnectHeader.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.benefitsText != null) {
            itemFacebookConnectBinding.fbConnectText.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbConnectText.setText(fbConnectSection.fbConnect.benefitsText);
        } else {
            itemFacebookConnectBinding.fbConnectText.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.liked != null || fbConnectSection.fbConnect.checkedIn != null) {
            itemFacebookConnectBinding.llFbLikeCheckedinCount.setVisibility(View.VISIBLE);
            if (fbConnectSection.fbConnect.liked != null) {
                itemFacebookConnectBinding.llLikedContainer.setVisibility(View.VISIBLE);
                if (fbConnectSection.fbConnect.liked.heading != null) {
                    itemFacebookConnectBinding.tvFbLikeCount.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvFbLikeCount.setText(fbConnectSection.fbConnect.liked.heading);
                } else {
                    itemFacebookConnectBinding.tvFbLikeCount.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.liked.subHeading != null) {
                    itemFacebookConnectBinding.tvLikeTxt.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvLikeTxt.setText(fbConnectSection.fbConnect.liked.subHeading);
                } else {
                    itemFacebookConnectBinding.tvLikeTxt.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.liked.imageUrl != null) {
                    itemFacebookConnectBinding.ivLikedImg.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(this,
                            fbConnectSection.fbConnect.liked.imageUrl,
                            itemFacebookConnectBinding.ivLikedImg,0);
                } else {
                    itemFacebookConnectBinding.ivLikedImg.setVisibility(View.GONE);
                }
            } else {
                itemFacebookConnectBinding.llLikedContainer.setVisibility(View.GONE);
            }

            if (fbConnectSection.fbConnect.checkedIn != null) {
                itemFacebookConnectBinding.llCheckedinContainer.setVisibility(View.VISIBLE);
                if (fbConnectSection.fbConnect.checkedIn.heading != null) {
                    itemFacebookConnectBinding.tvFbCheckedinCount.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvFbCheckedinCount.setText(fbConnectSection.fbConnect.checkedIn.heading);
                } else {
                    itemFacebookConnectBinding.tvFbCheckedinCount.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.checkedIn.subHeading != null) {
                    itemFacebookConnectBinding.tvCheckedinTxt.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvCheckedinTxt.setText(fbConnectSection.fbConnect.checkedIn.subHeading);
                } else {
                    itemFacebookConnectBinding.tvCheckedinTxt.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.checkedIn.imageUrl != null) {
                    itemFacebookConnectBinding.ivCheckedinImg.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(this,
                            fbConnectSection.fbConnect.checkedIn.imageUrl,
                            itemFacebookConnectBinding.ivCheckedinImg,0);
                } else {
                    itemFacebookConnectBinding.ivCheckedinImg.setVisibility(View.GONE);
                }
            } else {
                itemFacebookConnectBinding.llCheckedinContainer.setVisibility(View.GONE);
            }

            // The divider separates the two counts only when both are present.
            if (fbConnectSection.fbConnect.liked != null && fbConnectSection.fbConnect.checkedIn != null) {
                itemFacebookConnectBinding.dividerLikeCheckedin.setVisibility(View.VISIBLE);
            } else {
                itemFacebookConnectBinding.dividerLikeCheckedin.setVisibility(View.GONE);
            }

        } else {
            itemFacebookConnectBinding.llFbLikeCheckedinCount.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsLikeText != null) {
            itemFacebookConnectBinding.fbFriendsLikeText.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbFriendsLikeText.setText(fbConnectSection.fbConnect.friendsLikeText);
        } else {
            itemFacebookConnectBinding.fbFriendsLikeText.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsCheckedInText != null) {
            itemFacebookConnectBinding.dividerLikeCheckinImages.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbFriendsCheckedinText.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbFriendsCheckedinText.setText(fbConnectSection.
                    fbConnect.friendsCheckedInText);
        } else {
            itemFacebookConnectBinding.fbFriendsCheckedinText.setVisibility(View.GONE);
            itemFacebookConnectBinding.dividerLikeCheckinImages.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsLikeImages != null &&
                fbConnectSection.fbConnect.friendsLikeImages.size() > 0) {
            if (fbLikeProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsLikeImages.removeView(fbLikeProfileImageView);
            }
            FBProfileImageView fbProfileImageView = new FBProfileImageView(fbConnectSection.fbConnect.friendsLikeImages,
            6);
            fbLikeProfileImageView = fbProfileImageView.getView(this);
            if (fbLikeProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsLikeImages.setVisibility(View.VISIBLE);
                itemFacebookConnectBinding.llFbFriendsLikeImages.addView(fbLikeProfileImageView);
            }
        } else {
            itemFacebookConnectBinding.llFbFriendsLikeImages.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsCheckedInImages != null &&
                fbConnectSection.fbConnect.friendsCheckedInImages.size() > 0) {
            if (fbCheckInProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsCheckedinImages.removeView(fbCheckInProfileImageView);
            }
            FBProfileImageView fbProfileImageView = new FBProfileImageView(fbConnectSection.fbConnect.friendsCheckedInImages,
                    6);
            fbCheckInProfileImageView = fbProfileImageView.getView(this);
            if (fbCheckInProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsCheckedinImages.setVisibility(View.VISIBLE);
                itemFacebookConnectBinding.llFbFriendsCheckedinImages.addView(fbCheckInProfileImageView);
            }
        } else {
            itemFacebookConnectBinding.llFbFriendsCheckedinImages.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.isTokenValid != null && !fbConnectSection.fbConnect.isTokenValid) {
            itemFacebookConnectBinding.fbConnectButton.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbConnectButton.setText(fbConnectSection.fbConnect.ctaText);
            int buttonBgColor = Color.parseColor("#3b5998");
            GradientDrawable bgFbConnectButton = (GradientDrawable) getResources().getDrawable(R.drawable.background_blue_solid);
            bgFbConnectButton.setColor(buttonBgColor);
            itemFacebookConnectBinding.fbConnectButton.setBackgroundDrawable(bgFbConnectButton);
            itemFacebookConnectBinding.fbConnectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkNBLoginBeforeFBLogin();
                }
            });
        } else {
            itemFacebookConnectBinding.fbConnectButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the social section after a connect.
     */
    @Override
    public void refreshUIAfterFBConnect() {
        callFBSectionDataApi();
    }

    /**
     * Stores the option first so the login return path can still validate it.
     */
    public void checkLoginAndOpenBookingActivity(DealOption dealOption) {
        selectedPALOption = dealOption;
        if (PreferenceKeeper.isUserLogedIn()) {
            validateBooking();
        } else {
            AppTracker.getTracker(this).setNavigation("book now");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isDealDetailScreen", true);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_PAL_BOOKING_OFFER);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_PAL_BOOKING_OFFER);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Builds the validation request from the ids and the stored PAL option, which must be
     * non-null. It is sent only when a customer id is stored, and the answer arrives in
     * setBookingValidationResult.
     */
    private void validateBooking() {
        BookingValidationRequest bookingValidationRequest = new BookingValidationRequest();
        bookingValidationRequest.categoryId = categoryId;
        bookingValidationRequest.merchantId = merchantId;
        bookingValidationRequest.dealId = dealId;
        bookingValidationRequest.customerId = PreferenceKeeper.getCustomerID();
        bookingValidationRequest.optionId = selectedPALOption.id;
        bookingValidationRequest.slotId = selectedPALOption.slotId;
        bookingValidationRequest.tags = selectedPALOption.tags;
        bookingValidationRequest.workflowType = workflowType;

        if (PreferenceKeeper.getCustomerID() != null) {
            merchantDetailPresenter.callBookingValidateAPI(bookingValidationRequest, queryHashMap);
        }
    }

    @Override
    public void showProgressBar() {
        activityMerchantDetailBinding.progressBarDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityMerchantDetailBinding.progressBarDetail.setVisibility(View.GONE);
    }

    public void detachPresenter(){
        merchantDetailPresenter.detachView();
    }

    private void trackDeal() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Handler bound through data binding; one instance serves the root layout and another the list
     * header.
     */
    public class ClickHandler {

        /**
         * Opens reviews only when the rating has review text; the tag set in setRating supplies
         * the rating type.
         */
        public View.OnClickListener onRatingClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (merchant.rating != null && merchant.rating.noOfReviewsText != null) {
                   openReviewsActivity(v.getTag().toString());
                }
            }
        };

        /**
         * Shares only when the merchant has both a share URL and share text.
         */
        public void onClickShare(View view) {
            if (merchant != null && merchant.socialShare != null && merchant.socialShare.url != null
                    && merchant.socialShare.shareText != null) {
                onShareClick(merchant.socialShare.shareText, merchant.socialShare.shareSubjectOnPurchase, merchant.socialShare.url);
            }
        }

        public void onFavClick(View view) {
            makeMerchantFavUnFav();
        }

        public void onBackPress(View view) {
            onBackPressed();
        }

        /**
         * Closes the expanded image view: the list returns to the front and the bottom strip
         * slides back to its own position over 250 ms. At the end the expanded container is
         * hidden, and the footer returns when it is enabled, unless the merchant is a sold-out
         * travel one.
         */
        public void onCloseClick(View v) {
            activityMerchantDetailBinding.lvMerchantDetail.setVisibility(View.VISIBLE);
            activityMerchantDetailBinding.lvMerchantDetail.bringToFront();
            activityMerchantDetailBinding.llMainHeader.bringToFront();
            layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.invalidate();
            activityMerchantDetailBinding.lvMerchantDetail.invalidate();
            activityMerchantDetailBinding.llMainHeader.invalidate();
            layoutHeaderMerchantDetailBinding.llBottomStrip.animate().translationY(0).setDuration(250).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.VISIBLE);
                    // The listener is removed because the view's animator keeps it for later
                    // animations.
                    layoutHeaderMerchantDetailBinding.llBottomStrip.animate().setListener(null);
                    layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.setVisibility(View.GONE);
                    if (merchant.showDetailFooter != null && merchant.showDetailFooter) {
                        if (!vertical.equalsIgnoreCase("travel") || !isSoldOut) {
                            activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);
                        }
                    }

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
         * Opens the expanded image view. The stub is inflated once; since inflated is then
         * non-null, setDealHeader and showFavShareIcon fill the expanded copies. Tapping an image
         * opens the full-image screen at that position. The strip slides to the screen height
         * minus the pager distance, status bar, strip and share heights, e.g. 1920 - 200 - 60 -
         * 180 - 100 = 1380.
         */
        public void onImageListClick(View v) {
            ViewStub stub = findViewById(R.id.stub_image_expanded_view);
            if (inflated == null) {
                inflated = stub.inflate();
                layoutMerchantDetailImageExpandedViewBinding = DataBindingUtil.bind(inflated);
            }
            setDealHeader(merchant);
            showFavShareIcon(merchant);

            layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.setVisibility(View.VISIBLE);
            MerchantImageAdapter merchantImageAdapter = new MerchantImageAdapter(MerchantDetailActivity.this, merchant.images);
            layoutMerchantDetailImageExpandedViewBinding.lvImages.setAdapter(merchantImageAdapter);
            layoutMerchantDetailImageExpandedViewBinding.lvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MerchantDetailActivity.this, MerchantDetailFullImageActivity.class);
                    intent.putExtra("cellPos", position);
                    intent.putExtra("image_list", merchant.images);
                    startActivity(intent);
                }
            });
            float headerImageHeight = DeviceInfo.get(MerchantDetailActivity.this).getHeight();
            float viewPagerDistance = getResources().getDimension(R.dimen.viewpager_distance);
            float statusBarHeight = DeviceInfo.get(MerchantDetailActivity.this).getStatusBarHeight();
            float bottomStripHeight = layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.bottomStripDealDetailParent.getHeight();
            float shareLayoutHeight = layoutHeaderMerchantDetailBinding.llShareLayout.getHeight();
            layoutHeaderMerchantDetailBinding.llBottomStrip.animate().y(headerImageHeight - viewPagerDistance - statusBarHeight - bottomStripHeight - shareLayoutHeight).setDuration(250).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.GONE);
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    layoutHeaderMerchantDetailBinding.llBottomStrip.animate().setListener(null);
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.VISIBLE);
                    activityMerchantDetailBinding.lvMerchantDetail.setVisibility(View.INVISIBLE);
                    layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.bringToFront();
                    layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.invalidate();
                    activityMerchantDetailBinding.lvMerchantDetail.invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }
}
