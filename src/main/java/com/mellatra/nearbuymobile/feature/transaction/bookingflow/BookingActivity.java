/*
 * Runs the screen where a user picks guests and a time slot for a reservation, then submits the
 * booking. Startup reads the deep-link query parameters and makes sure the user is logged in. It
 * then asks a BookingPresenter for reservation slots, and the presenter answers through the
 * BookingMVPCallback overrides here. Once slots arrive, one BookingOfferAdapter object is kept
 * both as the list adapter and as errorListener, and the activity reads all user input through
 * that listener: guests, time slot, name, promo and option. proceedWithAPICall sends a create or
 * an update request, chosen by the response's callType. Success opens BookingStatusActivity and
 * fires analytics, while errors show a prompt dialog or a toast.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUserInfoBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookingPromoBinding;
import com.mellatra.nearbuymobile.databinding.ItemPalOfferDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutBookOfferBinding;
import com.mellatra.nearbuymobile.feature.Discount;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.feature.smack.XMPPCredentialsModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PromoValidationRequest;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.VerticalSpaceItemDecoration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the presenter's view (BookingMVPCallback), the promo row click target
 * (PromoClickHandler) and the list adapter's event sink (BookingRecyclerAdapterListener).
 */
public class BookingActivity extends AppBaseActivity implements BookingMVPCallback, PromoClickHandler, BookingRecyclerAdapterListener {

    /**
     * Extra key under which queryParam is handed to LoginActivity while the user is not yet logged
     * in.
     */
    public static final String QUERYPARAM = "queryparam";
    LinearLayoutManager linearLayoutManager;
    private BookingOfferAdapter bookingOfferAdapter;
    /**
     * Holds the same object as bookingOfferAdapter, assigned in setView. It stays null until a
     * non-empty slot response arrives, which is why onBackPressed, onStop and the error tracker
     * check it first.
     */
    BookingActivityListener errorListener;
    private ArrayList<ReservationSlot> availableReservationSlots;
    private int[] guestCount;
    private int totalGuestsSelected = 0;
    private String hintText;
    final int[] maleGuest = new int[1];
    final int[] femaleGuest = new int[1];
    private Discount discountAfterPromo;
    private String merchantId;
    private String dealId;
    private String optionId;
    private String orderId;
    private String bookingId;
    private String initiationType;
    private String pcId;
    private String slotId;
    /**
     * Written by setTimeSlot from the adapter and read when the footer is first built.
     * updateFooter resets it to null when guests are chosen without a slot.
     */
    private Long selectedSlotTiming;
    private Handler handler;
    private String promoCode;
    private StaticStringModel.BookOfferScreen bookOfferScreen;
    private ReservationSlots reservationSlots;
    private LayoutBookOfferBinding layoutBookOfferBinding;
    private ItemPalOfferDetailBinding itemPalOfferDetailBinding;
    private ItemBookingPromoBinding itemBookingPromoBinding;
    private ItemBookOfferUserInfoBinding itemBookOfferUserInfoBinding;
    private BookingPresenter bookingPresenter;
    /**
     * Extra keys under which the merchant and deal ids are passed to LoginActivity.
     */
    public static final String MERHCANT_ID = "merchantid";
    public static final String DEAL_ID = "dealid";
    /**
     * Request code for the login screen; onActivityResult uses it to pick out the login round
     * trip.
     */
    public static final int REQUEST_BOOKING_LOGIN = 100;
    private String productListName;
    private String offeringtab;
    private String bookingItemPosition;
    private ItemModel.GAPayload sfGaPayload;
    /**
     * Bundle of offering tab, list position and incoming payload. It is saved with the booking
     * details and passed to the status screen after a successful booking.
     */
    private BookingItemValues valuesToSave;
    private HashMap<String, Integer> selectedGuests=new HashMap<>();
    private ReservationSlotsRecyclerViewAdapter recyclerAdapter;
    /**
     * Records which promo row started a validation, so the later validation result updates that
     * same row.
     */
    private int clickedPromoPosition;
    /**
     * Every deep-link query parameter except dealId and merchantId, which travel as separate
     * arguments. It is forwarded to the slots API and to the login screen.
     */
    private HashMap<String, String> queryParam;
    private GA_TrackingObjects trackingObjects;


    @Override
    protected void onNewIntent(Intent intent) {
        // Retargets the new intent at this class, starts it as a fresh instance and finishes this
        // one. onCreate then runs intentHandling and the slot fetch again with the new parameters
        // instead of merging them into the current state.
        super.onNewIntent(intent);
        intent.setClass(this, BookingActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout; the binding on the next lines expects ll_booking_parent to exist in
        // it.
        setContentViewWithoutHeader(R.layout.layout_book_offer);
        bookOfferScreen = StaticStringPrefHelper.getInstance().getBookOfferScreen();
        layoutBookOfferBinding = DataBindingUtil.bind(findViewById(R.id.ll_booking_parent));
        bookingPresenter = new BookingPresenter();
        // Attaches the view before any API call, so presenter results can be delivered to this
        // activity.
        bookingPresenter.attachView(this);
        // Must run before callAvailableSlotsApi, because the fetch uses merchantId, dealId and
        // queryParam filled in here.
        intentHandling(getIntent());
        // Created before the slot fetch, so setView can hand it to the adapter when results
        // arrive.
        trackingObjects = new GA_TrackingObjects();
        handler = new Handler();
        callAvailableSlotsApi();
    }

    /**
     * Reads reservationSlots unconditionally, so it is only called from setView after a non-empty
     * slot response. An empty title or subtitle leaves that view at its layout default.
     */
    private void initHeader() {
        layoutBookOfferBinding.headerView.setVisibility(View.VISIBLE);
        layoutBookOfferBinding.ibLeftIcon.setVisibility(View.VISIBLE);
        if (AppUtil.isNotNullOrEmpty(reservationSlots.screenTitle)) {
            layoutBookOfferBinding.tvHeading.setVisibility(View.VISIBLE);
            layoutBookOfferBinding.tvHeading.setText(reservationSlots.screenTitle);
        }
        if (AppUtil.isNotNullOrEmpty(reservationSlots.screenSubtitle)) {
            layoutBookOfferBinding.tvSubheading.setVisibility(View.VISIBLE);
            layoutBookOfferBinding.tvSubheading.setText(reservationSlots.screenSubtitle);
        }
        layoutBookOfferBinding.ibLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * When the response has no footerTitle, the text falls back to the static-string config. If
     * both are missing, the description keeps its layout text.
     */
    private void initFooter() {
        if (reservationSlots == null) {
            layoutBookOfferBinding.rlFooter.setVisibility(View.GONE);
            return;
        }
        layoutBookOfferBinding.rlFooter.setVisibility(View.VISIBLE);
        if (AppUtil.isNotNullOrEmpty(reservationSlots.footerTitle)) {
            layoutBookOfferBinding.tvFooterDescription.setText(reservationSlots.footerTitle);
        } else if (bookOfferScreen != null) {
            layoutBookOfferBinding.tvFooterDescription.setText(bookOfferScreen.footerConfirmationText);
        }
        // Relies on errorListener already being set, which holds because setView assigns it before
        // calling initFooter. This draws the footer price line from the current selections.
        updateFooter(selectedSlotTiming, errorListener.getTotalGuestSelected());

        layoutBookOfferBinding.cvFooterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does not submit by itself. It passes the slot data to the adapter,
                // which checks the inputs and scrolls to the first problem.
                errorListener.setErrorAndScroll(reservationSlots);
            }
        });
    }

    @Override
    public void updateFooterLayout(Long slotTiming, int guestCount) {
        updateFooter(slotTiming, guestCount);
    }

    @Override
    public void scrollToPosition(final int scrollPosition) {
        // Posting through the handler defers the scroll until the current message is handled, by
        // at least 2 ms. The reservationSlots check skips it if no slot data was ever loaded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (reservationSlots != null) {
                    layoutBookOfferBinding.bookOfferRecyclerview.smoothScrollToPosition(scrollPosition);
                }
            }
        }, 2);
    }


    @Override
    public void proceedWithAPICall() {
        // Records "book now" as the navigation source for analytics before the request is built.
        AppTracker.getTracker(this).setNavigation("book now");
        // callType is compared case-insensitively. "UPDATE" edits an existing booking; any other
        // value, including null, creates a new one.
        if (reservationSlots.callType != null && reservationSlots.callType.equalsIgnoreCase("UPDATE")) {
            callBookingUpdationApi();
        } else {
            callBookingCreationApi();
        }
    }

    @Override
    public void setTimeSlot(Long slotTiming) {
        selectedSlotTiming = slotTiming;
    }

    /**
     * Runs only when the intent carries a data Uri; otherwise every id stays null and the slot
     * request goes out without them.
     */
    private void intentHandling(Intent intent) {
        if (intent != null && intent.getData() != null) {
            merchantId = intent.getData().getQueryParameter("merchantId");
            dealId = intent.getData().getQueryParameter("dealId");
            optionId = intent.getData().getQueryParameter("optionId");
            bookingId = intent.getData().getQueryParameter("bookingId");
            initiationType = intent.getData().getQueryParameter("initiationType");
            slotId = intent.getData().getQueryParameter("slotId");
            orderId = intent.getData().getQueryParameter("orderId");

            productListName = intent.getData().getQueryParameter("productListName");
            if (!(AppUtil.isNotNullOrEmpty(productListName))) {
                // Falls back to the "clNme" parameter when productListName is absent or empty.
                productListName = intent.getData().getQueryParameter("clNme");
            }
            offeringtab = intent.getData().getQueryParameter(OPActivity.TAB_TITLE);


            bookingItemPosition = intent.getData().getQueryParameter("position");
            // queryParam is reused and cleared instead of replaced, so parameters from an earlier
            // call do not linger.
            if (intent.getData() != null && intent.getData().getQueryParameterNames() != null) {
                if (queryParam == null)
                    queryParam = new HashMap<>();
                else
                    queryParam.clear();
                for (String key :intent.getData().getQueryParameterNames()) {
                    // Keys are matched case-insensitively, so "dealid" or "MERCHANTID" are
                    // excluded too. For example, ?merchantId=5&dealId=7&optionId=9&position=2
                    // leaves queryParam as {optionId=9, position=2}.
                    if (AppUtil.isNotNullOrEmpty(key) && !key.equalsIgnoreCase("dealId") && !key.equalsIgnoreCase("merchantId"))
                        queryParam.put(key, intent.getData().getQueryParameter(key));
                }
            }
            // Reads the extra from getIntent() rather than the parameter. Both are the same object
            // because the only caller passes getIntent().
            if (getIntent().getParcelableExtra("gapayload") != null && getIntent().getParcelableExtra("gapayload") instanceof ItemModel.GAPayload) {
                sfGaPayload = getIntent().getParcelableExtra("gapayload");
            }

            valuesToSave = new BookingItemValues();
            valuesToSave.setOfferingTab(offeringtab);
            // The position is parsed only when the parameter is present; otherwise valuesToSave
            // keeps its default position.
            if (bookingItemPosition != null)
                valuesToSave.setPosition(Integer.parseInt(bookingItemPosition));
            valuesToSave.setSfGaPayload(sfGaPayload);
        }
    }

    public boolean isNameRequired() {
        return isNameRequired;
    }

    public void setNameRequired(boolean nameRequired) {
        isNameRequired = nameRequired;
    }

    private boolean isNameRequired;

    private void callAvailableSlotsApi() {
        // Slots are fetched only for a logged-in user. Otherwise the login screen is opened with
        // the donotshowskip flag and the ids needed to come back, and the fetch is retried in
        // onActivityResult.
        if (PreferenceKeeper.isUserLogedIn()) {
            bookingPresenter.callReservationSlotsApi(merchantId, dealId, queryParam);
        } else {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("donotshowskip", true);
            loginIntent.putExtra(MERHCANT_ID, merchantId);
            loginIntent.putExtra(DEAL_ID, dealId);
            loginIntent.putExtra(QUERYPARAM, queryParam);

            startActivityForResult(loginIntent, REQUEST_BOOKING_LOGIN);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the stored login state rather than resultCode. If the user is logged in, the slot
        // fetch is retried; otherwise the screen closes, since slots are never requested without a
        // login.
        if (requestCode == REQUEST_BOOKING_LOGIN) {
            if (PreferenceKeeper.isUserLogedIn()) {
                callAvailableSlotsApi();
            } else {
                finish();
            }
        }
    }

    private void setView() {
        // The chained assignment makes the adapter both the list adapter and errorListener. It
        // must come before initFooter, which reads errorListener.
        errorListener = bookingOfferAdapter = new BookingOfferAdapter(reservationSlots, this, getLayoutInflater(),trackingObjects, this);
        initHeader();
        initFooter();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBookOfferBinding.bookOfferRecyclerview.setLayoutManager(linearLayoutManager);
        layoutBookOfferBinding.bookOfferRecyclerview.setAdapter(bookingOfferAdapter);
        // Adds 8 dp of vertical spacing between list items, converted to pixels for the current
        // screen density.
        layoutBookOfferBinding.bookOfferRecyclerview.addItemDecoration(new VerticalSpaceItemDecoration(AppUtil.dpToPx(8.0F, getResources())));
        // Touch events are forwarded to the adapter, and its return value decides whether the list
        // consumes them.
        layoutBookOfferBinding.bookOfferRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return errorListener.onRecyclerViewTouch(view, event);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only once the list exists and the user has chosen at least one
        // guest or a time slot. On the first load errorListener is still null, so the press goes
        // straight to the normal back behaviour.
        if (errorListener != null && (errorListener.getTotalGuestSelected() != 0 || errorListener.getSelectedTimeSlot() != null)) {

            View.OnClickListener okClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The positive button finishes the screen with the same slide-out animation as
                    // a plain back press.
                    finish();
                    overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
                }
            };
            if (bookOfferScreen != null)
                MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_almost_done, null, bookOfferScreen.backDialogTitle, bookOfferScreen.backDialogMessage,
                        bookOfferScreen.backDialogPositiveCTAText, null, bookOfferScreen.backDialogNegativeCTAText, okClickListener);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in onCreate; the null check covers a destroy before the
        // presenter was created.
        if (bookingPresenter != null)
            bookingPresenter.detachView();
    }

    /**
     * Builds a one-entry custom-dimension map keyed by MERCHANT_ID_HIT. It is shared by the entry,
     * screen, drop-off and booking-requested events.
     */
    private HashMap<Integer, String> getMerchantCdMap() {
        HashMap<Integer, String> cdMap = new HashMap<>();
        cdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
        return cdMap;
    }

    @Override
    public void setAvailableReservationSlots(ReservationSlots reservationSlots) {
        this.reservationSlots = reservationSlots;
        // A null response or one with no sections leaves the screen. On the first load
        // errorListener is null, so onBackPressed skips the dialog and closes directly.
        if (reservationSlots == null || reservationSlots.sections == null || reservationSlots.sections.size() <= 0) {
            onBackPressed();
            return;
        }
        // Starts from the response's discount; a later successful promo validation replaces it.
        discountAfterPromo = reservationSlots.discountAfterPromo;
        // The parent layout is made visible only now, once slot data is there to show.
        layoutBookOfferBinding.llBookingParent.setVisibility(View.VISIBLE);
        setView();
        trackScreen();
        HashMap<Integer, String> cdMap = getMerchantCdMap();
        AppTracker.getTracker(this).trackEvent("book offer flow", "entry", null, null, cdMap, false);
    }

    @Override
    public void setAvailableReservationSlotsError(ErrorObject errorObject) {
        // Every slot error first goes through the shared handler, which tracks it and shows a
        // dialog or toast. A TYPE_PROMPT error then keeps the screen open so the prompt's buttons
        // decide what happens; any other error backs out.
        onBookingCreationOrUpdationError(errorObject);
        if(errorObject!=null && errorObject.type!=null && errorObject.type.equalsIgnoreCase("TYPE_PROMPT")){
            return;
        }
        onBackPressed();
    }

    /**
     * Picks one of four footer texts. The template's arguments are guest count, the plural word
     * for that count, and the slot time, with "..." standing in for whatever is not chosen yet.
     * For example, 3 guests and no slot gives format(template, 3, plural for 3, "..."). With
     * nothing chosen, the line shows only "...".
     */
    public void updateFooter(Long slotTiming, int guestCount) {
        if (slotTiming == null && guestCount == 0) {
            layoutBookOfferBinding.tvFooterPrice.setText("...");
        } else if (slotTiming == null && guestCount > 0) {
            // Clears the stored slot so that later reads of selectedSlotTiming match the footer,
            // which shows no time.
            selectedSlotTiming = null;
            if (bookOfferScreen != null)
                layoutBookOfferBinding.tvFooterPrice.setText
                        (MessageFormat.format(bookOfferScreen.footerTextAfterSelectionNew, guestCount, getResources().getQuantityString(R.plurals.guests_plural, guestCount), "..."));
        } else if (slotTiming != null && guestCount == 0) {
            // With a slot but no guests, the count becomes "...", but the plural word is still
            // chosen for a count of 0.
            if (bookOfferScreen != null)
                layoutBookOfferBinding.tvFooterPrice.setText
                        (MessageFormat.format(bookOfferScreen.footerTextAfterSelectionNew, "...", getResources().getQuantityString(R.plurals.guests_plural, guestCount), AppUtil.getTimeFromMilliSeconds(slotTiming)));
        } else if (bookOfferScreen != null) {
            layoutBookOfferBinding.tvFooterPrice.setText
                    (MessageFormat.format(bookOfferScreen.footerTextAfterSelectionNew, guestCount, getResources().getQuantityString(R.plurals.guests_plural, guestCount), AppUtil.getTimeFromMilliSeconds(slotTiming)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Empties the tracking objects shared with the adapter, unless they are already empty.
        if (trackingObjects != null && !trackingObjects.isEmpty)
            trackingObjects.clear();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Before the list exists there are no selections to report, so no drop-off event is sent.
        if(errorListener==null)
            return;
        // Lists the booking fields the user left empty before leaving
        StringBuilder sb = new StringBuilder();
        // Set after the first field is written, so each later field is prefixed with a comma. The
        // fixed order is time, guest, name; a chosen slot with no guests and no name gives
        // "guest,name".
        boolean commaRequired = false;
        if (errorListener.getSelectedTimeSlot() == null) {
            sb.append("time");
            commaRequired = true;
        }
        if (errorListener.getTotalGuestSelected() == 0) {
            if (commaRequired)
                sb.append(",");
            commaRequired = true;
            sb.append("guest");
        }
        if (!AppUtil.isNotNullOrEmpty(errorListener.getName())) {
            if (commaRequired)
                sb.append(",");
            commaRequired = true;
            sb.append("name");
        }
        HashMap<Integer, String> cdMap = getMerchantCdMap();
        AppTracker.getTracker(this).trackEventWithScreenName("book offer flow",
                "drop off", sb.toString(), null, cdMap, false, "book offer");
    }

    private void trackScreen() {
        HashMap<Integer, String> cd = getMerchantCdMap();
        AppTracker.getTracker(this).trackScreen("book offer", null, cd, this);
    }

    @Override
    public void setBookingCouponValidateResult(CouponValidationResponse validationResponse) {
        if (validationResponse != null) {
            if (AppUtil.isNotNullOrEmpty(validationResponse.promoErrorMsg)) {
                showToast(validationResponse.promoErrorMsg, "book offer", null);
            } else {
                // On success, stores the new discount and shows a single-button dialog. Its title
                // joins the display text and code text with a space, and its message is the
                // applied text.
                discountAfterPromo = validationResponse.discountAfterPromo;
                CTA cta = new CTA();
                cta.setTitle("Ok");
                MessageHandler.getThemeAlertDialog(this, true, 0, null, validationResponse.appliedPromo.promoDisplayText + " " + validationResponse.appliedPromo.promoCodeText
                        , validationResponse.appliedPromo.appliedText, null, null, cta, null);
                // Refreshes the promo row recorded in clickedPromoPosition by callPromoValidation.
                if (errorListener != null)
                    errorListener.updateAppliedPromoSection(validationResponse.appliedPromo, discountAfterPromo, clickedPromoPosition);
            }
        }
    }


    @Override
    public void setBookingCouponValidateError(ErrorObject errorObject) {
        // Expects a non-null error object and shows its message as a toast tagged with the screen
        // name.
        showToast(errorObject.getErrorMessage(), "book offer", null);
    }

    /**
     * Sends an ecommerce "add" action built from the response's payload, plus an optional extra
     * event from eventCategoryPayload. It is called after a successful booking, once bookingId is
     * set, so the products carry the booking id.
     */
    private void addProductToCart() {

        if (reservationSlots != null && reservationSlots.gaPayload != null) {
            ArrayList<Product> products = getProductList(reservationSlots.gaPayload);
            if (products != null) {
                ProductAction productAction = new ProductAction("add");
                // The list name is lowercased; if it is null, the action list is left null.
                productAction.setProductActionList(productListName != null ? productListName.toLowerCase() : null);
                if (errorListener != null && AppUtil.isNotNullOrEmpty(errorListener.getPromoCode())) {
                    productAction.setTransactionCouponCode(errorListener.getPromoCode());
                }
                AppTracker.getTracker(this).trackTransaction("book offer", products, productAction, false);
            }
        }

        if (reservationSlots != null && reservationSlots.eventCategoryPayload != null) {
            AppTracker.getTracker(this).trackEvent(reservationSlots.eventCategoryPayload.category, reservationSlots.eventCategoryPayload.action, reservationSlots.eventCategoryPayload.label, null, reservationSlots.eventCategoryPayload.gaCdMap, false);
        }

    }

    /**
     * Builds one Product per payload entry, or returns an empty list when there are none. Text
     * fields are lowercased and only copied when non-empty.
     */
    private ArrayList<Product> getProductList(ItemModel.GAPayload gaPayload) {
        ArrayList<Product> productArrayList = new ArrayList<>();
        if (gaPayload.gaProducts != null) {
            for (ItemModel.GAProduct gaProduct : gaPayload.gaProducts) {
                Product product = new Product();
                if (gaProduct.id != null) {
                    product.setId(gaProduct.id);
                }
                if (AppUtil.isNotNullOrEmpty(gaProduct.brand)) {
                    product.setBrand(gaProduct.brand.toLowerCase());
                }
                if (AppUtil.isNotNullOrEmpty(gaProduct.name)) {
                    product.setName(gaProduct.name.toLowerCase());
                }
                if (AppUtil.isNotNullOrEmpty(gaProduct.category)) {
                    product.setCategory(gaProduct.category.toLowerCase());
                }
                if (AppUtil.isNotNullOrEmpty(offeringtab)) {
                    product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_OFFERING_TAB, offeringtab.toLowerCase());
                }

                // A missing or non-numeric position makes parseInt throw; the exception is caught
                // and only logged. Zero or negative values are parsed but not set, so "3" sets
                // position 3 while "0" sets nothing.
                try {

                    if (Integer.parseInt(bookingItemPosition) > 0)
                        product.setPosition(Integer.parseInt(bookingItemPosition));
                } catch (Exception e) {
                    Log.d("Book Offer", "BookItempositon parsing error");
                }
                // Custom dimensions are applied in this order: the product's own map, the
                // payload-wide map, the incoming payload's map and then its search map.
                if (gaProduct.cdMap != null && gaProduct.cdMap.size() > 0) {
                    for (Integer key : gaProduct.cdMap.keySet()) {
                        if (AppUtil.isNotNullOrEmpty(gaProduct.cdMap.get(key))) {
                            product.setCustomDimension(key, gaProduct.cdMap.get(key).toLowerCase());
                        }
                    }
                }
                if (gaPayload.gaCdMap != null && gaPayload.gaCdMap.size() > 0) {
                    for (Integer key : gaPayload.gaCdMap.keySet()) {
                        if (AppUtil.isNotNullOrEmpty(gaPayload.gaCdMap.get(key))) {
                            product.setCustomDimension(key, gaPayload.gaCdMap.get(key).toLowerCase());
                        }
                    }
                }

                if (sfGaPayload != null) {
                    if (sfGaPayload.gaCdMap != null && sfGaPayload.gaCdMap.size() > 0) {
                        for (Integer key : sfGaPayload.gaCdMap.keySet()) {
                            if (AppUtil.isNotNullOrEmpty(sfGaPayload.gaCdMap.get(key))) {
                                product.setCustomDimension(key, sfGaPayload.gaCdMap.get(key).toLowerCase());

                            }
                        }
                    }
                }

                if (sfGaPayload != null) {
                    if (sfGaPayload.gaSearchProductCdMap != null && sfGaPayload.gaSearchProductCdMap.size() > 0) {
                        for (Integer key : sfGaPayload.gaSearchProductCdMap.keySet()) {
                            if (AppUtil.isNotNullOrEmpty(sfGaPayload.gaSearchProductCdMap.get(key))) {
                                product.setCustomDimension(key, sfGaPayload.gaSearchProductCdMap.get(key).toLowerCase());
                            }
                        }
                    }
                }

                // These fields need the adapter. Quantity is the total guest count, and the coupon
                // code and variant are lowercased.
                if (errorListener != null) {
                    if (AppUtil.isNotNullOrEmpty(errorListener.getOptionId())) {
                        product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_TRAVEL_OFFER_ID, errorListener.getOptionId());
                    }

                    if (AppUtil.isNotNullOrEmpty(errorListener.getPromoCode())) {
                        product.setCouponCode(errorListener.getPromoCode().toLowerCase());
                    }
                    if (AppUtil.isNotNullOrEmpty(gaProduct.variant)) {
                        product.setVariant(gaProduct.variant.toLowerCase());
                    }
                    product.setQuantity(errorListener.getTotalGuestSelected());

                }
                // bookingId is only non-empty here after a booking response or a deep link has set
                // it.
                if(AppUtil.isNotNullOrEmpty(bookingId))
                    product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_PAL_PURCHASE_ID,bookingId);
                productArrayList.add(product);
            }

        }
        return productArrayList;
    }

    @Override
    public void callPromoValidation(String promoCode, String pcId, int clickedPosition, String offerId) {
        // Promos can be validated only for a new booking. An "UPDATE" call type, or a missing one,
        // makes the click do nothing.
        if (reservationSlots.callType != null && !reservationSlots.callType.equalsIgnoreCase("UPDATE")) {
            // The row position is stored before the asynchronous call, so
            // setBookingCouponValidateResult can update that row later.
            this.clickedPromoPosition = clickedPosition;
            PromoValidationRequest request = new PromoValidationRequest();
            request.pcId = pcId;
            // Carries the response's promoPayload and the clicked offer into the validation
            // request.
            request.promoPayload = reservationSlots.promoPayload;
            request.promoCode = pcId;
            request.offerId = offerId;
            bookingPresenter.callCouponValidateAPI(request);
        }
    }

    @Override
    public void removeAppliedPromo(int promoPosition) {
        // Removing a promo uses the same call-type gate as applying one, and the change is left to
        // the adapter.
        if (reservationSlots.callType != null && !reservationSlots.callType.equalsIgnoreCase("UPDATE")) {
            bookingOfferAdapter.removeAppliedPromo(promoPosition);
        }
    }

    /**
     * Builds a creation request from the adapter's current selections. The guest total goes into
     * adults, and guestPerTable comes from the slot response.
     */
    private void callBookingCreationApi() {
        BookingCreationRequest request = new BookingCreationRequest();
        request.customerId = PreferenceKeeper.getCustomerID();
        if (errorListener != null)
            request.adults = errorListener.getTotalGuestSelected();
        request.guestPerTable = reservationSlots.guestPerTable;
        // A validity from the adapter may carry an existing bookingId and initiationType. Each is
        // copied only when non-empty.
        if(errorListener.getValidity()!=null){
            BookingValidity validity=errorListener.getValidity();
            if(AppUtil.isNotNullOrEmpty(validity.bookingId))
                request.bookingId=validity.bookingId;
            if(AppUtil.isNotNullOrEmpty(validity.initiationType))
                request.initiationType=validity.initiationType;
        }

        request.merchantId = merchantId;
        if (errorListener != null) {
            request.promocode = errorListener.getPromoCode();
            if (AppUtil.isNotNullOrEmpty(errorListener.getName()))
                request.guestName = errorListener.getName().trim();
            request.guestDetails = errorListener.getSelectedGuestList();
        }

        Offer offer = new Offer();
        if (errorListener != null) {
            offer.bookingTimeSlot = errorListener.getSelectedTimeSlot();
            offer.offerId = errorListener.getOptionId();
        }
        offer.dealId = dealId;
        // One offer with quantity 1 is sent whatever the guest count; the number of people travels
        // in adults and guestDetails.
        offer.quantity = 1;
        if (errorListener.getSlotDiscount() != null)
            offer.discount = errorListener.getSlotDiscount();
        // The post-promo discount is sent only when a promo code is present. With no code it is
        // left out even if the adapter has a discount.
        if (errorListener.getPromoCode() != null && errorListener.getDiscountAfterPromo() != null)
            offer.discountAfterPromo = errorListener.getDiscountAfterPromo();
        ArrayList<Offer> offerArrayList = new ArrayList<>();
        offerArrayList.add(offer);
        request.offers = offerArrayList;
        request.productListName = productListName;
        bookingPresenter.callBookingCreationApi(request);
    }

    /**
     * Builds an update request. Unlike creation, it takes bookingId and orderId from the deep
     * link, or from an earlier success, and adds the adapter's pcId when non-empty.
     */
    private void callBookingUpdationApi() {
        BookingCreationRequest request = new BookingCreationRequest();
        request.customerId = PreferenceKeeper.getCustomerID();
        request.adults = errorListener.getTotalGuestSelected();
        request.guestPerTable = reservationSlots.guestPerTable;
        request.bookingId = bookingId;
        request.orderId = orderId;
        request.merchantId = merchantId;
        request.promocode = errorListener.getPromoCode();
        if (errorListener != null && AppUtil.isNotNullOrEmpty(errorListener.getPcId()))
            request.pcId = errorListener.getPcId();
        if (errorListener != null && AppUtil.isNotNullOrEmpty(errorListener.getName()))
            request.guestName = errorListener.getName().trim();
        request.guestDetails = errorListener.getSelectedGuestList();
        Offer offer = new Offer();
        offer.bookingTimeSlot = errorListener.getSelectedTimeSlot();
        offer.dealId = dealId;
        offer.offerId = errorListener.getOptionId();
        offer.quantity = 1;
        if (errorListener.getSlotDiscount() != null)
            offer.discount = errorListener.getSlotDiscount();
        if (errorListener.getPromoCode() != null && errorListener.getDiscountAfterPromo() != null)
            offer.discountAfterPromo = errorListener.getDiscountAfterPromo();
        ArrayList<Offer> offerArrayList = new ArrayList<>();
        offerArrayList.add(offer);
        request.offers = offerArrayList;
        request.productListName = productListName;
        bookingPresenter.callBookingUpdationApi(request);
    }

    private void onBookingCreationOrUpdationSuccess(BookingCreationResponse bookingCreationResponse) {
        // A null response is ignored, so nothing is tracked and no screen opens.
        if (bookingCreationResponse == null)
            return;
        AppTracker.getTracker(this).trackEvent("book offer flow", "booking requested", null, null, getMerchantCdMap(), false);
        // The ids are kept as strings, because the fields are strings and the tracking and saving
        // below use them.
        this.bookingId = bookingCreationResponse.bookingId + "";
        this.orderId = bookingCreationResponse.orderId + "";
        // Runs after bookingId is assigned, so getProductList can attach the booking id dimension.
        addProductToCart();
        // Chat credentials are stored only when the response has both a jid and a password.
        if (AppUtil.isNotNullOrEmpty(bookingCreationResponse.jid) && AppUtil.isNotNullOrEmpty(bookingCreationResponse.password)) {
            XMPPCredentialsModel credentialsModel = new XMPPCredentialsModel();
            credentialsModel.jid = bookingCreationResponse.jid;
            credentialsModel.password = bookingCreationResponse.password;
            PreferenceKeeper.setJabberCredentials(credentialsModel);
        }
        // Navigation and add-to-cart tracking happen only when the response has a booking id. This
        // activity is not finished here, so it stays in the back stack.
        if (bookingCreationResponse.bookingId != null) {
            if (bookingId != null)
                PreferenceKeeper.saveBookingDetails(bookingId, valuesToSave);
            Intent intent = new Intent(this, BookingStatusActivity.class);
            intent.putExtra(BookingStatusActivity.BOOKING_ID, bookingCreationResponse.bookingId);
            intent.putExtra("orderId", bookingCreationResponse.orderId);
            intent.putExtra("bookingitemvalues", valuesToSave);
            startActivity(intent);
            // The add-to-cart summary uses the guest total as quantity and marks the payment type
            // as POSTPAID.
            OrderSummaryParams orderSummaryParams = new OrderSummaryParams();
            orderSummaryParams.merchantId = merchantId;
            orderSummaryParams.selectedDealOptions = new ArrayList<>();
            DealOption dealOption = new DealOption();
            dealOption.quantity = errorListener.getTotalGuestSelected();
            dealOption.dealId = dealId;
            orderSummaryParams.selectedDealOptions.add(dealOption);
            orderSummaryParams.categoryId = reservationSlots.categoryId;
            orderSummaryParams.paymentType = "POSTPAID";
            orderSummaryParams.dealId = dealId;
            AppTracker.getTracker(this).trackAddToCardtInAppsFlyer("local", orderSummaryParams);


        }

    }

    /**
     * Expects a non-null error object. It always records an add-to-cart error event with payment
     * type, merchant, option and message before showing anything.
     */
    private void onBookingCreationOrUpdationError(final ErrorObject errorObject) {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(MixpanelConstant.CustomDimensionConstants.CD_PAYMENT_TYPE, "postpaid");
        map.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
        map.put(MixpanelConstant.CustomDimensionConstants.CD_OFFER_ID, errorListener != null ? errorListener.getOptionId() : null);
        map.put(MixpanelConstant.CustomDimensionConstants.CD_ERROR, errorObject.getErrorMessage());
        AppTracker.getTracker(this).trackEvent("add_to_carterror", "add to cart", null, null, map, false);
        // The dialog is used only when the type is TYPE_PROMPT and a prompt is attached; every
        // other error, including TYPE_PROMPT without a prompt, becomes a toast tagged
        // "prompt_error".
        if (errorObject.type != null && errorObject.type.equalsIgnoreCase("TYPE_PROMPT") && errorObject.prompt != null) {

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The primary button opens the prompt's deep link and closes this screen.
                    AppUtil.openDeepLink(BookingActivity.this, errorObject.prompt.primaryCTA.getDeepLink());
                    finish();
                }
            };

            // The secondary button has no action of its own, so pressing it leaves the screen as
            // it is.
            View.OnClickListener secondaryListenr = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            };
            Prompt prompt = errorObject.prompt;
                MessageHandler.getThemeAlertDialog(this, prompt.isDismissible, 0, null, prompt.title, prompt.subTitle,
                        prompt.primaryCTA, listener, prompt.secondaryCTA, secondaryListenr);
        }else
            showToast(errorObject.getErrorMessage(), "book offer", "prompt_error");
    }

    /**
     * Creation and update share the same success and error handlers, so both paths behave the same
     * after the server responds.
     */
    @Override
    public void setBookingUpdationResult(BookingCreationResponse bookingCreationResponse) {
        onBookingCreationOrUpdationSuccess(bookingCreationResponse);
    }

    @Override
    public void setBookingUpdationError(ErrorObject errorObject) {
        onBookingCreationOrUpdationError(errorObject);
    }

    @Override
    public void setBookingCreationResult(BookingCreationResponse bookingCreationResponse) {
        onBookingCreationOrUpdationSuccess(bookingCreationResponse);
    }

    @Override
    public void setBookingCreationError(ErrorObject errorObject) {
        onBookingCreationOrUpdationError(errorObject);
    }

    /**
     * Required by BookingMVPCallback; this screen ignores status, summary errors and summary
     * updates.
     */
    @Override
    public void setBookingStatusResult(BookingStatusModel bookingStatusModel) {
    }

    @Override
    public void setBookingSummaryError(ErrorObject errorObject, boolean isErrorScreenRequired) {
    }

    @Override
    public void updateBookingSummary(BookingUpdateResponse value) {
    }

    /**
     * Contract the adapter fulfils. The activity holds no copy of the user's choices and reads
     * them all through these methods when it builds requests, footers and analytics.
     */
    interface BookingActivityListener {

        /**
         * Checks the inputs against the slot data, marks problems and scrolls to the first one.
         */
        void setErrorAndScroll(ReservationSlots reservationSlots);

        /**
         * Redraws the promo row at the given position with the applied promo and the new discount.
         */
        void updateAppliedPromoSection(AppliedPromoModel appliedPromo, Discount discount, int clickedPromoPosition);

        /**
         * Decides whether the list consumes a touch event.
         */
        boolean onRecyclerViewTouch(View view, MotionEvent event);

        void removeAppliedPromo(int promoPosition);

        /**
         * Zero means no guest is chosen; back handling and drop-off tracking use it as the
         * "nothing chosen" test.
         */
        int getTotalGuestSelected();

        /**
         * Null means no slot is chosen; otherwise the slot time in milliseconds, which the footer
         * formats.
         */
        Long getSelectedTimeSlot();

        String getName();

        Discount getSlotDiscount();

        /**
         * Sent with a booking only when getPromoCode is also non-null.
         */
        Discount getDiscountAfterPromo();

        String getPromoCode();

        String getPcId();

        /**
         * Per-guest-type counts, sent unchanged as guestDetails in both create and update
         * requests.
         */
        HashMap<String, Integer> getSelectedGuestList();

        /**
         * Used as the offer id in requests and in the offer-id analytics dimensions.
         */
        String getOptionId();

        /**
         * May be null. When present, it can supply a bookingId and initiationType for a creation
         * request.
         */
        BookingValidity getValidity();

    }
}
