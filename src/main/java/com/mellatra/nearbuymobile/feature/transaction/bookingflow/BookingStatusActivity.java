/*
 * Shows the status screen for one booking, whose id comes from intent extras or deep-link query
 * parameters. Once the user is logged in, it asks a BookingPresenter for the booking summary. The
 * presenter replies through the BookingMVPCallback methods, and setBookingStatusResult stores the
 * model and rebuilds the header, footer, section list and a confirmation banner from it. While the
 * status is "AMR", countdown timers drive repeat summary requests and a per-section progress
 * countdown. removeCallBacks clears the footer handler and both timers before each new model is
 * applied, when a new intent arrives and on destroy.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityBookingStatusBinding;
import com.mellatra.nearbuymobile.databinding.ItemPalOfferStatusBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.HashMap;

public class BookingStatusActivity extends AppBaseActivity implements BookingMVPCallback {


    /**
     * Last summary applied. It is null before the first response and after onNewIntent.
     * initHeader, initFooter and the click listeners read this field, not a parameter, so they
     * always act on the latest model.
     */
    private BookingStatusModel bookingStatusModel;
    private ActivityBookingStatusBinding activityBookingStatusBinding;
    private BookingPresenter bookingPresenter;
    /**
     * Booking id kept as a string. When it is null or empty, callBookingSummaryApi leaves the
     * screen instead of sending a request.
     */
    public String bookingId;
    /**
     * Created only by initHandler while the footer is disabled. When it is non-null, the
     * footer-enabling runnable is pending, so initHandler will not schedule a second one.
     */
    private Handler handler;
    /**
     * Status of the last applied model. It is sent with every summary request, and
     * updateBookingSummary compares against it to drop pushed updates whose status has not
     * changed.
     */
    private String previousStatus;
    /**
     * One-shot timer that triggers a single non-first summary request. It is null when no poll is
     * pending, so at most one poll waits at a time.
     */
    private CountDownTimer pollingCountDownTimer;
    /**
     * Screen name last sent to the tracker from a result, so a repeat result with the same name is
     * not tracked again.
     */
    private String previousGaScreenName;
    public static String BOOKING_ID = "bookingId";
    public String orderId;
    /**
     * Tracking context from the intent. When present, the footer deep link is opened through it,
     * and it is saved against the booking id after each result.
     */
    private BookingItemValues itemValues = null;
    /**
     * Per-section countdown. Only one exists at a time, and startTimer never replaces one that is
     * already running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Schedules hiding the confirmation banner. Its queue is cleared before each new banner and in
     * onDestroy.
     */
    private final Handler statusHideHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithoutHeader(R.layout.activity_booking_status);
        // The binding is attached to the already-set layout's llParent view rather than inflating
        // a new one.
        activityBookingStatusBinding = DataBindingUtil.bind(findViewById(R.id.llParent));
        bookingPresenter = new BookingPresenter();
        // The view is attached before any request is made, so the presenter's callbacks can reach
        // this activity.
        bookingPresenter.attachView(this);
        handleIntent(getIntent());
        // Any cached booking summary is cleared before the first request for this screen.
        PreferenceKeeper.clearBookingSummary();
        initiateStaticAPIPresenter();
        if (PreferenceKeeper.isUserLogedIn()) {

            callBookingSummaryApi(true);
        } else {
            // A signed-out user is sent to login with skipping hidden. onActivityResult resumes
            // the flow with the same request code.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_BOOKING_SUMMARY);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_BOOKING_SUMMARY);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Tracks the screen again each time the activity becomes visible. On the very first start the
     * model is still null, so that first tracking happens in setBookingStatusResult instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (bookingStatusModel != null
                && AppUtil.isNotNullOrEmpty(bookingStatusModel.gaScreenName)) {
            setcdOffingsNames();
            AppTracker.getTracker(this).trackScreen(bookingStatusModel.gaScreenName, bookingStatusModel.status, bookingStatusModel.gaCdMap, this);
        }
    }

    /**
     * Login has returned. If the user is now logged in, the summary is requested. Otherwise the
     * screen is left, through onBackPressed (which opens SFActivity) when isLastActivity reports
     * true, or by a plain finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppConstant.RequestCodes.REQUEST_CODE_BOOKING_SUMMARY:
                if (PreferenceKeeper.isUserLogedIn()) {
                    callBookingSummaryApi(true);
                } else {
                    if (isLastActivity(this)) {
                        onBackPressed();
                    } else {

                        finish();
                    }
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalReceiver.setActivity(this);
        // An update stored in PreferenceKeeper under this booking id is applied, then its entry is
        // set to null so it is applied only once.
        HashMap<String, BookingUpdateResponse> updatedResponse = PreferenceKeeper.getUpdatedBookingSummary();
        if (updatedResponse != null && bookingId != null && AppUtil.isNotNullOrEmpty(bookingId))
            if (updatedResponse.get(bookingId) != null) {
                updateBookingSummary(updatedResponse.get(bookingId));
                PreferenceKeeper.setUpdatedBookingSummary(bookingId, null);
            }

    }

    /**
     * isFirstCall is true for the initial request and the one after the countdown expires, and
     * false for polling requests. With no booking id there is nothing to load, so the screen exits
     * to SFActivity.
     */
    public void callBookingSummaryApi(boolean isFirstCall) {
        if (AppUtil.isNotNullOrEmpty(bookingId)) {
            bookingPresenter.callBookingSummaryApi(isFirstCall, bookingId, previousStatus, orderId);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // LocalReceiver holds this activity only between onResume and onPause.
        LocalReceiver.setActivity(null);
    }

    /**
     * Extras take priority over deep-link query parameters for bookingId and orderId, while
     * previousStatus comes only from the URI. Fields not found are left as they were, which is why
     * onNewIntent clears them first.
     */
    private void handleIntent(Intent intent) {

        // The extra is read as a long and turned into decimal text, for example 98765L becomes
        // "98765".
        if (intent != null && intent.hasExtra(BOOKING_ID)) {
            bookingId = String.valueOf(intent.getLongExtra(BOOKING_ID, 0L));
        } else if (intent != null && intent.getData() != null) {
            if (AppUtil.isNotNullOrEmpty(intent.getData().getQueryParameter("bookingId"))) {
                bookingId = intent.getData().getQueryParameter("bookingId");
            }
        }
        if (intent != null && intent.hasExtra("orderId")) {
            orderId = String.valueOf(intent.getLongExtra("orderId", 0L));
        } else if (intent != null && intent.getData() != null) {
            if (AppUtil.isNotNullOrEmpty(intent.getData().getQueryParameter("orderId"))) {
                orderId = intent.getData().getQueryParameter("orderId");
            }
        }
        if (intent != null && intent.getData() != null) {
            if (AppUtil.isNotNullOrEmpty(intent.getData().getQueryParameter("previousStatus"))) {
                previousStatus = intent.getData().getQueryParameter("previousStatus");
            }
        }
        if (intent != null && intent.hasExtra("bookingitemvalues")) {
            itemValues = intent.getParcelableExtra("bookingitemvalues");
        } else if (intent != null && intent.getParcelableExtra("gapayload") != null && intent.getParcelableExtra("gapayload") instanceof ItemModel.GAPayload
                && intent.getData() != null && intent.getData().getQueryParameter("position") != null && intent.getData().getQueryParameter(OPActivity.TAB_TITLE) != null) {

            itemValues = new BookingItemValues();

            itemValues.setSfGaPayload(intent.getParcelableExtra("gapayload"));

            itemValues.setPosition(Integer.parseInt(intent.getData().getQueryParameter("position")));
            itemValues.setOfferingTab(intent.getData().getQueryParameter(OPActivity.TAB_TITLE));

        }
    }

    /**
     * Handles the activity being reused for another booking. It stops the timers and handler and
     * forgets the old status, screen name, model and ids, so nothing from the previous booking is
     * sent or compared. Then it parses the new intent and sends a first-call request.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        removeCallBacks();
        previousStatus = null;
        previousGaScreenName = null;
        bookingStatusModel = null;
        bookingId = null;
        orderId = null;
        handleIntent(intent);
        callBookingSummaryApi(true);
    }

    /**
     * A new layout manager and adapter are set on every result. When there are no sections, the
     * list is hidden instead.
     */
    private void setDataInUI(BookingStatusModel bookingStatusModel) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityBookingStatusBinding.sectionRecyclerView.setLayoutManager(layoutManager);
        if (bookingStatusModel == null || bookingStatusModel.bookingSections == null || bookingStatusModel.bookingSections.size() <= 0) {
            activityBookingStatusBinding.sectionRecyclerView.setVisibility(View.GONE);
        } else {
            activityBookingStatusBinding.sectionRecyclerView.setVisibility(View.VISIBLE);
            activityBookingStatusBinding.sectionRecyclerView.setAdapter(new BookingStatusAdapter(BookingStatusActivity.this, bookingStatusModel.bookingSections, bookingStatusModel.gaCdMap));
        }
    }

    /**
     * The footer has enabled and disabled variants of its title, subtitle and background color.
     * Empty text hides the matching view, and an empty color leaves the card's current color. The
     * click listener is installed only in the enabled branch.
     */
    private void initFooter() {
        if (bookingStatusModel == null || bookingStatusModel.footer == null) {
            activityBookingStatusBinding.rlFooter.setVisibility(View.GONE);
        } else {
            activityBookingStatusBinding.rlFooter.setVisibility(View.VISIBLE);
            if (bookingStatusModel.footer.isEnabled) {
                if (AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.enabledTitle)) {
                    activityBookingStatusBinding.tvConfirm.setVisibility(View.VISIBLE);
                    activityBookingStatusBinding.tvConfirm.setText(bookingStatusModel.footer.enabledTitle);
                } else {
                    activityBookingStatusBinding.tvConfirm.setVisibility(View.GONE);
                }
                if (AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.enabledSubTitle)) {
                    activityBookingStatusBinding.tvFooterInfo.setVisibility(View.VISIBLE);
                    activityBookingStatusBinding.tvFooterInfo.setText(bookingStatusModel.footer.enabledSubTitle);
                } else {
                    activityBookingStatusBinding.tvFooterInfo.setVisibility(View.GONE);
                }
                if (AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.enabledBgColor)) {
                    activityBookingStatusBinding.offerSummaryFooterCard.setCardBackgroundColor(Color.parseColor(bookingStatusModel.footer.enabledBgColor));
                }
                activityBookingStatusBinding.rlFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads the field when clicked, so it uses the model current
                        // at that moment, not the one present when it was set.
                        if (bookingStatusModel != null && bookingStatusModel.footer != null && AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.deepLink)) {
                            AppTracker.getTracker(BookingStatusActivity.this).trackEvent(bookingStatusModel.footer.gaCategory, bookingStatusModel.footer.gaAction, bookingStatusModel.footer.gaLabel, null, bookingStatusModel.gaCdMap, false);
                            AppTracker.getTracker(BookingStatusActivity.this).setNavigation("pay bill");
                            // When tracking context exists, the deep link is stored on it so that
                            // context travels with the navigation.
                            if (itemValues == null)
                                AppUtil.openDeepLink(BookingStatusActivity.this, bookingStatusModel.footer.deepLink);
                            else {
                                itemValues.setDeeplink(bookingStatusModel.footer.deepLink);
                                AppUtil.openDeepLink(BookingStatusActivity.this, itemValues);
                            }
                        }
                    }
                });
            } else {

                if (AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.disabledTitle)) {
                    activityBookingStatusBinding.tvConfirm.setVisibility(View.VISIBLE);
                    activityBookingStatusBinding.tvConfirm.setText(bookingStatusModel.footer.disabledTitle);
                } else {
                    activityBookingStatusBinding.tvConfirm.setVisibility(View.GONE);
                }
                if (AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.disabledSubTitle)) {
                    activityBookingStatusBinding.tvFooterInfo.setVisibility(View.VISIBLE);
                    activityBookingStatusBinding.tvFooterInfo.setText(bookingStatusModel.footer.disabledSubTitle);
                } else {
                    activityBookingStatusBinding.tvFooterInfo.setVisibility(View.GONE);
                }
                if (AppUtil.isNotNullOrEmpty(bookingStatusModel.footer.disabledBgColor)) {
                    activityBookingStatusBinding.offerSummaryFooterCard.setCardBackgroundColor(Color.parseColor(bookingStatusModel.footer.disabledBgColor));
                }
                // paymentStartTime is a postDelayed delay in milliseconds. For example, 30000
                // enables the footer 30 s after this model is shown. setBookingStatusResult runs
                // removeCallBacks before initFooter, so each new disabled model restarts the
                // delay.
                initHandler(bookingStatusModel.footer.paymentStartTime);
            }
        }

    }

    /**
     * A null paymentStartTime schedules nothing, so the footer stays disabled until another model
     * arrives.
     */
    private void initHandler(Long paymentStartTime) {
        if (paymentStartTime != null && handler == null) {
            handler = new Handler();
            handler.postDelayed(removeCallbacks, paymentStartTime);
        }

    }


    /**
     * Flips isEnabled on the current model in place, then rebuilds the footer, which now takes the
     * enabled branch and gets its click listener. Nulling the handler lets a later disabled footer
     * schedule again.
     */
    private Runnable removeCallbacks = new Runnable() {
        @Override
        public void run() {
            if (bookingStatusModel != null && bookingStatusModel.footer != null) {
                bookingStatusModel.footer.isEnabled = true;
                if (handler != null) {
                    handler.removeCallbacks(this);
                    handler = null;
                }
            }
            initFooter();
        }
    };

    /**
     * Without a header the current header is left untouched. A subtitle becomes a right-side
     * heading; tapping it clears the whole task with finishAffinity before opening the header's
     * deep link.
     */
    private void initHeader() {
        if (bookingStatusModel == null || bookingStatusModel.header == null) {
            return;
        }
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(bookingStatusModel.header.getTitle());
        if (AppUtil.isNotNullOrEmpty(bookingStatusModel.header.getSubTitle())) {
            headerManager.setContextSpecificHeader(null, 0, bookingStatusModel.header.getSubTitle(), 0, 0, 0);
            if (AppUtil.isNotNullOrEmpty(bookingStatusModel.header.getTextColor())) {
                headerManager.setRightHeadingColor(bookingStatusModel.header.getTextColor());
            }
            headerManager.setRightHeadingClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bookingStatusModel != null && bookingStatusModel.header != null && AppUtil.isNotNullOrEmpty(bookingStatusModel.header.getDeepLink())) {
                        if (AppUtil.isNotNullOrEmpty(bookingStatusModel.header.getSubTitle())) {
                            AppTracker.getTracker(BookingStatusActivity.this).setNavigation(bookingStatusModel.header.getSubTitle().toLowerCase());
                        }
                        ActivityCompat.finishAffinity(BookingStatusActivity.this);
                        AppUtil.openDeepLink(BookingStatusActivity.this, bookingStatusModel.header.getDeepLink());
                    }
                }
            });
        }

    }

    /**
     * Does not call super. Back always clears the task and starts SFActivity with CLEAR_TOP and a
     * reverse slide. callBookingSummaryApi and onActivityResult use the same path to exit.
     */
    @Override
    public void onBackPressed() {
        AppTracker.getTracker(this).setNavigation("back");
        ActivityCompat.finishAffinity(this);
        Intent intent = new Intent(this, SFActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * The interval equals the total duration, so the timer fires onFinish once after intervalTime
     * ms. For example, 5000 sends one non-first request after 5 s. No next poll is scheduled here;
     * startTimer and setBookingSummaryError call this method again.
     */
    private void startPollingCountTimer(Long intervalTime) {
        if (pollingCountDownTimer == null) {
            pollingCountDownTimer = new CountDownTimer(intervalTime, intervalTime) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    callBookingSummaryApi(false);
                    // Clearing the field lets the next startPollingCountTimer call create a timer,
                    // since it does nothing while one exists.
                    pollingCountDownTimer.cancel();
                    pollingCountDownTimer = null;
                }
            }.start();
        }
    }

    /**
     * waitingTime is the full wait and remainingTime what is left, so the bar shows time already
     * elapsed. For example, with waitingTime 300000 and remainingTime 120000, the max is 300000
     * and the first tick shows about 180000 progress, " 2" minutes and "00" seconds. Both the
     * polling timer and the countdown start only while the model's status is "AMR".
     */
    public void startTimer(final ItemPalOfferStatusBinding itemPalOfferStatusBinding, final BookingStatusModel.BookingStatusSection bookingStatusSection) {
        itemPalOfferStatusBinding.progressbar.setMax((int) bookingStatusSection.waitingTime);
        if (bookingStatusSection.intervalTime > 0
            && bookingStatusModel != null && bookingStatusModel.status.equals("AMR")) {
            startPollingCountTimer(bookingStatusSection.intervalTime);
        }
        if (countDownTimer == null
            && bookingStatusModel != null && bookingStatusModel.status.equals("AMR")) {

            countDownTimer = new CountDownTimer(bookingStatusSection.remainingTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Holds whole seconds left. For example, 125999 ms gives 125, shown as 2
                    // minutes and 05 seconds.
                    long millis = millisUntilFinished / 1000;
                    itemPalOfferStatusBinding.progressbar.setProgress((int) (bookingStatusSection.waitingTime - millisUntilFinished));

                    // "%2d" pads minutes to two characters with a space. The minute view is
                    // rewritten only when its text changes, while seconds are rewritten on every
                    // tick.
                    String minuteText = String.format("%2d", (millis / 60));
                    if (!minuteText.equals(itemPalOfferStatusBinding.tvTimeCountMin.getText().toString())) {
                        itemPalOfferStatusBinding.tvTimeCountMin.setText(String.format("%2d", (millis / 60)));
                    }
                    itemPalOfferStatusBinding.tvTimeCountSecond.setText(String.format("%02d", millis % 60));
                }

                @Override
                public void onFinish() {
                    if (pollingCountDownTimer != null) {
                        pollingCountDownTimer.cancel();
                        pollingCountDownTimer = null;
                    }
                    callBookingSummaryApi(true);
                    itemPalOfferStatusBinding.progressbar.setVisibility(View.GONE);
                    itemPalOfferStatusBinding.llTimeCount.setVisibility(View.GONE);
                    itemPalOfferStatusBinding.tvTime.setVisibility(View.GONE);
                    itemPalOfferStatusBinding.ivStatusIcon.setScaleX(0.2f);
                    itemPalOfferStatusBinding.ivStatusIcon.setScaleY(0.2f);
                    itemPalOfferStatusBinding.ivStatusIcon.setAlpha(0.2f);
                    itemPalOfferStatusBinding.ivStatusIcon.setVisibility(View.VISIBLE);
                    itemPalOfferStatusBinding.ivStatusIcon.animate().scaleX(1).scaleY(1).alpha(1).setDuration(300).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            itemPalOfferStatusBinding.ivStatusIcon.animate().scaleX(0.90f);
                            itemPalOfferStatusBinding.ivStatusIcon.animate().scaleY(0.90f);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            };

            countDownTimer.start();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops the footer handler, timers and banner hide, so none of them touch views after
     * destruction, and detaches the presenter from this view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallBacks();
        statusHideHandler.removeCallbacksAndMessages(null);
        detachPresenter();
    }

    /**
     * When snackBarError is false, a non-empty message is shown as a toast; when it is true,
     * nothing is shown here. Polling continues after a failure while the last model has status
     * "AMR" and a positive intervalTime, so a failed poll is retried after that interval.
     */
    @Override
    public void setBookingSummaryError(ErrorObject error, boolean snackBarError) {
        if (!snackBarError) {
            if (error != null && AppUtil.isNotNullOrEmpty(error.getErrorMessage())) {
                Toast.makeText(this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }


        if (bookingStatusModel != null && AppUtil.isNotNullOrEmpty(bookingStatusModel.status)
                && bookingStatusModel.status.equals("AMR") && bookingStatusModel.intervalTime > 0) {
            startPollingCountTimer(bookingStatusModel.intervalTime);
        }
    }

    @Override
    public void setBookingCreationResult(BookingCreationResponse bookingCreationResponse) {

    }

    @Override
    public void setBookingCreationError(ErrorObject errorObject) {

    }

    @Override
    public void setBookingUpdationResult(BookingCreationResponse bookingCreationResponse) {

    }

    @Override
    public void setBookingUpdationError(ErrorObject errorObject) {

    }

    @Override
    public void setBookingCouponValidateResult(CouponValidationResponse couponValidationResponse) {

    }

    @Override
    public void setBookingCouponValidateError(ErrorObject errorObject) {

    }

    /**
     * When the previous status was "AMR" and the new one is not, navigation is recorded as
     * "merchant response". A null result still replaces the stored model, then the method returns
     * and leaves the UI as it was.
     */
    @Override
    public void setBookingStatusResult(BookingStatusModel bookingStatusModel) {
        if (this.bookingStatusModel != null && AppUtil.isNotNullOrEmpty(this.bookingStatusModel.status) && this.bookingStatusModel.status.equals("AMR")
                && bookingStatusModel != null && !"AMR".equals(bookingStatusModel.status)) {
            AppTracker.getTracker(this).setNavigation("merchant response");
        }
        this.bookingStatusModel = bookingStatusModel;
        if (bookingStatusModel == null) {
            return;
        }
        if (bookingStatusModel.gaCdMap != null && bookingStatusModel.gaCdMap.size() > 0
                && AppUtil.isNotNullOrEmpty(bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT))) {

            if (AppUtil.isNotNullOrEmpty(bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME))) {
                AppTracker.getTracker(this).setMerchantName(bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT), (bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME)));
                // The merchant name is removed from gaCdMap once handed to the tracker, so later
                // trackScreen calls with this map no longer carry it.
                bookingStatusModel.gaCdMap.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME);
            }
            if (AppUtil.isNotNullOrEmpty(bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY))) {
                AppTracker.getTracker(this).setPrimaryCategory(bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT), (bookingStatusModel.gaCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY)));
            }
        }

        // Runs before the UI is rebuilt, so timers and the footer handler from the previous model
        // cannot fire against the new one.
        removeCallBacks();
        if (AppUtil.isNotNullOrEmpty(bookingStatusModel.status) && bookingStatusModel.status.equals("AMR")) {
            // During "AMR", the XMPP connection is started when stored credentials have both a jid
            // and a password; otherwise an account is created first.
            if (PreferenceKeeper.getJabberCredentials() != null && AppUtil.isNotNullOrEmpty(PreferenceKeeper.getJabberCredentials().jid) && AppUtil.isNotNullOrEmpty(PreferenceKeeper.getJabberCredentials().password)) {
                ((MainApplication) getApplication()).startXMPPConnection();
            } else {
                callXmppAccountCreation();
            }
        }

        // Tracks the screen when the name is non-empty and there was no previous name, or the name
        // has changed.
        if (AppUtil.isNotNullOrEmpty(bookingStatusModel.gaScreenName) && (!AppUtil.isNotNullOrEmpty(previousGaScreenName) || !previousGaScreenName.equals(bookingStatusModel.gaScreenName))) {
            previousGaScreenName = bookingStatusModel.gaScreenName;
            setcdOffingsNames();
            AppTracker.getTracker(this).trackScreen(bookingStatusModel.gaScreenName, bookingStatusModel.status, bookingStatusModel.gaCdMap, this);
        }
        // Set before the header and footer are built, so later requests and pushed-update checks
        // compare against this status.
        previousStatus = bookingStatusModel.status;
        if (AppUtil.isNotNullOrEmpty(bookingStatusModel.confirmationText)) {
            startAnimation(bookingStatusModel.confirmationText);
        }
        initHeader();
        initFooter();
        setDataInUI(bookingStatusModel);
        if (AppUtil.isNotNullOrEmpty(bookingStatusModel.bookingId) && itemValues != null) {
            PreferenceKeeper.saveBookingDetails(bookingStatusModel.bookingId, itemValues);
        }

    }

    /**
     * Reads the item values saved for this booking id at the end of setBookingStatusResult, and
     * passes the entry stored under key 173 of their hit map to the tracker. With nothing saved,
     * nothing is set.
     */
    private void setcdOffingsNames() {
        BookingItemValues bookingItemValues = PreferenceKeeper.getBookingValues(bookingId);
        if (bookingItemValues != null && bookingItemValues.sfGaPayload != null && bookingItemValues.sfGaPayload.gaHitCdMap != null)
            AppTracker.getTracker(BookingStatusActivity.this).setCdOfferingsVisible(bookingItemValues.sfGaPayload.gaHitCdMap.get(173));

    }

    @Override
    public void setAvailableReservationSlots(ReservationSlots reservationSlots) {

    }

    @Override
    public void setAvailableReservationSlotsError(ErrorObject errorObject) {

    }

    /**
     * Applies a pushed update only when its booking id matches this one (or it carries none) and
     * its status differs from previousStatus. An empty status on either side also counts as
     * different. For example, with previousStatus "AMR", an "AMR" update is ignored, while an
     * update with any other non-empty status applies its bookingScreen.
     */
    @Override
    public void updateBookingSummary(BookingUpdateResponse bookingUpdateResponse) {
        if (bookingUpdateResponse != null
                && bookingId != null && AppUtil.isNotNullOrEmpty(bookingId) &&
                (!AppUtil.isNotNullOrEmpty(bookingUpdateResponse.bookingId) || bookingUpdateResponse.bookingId.equals(bookingId))
                && (!AppUtil.isNotNullOrEmpty(previousStatus) ||
                !AppUtil.isNotNullOrEmpty(bookingUpdateResponse.status) ||
                !previousStatus.equals(bookingUpdateResponse.status))
        ) {
            removeCallBacks();
            setBookingStatusResult(bookingUpdateResponse.bookingScreen);
        }

    }

    /**
     * Resets alpha and translation, then fades in while sliding the icon up from dp_70 and the
     * layout and text up from dp_30, over 600, 300 and 500 ms. It auto-hides after
     * animationScreenTime from the static booking status screen settings, or after 2000 ms when
     * those settings are absent.
     */
    private void startAnimation(String confrimationString) {
        //setText
        activityBookingStatusBinding.tvStatusText.setText(confrimationString);
        activityBookingStatusBinding.llStatusLayout.setVisibility(View.VISIBLE);
        activityBookingStatusBinding.llStatusLayout.setAlpha(0f);
        activityBookingStatusBinding.ivStatusIcon.setAlpha(0f);
        activityBookingStatusBinding.tvStatusText.setAlpha(0f);
        activityBookingStatusBinding.llStatusLayout.setTranslationY(0);
        activityBookingStatusBinding.ivStatusIcon.setTranslationY(0);
        activityBookingStatusBinding.tvStatusText.setTranslationY(0);
        activityBookingStatusBinding.ivStatusIcon.setTranslationY(getResources().getDimension(R.dimen.dp_70));
        activityBookingStatusBinding.llStatusLayout.setTranslationY(getResources().getDimension(R.dimen.dp_30));
        activityBookingStatusBinding.tvStatusText.setTranslationY(getResources().getDimension(R.dimen.dp_30));
        activityBookingStatusBinding.llStatusLayout.animate().alpha(1f).translationY(0).setDuration(300);
        activityBookingStatusBinding.ivStatusIcon.animate().alpha(1f).translationY(0).setDuration(600);
        activityBookingStatusBinding.tvStatusText.animate().alpha(1f).translationY(0).setDuration(500);
        long delay = 0;
        if (StaticStringPrefHelper.getInstance().getBookingStatusScreen() != null) {
            delay = StaticStringPrefHelper.getInstance().getBookingStatusScreen().animationScreenTime;
        } else {
            delay = 2000;
        }
        // Dropping any pending hide means that, after several quick results, the banner hides
        // once, timed from the latest one.
        statusHideHandler.removeCallbacksAndMessages(null);
        statusHideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideStatusLayout();
            }
        }, delay);
        // Tapping the banner hides it early; the scheduled hide still runs later.
        activityBookingStatusBinding.llStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideStatusLayout();
            }
        });
    }

    /**
     * The layout is set to GONE only when the icon's 600 ms fade, the longest of the three, ends,
     * so no view disappears mid-fade.
     */
    private void hideStatusLayout() {
        activityBookingStatusBinding.ivStatusIcon.animate().alpha(0f).setDuration(600).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                activityBookingStatusBinding.llStatusLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        activityBookingStatusBinding.llStatusLayout.animate().alpha(0f).setDuration(300);
        activityBookingStatusBinding.tvStatusText.animate().alpha(0f).setDuration(600);
    }

    /**
     * Every reference is nulled after cancelling, because initHandler, startPollingCountTimer and
     * startTimer create new instances only when their field is null.
     */
    public void removeCallBacks() {
        if (handler != null) {
            handler.removeCallbacks(removeCallbacks);
            // Also drops anything else queued on this handler, not just the footer-enabling
            // runnable.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (pollingCountDownTimer != null) {
            pollingCountDownTimer.cancel();
            pollingCountDownTimer = null;
        }
    }

    /**
     * Safe to call when no presenter exists; it only detaches this view from the presenter.
     */
    public void detachPresenter() {
        if (bookingPresenter != null) {
            bookingPresenter.detachView();
        }
    }
}
