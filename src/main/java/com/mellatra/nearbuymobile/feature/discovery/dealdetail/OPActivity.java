/*
 * Shows the offerings for one merchant id and offering type taken from a deep link: the presenter
 * fetches an OPResponse, and its tabs become OPFragment pages in a ViewPager. Fragments report
 * quantity and selection changes through updateFooterData. The activity keeps those picks in
 * footerOpItems as a cart, holds it to one purchase type, and shows a footer with the total price,
 * description and buy button. The buy button leads to login, the order summary, direct order
 * creation for zero-price local carts, room selection, or the travel calendar for travel carts.
 * Calendar, login and location screens report back through onActivityResult, which updates the
 * dates and the cart. Analytics events are sent along the way from shared state such as gaPayload,
 * gaEventAction, listPosition and productListName.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.AddOns;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.RoomSelectionActivity;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.SelectedOffers;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.FFCMember;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Acts as the presenter's view through OPCallback, listens to its own pager's page changes, and
 * takes calls from its fragments through OPFragment.OpFragmentToActivity. The fragments call back
 * into it through updateFooterData, openCalenderActivity, switchTab and the tracking methods.
 */
public class OPActivity extends AppBaseActivity implements OPCallback, ViewPager.OnPageChangeListener, OPFragment.OpFragmentToActivity {
    /**
     * Key under which getTabTitle() is stored in queryParams just before a claim deep link is
     * built from them.
     */
    public static String TAB_TITLE = "tabTitle";
    private ActivityOfferResponseBinding activityOfferResponseBinding;
    /**
     * The whole deep-link data string. It is passed on as dealUrl to the order summary and the
     * transaction screen.
     */
    private String pageUrl;
    /**
     * First path segment of the deep link. Every offer-page request, calendar launch and order
     * request needs it to be non-empty, and callOfferingApi sends nothing without it.
     */
    private String merchantId;
    private OPPresenter opPresenter;
    /**
     * Third path segment (index 2) of the deep link. The second segment is skipped. Travel dates
     * are sent with the API request only when this equals "TRAVEL".
     */
    private String offeringType;
    private String categoryId;
    /**
     * Response of the activity-level request, the one made with a null fragment. It builds the
     * tabs, supplies tab colours, and its footerText overrides the footer button label.
     */
    private OPResponse opResponse;
    /**
     * Response of the tab whose items are in the cart, set on each cart update. Its vertical picks
     * the buy flow in onBuyNowClick, and its voucherType is used for quantity text.
     */
    private OPResponse footerOpResponse;
    /**
     * Ticket visit date in milliseconds. Null means no date was chosen; a -1 returned by the
     * ticket calendar is turned back into null.
     */
    private Long dateOfVisit;
    private ViewPagerAdapter viewPagerAdapter;
    private int selectedPosition;
    /**
     * Index of the tab selected last. -1 means no tab has been selected yet, and onPageSelected
     * runs its first-selection path on that value.
     */
    private int previousPosition = -1;
    /**
     * Travel dates in epoch milliseconds, -1 when unset. They are filled from the deep link, saved
     * preferences or the travel calendar result, and are treated as set only when greater than 0.
     */
    private long checkInDate = -1;
    private long checkOutDate = -1;
    /**
     * The cart. It holds the same OpItem objects the fragments passed in, with buyCount set to the
     * chosen quantity. updateFooterData clears it before items of a different purchaseType can
     * enter.
     */
    private ArrayList<OpItem> footerOpItems = new ArrayList<>();
    /**
     * Purchase type that owns the cart, or "" when no type owns it yet. updateFooterData compares
     * each incoming item against it.
     */
    private String lastPurchaseType = "";
    /**
     * Offering type that came with the latest cart update. It is upper-cased to count nights and
     * is passed to the travel calendar from the buy flow.
     */
    private String footerOfferingType = "";
    /**
     * String form of the last computed footer price. It is parsed back in onBuyNowClick to detect
     * a zero-price order, and in trackPaAddEcommerceEvent as revenue.
     */
    private String dealPrice;
    /**
     * Footer totals of price and value amounts: each multiplied by buyCount and by the night count
     * when it is above 0. Both are reset to 0 when nothing in the cart has a positive count.
     */
    private Double priceWithDiscount = 0.0;
    private Double priceWithoutDiscount = 0.0;
    /**
     * Params of the last order created directly through createOrder. setPaymentResult builds a
     * minimal fallback when it is still null.
     */
    private OrderSummaryParams orderSummaryParamsForRaffle;
    /**
     * Fragment that last changed the cart. notifyAdapter and validateMaxLimitReach tell it to
     * redraw.
     */
    private OpActivityFragment opActivityFragmentListener;
    /**
     * Fragment that opened a calendar or reported a checked travel item. Calendar results are
     * handed back to it.
     */
    private OpActivityFragment travelFragmentListener = null;
    /**
     * Action string for hit events: "view" by default, "set" or "change" after a calendar result.
     * trackHitEvent puts it back to "view" once it has sent events.
     */
    private String gaEventAction = "view";
    /**
     * Each flag lets the first call of getCurrentTabResponse or getCurrentTabOfferingType read a
     * fragment's arguments through getItem. Later calls ask the fragment recorded by
     * setPrimaryItem.
     */
    private boolean isFirstTime_RESPONSE = true, isFirstTime_OFFERING_TYPE = true;
    private boolean isSendScreenEvent = true;
    /**
     * Date preference of the travel calendar or the selected item, -1 when unknown. It is
     * forwarded to the calendar as "calPref" only when it is 0 or more.
     */
    private int priorityOption = -1;
    /**
     * List position taken from the "position" query parameter, or else from gaPayload.position.
     * Analytics products receive it only when it is greater than 0.
     */
    private int listPosition;
    /**
     * Query parameters of the deep link, without the travel dates. callOfferingApi later adds
     * dates, productListName and quickFilters to this same map. It is sent to the API, both
     * calendars and the order summary, and is merged into claim deep links.
     */
    private HashMap<String, String> queryParams;
    /**
     * Every fragment returned by the adapter's getItem. The family filter and notifyAllAdapters
     * walk through it.
     */
    private ArrayList<OPFragment> opFragments = new ArrayList<>();
    /**
     * Distinct promo ids found in the items of the current tab. The set removes duplicates, and
     * its size is the number shown on the promo strip.
     */
    private HashSet<String> osPromos = new HashSet<>();
    /**
     * Claim deep link held while the user logs in. onActivityResult opens it for
     * REQUEST_CODE_OP_LOGIN once login succeeded.
     */
    private String claimOfferDeeplink = null;
    private static final String IS_FROM_DEAL_DETAIL = "isDealDetailScreen";
    /**
     * Public flags for the fragments. onStart resets isCloseClicked, and trackScreenEvent resets
     * isCrossSellShownOnce.
     */
    public boolean isCloseClicked = false;
    public boolean isCrossSellShownOnce = false;

    /**
     * Read from the static deal-detail strings. For a local cart whose computed price is 0, it
     * sends the order straight to createOrder instead of the order summary.
     */
    private boolean skipSummary;
    private HashMap<Integer, String> filterGAPayload;
    /**
     * Product list name taken from the "clNme" or "productListName" query parameter and
     * lower-cased. It is sent with the API request and with analytics.
     */
    private String productListName;
    private ItemModel.GAPayload gaPayload;
    private boolean openingFromNotification;
    /**
     * False when the deep link carries isFromMLP=true, which stops trackScreenEvent from sending
     * the product-detail event.
     */
    private boolean trackProductDetail = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initUI, because every step after this reads views from
        // it.
        activityOfferResponseBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_response);
        initUI(getIntent());
    }

    private void initUI(Intent intent) {
        // The map must exist before handleIntent copies the deep-link parameters into it.
        queryParams = new HashMap<>();
        // The steps below depend on this order. readListPosition falls back to the gaPayload that
        // updateGAVariables reads. The travel dates must be loaded before the request so
        // callOfferingApi can add them. invalidateFooterData hides the footer before any data
        // arrives.
        handleIntent(intent);
        initHeader();
        attachPresenter();
        updateGAVariables();
        readListPosition(getIntent());
        updateTravelDatesfromDeepLink();
        invalidateFooterData();
        // A null fragment argument marks the response as activity-level, so setOfferPageResponse
        // stores it and builds the tabs from it.
        checkLocationAndCallOfferingApi(merchantId, offeringType, null, true);
        // Read once here. onBuyNowClick uses it to skip the order summary for zero-price local
        // orders.
        skipSummary = StaticStringPrefHelper.getInstance().getDealDetailScreen().isSkipOrderSummary;
        activityOfferResponseBinding.cvFooterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation label follows the cart's vertical: "buy now" for local, "book
                // now" for travel, and none for other verticals. onBuyNowClick then runs in every
                // case.
                if (footerOpResponse!=null && footerOpResponse.vertical!=null && footerOpResponse.vertical.equalsIgnoreCase("local")) {
                    AppTracker.getTracker(OPActivity.this).setNavigation("buy now");
                }else if (footerOpResponse!=null && footerOpResponse.vertical!=null && footerOpResponse.vertical.equalsIgnoreCase("travel")) {
                    AppTracker.getTracker(OPActivity.this).setNavigation("book now");
                }
                onBuyNowClick();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. When isLastActivity reports true, SFActivity is
        // started so the user lands there instead of leaving the app, and isBackPress is set
        // first.
        super.onBackPressed();
        if (isLastActivity(this)) {
            isBackPress = true;
            startActivity(new Intent(this, SFActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);

        } else {
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A screen event is sent each time the activity becomes visible. The fragment timers
        // stopped in onStop restart here.
        trackScreenEvent();
        isCloseClicked = false;
        startStopTimer(true);

    }

    /**
     * Runs over every page of the pager. instantiateItem gives back the fragment already added for
     * that position, or creates one, so pages that are not on screen are reached as well. Only
     * OPFragment pages are cast and get startTimer or stopTimer.
     */
    private void startStopTimer(boolean isStartTimer) {
        if (viewPagerAdapter != null && viewPagerAdapter.getCount() > 0) {
            for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
                Object pageItem = viewPagerAdapter.instantiateItem(activityOfferResponseBinding.creditHistoryPager, i);
                if (pageItem != null && pageItem instanceof OPFragment) {
                    OpActivityFragment opActivityFragment = (OpActivityFragment) pageItem;
                    if (isStartTimer) {
                        opActivityFragment.startTimer();
                    } else {
                        opActivityFragment.stopTimer();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens launched from here call detachPresenter first, so the presenter is attached
        // again whenever the activity returns.
        attachPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so presenter callbacks stop reaching a destroyed activity.
        detachPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from the ticket calendar, travel calendar, login before the order
        // summary, the location screen (request code 2121), and login before a claim.
        switch (requestCode) {
            case AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR:
                // A calendar result replaces the next screen event with a hit event sent from this
                // handler.
                isSendScreenEvent = false;
                if (resultCode == RESULT_OK && data != null) {
                    // A first date gets the action "set", a replaced one "change". trackHitEvent
                    // treats "set" as non-interaction and "change" as interaction.
                    if (dateOfVisit == null) {
                        gaEventAction = "set";
                    } else {
                        gaEventAction = "change";
                    }
                    // "sltcd" defaults to -1 when the calendar returned no date, and -1 is then
                    // stored as null so dateOfVisit keeps one meaning for "unset".
                    dateOfVisit = data.getLongExtra("sltcd", -1);
                    if (dateOfVisit == -1) {
                        dateOfVisit = null;
                    }
                    OPResponse opResponse = data.getParcelableExtra("opResponse");
                    // The first non-empty purchaseType among the returned items stands for the
                    // whole returned tab.
                    String purchaseType = "";
                    if (opResponse != null && opResponse.opItems != null) {
                        for (OpItem opItem : opResponse.opItems) {
                            if (AppUtil.isNotNullOrEmpty(opItem.purchaseType)) {
                                purchaseType = opItem.purchaseType;
                                break;
                            }
                        }
                    }
                    // Cart items of that purchase type are dropped, because the new date can
                    // change their availability and price. The footer then recomputes from
                    // whatever is left.
                    Iterator<OpItem> iterator = footerOpItems.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().purchaseType.equals(purchaseType))
                            iterator.remove();
                    }
                    updateFooterView();

                    if (travelFragmentListener != null) {
                        // The fragment that opened the calendar receives the response fetched for
                        // the new date.
                        travelFragmentListener.setOfferingResponse(opResponse);
                    }

                    // With gaEventAction now "set" or "change", any inactive, sold-out or expired
                    // items in the new response are reported.
                    trackHitEvent(opResponse);
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_FOR_TRAVEL_CALENDAR:
                isSendScreenEvent = false;
                if (resultCode == RESULT_OK && data != null) {
                    // gaEventAction is chosen before checkInDate is overwritten; -1 means no
                    // check-in date existed yet.
                    if (checkInDate == -1) {
                        gaEventAction = "set";
                    } else {
                        gaEventAction = "change";
                    }
                    OPResponse opResponse = data.getParcelableExtra("opResponse");
                    // Missing extras come back as -1, which the rest of the class reads as unset.
                    checkInDate = data.getLongExtra("cIDate", -1);
                    checkOutDate = data.getLongExtra("cODate", -1);
                    priorityOption = data.getIntExtra("calPref", -1);
                    int selectedTravelPos = -1;
                    if (opResponse != null) {
                        // Returned items that equal a cart item take over that item's buyCount and
                        // replace it in the cart, so the footer prices the cart with the new
                        // response's amounts. For example, a cart item bought twice, found at
                        // index 1, keeps count 2 and selectedTravelPos becomes 1. When several
                        // match, the last match wins.
                        for (int i = 0; i < opResponse.opItems.size(); i++) {
                            boolean isAvailable = footerOpItems.contains(opResponse.opItems.get(i));
                            if (isAvailable) {
                                selectedTravelPos = opResponse.opItems.indexOf(opResponse.opItems.get(i));
                                opResponse.opItems.get(i).buyCount = footerOpItems.get(footerOpItems.indexOf(opResponse.opItems.get(i))).buyCount;
                                footerOpItems.set(footerOpItems.indexOf(opResponse.opItems.get(i)), opResponse.opItems.get(i));
                            }
                        }
                        updateFooterView();

                        if (travelFragmentListener != null) {
                            travelFragmentListener.updateTravelSelectedPos(selectedTravelPos);
                            travelFragmentListener.setOfferingResponse(opResponse);
                        }
                    }
                    // The dates are saved only when both are set. The saved value also keeps the
                    // calendar's preference.
                    setSelectedTravelDatesInPref(priorityOption);
                    trackHitEvent(opResponse);
                }
                break;
            case AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY:
                // The user came back from login started by onBuyNowClick. Once logged in, the buy
                // flow runs again with the same cart; after a cancelled login nothing happens.
                if (PreferenceKeeper.isUserLogedIn()) {
                    isSendScreenEvent = false;
                    onBuyNowClick();
                }
            break;
            case 2121:
                // Backing out of the location screen closes this screen, because no offers can be
                // loaded without a location. Any other result retries the location check and the
                // request.
                if (resultCode == LocationActivity.RESULT_CODE_BACK) {
                    finish();
                } else {
                    checkLocationAndCallOfferingApi(merchantId, offeringType, null, true);
                }
            break;
            case AppConstant.RequestCodes.REQUEST_CODE_OP_LOGIN:
                // The claim deep link saved before login is opened only if login succeeded, with
                // queryParams merged in and key 173 copied into gaPayload first.
                if (PreferenceKeeper.isUserLogedIn() && AppUtil.isNotNullOrEmpty(claimOfferDeeplink)) {
                    setCD173(gaPayload);
                    AppUtil.openDeepLink(this, AppUtil.getDeepLinkFromQueryMap(claimOfferDeeplink, queryParams), gaPayload);
                }
        }
    }

    /**
     * Chooses between three paths. An item of the purchase type that owns the cart updates the
     * cart in place. When no type owns the cart, the cart is rebuilt from this item. For a
     * different type, a dialog asks first; for example, a cart owned by "A" receiving a "B" item
     * shows the clear-cart dialog, and only OK clears the cart and adds the item, with other tabs
     * redrawn.
     */
    public void updateFooterData(int position, OpItem opItem, int quantity, String offeringType, boolean isCheck, String claimOfferDeeplink, OPResponse opResponse, OpActivityFragment opActivityFragment) {
        if (lastPurchaseType.equals(opItem.purchaseType)) {
            functionSameTabViewUpdated(position, opItem, quantity, offeringType, claimOfferDeeplink, isCheck, opResponse, opActivityFragment);
        } else if (lastPurchaseType.length() == 0) {
            functionTabSwitchedViewUpdated(position, opItem, isCheck, quantity, offeringType, claimOfferDeeplink, opResponse, opActivityFragment, false);
        } else {
            View.OnClickListener okClick = v -> functionTabSwitchedViewUpdated(position, opItem, isCheck, quantity, offeringType, claimOfferDeeplink, opResponse, opActivityFragment, true);
            // The message and button text use the current tab title. Cancel has no listener, so
            // the cart stays as it was.
            MessageHandler.getThemeAlertDialog(this, 0, null, null, getClearCartDialogMessage(offeringType), getClearCartDialogProceedText(offeringType), okClick, "Cancel", null);
        }
    }

    /**
     * Adds every promo id of an item when the item's first promo entry has a type
     * AppUtil.isItemPromo accepts and is not "BULLET". Ids go into a set, so the same promo in two
     * items counts once.
     */
    private void updatePromoCount(OPResponse opResponse) {
        if (opResponse != null && opResponse.opItems != null) {
            for (OpItem opItem : opResponse.opItems) {
                if (opItem != null && opItem.omnipresentPromoModel != null && opItem.omnipresentPromoModel.items != null && opItem.omnipresentPromoModel.items.size() > 0) {
                    String type = opItem.omnipresentPromoModel.items.get(0).itemType;
                    if (type != null && AppUtil.isItemPromo(type) && !type.equals("BULLET")) {
                        for (ItemModel opPromoItem : opItem.omnipresentPromoModel.items) {
                            osPromos.add(opPromoItem.id);
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes the footer from the cart. When no item has a positive buyCount, both totals are
     * zeroed and the footer is hidden instead.
     */
    private void updateFooterView() {
        boolean isItemSelcted = false;
        for (OpItem opItem : footerOpItems) {
            if (opItem.buyCount > 0) {
                isItemSelcted = true;
                break;
            }
        }
        if (!isItemSelcted) {
            priceWithDiscount = 0.0;
            priceWithoutDiscount = 0.0;
            invalidateFooterData();
            return;
        }
        // The "inclusive of taxes" line shows only if every cart item has showIncTaxText set.
        if (!getIncTaxState()) {
            activityOfferResponseBinding.tvFooterInclusions.setVisibility(View.GONE);
        } else {
            activityOfferResponseBinding.tvFooterInclusions.setVisibility(View.VISIBLE);
        }
        // The night count comes from the first cart item's priorityOptions. For example, items
        // priced 500 x2 and 300 x1 over 2 nights give (1000 + 300) x 2 = 2600.
        int nights = getNightsCount(footerOpItems.get(0).priorityOptions, footerOfferingType.toUpperCase());
        double calculatedPrice = getCalculatedPrice(footerOpItems, nights);
        dealPrice = String.valueOf(calculatedPrice);
        priceWithDiscount = calculatedPrice;
        priceWithoutDiscount = getCalculatedValuePrice(footerOpItems, nights);
        // The amount is prefixed with the R.string.rs string, while order-summary price texts use
        // AppUtil.getCurrencySymbol.
        String priceText = String.format("%s%s", getResources().getString(R.string.rs), AppUtil.getFormattedPrice(calculatedPrice, true));
        activityOfferResponseBinding.tvFooterPrice.setText(priceText);

        String priceDescription = getFooterDescriptionText(footerOpItems, nights);
        activityOfferResponseBinding.tvFooterDescription.setText(priceDescription);

        // A footerText on the activity-level response overrides the label chosen from the cart's
        // item type.
        String bookNowText = opResponse.footerText == null ? getFooterBookButtonText(footerOpItems) : opResponse.footerText;
        activityOfferResponseBinding.tvFooterBuy.setText(bookNowText);

        activityOfferResponseBinding.rlFooter.setVisibility(View.VISIBLE);
        activityOfferResponseBinding.cvFooterBuy.setVisibility(View.VISIBLE);

        // The promo strip needs at least one promo id, the strip enabled in the static strings,
        // and showInfoStrip on the activity-level response.
        if (osPromos.size() > 0 && StaticStringPrefHelper.getInstance().getOfferingScreen().enablePromoStrip && opResponse != null && opResponse.showInfoStrip) {

            // For exactly one promo, every lowercase "s" is removed from the configured text
            // before the count is formatted into it.
            String promoMessage = osPromos.size() == 1 ? StaticStringPrefHelper.getInstance().getOfferingScreen().promoCount.replace("s", "") : StaticStringPrefHelper.getInstance().getOfferingScreen().promoCount;
            activityOfferResponseBinding.tvPromoCount.setText(MessageFormat.format(promoMessage, osPromos.size()));
            activityOfferResponseBinding.tvPromoCountMsg.setText(StaticStringPrefHelper.getInstance().getOfferingScreen().promoCountMessage);
            // Tag "1" marks a strip that was already animated in, so later updates only make it
            // visible. invalidateFooterData clears the tag so it animates again the next time it
            // appears.
            if (activityOfferResponseBinding.llPromoCount.getTag() == null || !activityOfferResponseBinding.llPromoCount.getTag().equals("1")) {
                animateMol(activityOfferResponseBinding.llPromoCount);
                activityOfferResponseBinding.llPromoCount.setTag("1");
            } else
                activityOfferResponseBinding.llPromoCount.setVisibility(View.VISIBLE);
        } else {
            activityOfferResponseBinding.llPromoCount.setVisibility(View.GONE);
        }
    }

    /**
     * Sends an "add" product action for the item when it has a payload, then sends the add_to_cart
     * event in every case, with the hit map of the activity-level response.
     */
    private void addProductToCart(OpItem opItem) {
        if (opItem != null && opItem.gaPayload != null) {
            ArrayList<Product> productList = getProductList(opItem.gaPayload, opItem);
            if (productList != null) {
                ProductAction productAction = new ProductAction("add");
                productAction.setProductActionList(productListName != null ? productListName.toLowerCase() : null);
                AppTracker.getTracker(this).trackTransaction("offerings", productList, productAction, false);
            }
        }
        AppTracker.getTracker(this).trackEvent("add_to_cart", "add to cart", "postpaid", null,
                opResponse != null && opResponse.gaPayload != null ? opResponse.gaPayload.gaHitCdMap : null, false);
    }

    /**
     * Returns at most one product: an empty list when the payload has no gaProduct. Custom
     * dimensions are applied in this order: tab title, the screen's gaCdMap, search dimensions,
     * the response's product map, the item's product map, then keys 140 and 142.
     */
    private ArrayList<Product> getProductList(ItemModel.GAPayload gaPayload, OpItem opItem) {
        ArrayList<Product> productList = new ArrayList<>();
        if (gaPayload.gaProduct != null) {
            Product product = new Product();
            if (gaPayload.gaProduct.id != null) {
                product.setId(gaPayload.gaProduct.id);
            }
            if (AppUtil.isNotNullOrEmpty(gaPayload.gaProduct.brand)) {
                product.setBrand(gaPayload.gaProduct.brand.toLowerCase());

            }
            if (AppUtil.isNotNullOrEmpty(gaPayload.gaProduct.name)) {
                product.setName(gaPayload.gaProduct.name.toLowerCase());
            }
            if (AppUtil.isNotNullOrEmpty(gaPayload.gaProduct.category)) {
                product.setCategory(gaPayload.gaProduct.category.toLowerCase());
            }
            if (AppUtil.isNotNullOrEmpty(getTabTitle())) {
                product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_OFFERING_TAB, getTabTitle().toLowerCase());
            }

            try {
                // A position of 0 or less is left off the product.
                if (listPosition > 0) {
                    product.setPosition(listPosition);
                }
            } catch (Exception e) {
                Log.d("Book Offer", "BookItempositon parsing error");
            }
            if (this.gaPayload != null && this.gaPayload.gaCdMap != null && this.gaPayload.gaCdMap.size() > 0) {
                for (int cd : this.gaPayload.gaCdMap.keySet()) {
                    if (AppUtil.isNotNullOrEmpty(this.gaPayload.gaCdMap.get(cd)))
                        product.setCustomDimension(cd,this.gaPayload.gaCdMap.get(cd).toLowerCase());
                }
            }

            if (this.gaPayload != null && this.gaPayload.gaSearchProductCdMap != null && this.gaPayload.gaSearchProductCdMap.size() > 0) {
                for (int cd : this.gaPayload.gaSearchProductCdMap.keySet()) {
                    if (AppUtil.isNotNullOrEmpty(this.gaPayload.gaSearchProductCdMap.get(cd)))
                        product.setCustomDimension(cd,this.gaPayload.gaSearchProductCdMap.get(cd).toLowerCase());
                }
            }

            if(opResponse!=null && opResponse.gaPayload!=null && opResponse.gaPayload.gaProduct !=null && opResponse.gaPayload.gaProduct.cdMap !=null){
                for (int cd : opResponse.gaPayload.gaProduct.cdMap.keySet()) {
                    if (AppUtil.isNotNullOrEmpty(opResponse.gaPayload.gaProduct.cdMap.get(cd)))
                        product.setCustomDimension(cd,opResponse.gaPayload.gaProduct.cdMap.get(cd).toLowerCase());
                    // Side effect: the response's product dimensions are also copied, lower-cased,
                    // into this.gaPayload.opCdMap, and the map is created on first use.
                    if (this.gaPayload!=null) {
                        if(this.gaPayload.opCdMap ==null){
                            this.gaPayload.opCdMap = new HashMap<>();
                        }
                        if (opResponse.gaPayload.gaProduct.cdMap.get(cd) != null) {
                            this.gaPayload.opCdMap.put(cd,opResponse.gaPayload.gaProduct.cdMap.get(cd).toLowerCase());
                        }
                    }
                }
            }
            if(gaPayload!=null && gaPayload.gaProduct !=null && gaPayload.gaProduct.cdMap !=null && gaPayload.gaProduct.cdMap.size()>0){
                for (int cd : gaPayload.gaProduct.cdMap.keySet()) {
                    if (AppUtil.isNotNullOrEmpty(gaPayload.gaProduct.cdMap.get(cd)))
                        product.setCustomDimension(cd,gaPayload.gaProduct.cdMap.get(cd).toLowerCase());

                }
            }

            // The offer id goes under key 140 with no check, and the item's action under key 142
            // when it is non-empty.
            product.setCustomDimension(140, opItem.offerId);
            if (opItem.gaPayload != null && AppUtil.isNotNullOrEmpty(opItem.gaPayload.action)) {
                product.setCustomDimension(142, opItem.gaPayload.action);
            }

            if (AppUtil.isNotNullOrEmpty(gaPayload.gaProduct.variant)) {
                product.setVariant(gaPayload.gaProduct.variant.toLowerCase());
            }
            productList.add(product);
        }
        return productList;
    }

    /**
     * Starts the cart over for a new purchase type. The promo set is rebuilt from the new
     * response, the cart is emptied and its owner cleared, and then the claim flow runs or the
     * item is added. When isPromosHidden is true, fragments other than the current one are also
     * told to redraw.
     */
    private void functionTabSwitchedViewUpdated(int position, OpItem opItem, boolean isCheck, int quantity, String offeringType, String claimOfferDeeplink, OPResponse opResponse, OpActivityFragment opActivityFragment, boolean isPromosHidden) {
        osPromos.clear();
        updatePromoCount(opResponse);
        if (isCheck) {
            this.travelFragmentListener = opActivityFragment;
        }
        refreshFooterItemList(opActivityFragment, true, isPromosHidden);
        // A claim deep link replaces the cart update: the item is claimed instead of added, and
        // lastPurchaseType stays "".
        if (AppUtil.isNotNullOrEmpty(claimOfferDeeplink)) {
            if (queryParams != null) {
                queryParams.put(TAB_TITLE, getTabTitle());
                queryParams.put("position", String.valueOf(listPosition));
            } else {
                queryParams = new HashMap<>();
                queryParams.put(TAB_TITLE, getTabTitle());
                queryParams.put("position", String.valueOf(listPosition));
            }
            // Only an item still marked "UNCLAIMED" produces the add-to-cart analytics.
            if (opItem != null && AppUtil.isNotNullOrEmpty(opItem.claimedStatus) && opItem.claimedStatus.equals("UNCLAIMED")) {
                addProductToCart(opItem);
            }
            // A logged-in user goes straight to the claim link. Otherwise the link is stored and
            // login starts; onActivityResult opens the link after REQUEST_CODE_OP_LOGIN.
            if (PreferenceKeeper.isUserLogedIn()) {
                setCD173(gaPayload);
                AppUtil.openDeepLink(this, AppUtil.getDeepLinkFromQueryMap(claimOfferDeeplink, queryParams), gaPayload);
            } else {
                if (AppUtil.isNotNullOrEmpty(claimOfferDeeplink)) {
                    this.claimOfferDeeplink = claimOfferDeeplink;
                }
                Intent intent = new Intent(OPActivity.this, LoginActivity.class);
                intent.putExtra("donotshowskip", true);
                intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_OP_LOGIN);
                startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_OP_LOGIN);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        } else {
            if (opItem != null) {
                // Marks this item's purchase type as the new owner of the cart, which later
                // updateFooterData calls compare against.
                lastPurchaseType = opItem.purchaseType;
                // For a checked travel option, the check-out date is recomputed from the option's
                // minimum nights.
                if (isCheck) {
                    updateCheckOutDate(opItem);
                }
                // A positive quantity sets the count on the cart entry equal to this item, or adds
                // the item. Zero or less resets the item's count and removes it.
                if (quantity > 0) {
                    if (footerOpItems.contains(opItem)) {
                        footerOpItems.get(footerOpItems.indexOf(opItem)).buyCount = quantity;
                    } else {
                        opItem.buyCount = quantity;
                        footerOpItems.add(opItem);
                    }
                } else {
                    opItem.buyCount = quantity;
                    footerOpItems.remove(opItem);
                }
            }
        }

        // Reads the limits from the response, so opResponse must be non-null here.
        notifyAdapter(position, opResponse.maxQuantityPerOrder, opResponse.maxOptionsInOrder);

        // The response and offering type of this update now describe the cart for pricing and for
        // the buy flow.
        footerOpResponse = opResponse;
        footerOfferingType = offeringType;
        updateFooterView();
    }

    /**
     * Updates the cart for the purchase type that already owns it. Unlike the tab-switch path, the
     * promo set keeps growing and the cart is kept, except for a checked item. The claim flow is
     * the same.
     */
    private void functionSameTabViewUpdated(int position, OpItem opItem, int quantity, String offeringType, String claimOfferDeeplink  , boolean isCheck, OPResponse opResponse, OpActivityFragment opActivityFragment) {
        updatePromoCount(opResponse);
        opActivityFragmentListener = opActivityFragment;
        if (isCheck) {
            travelFragmentListener = opActivityFragment;
        }

        if (AppUtil.isNotNullOrEmpty(claimOfferDeeplink )) {
            if (queryParams != null) {
                queryParams.put(TAB_TITLE, getTabTitle());
                queryParams.put("position", String.valueOf(listPosition));
            } else {
                queryParams = new HashMap<>();
                queryParams.put(TAB_TITLE, getTabTitle());
                queryParams.put("position", String.valueOf(listPosition));
            }
            if (opItem != null && AppUtil.isNotNullOrEmpty(opItem.claimedStatus) && opItem.claimedStatus.equals("UNCLAIMED")) {
                addProductToCart(opItem);
            }
            if (PreferenceKeeper.isUserLogedIn()) {
                setCD173(gaPayload);
                AppUtil.openDeepLink(this, AppUtil.getDeepLinkFromQueryMap(claimOfferDeeplink, queryParams), gaPayload);
            } else {
                if (AppUtil.isNotNullOrEmpty(claimOfferDeeplink)) {
                    this.claimOfferDeeplink = claimOfferDeeplink;
                }
                Intent intent = new Intent(OPActivity.this, LoginActivity.class);
                intent.putExtra("donotshowskip", true);
                intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_OP_LOGIN);
                startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_OP_LOGIN);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        } else {
            if (opItem != null) {
                if (isCheck) {
                    // A checked item replaces the current selection: the cart is emptied but
                    // lastPurchaseType is kept, and the checked item is then added below.
                    refreshFooterItemList(opActivityFragment, false, false);
                    updateCheckOutDate(opItem);
                }
                if (quantity > 0) {
                    if (footerOpItems.contains(opItem)) {
                        footerOpItems.get(footerOpItems.indexOf(opItem)).buyCount = quantity;
                    } else {
                        opItem.buyCount = quantity;
                        footerOpItems.add(opItem);
                    }
                } else {
                    opItem.buyCount = quantity;
                    footerOpItems.remove(opItem);
                }
                // Fragments redraw and the limits are rechecked only when an item was given.
                notifyAdapter(position, opResponse.maxQuantityPerOrder, opResponse.maxOptionsInOrder);
            }
        }
        footerOpResponse = opResponse;
        footerOfferingType = offeringType;
        updateFooterView();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        Log.d("check_case", "onAttachFragment");
    }

    private void updateCheckOutDate(OpItem opItem) {
        // A null priorityOptions is written back onto the item as -1.
        if (opItem.priorityOptions == null) {
            opItem.priorityOptions = -1;
        }
        priorityOption = opItem.priorityOptions;
        // Only preference 2 with a check-in date moves the check-out date. For example, minNights
        // 2 adds 2 x 86,400,000 = 172,800,000 ms to checkInDate.
        if (opItem.priorityOptions == 2) {
            if (checkInDate > 0) {
                // minimum nights converted to milliseconds
                checkOutDate = checkInDate + ((int) (opItem.minNights * 8.64E7));
            }
        }
    }

    /**
     * Makes sure a payload and its hit map exist, then copies the entry under key 173 from the
     * current tab's gaCdMap when it is present. A non-null argument is changed in place; a new
     * payload is created only when the argument is null. Calling getCurrentTabResponse can use up
     * its first-call flag.
     */
    private ItemModel.GAPayload setCD173(ItemModel.GAPayload gaPayload) {
        if (gaPayload == null || gaPayload.gaHitCdMap == null) {
            if (gaPayload == null) {
                gaPayload = new ItemModel.GAPayload();
            }
            gaPayload.gaHitCdMap = new HashMap<>();
        }
        if (getGaCdMap(getCurrentTabResponse()).get(173) != null) {
            gaPayload.gaHitCdMap.put(173, getGaCdMap(getCurrentTabResponse()).get(173));
        }
        return gaPayload;
    }

    private String getClearCartDialogProceedText(String offeringType) {
        String tabTitle = null;
        CharSequence pageTitle = null;
        // While the adapter exists, the current tab's lower-cased title fills proceedWith. Without
        // it, the text is picked by offering type, and unknown types use the booking text.
        if (activityOfferResponseBinding.creditHistoryPager.getCurrentItem() > -1 && viewPagerAdapter != null) {
            pageTitle = viewPagerAdapter.getPageTitle(activityOfferResponseBinding.creditHistoryPager.getCurrentItem());
            if (pageTitle != null) {
                tabTitle = pageTitle.toString().toLowerCase();
            }
        }
        if (tabTitle != null) {
            return MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().proceedWith, tabTitle);
        } else {
            switch (offeringType.toUpperCase()) {
                case "TRAVEL":
                    return StaticStringPrefHelper.getInstance().getOfferingScreen().proceedWithBooking;
                case "TICKETS":
                    return StaticStringPrefHelper.getInstance().getOfferingScreen().proceedWithEntryTickets;
                default:
                    return StaticStringPrefHelper.getInstance().getOfferingScreen().proceedWithBooking;
            }
        }
    }

    private String getClearCartDialogMessage(String offeringType) {
        String tabTitle = null;
        CharSequence pageTitle = null;
        if (activityOfferResponseBinding.creditHistoryPager.getCurrentItem() > -1 && viewPagerAdapter != null) {
            pageTitle = viewPagerAdapter.getPageTitle(activityOfferResponseBinding.creditHistoryPager.getCurrentItem());
            if (pageTitle != null) {
                tabTitle = pageTitle.toString().toLowerCase();
            }
        }
        // The tab title, or else the text for the offering type, is wrapped in <b> tags before it
        // is formatted into clearCartDialogMessage.
        if (tabTitle != null) {
            String innerInBold = "<b>" + tabTitle + "</b>";
            return MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().clearCartDialogMessage, innerInBold);
        } else {
            switch (offeringType.toUpperCase()) {
                case "TRAVEL": {
                    String messageText = StaticStringPrefHelper.getInstance().getOfferingScreen().proceedingWithHotelBooking;
                    String innerInBold = "<b>" + messageText + "</b>";
                    return MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().clearCartDialogMessage, innerInBold);
                }
                case "TICKETS": {
                    String messageText = StaticStringPrefHelper.getInstance().getOfferingScreen().proceedingWithEntryTickets;
                    String innerInBold = "<b>" + messageText + "</b>";
                    return MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().clearCartDialogMessage, innerInBold);
                }
                default: {
                    String messageText = StaticStringPrefHelper.getInstance().getOfferingScreen().proceedingWithBooking;
                    String innerInBold = "<b>" + messageText + "</b>";
                    return MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().clearCartDialogMessage, innerInBold);
                }

            }
        }
    }

    private String getFooterBookButtonText(ArrayList<OpItem> footerOpItems) {
        // The first cart item decides: item type "TravelItem" gives bookNow, anything else buyNow.
        if (footerOpItems != null && footerOpItems.size() > 0
                && footerOpItems.get(0).itemType != null
                && footerOpItems.get(0).itemType.equalsIgnoreCase("TravelItem")) {
            return StaticStringPrefHelper.getInstance().getOfferingScreen().bookNow;
        } else {
            return StaticStringPrefHelper.getInstance().getOfferingScreen().buyNow;
        }
    }

    private String getFooterDescriptionText(ArrayList<OpItem> opItems, int nights) {
        String descriptionText = null;
        // With nights, the count and a plural suffix fill priceForNight: 1 gives ("1", ""), 3
        // gives ("3", "s").
        if (nights == 1) {
            descriptionText = MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().priceForNight, String.valueOf(nights), "");
        } else if (nights > 1) {
            descriptionText = MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().priceForNight, String.valueOf(nights), "s");
        } else {

            // For items without a date preference, the description counts units. For example,
            // counts 2 and 1 give ("3", "s") for itemsInCart. Its single caller passes
            // footerOpItems, so both lists are the same here.
            if (opItems.get(0).priorityOptions == null) {
                if (footerOpItems != null && footerOpItems.size() > 0) {
                    int count = 0;
                    for (OpItem opItem : footerOpItems
                    ) {
                        count = count + opItem.buyCount;
                    }
                    if (count > 1)
                        descriptionText = MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().itemsInCart, String.valueOf(count), "s");
                    else {
                        descriptionText = MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().itemsInCart, String.valueOf(count), "");
                    }
                } else {
                    descriptionText = StaticStringPrefHelper.getInstance().getOfferingScreen().startingFrom;
                }
            } else {
                // With a preference but no nights: options 1 and 2 show startingFrom, 3 shows
                // price1Day, and any other value formats priceForNight with the night count.
                switch (opItems.get(0).priorityOptions) {
                    case 1:
                        descriptionText = StaticStringPrefHelper.getInstance().getOfferingScreen().startingFrom;
                        break;
                    case 2:
                        descriptionText = StaticStringPrefHelper.getInstance().getOfferingScreen().startingFrom;
                        break;
                    case 3:
                        descriptionText = StaticStringPrefHelper.getInstance().getOfferingScreen().price1Day;
                        break;
                    default:
                        descriptionText = MessageFormat.format(StaticStringPrefHelper.getInstance().getOfferingScreen().priceForNight, String.valueOf(nights), "");
                        break;
                }
            }

        }
        return descriptionText;
    }

    /**
     * Adds price.amount x buyCount for every item with a price amount; items without one add
     * nothing. A night count above 0 multiplies the sum, and 0 leaves it as it is.
     */
    private double getCalculatedPrice(ArrayList<OpItem> footerOpItems, int nights) {
        double amount = 0;

        for (OpItem opItem : footerOpItems) {
            if (opItem != null && opItem.price != null) {
                if (opItem.price.amount != null) {
                    amount += (opItem.price.amount * ((double) opItem.buyCount));
                }
            }
        }
        if (nights > 0) {
            return amount * nights;
        }
        return amount;
    }

    /**
     * Same sum as getCalculatedPrice but over value.amount, giving the undiscounted total.
     */
    private double getCalculatedValuePrice(ArrayList<OpItem> footerOpItems, int nights) {
        double amount = 0;

        for (OpItem opItem : footerOpItems) {
            if (opItem != null && opItem.value != null) {
                if (opItem.value.amount != null) {
                    amount += (opItem.value.amount * ((double) opItem.buyCount));
                }
            }
        }
        if (nights > 0) {
            return amount * nights;
        }
        return amount;
    }

    /**
     * Zeroes buyCount on the item objects themselves, which are the same instances the fragments
     * passed in, and then empties the list. isNotifyOfferingTab also clears the cart's owner type.
     */
    private void refreshFooterItemList(OpActivityFragment opActivityFragment, boolean isNotifyOfferingTab, boolean resetPromos) {
        for (OpItem opItem : footerOpItems) {
            opItem.buyCount = 0;
        }
        footerOpItems.clear();
        if (resetPromos)
            notifyAllAdapters(opActivityFragment);
        opActivityFragmentListener = opActivityFragment;
        if (isNotifyOfferingTab) {
            lastPurchaseType = "";
        }
    }

    /**
     * Redraws every recorded fragment except the pager's current one. When no fragment has been
     * recorded, the given fragment is redrawn instead.
     */
    private void notifyAllAdapters(OpActivityFragment opActivityFragment) {
        if (opFragments.size() > 0) {
            for (OPFragment oPFragment : opFragments) {
                if (oPFragment != this.viewPagerAdapter.getCurrentFragment())
                    oPFragment.notifyAdapter(-1);
            }
        } else {
            opActivityFragment.notifyAdapter(-1);
        }
    }

    private void invalidateFooterData() {
        // Empties the cart and clears its owner. Position -1 resets the limit state and redraws
        // the last reporting fragment. Then the footer, the promo set and the promo strip are
        // cleared and hidden.
        refreshFooterItemList(null, true, false);
        notifyAdapter(-1, 0, 0);
        activityOfferResponseBinding.rlFooter.setVisibility(View.GONE);
        activityOfferResponseBinding.tvFooterDescription.setText("");
        activityOfferResponseBinding.tvFooterPrice.setText("");
        activityOfferResponseBinding.tvFooterBuy.setText("");
        activityOfferResponseBinding.cvFooterBuy.setVisibility(View.GONE);
        osPromos.clear();
        activityOfferResponseBinding.llPromoCount.setVisibility(View.GONE);
        activityOfferResponseBinding.llPromoCount.setTag(null);
    }

    /**
     * Slides the view up from 20 px below to its place over 700 ms. The overshoot tension is the
     * pixel value of 2 dp.
     */
    public void animateMol(final View collapse) {
        if (collapse != null) {
            TranslateAnimation anim = new TranslateAnimation(0, 0, 20.0F, 0);
            anim.setDuration(700);
            anim.setInterpolator(new OvershootInterpolator(AppUtil.dpToPx(2, getResources())));
            collapse.startAnimation(anim);
            collapse.setVisibility(View.VISIBLE);
        }

    }

    private void notifyAdapter(int position, int maxQuantityPerOrder, int maxOptionsInOrder) {
        // Position -1 stands for a reset, so the limit state goes back to 0 before the fragment
        // redraws.
        if (position == -1) {
            maxLimitState = 0;
        }
        if (opActivityFragmentListener != null)
            opActivityFragmentListener.notifyAdapter(position);
        validateMaxLimitReach(position, maxQuantityPerOrder, maxOptionsInOrder);
    }

    // 1 = max options reached, 2 = max quantity reached
    private void validateMaxLimitReach(int position, int maxQuantityPerOrder, int maxOptionsInOrder) {
        if (position == -1) return;
        // State 2 is checked last, so it wins over 1. For example, maxOptionsInOrder 3 with 3
        // items gives 1, but maxQuantityPerOrder 5 with counts 2+2+1 gives 2. A limit of 0 or less
        // turns its check off. The fragment redraws only when the state changes.
        int state = 0;
        // An empty cart resets the state and redraws, but only when a fragment listener is known.
        if (footerOpItems.size() == 0) {
            if (opActivityFragmentListener != null) {
                maxLimitState = 0;
                opActivityFragmentListener.notifyAdapter(-1);
            }
            return;
        }
        if (maxOptionsInOrder > 0 && footerOpItems.size() >= maxOptionsInOrder) {
            state = 1;
        }
        int totalBuyCount = 0;
        for (OpItem item : footerOpItems) {
            totalBuyCount = totalBuyCount + item.buyCount;
        }
        if (maxQuantityPerOrder > 0 && totalBuyCount >= maxQuantityPerOrder) {
            state = 2;
        }
        if (state != maxLimitState) {
            maxLimitState = state;
            if (opActivityFragmentListener != null)
                opActivityFragmentListener.notifyAdapter(-1);
        }

    }

    /**
     * 0 means no limit reached, 1 the option limit, 2 the quantity limit. Fragments read it
     * through getMaxLimitState after each redraw.
     */
    private int maxLimitState = 0;

    public int getMaxLimitState() {
        return maxLimitState;
    }

    public long getCheckInDate() {
        return checkInDate;
    }

    public long getCheckOutDate() {
        return checkOutDate;
    }

    /**
     * Nights are counted only for "TRAVEL" with a known preference other than 3. The count is
     * AppUtil.getDateDiff of the stored dates, and a negative difference becomes 0.
     */
    private int getNightsCount(Integer priorityOptions, String optionType) {
        int nights = 0;
        if (optionType.equals("TRAVEL") && priorityOptions != null && priorityOptions != 3) {
            int daydiff = AppUtil.getDateDiff(checkInDate, checkOutDate);
            nights = daydiff >= 0 ? daydiff : 0;
        }
        return nights;
    }

    private void attachPresenter() {
        // The presenter is created once and attached again on every call, since screens launched
        // from here detach it first.
        if (opPresenter == null) {
            opPresenter = new OPPresenter();
            opPresenter.attachView(this);
        } else {
            opPresenter.attachView(this);
        }
    }

    public void detachPresenter() {
        if (opPresenter != null)
            opPresenter.detachView();
    }

    public void updateDateOfVisit(Long dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    private void initHeader() {
        activityOfferResponseBinding.ibLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void handleIntent(Intent intent) {
        // For a path such as /m1/x/TRAVEL, merchantId becomes "m1" and offeringType "TRAVEL". A
        // path with fewer segments leaves those fields null, and the request is then skipped.
        if (intent != null && intent.getData() != null) {
            openingFromNotification = getIntent().getBooleanExtra("from_push_notification", false);
            pageUrl = intent.getDataString();
            List<String> segments = intent.getData().getPathSegments();
            if (segments != null && segments.size() > 0) {
                merchantId = segments.get(0);
            }
            if (segments != null && segments.size() > 2) {
                offeringType = segments.get(2);
            }
            categoryId = intent.getData().getQueryParameter("categoryId");
            Set<String> params = intent.getData().getQueryParameterNames();
            // Only parameters with a non-null value are copied.
            for (String param : params) {
                if (intent.getData().getQueryParameter(param) != null) {
                    queryParams.put(param, intent.getData().getQueryParameter(param));
                }
            }
            // Travel dates are loaded separately by updateTravelDatesfromDeepLink. callOfferingApi
            // adds them back under other keys.
            queryParams.remove("travelCheckInDate");
            queryParams.remove("travelCheckOutDate");
            // isFromMLP turns trackProductDetail off only when it equals "true"; any other value
            // keeps it on.
            if (queryParams.containsKey("isFromMLP")) {
                if (queryParams.get("isFromMLP").equals("true")) {
                    trackProductDetail = false;
                } else {
                    trackProductDetail = true;
                }
            }
        }
    }

    /**
     * Uses the first source that applies: deep-link dates when check-in is not before today, then
     * saved selected dates that are not past, then the travel cache if it has not expired. An
     * expired cache is cleared. The comparisons use AppUtil.getDateWithZeroTime on both sides.
     */
    private void updateTravelDatesfromDeepLink() {
        try {
            Intent intent = getIntent();
            String checkInDate = null;
            String checkOutDate = null;
            if (intent != null && intent.getData() != null) {
                checkInDate = intent.getData().getQueryParameter("travelCheckInDate");
                checkOutDate = intent.getData().getQueryParameter("travelCheckOutDate");
            }
            // Long.valueOf throws on a non-numeric parameter. The catch below logs it, and the
            // fields keep the values set before the failure.
            if (checkInDate != null && AppUtil.getDateWithZeroTime(Long.valueOf(checkInDate)) >= AppUtil.getDateWithZeroTime(Calendar.getInstance().getTimeInMillis())) {
                this.checkInDate = AppUtil.getDateWithZeroTime(Long.valueOf(checkInDate));
                if (checkOutDate != null) {
                    this.checkOutDate = AppUtil.getDateWithZeroTime(Long.valueOf(checkOutDate));
                }
            } else if (PreferenceKeeper.getTravelSelectedDate(this) != null && PreferenceKeeper.getTravelSelectedDate(this).checkInDate != null && AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelSelectedDate(this).checkInDate) >= AppUtil.getDateWithZeroTime(Calendar.getInstance().getTimeInMillis())) {
                this.checkInDate = AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelSelectedDate(this).checkInDate);
                if (PreferenceKeeper.getTravelSelectedDate(this).checkOUtDate != null) {
                    this.checkOutDate = AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelSelectedDate(this).checkOUtDate);
                }
            } else if (PreferenceKeeper.getTravelCacheDate(this) != null && PreferenceKeeper.getTravelCacheDate(this).checkInDate != null) {
                if (PreferenceKeeper.getTravelCacheDate(this).expireyTime != null && Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getTravelCacheDate(this).expireyTime) {
                    PreferenceKeeper.saveTravelCacheDate(this, null);
                } else {
                    this.checkInDate = AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelCacheDate(this).checkInDate);
                    if (PreferenceKeeper.getTravelCacheDate(this).checkOUtDate != null) {
                        this.checkOutDate = AppUtil.getDateWithZeroTime(PreferenceKeeper.getTravelCacheDate(this).checkOUtDate);
                    }
                }
            }

        } catch (Exception e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    /**
     * Does nothing unless both ids are non-empty. For "TRAVEL", the dates that are set go into
     * queryParams; other types remove leftover dates. Later calendar and order-summary intents
     * carry this same changed map.
     */
    private void callOfferingApi(String merchantId, String offeringType, OpActivityFragment opActivityFragment, boolean isShowProgressBar) {
        if (AppUtil.isNotNullOrEmpty(merchantId) && AppUtil.isNotNullOrEmpty(offeringType)) {
            if (offeringType.equals("TRAVEL")) {
                if (checkInDate > 0) {
                    queryParams.put("checkInDate", String.valueOf(checkInDate));
                }
                if (checkOutDate > 0) {
                    queryParams.put("checkOutDate", String.valueOf(checkOutDate));
                }
            } else {
                queryParams.remove("checkInDate");
                queryParams.remove("checkOutDate");
            }
            if (AppUtil.isNotNullOrEmpty(productListName)) {
                queryParams.put("productListName", productListName);
            }
            opPresenter.callOfferPageApi(merchantId, offeringType, queryParams, opActivityFragment, isShowProgressBar);
        }
    }

    /**
     * Same as the overload above, but also adds the family members as URL-encoded JSON under
     * "quickFilters". The key then stays in queryParams for later requests.
     */
    private void callOfferingApi(String merchantId, String offeringType, OpActivityFragment opActivityFragment, boolean isShowProgressBar, ArrayList<FFCMember> members) {
        if (AppUtil.isNotNullOrEmpty(merchantId) && AppUtil.isNotNullOrEmpty(offeringType)) {
            if (offeringType.equals("TRAVEL")) {
                if (checkInDate > 0) {
                    queryParams.put("checkInDate", String.valueOf(checkInDate));
                }
                if (checkOutDate > 0) {
                    queryParams.put("checkOutDate", String.valueOf(checkOutDate));
                }
            } else {
                queryParams.remove("checkInDate");
                queryParams.remove("checkOutDate");
            }
            if (AppUtil.isNotNullOrEmpty(productListName)) {
                queryParams.put("productListName", productListName);
            }
            Gson gson = new Gson();
            queryParams.put("quickFilters", URLEncoder.encode(gson.toJson(members)));
            opPresenter.callOfferPageApi(merchantId, offeringType, queryParams, opActivityFragment, isShowProgressBar);
        }
    }


    @Override
    public void showProgressBar() {
        activityOfferResponseBinding.progressBarList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityOfferResponseBinding.progressBarList.setVisibility(View.GONE);
    }

    @Override
    public void setOfferPageResponse(OPResponse opResponse, OpActivityFragment opActivityFragment) {
        if (opResponse != null) {

            if (opResponse.gaPayload != null && opResponse.gaPayload.gaCdMap != null && opResponse.gaPayload.gaCdMap.size() > 0 && AppUtil.isNotNullOrEmpty(opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT))) {
                if (AppUtil.isNotNullOrEmpty(opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME))) {
                    AppTracker.getTracker(this).setMerchantName(opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT), opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME));
                    opResponse.gaPayload.gaCdMap.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME);
                }
                if (AppUtil.isNotNullOrEmpty(opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY))) {
                    AppTracker.getTracker(this).setPrimaryCategory(opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT), opResponse.gaPayload.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY));
                    opResponse.gaPayload.gaCdMap.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY);
                }
            }

            if (opActivityFragment == null) {
                this.opResponse = opResponse;
                handleTab(opResponse);
            }
            if (AppUtil.isNotNullOrEmpty(opResponse.title)) {
                activityOfferResponseBinding.tvHeading.setVisibility(View.VISIBLE);
                activityOfferResponseBinding.tvHeading.setText(opResponse.title);
            } else {
                activityOfferResponseBinding.tvHeading.setVisibility(View.VISIBLE);
            }
            if (AppUtil.isNotNullOrEmpty(opResponse.subtitle)) {
                activityOfferResponseBinding.tvSubheading.setVisibility(View.VISIBLE);
                activityOfferResponseBinding.tvSubheading.setText(opResponse.subtitle);
            } else {
                activityOfferResponseBinding.tvSubheading.setVisibility(View.GONE);
            }
            // When member details exist, the family filter is shown. A filter change reloads only
            // the current tab's fragment with the chosen members.
            if (opResponse.membersDetails != null) {
                activityOfferResponseBinding.opMainFamilyFilterView.setVisibility(View.VISIBLE);
                activityOfferResponseBinding.opMainFamilyFilterView.initView(opResponse.membersDetails, ffcMembers -> {
                    if (opFragments.size() > 0) {
                        for (OPFragment oPFragment : opFragments) {
                            if (oPFragment == this.viewPagerAdapter.getCurrentFragment()) {
                                checkLocationAndCallOfferingApi(merchantId, offeringType, oPFragment, true, ffcMembers);
                            }
                        }
                    }
                    // The listener is a Kotlin function type, so the lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            } else {
                activityOfferResponseBinding.opMainFamilyFilterView.setVisibility(View.GONE);
            }
            if (opActivityFragment != null) {
                opActivityFragment.setOfferingResponse(opResponse);
            }
        }
    }

    @Override
    public void setOfferResponseError(ErrorObject errorObject, OpActivityFragment opActivityFragment) {
        // If the activity-level request fails, the screen shows the error message if there is one
        // and closes. A tab's error goes to that tab only.
        if(opActivityFragment==null) {
            if (errorObject != null && AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage())) {
                showToast(errorObject.getErrorMessage(), null);
            }
            finish();
        } else {
            opActivityFragment.setOfferingError(errorObject);
        }
        // After a failure, a screen opened from a push notification starts SFActivity with
        // NEW_TASK and CLEAR_TOP, whichever request failed.
        if (openingFromNotification){
            Intent intent = new Intent(this, SFActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void setPaymentResult(InitPaymentResponse initPaymentResponse) {
        if (initPaymentResponse != null && initPaymentResponse.paymentResponse != null) {
            ArrayList<DealOption> selectedDealOptions = getMappedDealOptions(footerOpItems);
            PaymentResponse paymentResponse = initPaymentResponse.paymentResponse;
            TransactionScreenBundle transactionScreenBundle = new TransactionScreenBundle();
            transactionScreenBundle.dealUrl = pageUrl;
            transactionScreenBundle.vertical = footerOpResponse != null ? footerOpResponse.vertical : null;
            transactionScreenBundle.dealPrice = dealPrice;
            transactionScreenBundle.categoryId = categoryId;
            transactionScreenBundle.orderId = paymentResponse.orderId;
            transactionScreenBundle.screenLabel = paymentResponse.gaPageLabel;
            transactionScreenBundle.dealType = "";

            // createOrder normally sets these params. When they are missing, the merchant,
            // category and mapped cart options are filled in as a fallback.
            if (orderSummaryParamsForRaffle == null) {
                orderSummaryParamsForRaffle = new OrderSummaryParams();
                orderSummaryParamsForRaffle.merchantId = merchantId;
                orderSummaryParamsForRaffle.categoryId = categoryId;
                orderSummaryParamsForRaffle.selectedDealOptions = selectedDealOptions;
            }

            PaymentResponse.Cashback cashback = paymentResponse.cashback;
            // The post-purchase message is passed on only for a positive cashback amount with
            // non-empty text.
            if (cashback != null && cashback.amount > 0 && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg;
            }

            if (!paymentResponse.isPaymentPending) {

                AppTracker.getTracker(this).trackAddToCardtInAppsFlyer(orderSummaryParamsForRaffle.vertical, orderSummaryParamsForRaffle);
                Intent transactionIntent = new Intent(this,
                        TransactionActivity.class);

                transactionScreenBundle.status = "TXN_SUCCESS";
                // Adds up the quantity of every selected option; for example, options of 2 and 1
                // give 3.
                int totalQuantity = 0;
                if (selectedDealOptions != null && selectedDealOptions.size() > 0) {
                    for (DealOption dealOption : selectedDealOptions) {
                        totalQuantity = totalQuantity + dealOption.quantity;
                    }
                }
                transactionScreenBundle.appsFlyerSelectedDealOptions = selectedDealOptions;
                transactionScreenBundle.merchantId = orderSummaryParamsForRaffle.merchantId;
                transactionScreenBundle.paymentType = orderSummaryParamsForRaffle.paymentType;
                transactionScreenBundle.paymentResultPageLabel = getGaEventLabel(false);
                transactionScreenBundle.totalQuantity = totalQuantity;
                transactionScreenBundle.showHelp = paymentResponse.chatInfo.showHelp;
                transactionScreenBundle.deepLinkChat = paymentResponse.chatInfo.chatDeepLink;
                transactionScreenBundle.redirectionDeeplink = paymentResponse.redirectionDeeplink;

                Bundle bundle = new Bundle();
                bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);

                transactionIntent.putExtras(bundle);
                detachPresenter();
                startActivity(transactionIntent);
                checkOutProduct();
            }
        }
    }

    /**
     * Sends the checkout step with zero revenue for the product list saved in preferences.
     * Depending on the flow, trackPaDetailEcommerceEvent or trackPaAddEcommerceEvent saved that
     * list.
     */
    private void checkOutProduct() {
        ProductAction productAction = new ProductAction("checkout");
        productAction.setTransactionRevenue(0.0);
        productAction.setCheckoutOptions("full credit");
        if (PreferenceKeeper.getCurrentProductListName() != null) {
            productAction.setProductActionList(PreferenceKeeper.getCurrentProductListName().toLowerCase());
        }
        AppTracker.getTracker(this).trackTransaction("order summary", PreferenceKeeper.getCurrentProductList(), productAction, null);
        HashMap<Integer, String> hitCdMap = new HashMap<>();
        hitCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
        hitCdMap.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, footerOfferingType);
        AppTracker.getTracker(this).trackEventWithScreenName("ecommerce", "checkout step 1", getGaEventLabel(false), null, hitCdMap, false, "order summary");
    }

    @Override
    public void setPaymentError(ErrorObject errorObject) {
        // The error's message is shown with a "Proceed to pay" label.
        showToast(errorObject.getErrorMessage(), "Proceed to pay");
    }

    @Override
    public void checkLocationAndCallOfferingApi(String merchantId, String offeringType, OpActivityFragment opActivityFragment, boolean isShowProgressBar) {
        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && (!AppUtil.isLocationEnabled(this) || !AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION"))) {
            PreferenceKeeper.setCityId("No Location");
        }
        if (PreferenceKeeper.getCityId() != null && !PreferenceKeeper.getCityId().equalsIgnoreCase("No Location")
                && (!PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") || ((PreferenceKeeper.getUserLat() != 0 || PreferenceKeeper.getUserLng() != 0)) && AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION"))) {
            if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me")) {
                if (!AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showToast(StaticStringPrefHelper.getInstance().getOfferingScreen().grantLocationPermission, null, null);
                } else if (!AppUtil.isLocationEnabled(this)) {
                    showToast(StaticStringPrefHelper.getInstance().getOfferingScreen().turnOnLocationServices, null, null);
                } else {
                    // The request waits for this callback, so a location that never arrives means
                    // no request is sent.
                    UserLocation.getInstance().getOneTimeLocation(this, new UserLocation.OneTimeLocationListener() {

                        @Override
                        public void onLocationReceive(Location location) {
                            PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                            callOfferingApi(merchantId, offeringType, opActivityFragment, isShowProgressBar);
                        }
                    });

                }
            } else {
                callOfferingApi(merchantId, offeringType, opActivityFragment, isShowProgressBar);
            }
        } else {
            PreferenceKeeper.setLocationSeen(false);
            Intent locationIntent = new Intent(this, LocationActivity.class);
            locationIntent.putExtra("mrchntDtl", true);
            // The presenter is detached while the location screen is open. onResume attaches it
            // again, and onActivityResult retries or closes.
            detachPresenter();
            startActivityForResult(locationIntent, 2121);
        }
    }

    @Override
    public void checkLocationAndCallOfferingApi(String merchantId, String offeringType, OpActivityFragment opActivityFragment, boolean isShowProgressBar, ArrayList<FFCMember> ffcMembers) {
        // Changing the family filter resets the cart before the reload, because the items and
        // prices may change. The steps after that match the four-argument overload, with the
        // members added to the request.
        invalidateFooterData();
        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") && (!AppUtil.isLocationEnabled(this) || !AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION"))) {
            PreferenceKeeper.setCityId("No Location");
        }
        if (PreferenceKeeper.getCityId() != null && !PreferenceKeeper.getCityId().equalsIgnoreCase("No Location")
                && (!PreferenceKeeper.getCityId().equalsIgnoreCase("Near me") || ((PreferenceKeeper.getUserLat() != 0 || PreferenceKeeper.getUserLng() != 0)) && AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION"))) {
            if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId().equalsIgnoreCase("Near me")) {
                if (!AppUtil.checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showToast(StaticStringPrefHelper.getInstance().getOfferingScreen().grantLocationPermission, null, null);
                } else if (!AppUtil.isLocationEnabled(this)) {
                    showToast(StaticStringPrefHelper.getInstance().getOfferingScreen().turnOnLocationServices, null, null);
                } else {
                    UserLocation.getInstance().getOneTimeLocation(this, new UserLocation.OneTimeLocationListener() {

                        @Override
                        public void onLocationReceive(Location location) {
                            PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                            callOfferingApi(merchantId, offeringType, opActivityFragment, isShowProgressBar, ffcMembers);
                        }
                    });

                }
            } else {
                callOfferingApi(merchantId, offeringType, opActivityFragment, isShowProgressBar, ffcMembers);
            }
        } else {
            PreferenceKeeper.setLocationSeen(false);
            Intent locationIntent = new Intent(this, LocationActivity.class);
            locationIntent.putExtra("mrchntDtl", true);
            detachPresenter();
            startActivityForResult(locationIntent, 2121);
        }
    }

    private void handleTab(OPResponse opResponse) {
        // Builds the pager only the first time tabs arrive. Later activity-level responses do not
        // rebuild it.
        if (opResponse.tabs != null && opResponse.tabs.size() > 0) {
            if (viewPagerAdapter == null) {
                viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), opResponse.tabs, this);
                activityOfferResponseBinding.creditHistoryPager.setAdapter(viewPagerAdapter);
                activityOfferResponseBinding.opTabLayout.setupWithViewPager(activityOfferResponseBinding.creditHistoryPager);
                activityOfferResponseBinding.opTabLayout.setVisibility(View.VISIBLE);
                activityOfferResponseBinding.creditHistoryPager.addOnPageChangeListener(this);
                // The off-screen limit equals the tab count, so every page stays alive and
                // startStopTimer can reach them all.
                activityOfferResponseBinding.creditHistoryPager.setOffscreenPageLimit(opResponse.tabs.size());
                // Custom tab views and coloured backgrounds are used only with two or more tabs; a
                // single tab hides the tab strip.
                if (opResponse.tabs.size() > 1) {
                    for (int i = 0; i < opResponse.tabs.size(); i++) {
                        TabLayout.Tab tab = activityOfferResponseBinding.opTabLayout.getTabAt(i);
                        ((ViewGroup) activityOfferResponseBinding.opTabLayout.getChildAt(0)).getChildAt(i).requestLayout();
                        if (tab != null) {
                            tab.setCustomView(viewPagerAdapter.getTabView(i));
                        }
                        // A fresh drawable is loaded for each tab. mutate() keeps the colour
                        // filter from spreading to other users of the same resource. bgColor must
                        // be a string Color.parseColor accepts.
                        LayerDrawable layerDrawableBackground = (LayerDrawable) getResources().getDrawable(R.drawable.background_tab);
                        Drawable bottomLayer = layerDrawableBackground.findDrawableByLayerId(R.id.bottom_color);
                        bottomLayer = bottomLayer.mutate();
                        bottomLayer.setColorFilter(Color.parseColor(opResponse.tabs.get(i).bgColor), PorterDuff.Mode.SRC);
                        layerDrawableBackground.setDrawableByLayerId(R.id.bottom_color, bottomLayer);
                        ((ViewGroup) activityOfferResponseBinding.opTabLayout.getChildAt(0)).getChildAt(i).setBackgroundDrawable(layerDrawableBackground);
                        // The tab flagged isSelected becomes the pager's current item and
                        // selectedPosition.
                        if (opResponse.tabs.get(i).isSelected) {
                            setTabSelection(i);
                        }
                    }
                } else {
                    activityOfferResponseBinding.opTabLayout.setVisibility(View.GONE);
                }
                // Posted so the tab strip is measured after layout. When it is narrower than the
                // screen, the tabs switch to fixed mode, fill the width and get a 46 dp height
                // below the header.
                activityOfferResponseBinding.opTabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;
                        activityOfferResponseBinding.opTabLayout.measure(0, 0);
                        if (width > activityOfferResponseBinding.opTabLayout.getMeasuredWidth()) {
                            activityOfferResponseBinding.opTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            activityOfferResponseBinding.opTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(46, getResources()));
                            params.addRule(RelativeLayout.BELOW, R.id.header_parent);
                            activityOfferResponseBinding.opTabLayout.setLayoutParams(params);
                        }
                        // When the selected tab is the first one, including when no tab is
                        // flagged, onPageSelected is called here so tab 0 gets its styling and
                        // screen event.
                        if (selectedPosition == 0) {
                            onPageSelected(selectedPosition);
                        }

                    }
                });

            }
        }
    }

    private void setTabSelection(int position) {
        selectedPosition = position;
        activityOfferResponseBinding.creditHistoryPager.setCurrentItem(selectedPosition);
    }

    public String getOfferingType() {
        return offeringType;
    }

    public int getPriorityOption() {
        return priorityOption;
    }

    public boolean isItemAddedInCart() {
        // The cart counts as filled while the footer is visible, which updateFooterView and
        // invalidateFooterData control.
        return activityOfferResponseBinding.rlFooter.getVisibility() == View.VISIBLE;
    }

    public boolean switchTab(String offeringTypeToSwitch) {
        // Needs more than one tab. It selects the first fragment whose offering type equals the
        // argument and returns false when none matches.
        if (viewPagerAdapter != null && viewPagerAdapter.getCount() > 1 && offeringTypeToSwitch != null) {
            for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
                OPFragment opFragment = (OPFragment) viewPagerAdapter.instantiateItem(activityOfferResponseBinding.creditHistoryPager, i);
                if (opFragment.getOfferingType().equals(offeringTypeToSwitch)) {
                    setTabSelection(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Page adapter over the response's tabs. It remembers the fragment currently shown so the
     * activity can find the active tab.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Tab> tabsArrayList;
        private Context context;
        private androidx.fragment.app.Fragment mCurrentFragment;

        androidx.fragment.app.Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this with the page it is showing. The activity reads that fragment
            // through getCurrentFragment.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((androidx.fragment.app.Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        ViewPagerAdapter(FragmentManager supportFragmentManager, ArrayList<Tab> tabsArrayList, Context context) {
            super(supportFragmentManager);
            this.tabsArrayList = tabsArrayList;
            this.context = context;
        }

        /**
         * Inflates the tab label with the tab's title and text colour. textColor must be a
         * parseable colour string.
         */
        View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.op_tab_view, null);
            TextView tabTitleView = view.findViewById(R.id.tv_tab_textView);
            tabTitleView.setText(tabsArrayList.get(position).title);
            tabTitleView.setTextColor(Color.parseColor(tabsArrayList.get(position).textColor));
            return view;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // The last path segment of the tab's deep link becomes the fragment's offering type.
            // The selected tab gets the response already loaded, so it can show without a new
            // request; other tabs get null.
            List<String> deepLinks = Uri.parse(tabsArrayList.get(position).deeplink).getPathSegments();
            if (tabsArrayList.get(position).isSelected) {
                OPFragment opFragment = OPFragment.newInstance(deepLinks.get(deepLinks.size() - 1), merchantId, opResponse);
                if (!opFragments.contains(opFragment)) {
                    opFragments.add(opFragment);
                }
                return opFragment;
            }
            OPFragment opFragment = OPFragment.newInstance(deepLinks.get(deepLinks.size() - 1), merchantId, null);
            if (!opFragments.contains(opFragment)) {
                opFragments.add(opFragment);
            }
            return opFragment;
        }


        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsArrayList.get(position).title;
        }

        @Override
        public int getCount() {
            return tabsArrayList.size();
        }

    }

    private void unSelectTab(int previousPosition) {
        // Does nothing with a single tab or with no previous tab (-1).
        if (opResponse.tabs.size() > 1 && previousPosition != -1) {
            // The top layer is tinted grey and the bottom layer the tab's bgColor. The top and
            // middle layers grow from 0 to 43 dp over 250 ms while the label goes back to the
            // tab's textColor.
            LayerDrawable layerDrawableBackground = (LayerDrawable) getResources().getDrawable(R.drawable.background_tab);
            Drawable topLayer = layerDrawableBackground.findDrawableByLayerId(R.id.top_color);
            topLayer = topLayer.mutate();
            topLayer.setColorFilter(getResources().getColor(R.color.light_cloud_grey), PorterDuff.Mode.SRC);
            layerDrawableBackground.setDrawableByLayerId(R.id.top_color, topLayer);
            final Drawable finalTopLayer = topLayer;

            Drawable middleLayer = layerDrawableBackground.findDrawableByLayerId(R.id.middle);
            middleLayer = middleLayer.mutate();
            final Drawable finalMiddleLayer = middleLayer;

            Drawable bottomLayer = layerDrawableBackground.findDrawableByLayerId(R.id.bottom_color);
            bottomLayer = bottomLayer.mutate();
            bottomLayer.setColorFilter(Color.parseColor(opResponse.tabs.get(previousPosition).bgColor), PorterDuff.Mode.SRC);
            layerDrawableBackground.setDrawableByLayerId(R.id.bottom_color, bottomLayer);
            ((ViewGroup) activityOfferResponseBinding.opTabLayout.getChildAt(0)).getChildAt(previousPosition).setBackgroundDrawable(layerDrawableBackground);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, AppUtil.dpToPx(43, getResources()));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        finalTopLayer.setBounds(finalTopLayer.getBounds().left, finalTopLayer.getBounds().top, finalTopLayer.getBounds().right, (Integer) animation.getAnimatedValue());
                        finalMiddleLayer.setBounds(finalMiddleLayer.getBounds().left, finalMiddleLayer.getBounds().top, finalMiddleLayer.getBounds().right, (Integer) animation.getAnimatedValue());
                        if (activityOfferResponseBinding.opTabLayout.getTabAt(previousPosition) != null && activityOfferResponseBinding.opTabLayout.getTabAt(previousPosition).getCustomView() != null) {
                            NB_TextView textView = activityOfferResponseBinding.opTabLayout.getTabAt(previousPosition).getCustomView().findViewById(R.id.tv_tab_textView);
                            textView.setTextColor(Color.parseColor(opResponse.tabs.get(previousPosition).textColor));
                        }
                    } catch (Exception e) {
                        // An error during an animation frame is logged to Crashlytics instead of
                        // stopping the animation.
                        FirebaseCrashlytics.getInstance().log("Exception caught in OPACtivity onAnimation update\n" + e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });
            valueAnimator.setDuration(250);
            valueAnimator.start();
        }

    }

    private void selectTab(int position) {
        // Works only with more than one tab. The top and middle layers shrink from 150 to 0 over
        // the animation, and the label switches to selectedTextColor once the value drops below
        // 60.
        if (opResponse.tabs.size() > 1) {
            LayerDrawable layerDrawableBackground = (LayerDrawable) getResources().getDrawable(R.drawable.background_tab);
            Drawable topLayer = layerDrawableBackground.findDrawableByLayerId(R.id.top_color);
            topLayer = topLayer.mutate();
            layerDrawableBackground.setDrawableByLayerId(R.id.top_color, topLayer);
            final Drawable finalTopLayer = topLayer;

            Drawable middleLayer = layerDrawableBackground.findDrawableByLayerId(R.id.middle);
            middleLayer = middleLayer.mutate();
            final Drawable finalMiddleLayer = middleLayer;

            Drawable bottomLayer = layerDrawableBackground.findDrawableByLayerId(R.id.bottom_color);
            bottomLayer = bottomLayer.mutate();
            // The index is checked against the tab count before the tab's colour is read.
            if (position < opResponse.tabs.size()) {
                bottomLayer.setColorFilter(Color.parseColor(opResponse.tabs.get(position).bgColor), PorterDuff.Mode.SRC);
            }

            layerDrawableBackground.setDrawableByLayerId(R.id.bottom_color, bottomLayer);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(150, 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        Log.d("Animation", "Value" + animation.getAnimatedValue());
                        finalTopLayer.setBounds(finalTopLayer.getBounds().left, finalTopLayer.getBounds().top, finalTopLayer.getBounds().right, (Integer) animation.getAnimatedValue());
                        finalMiddleLayer.setBounds(finalMiddleLayer.getBounds().left, finalMiddleLayer.getBounds().top, finalMiddleLayer.getBounds().right, (Integer) animation.getAnimatedValue());
                        if ((Integer) animation.getAnimatedValue() < 60 && activityOfferResponseBinding.opTabLayout.getTabAt(position) != null && activityOfferResponseBinding.opTabLayout.getTabAt(position).getCustomView() != null) {
                            TextView textView = activityOfferResponseBinding.opTabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_textView);
                            textView.setTextColor(Color.parseColor(opResponse.tabs.get(position).selectedTextColor));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("Exception caught in OPACtivity onAnimation update\n" + e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });
            ((ViewGroup) activityOfferResponseBinding.opTabLayout.getChildAt(0)).getChildAt(position).setBackgroundDrawable(layerDrawableBackground);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            // On the first selection the tab strip may not be laid out yet. The animation starts
            // 50 ms after the next global layout, and the listener removes itself so this runs
            // once.
            if (previousPosition == -1) {
                ViewTreeObserver vto = activityOfferResponseBinding.opTabLayout.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                valueAnimator.setDuration(200);
                                valueAnimator.start();
                                handler.removeCallbacks(this);
                            }
                        }, 50);

                        // removeOnGlobalLayoutListener exists only from API level 16, so older
                        // devices use the earlier method name.
                        if (Build.VERSION.SDK_INT >= 16)
                            vto.removeOnGlobalLayoutListener(this);
                        else
                            vto.removeGlobalOnLayoutListener(this);
                    }
                });
            } else {
                // Later selections animate at once, over 250 ms.
                valueAnimator.setDuration(250);
                valueAnimator.start();
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The previous index is copied first because it is overwritten below. First call with
        // position 0: selectTab(0), previousPosition becomes 0, no second select. Moving from 0 to
        // 2: tab 0 is unselected, "mol" is set as navigation, then tab 2 is selected. Selecting
        // the same tab again styles it once more without unselecting.
        int tempPreviousPosition = previousPosition;
        if (previousPosition == -1) {
            // first selection
            selectTab(position);
        }
        if (position != previousPosition) {
            // page changed: reset the previous tab
            unSelectTab(previousPosition);
            previousPosition = position;
        }
        if (tempPreviousPosition != -1) {
            // later selections
            AppTracker.getTracker(this).setNavigation("mol");
            selectTab(position);
        }

        // Every selection sends a screen event for the newly active tab.
        trackScreenEvent();
        // Until the coach mark has been shown for this screen, the tab's fragment starts it 500 ms
        // later.
        if (!PreferenceKeeper.isCoachMarkShownAt(getClass().getSimpleName())) {
            androidx.fragment.app.Fragment currentFragment = (androidx.fragment.app.Fragment) viewPagerAdapter.instantiateItem(activityOfferResponseBinding.creditHistoryPager, position);
            if (currentFragment instanceof OPFragment) {
                new Handler().postDelayed(((OPFragment) currentFragment)::initCoachMark, 500);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void openCalenderActivity(int priorityOption, int minNight, int maxNights, String itemId, String calendarType, Long dateOfVisit, String offeringType, OpActivityFragment opActivityFragmentListener) {
        // Both strings must be non-empty. The calling fragment becomes travelFragmentListener so
        // it receives the calendar's result.
        if (AppUtil.isNotNullOrEmpty(calendarType) && AppUtil.isNotNullOrEmpty(offeringType)) {
            travelFragmentListener = opActivityFragmentListener;
            if (calendarType.equals("TRAVEL_CALENDAR")) {
                openTravelCalendarActivity(priorityOption, minNight, maxNights, offeringType, itemId);
            } else if (calendarType.equals("TICKETING_CALENDAR")) {
                openTicketCalenderActivity(offeringType, dateOfVisit);
            }
        }

    }

    private void openTravelCalendarActivity(int priorityOption, int minNight, int maxNights, String offeringType, String itemId) {
        Intent intent = new Intent(this, TravelCalendarActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("offeringType", offeringType);
        intent.putExtra("queryHashMap", queryParams);
        // An empty itemId means no option id is sent.
        if (!itemId.equals("")) {
            intent.putExtra("optionId", itemId);
        }
        intent.putExtra("minNight", minNight);
        intent.putExtra("maxNghts", maxNights);
        // Unset dates (-1) and a negative preference are left out of the intent.
        if (checkInDate > 0) {
            intent.putExtra("cIDate", checkInDate);
        }
        if (checkOutDate > 0) {
            intent.putExtra("cODate", checkOutDate);
        }
        if (priorityOption >= 0) {
            intent.putExtra("calPref", priorityOption);
        }
        detachPresenter();
        // The result comes back through onActivityResult as REQUEST_CODE_FOR_TRAVEL_CALENDAR.
        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_TRAVEL_CALENDAR);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    private void openTicketCalenderActivity(String offeringType, Long dateOfVisit) {
        // A date chosen earlier on this screen wins over the one the fragment passes in.
        if (dateOfVisit != null && this.dateOfVisit == null) {
            this.dateOfVisit = dateOfVisit;
        }
        Intent intent = new Intent(this, TicketingCalendarActivity.class);
        intent.putExtra("sltcd", this.dateOfVisit);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("offeringType", offeringType);
        intent.putExtra("queryHashMap", queryParams);
        detachPresenter();
        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    private void setSelectedTravelDatesInPref(int priorityOption) {
        // Both dates must be set; half a date range is not saved.
        if (checkInDate > 0 && checkOutDate > 0) {
            TravelDateCache datesCache = new TravelDateCache();
            datesCache.checkInDate = checkInDate;
            datesCache.checkOUtDate = checkOutDate;
            datesCache.priorityOption = priorityOption;
            PreferenceKeeper.saveTravelSelectedDate(this, datesCache);
        }
    }

    private void onBuyNowClick() {
        // An empty cart shows a toast and sends a hit with the merchant id, and goes no further.
        // With items, order params are built from the cart and the footer response, and the
        // vertical picks the path; other verticals do nothing.
        if (footerOpItems.size() == 0) {
            HashMap<Integer, String> hitCdMap = new HashMap<>();
            hitCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
            showToast(StaticStringPrefHelper.getInstance().getDealDetailScreen().selectOneOfferToastMessage, "", "add to cart", hitCdMap);
        } else if (footerOpResponse != null) {
            OrderSummaryParams orderSummaryParams = new OrderSummaryParams();
            orderSummaryParams.gaPayload = setCD173(gaPayload);
            orderSummaryParams.offeringType = offeringType;
            orderSummaryParams.selectedDealOptions = getMappedDealOptions(footerOpItems);
            orderSummaryParams.totalSavings = getTotalSavings(footerOpItems);
            orderSummaryParams.paymentResultPageLabel = getGaEventLabel(false);
            orderSummaryParams.dealType = "";
            orderSummaryParams.merchantName = footerOpResponse.title;
            orderSummaryParams.vertical = footerOpResponse.vertical;
            orderSummaryParams.dealUrl = pageUrl;
            orderSummaryParams.dealPrice = dealPrice;
            orderSummaryParams.paymentType = getGaEventLabel(true);
            orderSummaryParams.showIncTaxText = getIncTaxState();
            try {
                orderSummaryParams.payable = priceWithDiscount;
            } catch (Exception e) {
                e.printStackTrace();
            }
            orderSummaryParams.enableCreditsUI = true;
            orderSummaryParams.enablePromoUI = true;
            // Credits or promos are turned off when any item explicitly disallows them; a null
            // flag allows them. The loop stops early once both are off.
            for (OpItem item : footerOpItems) {
                if (item.isCreditAllowed != null && !item.isCreditAllowed) {
                    orderSummaryParams.enableCreditsUI = false;
                }
                if (item.isPromoAllowed != null && !item.isPromoAllowed) {
                    orderSummaryParams.enablePromoUI = false;
                }
                if (!orderSummaryParams.enableCreditsUI && !orderSummaryParams.enablePromoUI) {
                    break;
                }

            }
            // The MRP is shown if at least one item has isMrpVisible.
            for (OpItem item : footerOpItems) {
                orderSummaryParams.isMrpVisible = orderSummaryParams.isMrpVisible || item.isMrpVisible;
            }
            orderSummaryParams.categoryId = categoryId;
            orderSummaryParams.priceWithDisCount = priceWithDiscount;
            orderSummaryParams.priceWithOutDisCount = priceWithoutDiscount;
            orderSummaryParams.voucherType = footerOpResponse.voucherType;
            orderSummaryParams.merchantId = merchantId;
            orderSummaryParams.collectionName = productListName;
            orderSummaryParams.dateOfVisit = dateOfVisit;
            if (footerOpItems != null && footerOpItems.size() > 0) {
                orderSummaryParams.workflowType = footerOpItems.get(0).workflowType;
            }
            // A null vertical is replaced with "" on the response itself, so the comparisons below
            // run and match neither flow.
            if (footerOpResponse.vertical == null) {
                footerOpResponse.vertical = "";
            }
            if (footerOpResponse.vertical.equalsIgnoreCase("local")) {
                orderSummaryParams.dealId = null;
                // A logged-out user goes to login with REQUEST_CODE_ORDER_SUMMARY, and
                // onActivityResult reruns this method after login.
                if (PreferenceKeeper.isUserLogedIn()) {
                    trackPaAddEcommerceEvent();
                    callBuyEventApi(null, merchantId, categoryId, orderSummaryParams.selectedDealOptions,null);
                    double dealPrice = 0;
                    // A NumberFormatException leaves the price at 0. Any other exception goes to
                    // the outer catch, which opens the order summary.
                    try {
                        try {
                            dealPrice = Double.parseDouble(orderSummaryParams.dealPrice);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // A zero-price cart with skipSummary creates the order directly;
                        // setPaymentResult then continues the flow.
                        if ( dealPrice == 0 && skipSummary) {
                            createOrder(orderSummaryParams);
                        } else {
                            Intent intent = new Intent(this, OrderSummaryActivity.class);
                            intent.putExtra("orderSummaryParams", orderSummaryParams);
                            intent.putExtra("deeplinkParams", queryParams);
                            intent.putExtra("gapayload", gaPayload);
                            detachPresenter();
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        }
                    } catch (Exception e) {
                        Intent intent = new Intent(this, OrderSummaryActivity.class);
                        intent.putExtra("orderSummaryParams", orderSummaryParams);
                        intent.putExtra("deeplinkParams", queryParams);
                        intent.putExtra("gapayload", gaPayload);
                        detachPresenter();
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra(IS_FROM_DEAL_DETAIL, true);
                    intent.putExtra("donotshowskip", true);
                    intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY);
                    detachPresenter();
                    startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            } else if (footerOpResponse.vertical.equalsIgnoreCase("travel")) {
                int priorityOption = -1;
                if (footerOpItems.get(0).priorityOptions != null) {
                    priorityOption = footerOpItems.get(0).priorityOptions;
                }
                // With at least one date, room selection opens. Without dates, the travel calendar
                // opens instead, using the first item's night limits and offer id.
                if (checkInDate > 0 || checkOutDate > 0) {
                    orderSummaryParams.dealId = footerOpItems.get(0).dealId;
                    // Without a check-out date, check-out is set to the check-in date.
                    orderSummaryParams.nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
                    orderSummaryParams.checkInDate = checkInDate;
                    if (checkOutDate > 0) {
                        orderSummaryParams.checkOutDate = checkOutDate;
                    } else {
                        orderSummaryParams.checkOutDate = checkInDate;
                    }
                    orderSummaryParams.infoText = footerOpItems.get(0).infoText;
                    orderSummaryParams.offerNights = footerOpItems.get(0).minNights;
                    // The saved product list is enriched with the first cart item's offer id,
                    // price, variant and dimensions and saved back for later checkout analytics.
                    if (PreferenceKeeper.getCurrentProductList() != null && PreferenceKeeper.getCurrentProductList().size() > 0) {
                        ArrayList<Product> productsList = PreferenceKeeper.getCurrentProductList();
                        for (Product product : productsList) {
                            if (AppUtil.isNotNullOrEmpty(footerOpItems.get(0).offerId)) {
                                product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_TRAVEL_OFFER_ID, footerOpItems.get(0).offerId);
                            }
                            if(footerOpItems.get(0).price!=null){
                                product.setPriceValue(footerOpItems.get(0).price.amount);
                            }
                            if (footerOpItems.get(0).gaPayload != null && footerOpItems.get(0).gaPayload.gaProduct != null) {

                                if(footerOpItems.get(0).gaPayload.gaProduct.variant!=null){
                                    product.setVariant(footerOpItems.get(0).gaPayload.gaProduct.variant.toLowerCase());
                                }

                                if (footerOpItems.get(0).gaPayload.gaProduct.cdMap != null && footerOpItems.get(0).gaPayload.gaProduct.cdMap.size() > 0) {
                                    for (int dimension : footerOpItems.get(0).gaPayload.gaProduct.cdMap.keySet()) {
                                        product.setCustomDimension(dimension,footerOpItems.get(0).gaPayload.gaProduct.cdMap.get(dimension) != null?footerOpItems.get(0).gaPayload.gaProduct.cdMap.get(dimension).toLowerCase():null);
                                    }
                                }
                            }
                        }
                        PreferenceKeeper.setCurrentProductList(productsList);
                    }

                    // Except for preference 3, the dates go into the expiring travel cache and the
                    // travel deal list is marked for update.
                    if (priorityOption != 3) {
                        setTravelDatesInPref(checkInDate, checkOutDate);
                        PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                    }
                    Intent intent = new Intent(this, RoomSelectionActivity.class);
                    intent.putExtra("orderSummaryParams", orderSummaryParams);
                    intent.putExtra("gapayload", gaPayload);
                    detachPresenter();
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                } else {
                    String optionId = "";
                    if (footerOpItems.get(0).offerId != null) {
                        optionId = footerOpItems.get(0).offerId;
                    }
                    openTravelCalendarActivity(priorityOption, footerOpItems.get(0).minNights, footerOpItems.get(0).maxNights, footerOfferingType, optionId);
                }
            }
        }
    }

    /**
     * True for an empty cart. Any item with showIncTaxText false makes it false.
     */
    private boolean getIncTaxState() {
        boolean showIncTax = true;
        for (OpItem opItem : footerOpItems) {
            if (!opItem.showIncTaxText) {
                showIncTax = false;
                break;
            }
        }
        return showIncTax;
    }

    private void setTravelDatesInPref(Long fromDate, Long toDate) {
        // Saves the dates with an expiry of now plus AppConstant.TRAVEL_CACHE_EXPIRY_DATE and
        // clears the saved selected date. updateTravelDatesfromDeepLink then falls through to this
        // cache.
        TravelDateCache dateCache = new TravelDateCache();
        dateCache.setCheckInDate(fromDate);
        dateCache.setCheckOUtDate(toDate);
        dateCache.setExpireyTime((Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE));
        PreferenceKeeper.saveTravelCacheDate(OPActivity.this, dateCache);
        PreferenceKeeper.saveTravelSelectedDate(OPActivity.this, null);
    }

    /**
     * Builds a zero-total payment request from the cart and the logged-in user's details, and
     * sends it through the presenter. The params are kept first, because setPaymentResult reads
     * them when the response arrives.
     */
    private void createOrder(OrderSummaryParams orderSummaryParams) {
        this.orderSummaryParamsForRaffle = orderSummaryParams;

        InitiatePaymentRequest initiatePaymentRequest = new InitiatePaymentRequest();

        ArrayList<SelectedOffers> mSelectedOffersArray = new ArrayList<>();
        for (int i = 0; i < footerOpItems.size(); i++) {
            SelectedOffers mSelectedOffers = new SelectedOffers();
            if (AppUtil.isNotNullOrEmpty(footerOpItems.get(i).offerId)) {
                mSelectedOffers.offerId = footerOpItems.get(i).offerId;
            }

            // Every cart item needs a price here, since price.amount is read without a check.
            mSelectedOffers.price = footerOpItems.get(i).price.amount;
            mSelectedOffers.dealId = footerOpItems.get(i).dealId;
            mSelectedOffers.priceAfterPromo = 0.0;
            mSelectedOffers.quantity = footerOpItems.get(i).buyCount;

            mSelectedOffers.cashbackAmount = null;
            mSelectedOffersArray.add(mSelectedOffers);
        }
        initiatePaymentRequest.offers = mSelectedOffersArray;

        User userDetails = PreferenceKeeper.getUserDetails();
        initiatePaymentRequest.merchantId = merchantId;
        initiatePaymentRequest.customerId = userDetails.customerId;

        initiatePaymentRequest.promocode = null;
        initiatePaymentRequest.totalPrice = 0.0;

        initiatePaymentRequest.payable = 0.0;
        initiatePaymentRequest.creditsRequested = 0.0;
        initiatePaymentRequest.productInfo = merchantId;
        initiatePaymentRequest.totalCashbackAmount = null;

        // The first cart item's workflow type stands for the whole order.
        if (footerOpItems != null && footerOpItems.size() > 0) {
            initiatePaymentRequest.workflowType = footerOpItems.get(0).workflowType;
        }
        initiatePaymentRequest.name = userDetails.name;
        initiatePaymentRequest.email = userDetails.primaryEmailAddress;
        initiatePaymentRequest.phoneNumber = userDetails.primaryPhoneNumber;
        initiatePaymentRequest.isTravel = footerOpResponse.vertical != null && footerOpResponse.vertical.equalsIgnoreCase("travel");
        initiatePaymentRequest.dateOfVisit = orderSummaryParams.dateOfVisit;
        initiatePaymentRequest.categoryId = categoryId;

        initiatePaymentRequest.gaEventAction = "Proceed to pay click";

        opPresenter.callInitiatePaymentAPI(initiatePaymentRequest);
    }

    private String getPriceText(double price) {
        // Currency symbol from AppUtil, followed by the formatted amount.
        return AppUtil.getCurrencySymbol(this) + AppUtil.getFormattedPrice(price, true);
    }

    /**
     * Savings are value x count minus price x count. For example, value 500 and price 400 with
     * count 2 give 1000 - 800 = 200. Positive savings appear only for items with isMrpVisible;
     * otherwise the text is empty.
     */
    private String getSavingText(OpItem opItem) {
        double totalAmount = 0;
        if (opItem.price != null && opItem.price.amount != null) {
            totalAmount = opItem.price.amount * ((double) opItem.buyCount);
        }
        double savings = 0;
        if (opItem.value != null && opItem.value.amount != null) {
            savings = ((double) opItem.buyCount) * opItem.value.amount - totalAmount;
        }
        if (savings != 0 && savings > 0) {
            if(opItem.isMrpVisible) {
                return "You save " + AppUtil.getCurrencySymbol(this) + AppUtil.getFormattedPrice(savings, true);
            }else{
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Zero or less gives "", 1 gives "1 " plus the text, and larger counts add "s". For example, 3
     * with "pass" gives "3 passs".
     */
    private String getQtyText(int buyCount, String qtyText) {
        if (buyCount <=0 ){
            return "";
        }else if (buyCount == 1) {
            return buyCount + " " + qtyText;
        } else {
            return buyCount + " " + qtyText + "s";
        }
    }

    /**
     * Copies each cart item into a DealOption. Nullable Boolean flags are copied only when set, so
     * null leaves DealOption's default. priceText is price x count, and qtyText needs a non-null
     * footerOpResponse.voucherType.
     */
    private ArrayList<DealOption> getMappedDealOptions(ArrayList<OpItem> opItems) {
        ArrayList<DealOption> dealOptions = new ArrayList<>();
        for (OpItem opItem : opItems) {
            DealOption dealOption = new DealOption();
            if (AppUtil.isNotNullOrEmpty(opItem.offerId)) {
                dealOption.id = opItem.offerId;
            }
            if (opItem.price != null) {
                dealOption.price = getMappedPriceObject(opItem.price);
            }
            dealOption.isSoldOut = opItem.isSoldOut;
            dealOption.subTitle = opItem.subtitle;
            dealOption.title = opItem.title;
            dealOption.categoryId = opItem.categoryId;
            if (opItem.value != null) {
                dealOption.value = getMappedPriceObject(opItem.value);
            }
            dealOption.dealId = opItem.dealId;
            dealOption.minNights = opItem.minNights;
            dealOption.maxNights = opItem.maxNights;
            dealOption.maximumPurchaseQuantity = opItem.maximumPurchaseQuantity;
            dealOption.minimumPurchaseQuantity = opItem.minimumPurchaseQuantity;
            if (opItem.addons != null) {
                dealOption.addons = getMappedAddOnObject(opItem.addons);
            }
            dealOption.isMrpVisible = opItem.isMrpVisible;
            if (opItem.isCreditAllowed != null) {
                dealOption.isCreditAllowed = opItem.isCreditAllowed;
            }
            if (opItem.isPromoAllowed != null) {
                dealOption.isPromoAllowed = opItem.isPromoAllowed;
            }
            dealOption.addonCap = opItem.addonCap;
            if (opItem.isPreferred != null) {
                dealOption.isPreferred = opItem.isPreferred;
            }
            dealOption.servingMessage = opItem.servingMessage;
            dealOption.amountDescriptionText = opItem.amountDescriptionText;
            dealOption.infoText = opItem.infoText;
            dealOption.soldOutText = opItem.soldOutText;
            dealOption.addonHeaderText = opItem.addonHeaderText;
            dealOption.addonFooterText = opItem.addonFooterText;
            dealOption.roomOccupancyText = opItem.roomOccupancyText;
            dealOption.optionDetails = opItem.optionDetails;
            dealOption.remainingQtyText = opItem.remainingQtyText;
            dealOption.paymentType = opItem.paymentType;
            dealOption.cancellationPolicyShort = opItem.cancellationPolicyShort;

            if (opItem.price != null) {
                dealOption.priceText = getPriceText(opItem.price.amount * ((double) opItem.buyCount));
            }
            dealOption.quantity = opItem.buyCount;

            if (footerOpResponse.voucherType != null) {
                dealOption.qtyText = getQtyText(opItem.buyCount, footerOpResponse.voucherType);
            }
            dealOption.savingText = getSavingText(opItem);
            dealOptions.add(dealOption);
        }
        return dealOptions;
    }

    /**
     * Adds value x count minus price x count, only for items with isMrpVisible. An item whose
     * value is below its price lowers the total.
     */
    private double getTotalSavings(ArrayList<OpItem> opItems) {
        double savings = 0;
        for (OpItem opItem : opItems) {
            if(opItem.isMrpVisible) {
                double totalAmount = 0;
                if (opItem.price != null && opItem.price.amount != null) {
                    totalAmount = opItem.price.amount * ((double) opItem.buyCount);
                }

                if (opItem.value != null && opItem.value.amount != null) {
                    savings = savings + (((double) opItem.buyCount) * opItem.value.amount - totalAmount);
                }
            }
        }
        return savings;
    }

    /**
     * Copies each add-on field by field into the order model.
     */
    private ArrayList<AddOns> getMappedAddOnObject(List<TravelDealAddonsDTO> travelDealAddonsDTOS) {

        ArrayList<AddOns> addOns = new ArrayList<>();
        for (TravelDealAddonsDTO travelDealAddonsDTO : travelDealAddonsDTOS) {
            AddOns addOn = new AddOns();
            addOn.id = travelDealAddonsDTO.id;
            addOn.addonTitle = travelDealAddonsDTO.addonTitle;
            addOn.addonPrice = travelDealAddonsDTO.addonPrice;
            addOn.priceType = travelDealAddonsDTO.priceType;
            addOn.addonSelectionText = travelDealAddonsDTO.addonSelectionText;
            addOn.dealId = travelDealAddonsDTO.dealId;
            addOn.offerIdPrefix = travelDealAddonsDTO.offerIdPrefix;
            addOn.weightage = travelDealAddonsDTO.weightage;
            addOn.seq = travelDealAddonsDTO.seq;
            addOn.addonSubTitle = travelDealAddonsDTO.addonSubTitle;
            addOn.isAdult = travelDealAddonsDTO.isAdult;
            addOn.maxLimit = travelDealAddonsDTO.maxLimit;
            addOn.quantity = travelDealAddonsDTO.quantity;
            addOns.add(addOn);
        }
        return addOns;
    }

    /**
     * Copies amount, code and formatted text into a new Currency.
     */
    private Currency getMappedPriceObject(DealOptionPriceDTO price) {
        Currency currency = new Currency();
        currency.amount = price.amount;
        currency.currencyCode = price.currencyCode;
        currency.formattedAmount = price.formattedAmount;
        return currency;
    }

    private void updateGAVariables() {
        // The filter payload is read once here and reused by the add-to-cart analytics.
        filterGAPayload = PreferenceKeeper.getFilterGAPayload();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getParcelableExtra("gapayload") != null && intent.getParcelableExtra("gapayload") instanceof ItemModel.GAPayload) {
                gaPayload = getIntent().getParcelableExtra("gapayload");
            }
            if (intent.getData() != null) {
                // "clNme" wins over "productListName". The value "search result" is renamed
                // "search result merchant" before it is lower-cased.
                productListName = intent.getData().getQueryParameter("clNme");
                if (productListName != null && productListName.equals("search result")) {
                    productListName = "search result merchant";
                }
                if (productListName == null) {
                    productListName = intent.getData().getQueryParameter("productListName");
                }
                if (productListName != null) {
                    productListName = productListName.toLowerCase();
                }
            }
        }
    }

    public void updateScreenEventFlag(boolean isSendScreenEvent) {
        this.isSendScreenEvent = isSendScreenEvent;
    }

    private void readListPosition(Intent intent) {
        if (intent != null && intent.getData() != null) {
            // A "position" parameter wins. Integer.parseInt needs it to be numeric. Without it,
            // gaPayload.position is used, but only for intents with a data URI.
            if (intent.getData().getQueryParameter("position") != null) {
                String pos = intent.getData().getQueryParameter("position");
                if (pos != null)
                    listPosition = Integer.parseInt(pos);
            } else if (gaPayload != null) {
                listPosition = gaPayload.position;
            }
        }
    }

    // Analytics events for inactive, sold out or expired offers and offerings
    class GAEventModel {
        /**
         * label "offer" comes with one event per affected item. label "offering" comes with a
         * category and null events.
         */
        String category, label;
        ArrayList<OpItem> events = new ArrayList<>();
    }

    private GAEventModel getGAEventModel(OPResponse opResponse) {
        GAEventModel gaEventModel = new GAEventModel();
        if (opResponse == null) return null;
        // An empty or "ACTIVE" response action means individual items are checked: items marked
        // INACTIVE, SOLDOUT or EXPIRED get a gaEventCategory and are collected, and null is
        // returned when none match.
        if (opResponse.gaPayload != null && opResponse.opItems != null && (!AppUtil.isNotNullOrEmpty(opResponse.gaPayload.action) || opResponse.gaPayload.action.toUpperCase().equals("ACTIVE"))) {
            for (OpItem opItem : opResponse.opItems) {
                if (opItem.gaPayload != null && opItem.gaPayload.action != null && (opItem.gaPayload.action.equalsIgnoreCase("INACTIVE") || opItem.gaPayload.action.equalsIgnoreCase("SOLDOUT") || opItem.gaPayload.action.equalsIgnoreCase("EXPIRED"))) {
                    switch (opItem.gaPayload.action.toUpperCase()) {
                        case "INACTIVE":
                            opItem.gaEventCategory = "inactive";
                            break;
                        case "SOLDOUT":
                            opItem.gaEventCategory = "sold_out";
                            break;
                        case "EXPIRED":
                            opItem.gaEventCategory = "expired";
                            break;
                    }
                    gaEventModel.events.add(opItem);
                }
            }
            if (gaEventModel.events.size() == 0) {
                return null;
            } else {
                gaEventModel.label = "offer";
                gaEventModel.category = "";
                return gaEventModel;
            }
        } else if (opResponse.gaPayload != null && opResponse.gaPayload.action != null && opResponse.opItems != null && (opResponse.gaPayload.action.equalsIgnoreCase("INACTIVE") || opResponse.gaPayload.action.equalsIgnoreCase("SOLDOUT") || opResponse.gaPayload.action.equalsIgnoreCase("EXPIRED"))) {
            gaEventModel.label = "offering";
            gaEventModel.events = null;
            switch (opResponse.gaPayload.action.toUpperCase()) {
                case "INACTIVE":
                    gaEventModel.category = "inactive";
                    break;
                case "SOLDOUT":
                    gaEventModel.category = "sold_out";
                    break;
                case "EXPIRED":
                    gaEventModel.category = "expired";
                    break;
            }
            return gaEventModel;
        } else {
            return null;
        }
    }

    /**
     * Returns a new copy of the response's gaCdMap, so callers can change it without touching the
     * response. A missing map gives an empty one.
     */
    private HashMap<Integer, String> getGaCdMap(OPResponse opResponse) {
        HashMap<Integer, String> cdHitMap = new HashMap<>();
        if (opResponse != null && opResponse.gaPayload != null && opResponse.gaPayload.gaCdMap != null) {
            cdHitMap.putAll(opResponse.gaPayload.gaCdMap);
        }

        return cdHitMap;
    }

    /**
     * Starts from the item's or the response's hit map and adds the visit date for TICKETS, or the
     * set travel dates for TRAVEL, as start and end dates.
     */
    private HashMap<Integer, String> getGaCdHitMap(OpItem opItem, boolean isForItem, OPResponse opResponse) {
        String offeringType = getCurrentTabOfferingType();
        HashMap<Integer, String> cdHitMap = new HashMap<>();
        if (isForItem) {
            if (opItem != null && opItem.gaPayload != null && opItem.gaPayload.gaHitCdMap != null) {
                cdHitMap.putAll(opItem.gaPayload.gaHitCdMap);
            }
        } else {
            if (opResponse != null && opResponse.gaPayload != null && opResponse.gaPayload.gaHitCdMap != null) {
                cdHitMap.putAll(opResponse.gaPayload.gaHitCdMap);
            }
        }


        if (offeringType.equals("TICKETS")) {
            if (dateOfVisit != null && dateOfVisit != -1) {
                cdHitMap.put(MixpanelConstant.CustomDimensionConstants.CD_START_DATE, String.valueOf(dateOfVisit));
            }
        } else if (offeringType.equals("TRAVEL")) {
            if (checkInDate > 0) {
                cdHitMap.put(MixpanelConstant.CustomDimensionConstants.CD_START_DATE, String.valueOf(checkInDate));
            }
            if (checkOutDate > 0) {
                cdHitMap.put(MixpanelConstant.CustomDimensionConstants.CD_END_DATE, String.valueOf(checkOutDate));
            }
        }

        return cdHitMap;
    }

    /**
     * Returns null before the adapter exists. The first call reads "opResponse" from the arguments
     * of a fragment built by getItem for the current index, and falls back to that fragment's own
     * response. Later calls ask the fragment recorded by setPrimaryItem.
     */
    private OPResponse getCurrentTabResponse() {
        OPResponse opResponse = null;
        if (this.viewPagerAdapter != null) {
            if (isFirstTime_RESPONSE) {
                isFirstTime_RESPONSE = false;
                androidx.fragment.app.Fragment fragment = this.viewPagerAdapter.getItem(activityOfferResponseBinding.creditHistoryPager.getCurrentItem());
                if (fragment != null) {
                    Bundle args = fragment.getArguments();
                    if (args != null && args.containsKey("opResponse")) {
                        opResponse = args.getParcelable("opResponse");
                        if (opResponse == null) {
                            opResponse = ((OPFragment) fragment).getCurrentTabResponse();
                        }
                    }
                }
            } else {
                androidx.fragment.app.Fragment fragment = this.viewPagerAdapter.getCurrentFragment();
                if (fragment != null) {
                    opResponse = ((OPFragment) fragment).getCurrentTabResponse();
                }
            }
        }
        return opResponse;
    }

    /**
     * Follows the same first-call rule as getCurrentTabResponse: the first call reads the
     * "offeringType" argument, later calls ask the current fragment. Returns "" before the adapter
     * exists.
     */
    private String getCurrentTabOfferingType() {
        String offeringType = "";
        if (this.viewPagerAdapter != null) {
            if (!isFirstTime_OFFERING_TYPE) {
                offeringType = ((OPFragment) this.viewPagerAdapter.getCurrentFragment()).getCurrentTabOfferingType();
            } else {
                isFirstTime_OFFERING_TYPE = false;
                androidx.fragment.app.Fragment fragment = this.viewPagerAdapter.getItem(activityOfferResponseBinding.creditHistoryPager.getCurrentItem());
                if (fragment != null) {
                    Bundle args = fragment.getArguments();
                    if (args != null && args.containsKey("offeringType")) {
                        offeringType = args.getString("offeringType");
                    }
                }
            }
        }
        return offeringType;
    }

    /**
     * Sends the offerings screen with the merchant id (from the response's merchant summary, else
     * the deep link) and the merchant name. It then reports unavailable offers and, unless
     * trackProductDetail is off, the product-detail event.
     */
    private void trackScreenEvent() {
        OPResponse opResponse = getCurrentTabResponse();
        isCrossSellShownOnce = false;

        HashMap<Integer, String> cdOfferingHit = new HashMap<>();

        if (!cdOfferingHit.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT) && opResponse != null && opResponse.merchantSummary != null && opResponse.merchantSummary.merchantId != null) {
            cdOfferingHit.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, opResponse.merchantSummary.merchantId);
        } else if (merchantId != null) {
            cdOfferingHit.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
        }

        if (!cdOfferingHit.containsKey(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME) && opResponse != null && opResponse.merchantSummary != null && opResponse.merchantSummary.merchantName != null) {
            cdOfferingHit.put(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME, opResponse.merchantSummary.merchantName);
        }

        AppTracker.getTracker(this).trackScreen("offerings", cdOfferingHit.get(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL), cdOfferingHit, this);
        trackHitEvent(opResponse);
        AppTracker.getTracker(this).setCdOfferingsVisible(cdOfferingHit.get(173));

        if(trackProductDetail)
            trackPaDetailEcommerceEvent(opResponse);
    }

    /**
     * The single detail product is saved as the current product list. checkOutProduct and the
     * travel buy flow read it later.
     */
    private void trackPaDetailEcommerceEvent(OPResponse opResponse) {
        if (opResponse != null && opResponse.gaPayload != null) {
            ArrayList<Product> productList = new ArrayList<>();
            Product product = AppTrackerUtils.getDetailGAProduct(this, null, opResponse.gaPayload, gaPayload, listPosition, PreferenceKeeper.getFilterGAPayload());
            productList.add(product);
            PreferenceKeeper.setCurrentProductList(productList);
            if (opResponse.gaPayload.productListName != null) {
                PreferenceKeeper.setCurrentProductListName(opResponse.gaPayload.productListName.toLowerCase());
            }
            if (productList.size() > 0) {
                ProductAction mProductActionObject = new ProductAction("detail");
                if (opResponse.gaPayload.productListName != null) {
                    mProductActionObject.setProductActionList(opResponse.gaPayload.productListName.toLowerCase());
                }
                AppTracker.getTracker(this).trackTransaction("merchant", productList, mProductActionObject, false);
            }
            AppTracker.getTracker(this).trackEvent("ecommerce", "detail", null, null, opResponse.gaPayload != null ? opResponse.gaPayload.gaHitCdMap : null, false);
        }
    }

    /**
     * Sends nothing when getGAEventModel finds nothing to report. "view" and "set" are sent as
     * non-interaction, "change" as interaction. The action resets to "view" only after events were
     * sent.
     */
    private void trackHitEvent(OPResponse opResponse) {
        if (opResponse == null)
            return;
        GAEventModel gaEventModel = getGAEventModel(opResponse);
        if (gaEventModel != null) {
            boolean isNonInteraction = false;
            if (gaEventAction.equals("view") || gaEventAction.equals("set")) {
                isNonInteraction = true;
            }
            if (gaEventModel.label.equals("offer") && gaEventModel.events != null) {
                for (OpItem opItem : gaEventModel.events) {
                    HashMap<Integer, String> gaCdHitMap = getGaCdHitMap(opItem, true, opResponse);
                    AppTracker.getTracker(this).trackEvent(opItem.gaEventCategory, gaEventAction, gaEventModel.label, null, gaCdHitMap, isNonInteraction);
                }
            } else if (gaEventModel.label.equals("offering")) {
                HashMap<Integer, String> gaCdHitMap = getGaCdHitMap(null, false, opResponse);
                AppTracker.getTracker(this).trackEvent(gaEventModel.category, gaEventAction, gaEventModel.label, null, gaCdHitMap, isNonInteraction);
            }
            gaEventAction = "view";
        }
    }

    /**
     * Changes the caller's map in place. For TRAVEL and TICKETS alike, checkInDate is used as the
     * start date when it is not -1; the end date is added only for TRAVEL.
     */
    public void trackInclusionHitEvent(HashMap<Integer, String> cdMap) {
        updateScreenEventFlag(false);
        String offeringType = getCurrentTabOfferingType();
        if ((offeringType.equals("TRAVEL") || offeringType.equals("TICKETS")) && checkInDate != -1) {
            cdMap.put(MixpanelConstant.CustomDimensionConstants.CD_START_DATE, String.valueOf(checkInDate));
        }
        if (offeringType.equals("TRAVEL") && checkOutDate > 0) {
            cdMap.put(MixpanelConstant.CustomDimensionConstants.CD_END_DATE, String.valueOf(checkOutDate));
        }
        AppTracker.getTracker(this).trackEvent("offer detail actions", "inclusions and policies", null, null, cdMap, false);
    }

    /**
     * Builds one product per cart item and saves the list and list name for checkOutProduct.
     * dealPrice becomes the revenue when it parses. The add_to_cart event then carries the
     * merchant id and screen label from the cart response's hit map.
     */
    private void trackPaAddEcommerceEvent() {
        if (footerOpResponse == null) {
            return;
        }
        ArrayList<Product> productList = new ArrayList<>();
        if (footerOpItems.size() > 0) {

            for (OpItem opItem : footerOpItems) {
                int buyCount = 0;
                try {
                    buyCount = opItem.buyCount;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int listPosition = this.listPosition;
                Product product = AppTrackerUtils.getOfferingGAProduct(this, buyCount, listPosition, getTabTitle(), footerOpResponse.gaPayload, opItem.gaPayload, gaPayload, filterGAPayload, opItem.price != null ? opItem.price.amount : null);
                productList.add(product);
            }
            PreferenceKeeper.setCurrentProductList(productList);
            PreferenceKeeper.setCurrentProductListName(productListName);
        }

        if (productList.size() > 0) {
            ProductAction mProductActionObject = new ProductAction("add");
            if (dealPrice != null) {
                try {
                    mProductActionObject.setTransactionRevenue(Double.parseDouble(dealPrice));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (productListName != null)
                mProductActionObject.setProductActionList(productListName.toLowerCase());

            AppTracker.getTracker(this).trackTransaction("offerings", productList, mProductActionObject, false);
        }
        String eventLabel = getGaEventLabel(false);
        HashMap<Integer, String> dimen = new HashMap<>();
        if (footerOpResponse != null && footerOpResponse.gaPayload != null && footerOpResponse.gaPayload.gaHitCdMap != null) {
            if (footerOpResponse.gaPayload.gaHitCdMap.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT)) {
                dimen.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, footerOpResponse.gaPayload.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT));
            }
            if (footerOpResponse.gaPayload.gaHitCdMap.containsKey(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL)) {
                dimen.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, footerOpResponse.gaPayload.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL));
            }
        }
        AppTracker.getTracker(this).trackEventWithScreenName("add_to_cart", "add to cart", eventLabel, null, dimen, false, "offerings");
    }


    /**
     * Joins the distinct payment types with " and ". For example, prepaid, raffle and prepaid give
     * "prepaid and raffle", and for the payment type that combination becomes "prepaid". Returns
     * null when no type is found. The duplicate check looks for substrings, so a type already
     * contained in the label is skipped.
     */
    private String getGaEventLabel(boolean isForPaymentType) {

        StringBuilder eventLabel = new StringBuilder();
        if (footerOpItems != null) {
            for (OpItem opItem : footerOpItems) {
                if (AppUtil.isNotNullOrEmpty(opItem.paymentType) && !eventLabel.toString().contains(opItem.paymentType)) {
                    if (eventLabel.toString().isEmpty()) {
                        eventLabel.append(opItem.paymentType);
                    } else {
                        eventLabel.append(" and ");
                        eventLabel.append(opItem.paymentType);
                    }
                }
            }
        }
        if (eventLabel.toString().isEmpty()) {
            return null;
        } else {
            if (isForPaymentType && eventLabel.toString().contains("prepaid") && eventLabel.toString().contains("raffle")) {
                return "prepaid";
            }
            return eventLabel.toString();
        }
    }

    private String getTabTitle() {
        if (viewPagerAdapter != null) {
            // Returns "" before the adapter exists.
            return viewPagerAdapter.getPageTitle(activityOfferResponseBinding.creditHistoryPager.getCurrentItem()).toString();
        }
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.setClass(this,OPActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the fragment timers that onStart restarted.
        startStopTimer(false);
    }

    // Nothing is saved for the persistable variant.
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }
}
