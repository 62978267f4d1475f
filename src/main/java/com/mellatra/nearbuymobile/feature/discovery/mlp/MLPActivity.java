/*
 * Shows a merchant page opened from a deep link, and records the page view in analytics.
 * handleIntent reads the link URI to set merchantId, dealId and the query map.
 * checkLocationAndCallApi then makes sure a usable city or location is stored, sending the user to
 * LocationActivity when it is not, before asking MLPPresenter for the merchant detail. The
 * presenter answers through onMLPSuccess or setError. onMLPSuccess sets up the header share and
 * favourite buttons, runs the tracking calls and builds the MLPAdapter list. Favourite state is
 * read from three places: the favDeals preference map, EventBus favourite events and
 * mlpDetail.favourite. The presenter is attached in initVariables and onStart and detached in
 * onStop.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityMlpBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MLPAdapter;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.feature.transaction.payment.RedirectionDialogBundle;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Receives presenter results and adapter callbacks through the two interfaces it implements. It
 * also inherits helpers such as showToast, isLastActivity and handleMerchantFilterState from
 * AppBaseActivity.
 */
public class MLPActivity extends AppBaseActivity implements MLPCallBack, MLPAdapter.AdapterCallback {

    /**
     * Intent extra key set to true when the login screen is opened for an offer request.
     */
    private static final String IS_FROM_DEAL_DETAIL = "isDealDetailScreen";
    private ActivityMlpBinding activityMlpBinding;
    private Animation zoominZoomOut;
    private LinearLayoutManager mLayoutManager;
    private MLPAdapter adapter;
    private MLPPresenter mlpPresenter;
    private GA_TrackingObjects trackingObjects;
    private String merchantId;
    private String dealId;
    private Dialog offerRequestedDialog;
    /**
     * Position of this merchant in the list it was opened from. readListPosition fills it, and the
     * ecommerce detail product is built with it.
     */
    private int listPosition;
    private String pageUrl;
    /**
     * Query parameters of the opening URI, without dealId. The map is passed to every detail
     * request and to the adapter, and trackScreenEvent adds an "isFromMLP" entry to it.
     */
    private HashMap<String, String> queryHashMap;
    private boolean openingFromNotification;
    private boolean favFromNotification;
    private StaticStringModel.MLPScreen mlpScreen;
    private MLPDetail mlpDetail;
    /**
     * Latest favourite events keyed by merchant id, reloaded from preferences on every
     * FavUnFavEvent. Where it has an entry for this merchant, that entry wins over the server's
     * favourite flag.
     */
    private HashMap<String,Event.FavUnFavEvent> favDeals;
    /**
     * Index in mlpDetail.sections of the card whose offer request is in progress. A value of -1
     * means none, and updateRequestOfferCard does nothing then.
     */
    private int itemPosition = -1;
    /**
     * Hit-level custom dimensions used for the share event. onMLPSuccess replaces it with the
     * server's gaHitCdMap when one is present.
     */
    private HashMap<Integer, String> gaCdHitPayload = new HashMap<>();
    /**
     * The two dates and priorityOptions stay at -1 until onResume finds a travel date cache.
     * onBackPressed offers to save the dates only when all three are set.
     */
    private long checkInDate = -1;
    private long checkOutDate = -1;
    private int priorityOptions = -1;
    /**
     * Set before the save-dates dialog is shown. This makes the onBackPressed calls made from the
     * dialog buttons go past the dialog to real navigation.
     */
    private boolean isTravelDateSaveDialogSeen = false;
    /**
     * Lets one onStart skip the screen-view hit. The AppUtil.mlpScreenViewTrack stream writes it,
     * and onStart puts it back to true after a skip.
     */
    private boolean shouldTrackScreenView = true;
    private String screenName;
    /**
     * Payload taken from the "gapayload" extra of the opening intent. Its search, sort and filter
     * dimensions are merged into the screen and adapter tracking.
     */
    private ItemModel.GAPayload gaPayload;

    /**
     * Runs on every resume. It reloads the selected travel dates from preferences and renews the
     * screen-view subscription.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TravelDateCache travelDateCache = PreferenceKeeper.getTravelSelectedDate(this);

        // Each date is set only when present in the cache, after passing through
        // AppUtil.getDateWithZeroTime. A missing date keeps its previous value, -1 at first.
        if (travelDateCache != null) {
            if (travelDateCache.checkInDate!=null)
                checkInDate=AppUtil.getDateWithZeroTime(travelDateCache.checkInDate);
            if (travelDateCache.checkOUtDate!=null)
                checkOutDate=AppUtil.getDateWithZeroTime(travelDateCache.checkOUtDate);
            priorityOptions=travelDateCache.priorityOption;
        }
        // Drops the subscription from an earlier resume first, so repeated resumes keep only one
        // subscriber writing shouldTrackScreenView.
        if (screenViewTrackSubscription != null && !screenViewTrackSubscription.isUnsubscribed())
            screenViewTrackSubscription.unsubscribe();
        screenViewTrackSubscription = AppUtil.mlpScreenViewTrack.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean shouldTrackScreenView) {
                setShouldTrackScreenView(shouldTrackScreenView);
            }
        });
    }

    Subscription screenViewTrackSubscription;
    /**
     * Read once when the activity is constructed. It decides whether the header logo shows and
     * whether the scroll-driven animated header is used.
     */
    public boolean showNbLogo= StaticStringPrefHelper.getInstance().getCommonScreen().showNbLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below touches views. initVariables and all the
        // callbacks use activityMlpBinding.
        activityMlpBinding = DataBindingUtil.setContentView(this, R.layout.activity_mlp);
        mlpScreen = StaticStringPrefHelper.getInstance().getMLPScreen();
        favDeals=PreferenceKeeper.getFavDealsMap();
        zoominZoomOut = AnimationUtils.loadAnimation(MLPActivity.this, R.anim.zoom_in_zoom_out);
        // Registers for FavUnFavEvent. onDestroy unregisters only if still registered, which also
        // covers the early return below.
        EventBus.getDefault().register(this);
        // Opening from a push notification sets the discovery dimension to "direct" before any
        // screen tracking happens.
        if (getIntent() != null && getIntent().getBooleanExtra("from_push_notification",false)) {

            AppTracker.getTracker(this).setCdDiscovery("direct");
        }
        // A stored redirection bundle can ask to go straight back. The flag is cleared and saved
        // first so this happens once, and the return skips all setup. The travel dates are still
        // -1 at this point, so onBackPressed shows no dialog here.
        RedirectionDialogBundle redirectionDialogBundle = PreferenceKeeper.getRedirectionDialogBundle(this);
        if (redirectionDialogBundle!=null && redirectionDialogBundle.navigateToLastActivity) {
            redirectionDialogBundle.navigateToLastActivity=false;
            PreferenceKeeper.setRedirectionDialogBundle(this,redirectionDialogBundle);
            onBackPressed();
            return;
        }
        // Resets the stored travel date selection to null when the screen opens; onDestroy does
        // the same.
        PreferenceKeeper.saveTravelSelectedDate(this, null);
        activityMlpBinding.setClickHandler(this);
        setUpAppsFlyerTracking(this);
        // initVariables has to run before handleIntent, because handleIntent can reach
        // callMLPDetailApi, which uses mlpPresenter.
        initVariables();
        handleIntent(getIntent());


    }



    /**
     * Creates and attaches the presenter, sets up the header logo and gives the RecyclerView its
     * linear layout manager.
     */
    public void initVariables() {
        mlpPresenter = new MLPPresenter();
        trackingObjects = new GA_TrackingObjects();
        mlpPresenter.attachView(this);
        KotlinUtils.INSTANCE.setNbHeaderLogo(activityMlpBinding.headerLogo);
        if (showNbLogo){
            activityMlpBinding.headerLogo.setVisibility(View.VISIBLE);
        }else{
            activityMlpBinding.headerLogo.setVisibility(View.GONE);
            activityMlpBinding.llAnimHeader.setVisibility(View.INVISIBLE);
        }

        mLayoutManager = new LinearLayoutManager(getBaseContext());
        activityMlpBinding.mlpRecyclerView.setLayoutManager(mLayoutManager);
        if (!showNbLogo)
            activityMlpBinding.mlpRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    onScroll(recyclerView);
                }
            });
    }

    /**
     * Reads the deep-link URI into gaPayload, listPosition, queryHashMap, dealId and merchantId,
     * then starts the location check. An intent without data just goes back.
     */
    public void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            // gaPayload is set before readListPosition, which falls back to gaPayload.position
            // when the URI has no "position" parameter.
            if(intent.getParcelableExtra("gapayload")!=null && intent.getParcelableExtra("gapayload") instanceof ItemModel.GAPayload) {
                this.gaPayload = intent.getParcelableExtra("gapayload");
            }
            readListPosition(intent);
            pageUrl = intent.getDataString();
            // The query map is reused and cleared rather than replaced, so the map already shared
            // with the adapter is updated in place. dealId is skipped because it is read
            // separately below.
            if (intent.getData() != null && intent.getData().getQueryParameterNames() != null) {
                if (queryHashMap == null)
                    queryHashMap = new HashMap<String, String>();
                else
                    queryHashMap.clear();
                for (String queryParameter : intent.getData().getQueryParameterNames()) {
                    if (AppUtil.isNotNullOrEmpty(queryParameter) && !queryParameter.equalsIgnoreCase("dealId")) {
                        queryHashMap.put(queryParameter,
                                intent.getData().getQueryParameter(queryParameter));
                    }
                }
            }
            openingFromNotification = intent.getBooleanExtra("from_push_notification",false);
            favFromNotification= intent.getBooleanExtra("fav_from_push",false);
            // The "maxDistance" parameter is stored even when absent, so preferences hold null in
            // that case.
            PreferenceKeeper.setMaxDistanceDeepLink(intent.getData().getQueryParameter("maxDistance"));
            List<String> list = intent.getData().getPathSegments();
            // For deal links, a dealId missing from the query is taken from the last path segment
            // instead.
            dealId = intent.getData().getQueryParameter("dealId");

            if ((intent.getData().toString().startsWith("mellatra://dealDetail")) || (intent.getData().toString().contains("www.mellatra.com"))) {
                merchantId = "NA";
                if (dealId == null && list.size() > 0) {
                    dealId = list.get(list.size() - 1);
                }

                if (list.size()>=2) {
                    if (list.get(0).equalsIgnoreCase("user") && list.get(1).equalsIgnoreCase("refer")) {
                        startActivity(new Intent(this, ReferFriendActivity.class));
                        finish();
                        return;
                    } else if (list.get(0).equalsIgnoreCase("vote")) {
                        AppUtil.openDeepLink(MLPActivity.this, "mellatra://vote/"+list.get(1));
                        finish();
                        return;
                    }
                } else if (list.size()<2 && intent.getData().toString().contains("www.mellatra.com")) {
                    Intent homeIntent = new Intent(this, SFActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                    finish();
                    return;
                }

            }else if (list.size() > 0) {
                merchantId = list.get(list.size() - 1);
            }
            checkLocationAndCallApi();
        } else {
            onBackPressed();
        }
    }

    /**
     * Decides whether a detail request can be sent now, or whether the location screen or a fresh
     * location fix must come first.
     */
    public void checkLocationAndCallApi() {
        // A "Near me" city is turned into "No Location" when location services are off or
        // fine-location permission is missing. The check below then sends the user to the location
        // screen.
        if(PreferenceKeeper.getCityId()!=null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me")&&(!AppUtil.isLocationEnabled(this) || !AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))){
            PreferenceKeeper.setCityId("No Location");
        }
        // No city, "No Location", or "Near me" with stored coordinates of (0,0) or no permission
        // all open LocationActivity. onActivityResult finishes on its back result and otherwise
        // calls this method again.
        if (PreferenceKeeper.getCityId() == null || PreferenceKeeper.getCityId().equalsIgnoreCase("No Location") || (PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") &&
                ((PreferenceKeeper.getUserLat() == 0 && PreferenceKeeper.getUserLng() == 0) || !AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)))) {
            PreferenceKeeper.setLocationSeen(false);
            Intent intent = new Intent(this, LocationActivity.class);
            intent.putExtra("mrchntDtl", true);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN);
        } else if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me")) {
                if (!AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (mlpScreen != null) {
                        showToast(mlpScreen.grantLocationPermission, null, null);
                    }

                } else if (!AppUtil.isLocationEnabled(this)) {
                    if (mlpScreen != null) {
                        showToast(mlpScreen.turnonLocationPermission, null, null);
                    }
                } else {
                    // Takes one location fix and stores it in preferences before requesting the
                    // detail, so the request goes out only after a fix has arrived.
                    UserLocation.getInstance().getOneTimeLocation(this, new UserLocation.OneTimeLocationListener() {
                        @Override
                        public void onLocationReceive(Location location) {
                            PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                            callMLPDetailApi(merchantId);
                        }
                    });
                }
        }else{
            // Any other named city needs no device location, so the request is sent right away.
            callMLPDetailApi(merchantId);
        }

    }

    /**
     * Sends the detail request with the current dealId and query map. The presenter answers
     * through onMLPSuccess or setError.
     */
    public void callMLPDetailApi(String merchantId) {
        if(merchantId != null) {
            mlpPresenter.callMLPDetailApi(merchantId,dealId,queryHashMap);
        } else {
            onBackPressed();
        }
    }

    /**
     * Builds a new adapter each time it is called, so a reload after a rating replaces the whole
     * list.
     */
    public void setAdapter(MLPDetail mlpDetail) {

        // Copies the launching payload's search dimensions into the server payload, so the
        // adapter's tracking keeps the search context.
        if(mlpDetail.gaPayload!=null && this.gaPayload!=null){
            mlpDetail.gaPayload.gaSearchCdMap=this.gaPayload.gaSearchCdMap;
            mlpDetail.gaPayload.gaSearchProductCdMap=this.gaPayload.gaSearchProductCdMap;
        }
        adapter = new MLPAdapter(activityMlpBinding.mlpRecyclerView,this, mlpDetail.sections,
                mlpDetail.merchantId, mlpDetail.merchantName, mlpDetail.categoryId,(Boolean) mlpDetail.isSelling,mlpDetail.gaPayload,mlpDetail.molSection,trackingObjects,this.gaPayload,queryHashMap, Double.valueOf(mlpDetail.startingPrice));
        activityMlpBinding.mlpRecyclerView.setAdapter(adapter);

        // The animated header, shown while scrolling, uses the merchant name as its title.
        activityMlpBinding.animHeaderTitle.setText(mlpDetail.merchantName);
    }

    /**
     * The detail is stored even when it has no sections. In that case no tracking runs and no
     * adapter is set, and the screen stays without a list.
     */
    @Override
    public void onMLPSuccess(MLPDetail mlpDetail) {
        this.mlpDetail=  mlpDetail;
        if(mlpDetail.sections != null && mlpDetail.sections.size()!=0){

            if(mlpDetail.gaPayload!=null) {
                // The merchant name and primary category are given to the tracker only when
                // gaCdMap holds a merchant id. The name entry is then removed, so
                // trackScreenEvent's copy of gaCdMap leaves it out.
                if (mlpDetail.gaPayload.gaCdMap != null && mlpDetail.gaPayload.gaCdMap.size() > 0 && AppUtil.isNotNullOrEmpty(mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT))) {
                    if (AppUtil.isNotNullOrEmpty(mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME))) {
                        AppTracker.getTracker(this).setMerchantName(mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT), mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME));
                        mlpDetail.gaPayload.gaCdMap.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME);
                    }
                    if (AppUtil.isNotNullOrEmpty(mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY))) {
                        AppTracker.getTracker(this).setPrimaryCategory(mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT), mlpDetail.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY));
                    }
                }
            }

            // Both header variants show the share icon only when the detail carries share data.
            if (mlpDetail.socialShare == null) {
                activityMlpBinding.shareImageHeader.setVisibility(View.GONE);
                activityMlpBinding.shareImageAnimHeader.setVisibility(View.GONE);
            } else {
                activityMlpBinding.shareImageHeader.setVisibility(View.VISIBLE);
                activityMlpBinding.shareImageAnimHeader.setVisibility(View.VISIBLE);
            }
            // Without favourite data both favourite buttons are hidden, and setFavSection is never
            // called.
            if(mlpDetail.favourite==null){
               activityMlpBinding.headerFav.setVisibility(View.GONE);
               activityMlpBinding.animHeaderFav.setVisibility(View.GONE);
                    }else{
                activityMlpBinding.headerFav.setVisibility(View.VISIBLE);
                activityMlpBinding.animHeaderFav.setVisibility(View.VISIBLE);

                setFavSection(mlpDetail.favourite);

            }
            if(mlpDetail.gaPayload!=null && mlpDetail.gaPayload.productListName!=null){
                AppTracker.getTracker(this).setCdListName(mlpDetail.gaPayload.productListName);
            }

            if(mlpDetail.gaPayload!=null && mlpDetail.gaPayload.gaHitCdMap!=null){
                gaCdHitPayload=mlpDetail.gaPayload.gaHitCdMap;
            }

            // Screen tracking runs before the adapter is built. setAdapter then receives
            // queryHashMap with the "isFromMLP" entry already added.
            trackScreenEvent();
                setAdapter(mlpDetail);

        }

    }


    /**
     * Sets both favourite buttons from local or server state and wires their clicks. A favCount
     * that does not parse, or is null, counts as 0.
     */
    private void setFavSection(final FavModel favourite) {
        int fav;
        try {
            fav=Integer.parseInt(favourite.favCount);
        }catch (Exception e){
            e.printStackTrace();
            fav=0;
        }
        final int merchantFavCount = fav;
        // The local favourites map (from preferences, refreshed on each favourite event) takes
        // priority over the server flag. It is keyed by the merchant id from the detail.
        if(!favDeals.isEmpty() && favDeals.containsKey(mlpDetail.merchantId)){
            Event.FavUnFavEvent event=favDeals.get(mlpDetail.merchantId);
            activityMlpBinding.headerFav.setSelected(event.isFav());
            activityMlpBinding.animHeaderFav.setSelected(event.isFav());
        }else {
            activityMlpBinding.headerFav.setSelected(favourite.isFav);
            activityMlpBinding.animHeaderFav.setSelected(favourite.isFav);
        }
        activityMlpBinding.headerFav.setEnabled(true);
        activityMlpBinding.animHeaderFav.setEnabled(true);
        // For a logged-in user the button is disabled and animated until onFavUnFavEvent clears
        // the animation and enables it again. Logged-out taps still go on to the toggle below.
        activityMlpBinding.headerFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(PreferenceKeeper.isUserLogedIn()) {
                    activityMlpBinding.headerFav.setEnabled(false);
                    activityMlpBinding.headerFav.startAnimation(zoominZoomOut);
                }
                int fav;
                boolean isFav;
                // The count and state are read at click time, so a favourite event received since
                // setup is used instead of the captured server values.
                if(!favDeals.isEmpty() && favDeals.containsKey(mlpDetail.merchantId)){
                    fav=favDeals.get(mlpDetail.merchantId).getFavCount();
                    isFav=favDeals.get(mlpDetail.merchantId).isFav();
                }else{
                    fav=merchantFavCount;
                    isFav=favourite.isFav;
                }

                // Flips the current state into the requested one. For example, a merchant shown as
                // favourite with count 5 sends isFav false with count 5.
                isFav= !isFav;

                if (mlpDetail.gaPayload != null && mlpDetail.gaPayload.gaHitCdMap != null){
                    // The toggle is sent only when a hit dimension map exists. It carries -1 as
                    // the cell position, and the event category comes from isSelling.
                    handleMerchantFilterState(isFav, mlpDetail.merchantId, fav, mlpDetail.categoryId, -1, mlpDetail.isSelling, mlpDetail.startingPrice, null, null, mlpDetail.isSelling ? "selling merchant actions" : "nsm actions", mlpDetail.gaPayload.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY));
                }

            }
        });
        // Same flow as the header button, for the header shown while scrolling.
        activityMlpBinding.animHeaderFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PreferenceKeeper.isUserLogedIn()) {
                    activityMlpBinding.animHeaderFav.setEnabled(false);
                    activityMlpBinding.animHeaderFav.startAnimation(zoominZoomOut);
                }
                int fav;
                boolean isFav;
                if(!favDeals.isEmpty() && favDeals.containsKey(mlpDetail.merchantId)){
                    fav=favDeals.get(mlpDetail.merchantId).getFavCount();
                    isFav=favDeals.get(mlpDetail.merchantId).isFav();
                }else{
                    fav = merchantFavCount;
                    isFav=favourite.isFav;
                }
                isFav=!isFav;
                if(mlpDetail.gaPayload!=null && mlpDetail.gaPayload.gaHitCdMap!=null){
                    handleMerchantFilterState(isFav, mlpDetail.merchantId, fav, mlpDetail.categoryId,-1, mlpDetail.isSelling, mlpDetail.startingPrice, null,null, mlpDetail.isSelling ? "selling merchant actions" : "nsm actions",mlpDetail.gaPayload.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY));
                }

            }
        });
    }

    @Subscribe
    public void onFavUnFavEvent(Event.FavUnFavEvent favUnFavEvent){
        // Every favourite event received while registered updates this header and
        // mlpDetail.favourite, whatever merchant it names. mlpDetail.favourite is only updated
        // once it has loaded.
        favDeals=PreferenceKeeper.getFavDealsMap();
        activityMlpBinding.headerFav.clearAnimation();
        activityMlpBinding.headerFav.setSelected(favUnFavEvent.isFav());
        activityMlpBinding.headerFav.setEnabled(true);
        activityMlpBinding.animHeaderFav.clearAnimation();
        activityMlpBinding.animHeaderFav.setSelected(favUnFavEvent.isFav());
        activityMlpBinding.animHeaderFav.setEnabled(true);

        if (mlpDetail != null && mlpDetail.favourite != null) {
            mlpDetail.favourite.isFav=favUnFavEvent.isFav();
            // Stored back as a string, matching favCount, which setFavSection parses with
            // Integer.parseInt.
            mlpDetail.favourite.favCount=""+favUnFavEvent.getFavCount();
        }

    }

    /**
     * Shows the error, except for code "ER003", and always finishes this screen.
     */
    @Override
    public void setError(ErrorObject error) {
        if (!error.getErrorCode().equals("ER003")) {
            showToast(error.getErrorMessage(), null, "prompt_error");
        }

        // When opened from a notification, home is started with CLEAR_TOP before finishing, so the
        // user lands on the home screen.
        if (openingFromNotification){
            Intent homeIntent = new Intent(this, SFActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
        }

        finish();
    }

    /**
     * onStop detaches the presenter, so it is reattached here before the screen comes back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(!mlpPresenter.isViewAttached()) {
            mlpPresenter.attachView(this);
        }
        // Coming back to a loaded screen tracks the view again unless the stream asked to skip it.
        // The flag is reset after a skip, so only one return is skipped.
        if(mlpDetail!=null && shouldTrackScreenView){
            trackScreenEvent();
        }
        if (!shouldTrackScreenView)
            setShouldTrackScreenView(true);
    }

    public void setShouldTrackScreenView(boolean shouldTrackScreenView) {
        this.shouldTrackScreenView = shouldTrackScreenView;
    }

    public boolean getShouldTrackScreenView() {
        return shouldTrackScreenView;
    }

    /**
     * Sends the scroll-tracking objects collected by the adapter and clears them, so the next
     * pause sends only new ones.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(trackingObjects!=null && !trackingObjects.isEmpty && mlpDetail!=null) {

            AppTrackerUtils.trackScrolledObjects(this, "merchant", mlpDetail.isSelling ? "selling" : "nsm", trackingObjects);
            trackingObjects.clear();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mlpPresenter != null) {
            mlpPresenter.detachView();
        }
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        PreferenceKeeper.saveTravelSelectedDate(this, null);
        if (screenViewTrackSubscription != null && !screenViewTrackSubscription.isUnsubscribed())
            screenViewTrackSubscription.unsubscribe();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgressBar() {
        activityMlpBinding.progressBarDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityMlpBinding.progressBarDetail.setVisibility(View.GONE);
    }

    /**
     * Moves and fades the animated header with the first list item. For example, with header
     * height 100, item height 400 and item top -200: ratio is -0.5, multiplier is 50, Y is -50 and
     * alpha is 0.5. At top 0, Y is -100 and alpha is 0. At top -400, Y is 0 and alpha is 1.
     */
    public void onScroll(RecyclerView recyclerView) {
        activityMlpBinding.llAnimHeader.setVisibility(View.VISIBLE);
        if (recyclerView.getChildCount() > 0 && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            View firstVisibleItemView = recyclerView.getChildAt(0);
            float height = activityMlpBinding.llAnimHeader.getMeasuredHeight();

            float offset = firstVisibleItemView.getTop();
            float endPos = -height;
            float ratio = (float) offset / (float) firstVisibleItemView.getHeight();
            float multiplier = endPos * ratio;
            float translation = multiplier - height;

            activityMlpBinding.llAnimHeader.setY(translation);

            float alpha = (height + translation) / height;
            activityMlpBinding.llAnimHeader.setAlpha(alpha);
        } else if (mLayoutManager.findFirstVisibleItemPosition() > 0) {
            activityMlpBinding.llAnimHeader.setY(0);
            activityMlpBinding.llAnimHeader.setAlpha(1);
        }
    }

    public void onBackPress(View view) {
        onBackPressed();
    }

    /**
     * Tracks a share event and opens the system chooser with the share text and URL joined by a
     * newline.
     */
    public void onShareClick(View view) {
        if(mlpDetail!=null && mlpDetail.socialShare!=null){

            // SCREEN_LABEL is removed from the stored hit map itself, so it stays absent for later
            // events that use this map.
            if(gaCdHitPayload.containsKey(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL)) {
                gaCdHitPayload.remove(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL);
            }
            AppTracker.getTracker(this).trackEvent(mlpDetail.isSelling ? "selling merchant actions" :
                            "nsm actions", "share", null, null,
                    gaCdHitPayload, false);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            SocialShare socialShare = mlpDetail.socialShare;
            // Nothing is shared unless both text and URL are present. The subject is added only
            // when given.
            if (socialShare.shareText != null && socialShare.url != null) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, mlpDetail.socialShare.shareText + "\n" + mlpDetail.socialShare.url);
                if (mlpDetail.socialShare.shareSubjectOnPurchase != null) {
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, mlpDetail.socialShare.shareSubjectOnPurchase);
                }
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        }
    }

    /**
     * Goes home with CLEAR_TOP after tagging the navigation source as the logo.
     */
    public void onLogoClick(View view) {
        AppTracker.getTracker(this).setNavigation("nblogo");
        Intent homeIntent = new Intent(this, SFActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
        overridePendingTransition(R.anim.anim_left_to_right,
                R.anim.anim_right_to_left);
    }

    /**
     * Only "REQUEST_OFFER" is handled, and only when the detail has both merchant and category
     * ids. Other methods, or a detail not yet loaded, are ignored.
     */
    @Override
    public void onMethodCallback(String method, int itemPosition) {
        if(mlpDetail==null){
            return;
        }
        if ("REQUEST_OFFER".equals(method) && AppUtil.isNotNullOrEmpty(mlpDetail.merchantId) && AppUtil.isNotNullOrEmpty(mlpDetail.categoryId)) {

            // The card index is stored so updateRequestOfferCard can change that card once the
            // request succeeds, including after a login detour.
            this.itemPosition = itemPosition;
            if (PreferenceKeeper.isUserLogedIn()) {
                callRequestOffer();
            } else {
                AppTracker.getTracker(this).setNavigation("request an offer ");
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra(IS_FROM_DEAL_DETAIL, true);
                intent.putExtra("donotshowskip", true);
                intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST);
                // After login, onActivityResult sends the offer request if the user is then logged
                // in.
                startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An offer request resumes only if the login succeeded. Its result comes back through
        // setRequestOfferResult or setRequestOfferError.
        if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST && PreferenceKeeper.isUserLogedIn() && AppUtil.isNotNullOrEmpty(mlpDetail.merchantId) && AppUtil.isNotNullOrEmpty(mlpDetail.categoryId)) {

            callRequestOffer();
        }
        else if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE && PreferenceKeeper.isUserLogedIn()) {
            if (data != null){
                // Favourite data returned by another screen is handed on with defaults of false, 0
                // or null for any missing extra.
                updateMerchantFavState(data.getBooleanExtra("ifd", false),data.getStringExtra("merchantId"),data.getIntExtra("fcnt",0),data.getStringExtra("catid"),data.getIntExtra("cellPos",0),data.getBooleanExtra("sm",false),data.getDoubleExtra("value_to_sum_price",0),data.getStringExtra("vertical"),data.getStringExtra("dealId"),data.getStringExtra("favsrc"),data.getStringExtra("merchantprimarycategory"));
            }
        } else if( requestCode == AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN ){
            // Backing out of the location screen closes this one. Any other result runs the
            // location check again.
            if (resultCode == LocationActivity.RESULT_CODE_BACK) {
                finish();
            }else{
                checkLocationAndCallApi();
            }
        } else if( requestCode == AppConstant.RequestCodes.MERCHANT_RATING){
            // A successful rating reloads the detail, and onMLPSuccess rebuilds the list.
            if (resultCode == RESULT_OK ){
                callMLPDetailApi(this.merchantId);
            }
        }
    }







    @Override
    public void setRequestOfferResult(Description result) {
        // Records the activity's merchantId field, which comes from the link and is "NA" for deal
        // links, not mlpDetail.merchantId.
        PreferenceKeeper.setOffersRequestedList(merchantId);
        showOfferRequestedSuccessDialog();
        updateRequestOfferCard();
    }

    @Override
    public void setRequestOfferError(ErrorObject object) {
        showToast(object.getErrorMessage(), null, "prompt_error");
    }


    public void showOfferRequestedSuccessDialog() {
        // The listener reads offerRequestedDialog only when clicked, which is after the assignment
        // below has stored the dialog.
        View.OnClickListener dismissListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                offerRequestedDialog.dismiss();
            }

        };
        String title = StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessHeading;
        String message = StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessMessage;
        String offerCta = StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessCTAText;
        // The success message is a MessageFormat pattern with the merchant name as its argument,
        // or an empty string when no detail is loaded.
        offerRequestedDialog = MessageHandler.getThemeAlertDialog(MLPActivity.this, R.drawable.mascot_offer_requested, null, title, MessageFormat.format(message, mlpDetail != null ? mlpDetail.merchantName : ""), null, null, offerCta, dismissListener);
    }

    /**
     * Marks the stored card as requested and swaps its title and subtitle for the "requested"
     * texts. Only that one item is redrawn, and only for a logged-in user with a valid
     * itemPosition.
     */
    public void updateRequestOfferCard() {
        if (mlpDetail != null) {
            if (mlpDetail.sections != null && itemPosition != -1 && mlpDetail.sections.size() > itemPosition && mlpDetail.sections.get(itemPosition) != null) {
                if (PreferenceKeeper.isUserLogedIn()) {
                    MLPSection mlpSection = mlpDetail.sections.get(itemPosition);
                    mlpSection.isOfferRequested = true;
                    mlpSection.title = StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedCTAText;

                    String subTitle = StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessMessage;
                    mlpSection.subtitle = MessageFormat.format(subTitle, mlpDetail.merchantName);
                    adapter.notifyItemChanged(itemPosition);
                }
            }
        }
    }

    public void detachPresenter() {
        mlpPresenter.detachView();
    }

    /**
     * The login screen can cover this one and trigger onStop, which detaches the view. The
     * presenter is reattached so the result can be delivered.
     */
    public void callRequestOffer(){
        if (!mlpPresenter.isViewAttached()) {
            mlpPresenter.attachView(this);
        }
        mlpPresenter.requestOfferApi(mlpDetail.merchantId, mlpDetail.categoryId);
    }

    @Override
    public void onBackPressed() {

         // Offers once to save the travel dates when both dates and priorityOptions are set and
         // priorityOptions is not 3. Both buttons call onBackPressed again, and the seen flag
         // sends that call on to navigation.
         if(isTravelDateSaveDialogSeen==false && checkInDate!=-1 && checkOutDate!=-1 && priorityOptions!=-1 && priorityOptions!=3) {
             View.OnClickListener positiveButtonlistener = view -> {
                 setTravelDatesInPref(checkInDate,checkOutDate);
                 PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                 onBackPressed();
             };

             View.OnClickListener negativeButtonlistener = view ->{
                 onBackPressed();
             };
             isTravelDateSaveDialogSeen=true;
             MessageHandler.getThemeAlertDialog(this, 0, null,
                     StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogHeader,
                     MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogMessage, AppUtil.getDateWithoutYear(checkInDate), AppUtil.getDateWithoutYear(checkOutDate)),
                     StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogPositiveCTAText, positiveButtonlistener,
                     StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogNegativeCTAText, negativeButtonlistener);
             return;
        }

        // When isLastActivity reports this as the last screen, the home activity is started before
        // finishing, with isBackPress set first. Otherwise normal back handling runs.
        if (isLastActivity(this)) {
            isBackPress=true;
            Intent intent=new Intent(MLPActivity.this,SFActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_left_to_right,
                    R.anim.anim_right_to_left);
        }else{
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

    }

    /**
     * Saves the dates as a travel cache entry that expires TRAVEL_CACHE_EXPIRY_DATE milliseconds
     * after now.
     */
    private void setTravelDatesInPref(Long checkInDate,Long checkOutDate)
    {
        TravelDateCache travelDateCache = new TravelDateCache();
        travelDateCache.setCheckInDate(checkInDate);
        travelDateCache.setCheckOUtDate(checkOutDate);
        travelDateCache.setExpireyTime(Calendar.getInstance().getTimeInMillis()+ AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
        PreferenceKeeper.saveTravelCacheDate(MLPActivity.this,travelDateCache);
    }


    /**
     * Overridden with an empty body, so the call made from onCreate does nothing for this screen.
     */
    @Override
    protected void setUpAppsFlyerTracking(Activity activity) {

    }


    /**
     * Sends the screen view with merged custom dimensions, then the AppsFlyer, Facebook and
     * ecommerce events. It returns early if no detail is loaded.
     */
    private void trackScreenEvent() {


        if(mlpDetail == null){return;}

        HashMap<Integer, String> gaCd = new HashMap<Integer, String>();
        if(mlpDetail.gaPayload !=null  && mlpDetail.gaPayload.gaCdMap != null)
            gaCd.putAll(mlpDetail.gaPayload.gaCdMap);
        // default entry type and entry number
        gaCd.put(87, "na");
        gaCd.put(154, "na");
        // Later putAll calls overwrite earlier keys. The launching payload's sort/filter and
        // search values therefore win over the server map and the defaults above.
        if(this.gaPayload !=null && this.gaPayload.gaSortFilterCdMap!=null)
            gaCd.putAll(this.gaPayload.gaSortFilterCdMap);
        if(this.gaPayload!=null && this.gaPayload.gaSearchCdMap!=null)
            gaCd.putAll(this.gaPayload.gaSearchCdMap);

        if(mlpDetail.gaPayload!=null && mlpDetail.gaPayload.productListName!=null){
            AppTracker.getTracker(this).setCdListName(mlpDetail.gaPayload.productListName);
        }

        AppTracker.getTracker(this).trackScreen("merchant",mlpDetail.isSelling?"selling":"nsm", gaCd, this);

        ArrayList<String> merchantIdList = new ArrayList<String>();
        // Only the first OMNIPRESENT_MODEL section is scanned, because of the break. Only its
        // items that have offerings add their merchant id.
        for(MLPSection section : mlpDetail.sections){
            if(section!=null && "OMNIPRESENT_MODEL".equalsIgnoreCase(section.type)){
                for(ItemModel itemModel : section.omnipresentPromoModel.items){
                    if(itemModel.offerings != null && itemModel.offerings.size()>0)
                        merchantIdList.add(itemModel.merchantId);
                }
                break;
            }
        }

        trackDealInAppsflyer();
        trackAppsFlyerListing(merchantIdList);

        trackFacebookEvent(merchantIdList);
        trackPaDetailEcommerceEvent(mlpDetail);



        // Added after tracking. Later calls to callMLPDetailApi pass this same map, so they carry
        // the entry too.
        queryHashMap.put("isFromMLP","true");


    }

    /**
     * Builds one detail product from the server and launching payloads plus the stored filter
     * payload. It saves it as the current product list and sends a "detail" product action and an
     * ecommerce event.
     */
    private void trackPaDetailEcommerceEvent(MLPDetail mlpDetail) {
        if (mlpDetail != null && mlpDetail.gaPayload != null) {

            ArrayList<Product> products = new ArrayList<>();
            products.add(AppTrackerUtils.getDetailGAProduct(MLPActivity.this, null, mlpDetail.gaPayload,this.gaPayload, listPosition,PreferenceKeeper.getFilterGAPayload()));
            PreferenceKeeper.setCurrentProductList(products);
            if(mlpDetail.gaPayload.productListName!=null){
                PreferenceKeeper.setCurrentProductListName(mlpDetail.gaPayload.productListName.toLowerCase());
            }
            if (products.size() > 0) {

                ProductAction action = new ProductAction("detail");
                if(mlpDetail.gaPayload.productListName!=null){
                    action.setProductActionList(mlpDetail.gaPayload.productListName.toLowerCase());
                }
                AppTracker.getTracker(MLPActivity.this).trackTransaction("merchant", products, action, false);
            }
            AppTracker.getTracker(MLPActivity.this).trackEvent("ecommerce", "detail", null, null, mlpDetail.gaPayload != null ? mlpDetail.gaPayload.gaHitCdMap: null, false);

        }
    }

    /**
     * Takes the list position from the URI's "position" parameter, parsed with Integer.parseInt.
     * It falls back to gaPayload.position, and otherwise leaves the value unchanged.
     */
    private void readListPosition(Intent intent) {


        if(intent!=null && intent.getData()!=null && intent.getData().getQueryParameter("position")!=null){
            String gaPos= intent.getData().getQueryParameter("position");
            if(gaPos!=null)
            this.listPosition = Integer.parseInt(gaPos);
        }
        else {


            if (this.gaPayload != null) {
                listPosition = this.gaPayload.position;
            }
        }
    }

    /**
     * Only selling merchants send the content-view event, keyed by merchant id and, when known,
     * the last user id.
     */
    private void trackDealInAppsflyer() {
        if (mlpDetail!=null && mlpDetail.isSelling) {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("af_content_id", mlpDetail.merchantId);
            if (PreferenceKeeper.getLastKnownUserId() != null) {
                eventValue.put("af_customer_user_id", PreferenceKeeper.getLastKnownUserId());
            }
            AppTracker.getTracker(this).trackAppsFlyer("af_content_view", eventValue);
        }
    }

    /**
     * Sends at most the first three collected merchant ids. For example, five ids send the first
     * three and one id sends one. With none, no event is sent.
     */
    public void trackAppsFlyerListing(ArrayList<String> merchantIdList) {
        if(mlpDetail==null || mlpDetail.sections==null){
            return;
        }

        HashMap<String, Object> eventValue = new HashMap<>();

        if(merchantIdList.size()>=3) {
            eventValue.put("af_content_list", new String[]{merchantIdList.get(0),
                    merchantIdList.get(1), merchantIdList.get(2)});
        }else if (merchantIdList.size() == 2) {
            eventValue.put("af_content_list",  new String[]{merchantIdList.get(0),
                    merchantIdList.get(1)});
        }else if (merchantIdList.size() == 1) {
            eventValue.put("af_content_list",  new String[]{merchantIdList.get(0)});
        }
        if(PreferenceKeeper.getLastKnownUserId()!=null){
            eventValue.put("af_customer_user_id",PreferenceKeeper.getLastKnownUserId());

        }
        if(merchantIdList.size()>0)
            AppTracker.getTracker(this).trackAppsFlyer("af_view_list",eventValue);
    }

    /**
     * A selling merchant reports one content entry with its own merchant id. Otherwise one entry
     * per collected merchant id is reported, and nothing is sent when that list is empty.
     */
    private void trackFacebookEvent(ArrayList<String> merchantIdList) {
        if(mlpDetail==null){
            return;
        }

        if(mlpDetail.isSelling){
            Bundle params = new Bundle();
            String dealId=mlpDetail.merchantId;
            params.putString("fb_content_type", "product");
            try {
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("id", dealId);
                array.put(object);
                params.putString("fb_content", array.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, params);
        }else if(!mlpDetail.isSelling){
            JSONArray array = new JSONArray();
            try {
                for (String merchantId : merchantIdList) {
                    JSONObject object = new JSONObject();
                    object.put("id", merchantId);
                    array.put(object);
                }
            } catch ( JSONException e) {
                e.printStackTrace();
            }

            Bundle params = new Bundle();
            params.putString("fb_content_type", "product");
            params.putString("fb_content", array.toString());
            if(array.length()>0)
                AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, params);


      }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null){
            intent.setClass(this, MLPActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
