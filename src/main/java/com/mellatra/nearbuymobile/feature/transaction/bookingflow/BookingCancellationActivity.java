/*
 * Collects a cancellation or feedback reason for one of four flows and submits it through
 * BookingCancellationPresenter. onCreate reads the intent and picks a flow into dataType. The
 * expiry flow uses reasons passed as an intent extra; the voucher, reservation and booking flows
 * ask the presenter to load reasons, which come back in setBookingCancellationReasonsResult. Both
 * routes store bookingCancel and reasonsArrayList and then call showDialog, which builds the
 * reason tags and the optional prompt. The user picks one reason or types an "other" comment, and
 * callSubmitApi sends a request chosen by dataType. The result and error callbacks show a toast
 * and usually finish the screen.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityBookingCancellationBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.model.apiResponse.CancelReasons;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.hashtagview.HashtagView;
import com.mellatra.nearbuymobile.view.hashtagview.ItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Serves as both the view side of the presenter contract and the click handler for every button
 * wired in initListeners.
 */
public class BookingCancellationActivity extends AppBaseActivity implements View.OnClickListener, BookingCancellationMVPCallback {
    /**
     * Holds at most one reason, because the tag listener clears the list before adding; it is sent
     * as-is in the cancel requests.
     */
    private ArrayList<CancelReasons> selectedReasonsList = new ArrayList<>();
    private CancelReasons selectedReason;
    private ArrayList<CancelReasons> reasonsArrayList;
    /**
     * Set only in the voucher flow, when "other" is picked, so callVoucherCancelAPI can still send
     * a reason after selectedReasonsList has been cleared.
     */
    private CancelReasons selectedOtherReason;
    /**
     * Marks that the comment chip's cross was tapped while a reason was selected; the global
     * layout listener then clears the comment after layout.
     */
    private boolean isCrossClicked = false;
    private ActivityBookingCancellationBinding activityBookingCancellationBinding;
    private BookingCancelModel bookingCancel;
    private BookingCancellationPresenter bookingCancellationPresenter;
    /**
     * Recomputed after each layout pass: true when the scroll content is taller than the scroll
     * view. It picks which submit button is shown.
     */
    boolean isScrollable = false;
    public ItemModel.GAPayload gaPayload;
    private StaticStringModel.BookingCancelScreen bookingCancelScreen;
    /**
     * Flow codes stored in dataType; dataType stays -1 until onCreate picks one.
     */
    private final int isBookingData = 0;
    private final int isVoucherData = 1;
    private final int isExpiryData = 2;
    private final int isReservationData = 3;
    private int dataType = -1;
    private String deepLink;
    private String bookingId;
    private String orderId;
    private BookingCancelModel expiryFeedbackData;
    /**
     * Every query parameter of the deep link, forwarded to the presenter. It stays an empty map
     * when the intent has no data URI.
     */
    private HashMap<String, Object> deepLinkParams;

    /**
     * The checks run in order, so the expiry extra wins over any deep link. Otherwise a deep link
     * containing "voucherCancellation" or "cancelReservation" picks that flow, and anything else,
     * including no deep link at all, falls back to booking cancellation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBookingCancellationBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_cancellation);
        bookingCancelScreen = StaticStringPrefHelper.getInstance().getBookingCancelScreen();
        bookingCancellationPresenter = new BookingCancellationPresenter();
        bookingCancellationPresenter.attachView(this);
        intentHandling(getIntent());
        // The expiry flow already has its reasons, so it shows the UI at once without a network
        // call.
        if(expiryFeedbackData != null) {
            dataType = isExpiryData;
            bookingCancel = expiryFeedbackData;
            activityBookingCancellationBinding.setBookingCancelModel(expiryFeedbackData);
            reasonsArrayList = expiryFeedbackData.reasons;
            showDialog();
        } else if(AppUtil.isNotNullOrEmpty(deepLink) && deepLink.contains("voucherCancellation")) {
            dataType = isVoucherData;
            callVoucherCancellationReasons();
        } else if(AppUtil.isNotNullOrEmpty(deepLink) && deepLink.contains("cancelReservation")) {
            dataType = isReservationData;
            callReservationCancellationReasons();
        } else {
            dataType = isBookingData;
            callBookingCancellationReasons();
        }
    }

    /**
     * Must run before the flow is chosen in onCreate, because it fills expiryFeedbackData,
     * deepLink, bookingId, orderId and deepLinkParams. For a repeated parameter name,
     * Uri.getQueryParameter returns only the first value, so only that value reaches the map.
     */
    private void intentHandling(Intent intent) {
        deepLinkParams = new HashMap<>();
        expiryFeedbackData = intent.getParcelableExtra("inAppExpiryReasonsData");
        if(intent.getData() != null && intent.getData().toString() != null) {
            deepLink = intent.getData().toString();
            bookingId = intent.getData().getQueryParameter("bookingId");
            orderId = intent.getData().getQueryParameter("orderId");
            Set<String> params = intent.getData().getQueryParameterNames();
            for(String param : params) {
                deepLinkParams.put(param, intent.getData().getQueryParameter(param));
            }
        }

    }

    private void callBookingCancellationReasons() {
        bookingCancellationPresenter.callBookingCancellationReasonsApi(deepLinkParams);
    }

    private void callVoucherCancellationReasons() {
        bookingCancellationPresenter.callVoucherCancellationReasonsApi(deepLinkParams);
    }

    private void callReservationCancellationReasons() {
        bookingCancellationPresenter.callReservationCancellationReasonsApi(deepLinkParams);
    }

    /**
     * Shows both the spinner and its parent overlay; hideProgressBar reverses both.
     */
    @Override
    public void showProgressBar() {
        activityBookingCancellationBinding.progressBar.setVisibility(View.VISIBLE);
        activityBookingCancellationBinding.progressParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityBookingCancellationBinding.progressBar.setVisibility(View.GONE);
        activityBookingCancellationBinding.progressParent.setVisibility(View.GONE);
    }

    /**
     * Builds the reason UI before anything is revealed. The card and tags are set INVISIBLE rather
     * than GONE, so they keep their layout space until showWithAnimation runs. With dialogData, a
     * themed alert decides: the primary button closes the screen, and the secondary button reveals
     * the reasons.
     */
    private void showDialog() {
        hideProgressBar();
        initDialogUI();
        initListeners();
        activityBookingCancellationBinding.rlCancellationLayout.setVisibility(View.INVISIBLE);
        activityBookingCancellationBinding.multipleReasonSelectionView.setVisibility(View.INVISIBLE);

        if (bookingCancel != null && bookingCancel.dialogData != null) {
            Prompt dialogData = bookingCancel.dialogData;

            MessageHandler.getThemeAlertDialog(BookingCancellationActivity.this, false, 0, null, dialogData.title,
                    dialogData.subTitle,
                    dialogData.primaryCTA, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BookingCancellationActivity.this.finish();
                        }
                    }, bookingCancel.dialogData.secondaryCTA, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWithAnimation();
                        }
                    });
        }
        else {
            // With no prompt, the reveal is delayed 350 ms, which gives the tag view time to lay
            // out.
            activityBookingCancellationBinding.multipleReasonSelectionView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showWithAnimation();
                }
            }, 350);

        }
    }
    /**
     * Alpha is set to 0 before the view becomes visible, so the card fades in over 600 ms instead
     * of flashing at full opacity first.
     */
    private void showWithAnimation() {
        activityBookingCancellationBinding.rlCancellationLayout.setAlpha(0f);

        activityBookingCancellationBinding.rlCancellationLayout.setVisibility(View.VISIBLE);
        activityBookingCancellationBinding.rlCancellationLayout.animate().alpha(1f).setDuration(600);
        activityBookingCancellationBinding.multipleReasonSelectionView.setVisibility(View.VISIBLE);
    }
    /**
     * Resets the screen to the first step: comment chip hidden, both submit buttons hidden, and
     * the full reason list bound.
     */
    private void initDialogUI() {
        activityBookingCancellationBinding.etUserComment.setVisibility(View.GONE);
        activityBookingCancellationBinding.ivCross.setVisibility(View.GONE);

        activityBookingCancellationBinding.multipleReasonSelectionView.setInSelectMode(true);
        activityBookingCancellationBinding.multipleReasonSelectionView.setSortingRequired(false);
        // Voucher reasons are shown one per row, left-aligned. For example, if 36 dp is 108 px on
        // a 1080 px-wide screen, each tag is at least 972 px wide.
        if (dataType == isVoucherData) {
            activityBookingCancellationBinding.multipleReasonSelectionView.setRowGravity(Gravity.LEFT);
            activityBookingCancellationBinding.multipleReasonSelectionView.setRowMode(1);
            activityBookingCancellationBinding.multipleReasonSelectionView.setItemMargin(AppUtil.dpToPx(7, getResources()));
            activityBookingCancellationBinding.multipleReasonSelectionView.setItemPadding(
                    AppUtil.dpToPx(10, getResources()),
                    AppUtil.dpToPx(9, getResources()),
                    AppUtil.dpToPx(10, getResources()),
                    AppUtil.dpToPx(14, getResources()));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int maxWidth = displayMetrics.widthPixels;
            activityBookingCancellationBinding.multipleReasonSelectionView.setMinItemWidth(maxWidth - AppUtil.dpToPx(36, getResources()));
            activityBookingCancellationBinding.multipleReasonSelectionView.prepareLayoutParams();
        }

        activityBookingCancellationBinding.setBookingCancel(bookingCancelScreen);
        activityBookingCancellationBinding.tvSubmit.setVisibility(View.GONE);
        activityBookingCancellationBinding.tvSubmitBelow.setVisibility(View.GONE);
        activityBookingCancellationBinding.etUserComment.setMovementMethod(null);
        handleLayoutVisibility(activityBookingCancellationBinding.rlCancelFirstStep);
        bindDataInView(reasonsArrayList);

        // Tapping outside closes the screen only when a prompt is configured, which matches the
        // back-button rule in onBackPressed.
        if (bookingCancel != null && bookingCancel.dialogData != null) {
            setFinishOnTouchOutside(true);
        }
    }

    /**
     * A null or empty list hides the tag view; this is how the tags disappear once an "other"
     * comment replaces the selection. Items already in selectedReasonsList are preselected, so a
     * rebind keeps the current choice highlighted. Each call registers the layout listener again;
     * the listener removes itself after its delayed run.
     */
    private void bindDataInView(ArrayList<CancelReasons> reasonsCollection) {
        if (reasonsCollection == null || reasonsCollection.size() == 0) {
            activityBookingCancellationBinding.multipleReasonSelectionView.setVisibility(View.GONE);
        } else {
            activityBookingCancellationBinding.multipleReasonSelectionView.setVisibility(View.VISIBLE);
            activityBookingCancellationBinding.multipleReasonSelectionView.setData(reasonsCollection, dataTransform, new HashtagView.DataSelector<CancelReasons>() {
                @Override
                public boolean preselect(CancelReasons item) {
                    if (selectedReasonsList != null && selectedReasonsList.contains(item))
                        return true;
                    return false;
                }

            });
        }
        buttonEnableDisable();
        activityBookingCancellationBinding.multipleReasonSelectionView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
    /**
     * Shows exactly one of the two panels, either the reason step or the comment editor. A view
     * with any other id leaves both hidden.
     */
    private void handleLayoutVisibility(View view) {
        activityBookingCancellationBinding.rlCancelFirstStep.setVisibility(View.GONE);
        activityBookingCancellationBinding.rlUserComment.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.rlCancelFirstStep:
                activityBookingCancellationBinding.rlCancelFirstStep.setVisibility(View.VISIBLE);
                break;
            case R.id.rlUserComment:
                activityBookingCancellationBinding.rlUserComment.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Clears both the stored comment and the editor text and resets isCrossClicked, so a later
     * layout pass does not clear them again.
     */
    private void handleReasonCommentViewOnRatingChangeAndCross() {
        activityBookingCancellationBinding.etUserComment.setVisibility(View.GONE);
        activityBookingCancellationBinding.ivCross.setVisibility(View.GONE);
        activityBookingCancellationBinding.etUserComment.setText("");
        activityBookingCancellationBinding.etOtherReason.setText("");
        isCrossClicked = false;
    }

    /**
     * Needs bookingCancel to be non-null, which holds because showDialog is only reached after
     * bookingCancel is assigned. The submit and primary buttons are enabled when either one reason
     * is selected or a comment exists. A CTA with no title hides its button entirely.
     */
    private void buttonEnableDisable() {
        if (bookingCancel.cta != null && bookingCancel.cta.getTitle() != null) {
            if ((selectedReasonsList != null && selectedReasonsList.size() > 0) || AppUtil.isNotNullOrEmpty(activityBookingCancellationBinding.etUserComment.getText().toString())) {
                activityBookingCancellationBinding.tvSubmit.setEnabled(true);
                activityBookingCancellationBinding.tvSubmit.setBackgroundResource(R.drawable.merchant_submit_btn_selected);
                activityBookingCancellationBinding.tvSubmitBelow.setEnabled(true);
                activityBookingCancellationBinding.tvSubmitBelow.setBackgroundResource(R.drawable.merchant_submit_btn_selected);
            } else {
                activityBookingCancellationBinding.tvSubmit.setEnabled(false);
                activityBookingCancellationBinding.tvSubmit.setBackgroundResource(R.drawable.merchant_rating_btn_unselected);
                activityBookingCancellationBinding.tvSubmitBelow.setEnabled(false);
                activityBookingCancellationBinding.tvSubmitBelow.setBackgroundResource(R.drawable.merchant_rating_btn_unselected);
            }
        } else {
            activityBookingCancellationBinding.tvSubmit.setVisibility(View.GONE);
            activityBookingCancellationBinding.tvSubmitBelow.setVisibility(View.GONE);
        }
        if (bookingCancel.primaryCta != null && bookingCancel.primaryCta.getTitle() != null) {
            activityBookingCancellationBinding.primaryCTA.setVisibility(View.VISIBLE);

            if ((selectedReasonsList != null && selectedReasonsList.size() > 0) || AppUtil.isNotNullOrEmpty(activityBookingCancellationBinding.etUserComment.getText().toString())) {
                activityBookingCancellationBinding.primaryCTA.setEnabled(true);
                activityBookingCancellationBinding.primaryCTA.setBackgroundResource(R.drawable.skip_button_selector);
            } else {
                activityBookingCancellationBinding.primaryCTA.setEnabled(false);
                activityBookingCancellationBinding.primaryCTA.setBackgroundResource(R.drawable.rounded_corner_unselected_grey_background);
            }
        } else {
            activityBookingCancellationBinding.primaryCTA.setVisibility(View.GONE);
        }
        if (bookingCancel.secondaryCta != null && bookingCancel.secondaryCta.getTitle() != null) {
            activityBookingCancellationBinding.secondaryCTA.setVisibility(View.VISIBLE);
            // The secondary CTA is drawn as underlined link-style text over its whole title.
            SpannableString content = new SpannableString(bookingCancel.secondaryCta.getTitle());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            activityBookingCancellationBinding.secondaryCTA.setText(content);
        } else {
            activityBookingCancellationBinding.secondaryCTA.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from showDialog, so listeners are not stacked on repeated rebinds.
     */
    private void initListeners() {
        activityBookingCancellationBinding.etUserComment.setOnClickListener(this);
        activityBookingCancellationBinding.tvDone.setOnClickListener(this);
        activityBookingCancellationBinding.tvCancel.setOnClickListener(this);
        activityBookingCancellationBinding.ivCross.setOnClickListener(this);
        activityBookingCancellationBinding.tvSubmit.setOnClickListener(this);
        activityBookingCancellationBinding.tvSubmitBelow.setOnClickListener(this);
        activityBookingCancellationBinding.primaryCTA.setOnClickListener(this);
        activityBookingCancellationBinding.secondaryCTA.setOnClickListener(this);
        activityBookingCancellationBinding.etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The Done label turns to the button color once any text is typed, and back to the
            // grey color when the text is empty.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    activityBookingCancellationBinding.tvDone.setTextColor(BookingCancellationActivity.this.getResources().getColor(R.color.button));
                } else
                    activityBookingCancellationBinding.tvDone.setTextColor(BookingCancellationActivity.this.getResources().getColor(R.color.smoke));
            }
        });

        activityBookingCancellationBinding.multipleReasonSelectionView.addOnTagSelectListener(new HashtagView.TagsSelectListener() {
            @Override
            public void onItemSelected(ItemData itemData, Object item, boolean selected) {
                // Only CancelReasons items are handled, since bindDataInView binds only that type.
                if (item instanceof CancelReasons) {
                    selectedReason = (CancelReasons) item;
                    activityBookingCancellationBinding.tvError.setVisibility(View.GONE);
                    // Enforces single choice: each tag in every row is visited, the chosen one is
                    // pulsed and marked selected, and every other tag is deselected. This assumes
                    // each direct child of the tag view is a row ViewGroup.
                    if(selected) {
                        for (int i = 0; i < activityBookingCancellationBinding.multipleReasonSelectionView.getChildCount(); i++) {
                            ViewGroup view = (ViewGroup) activityBookingCancellationBinding.multipleReasonSelectionView.getChildAt(i);
                            for (int j = 0; j < view.getChildCount(); j++) {
                                View ch = view.getChildAt(j);
                                if (ch != null && ch.getTag() != null && ((ItemData) ch.getTag()).data instanceof CancelReasons) {
                                    ItemData data = (ItemData) ch.getTag();
                                    if (data.data.equals(item)) {
                                        ch.setSelected(true);
                                        setBackgroundAndAnimateLayout(ch.findViewById(R.id.tag_container));
                                        data.isSelected = true;
                                    } else {
                                        activityBookingCancellationBinding.multipleReasonSelectionView.handelDeselection(data);
                                    }
                                }
                            }

                        }
                    }
                    // An "other" reason is never kept in selectedReasonsList. The list is cleared,
                    // the tag is removed from the view, and the comment editor opens instead.
                    if (selectedReason.reasonText.equalsIgnoreCase("other")) {
                        selectedReasonsList.clear();
                        if (dataType == isVoucherData) {
                            selectedOtherReason = selectedReason;
                        }
                        activityBookingCancellationBinding.multipleReasonSelectionView.removeItem(item);
                        handleLayoutVisibility(activityBookingCancellationBinding.rlUserComment);
                        showKeyBoardOnUserCommentView();
                    } else {
                        // Removing and then re-adding only when selected gives toggle behavior.
                        // For example, selecting B while A is held leaves [B], and deselecting B
                        // leaves [].
                        if (selectedReasonsList.contains(selectedReason))
                            selectedReasonsList.remove(selectedReason);
                        if (selected) {
                            selectedReasonsList.clear();
                            selectedReasonsList.add(selectedReason);
                        }
                        buttonEnableDisable();

                    }
                }
            }

            @Override
            public void onItemSelected(Object item, boolean selected) {

            }
        });
    }

    /**
     * Waits 250 ms after layout so that measured heights are final, then decides which submit
     * button to show. When the content is taller than the viewport, for example 950 px in an 800
     * px scroll view, 800 - 950 < 0 makes it scrollable and tvSubmit is shown; otherwise
     * tvSubmitBelow is shown.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // In the non-scrolling case the cleared comment is handled right away; the scrolling
            // case waits until after the delay below.
            if (isCrossClicked && !isScrollable) {
                handleReasonCommentViewOnRatingChangeAndCross();
            }
            activityBookingCancellationBinding.slCancelFirstStep.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityBookingCancellationBinding.tvSubmit.setVisibility(View.GONE);
                    activityBookingCancellationBinding.tvSubmitBelow.setVisibility(View.GONE);
                    if (isCrossClicked && isScrollable) {
                        handleReasonCommentViewOnRatingChangeAndCross();
                    }
                    // removeGlobalOnLayoutListener is the older API name for the same removal,
                    // used below API 16 (JELLY_BEAN).
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        activityBookingCancellationBinding.slCancelFirstStep.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
                    } else {
                        activityBookingCancellationBinding.slCancelFirstStep.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    }
                    int scrollViewHeight = activityBookingCancellationBinding.slCancelFirstStep.getMeasuredHeight();
                    int scrollContentHeight = activityBookingCancellationBinding.slCancelFirstStep.getChildAt(0).getHeight();
                    isScrollable = scrollViewHeight - scrollContentHeight < 0;
                    // Neither submit button is shown when there is no titled CTA; both were hidden
                    // at the start of this run.
                    if (bookingCancel.cta != null && bookingCancel.cta.getTitle() != null) {
                        if (isScrollable) {
                            activityBookingCancellationBinding.tvSubmitBelow.setVisibility(View.GONE);
                            activityBookingCancellationBinding.tvSubmit.setVisibility(View.VISIBLE);
                        } else {
                            activityBookingCancellationBinding.tvSubmit.setVisibility(View.GONE);
                            activityBookingCancellationBinding.tvSubmitBelow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, 250);

        }
    };

    /**
     * Pulses the tag once: it scales to 1.08 over 150 ms and then back over 150 ms. The listener
     * is cleared on the return leg so that the second animation does not start the pulse again.
     */
    private void setBackgroundAndAnimateLayout(View currentView) {
        currentView.setScaleX(1f);
        currentView.setScaleY(1f);
        currentView.animate().scaleX(1.08f).scaleY(1.08f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                currentView.animate().scaleX(1f).scaleY(1f).setDuration(150).setListener(null);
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
     * Copies any existing comment into the editor and puts the cursor at its end, so reopening the
     * editor resumes editing instead of starting empty.
     */
    private void showKeyBoardOnUserCommentView() {
        activityBookingCancellationBinding.etOtherReason.setText(activityBookingCancellationBinding.etUserComment.getText());
        activityBookingCancellationBinding.etOtherReason.setSelection(activityBookingCancellationBinding.etOtherReason.getText().length());
        activityBookingCancellationBinding.etOtherReason.setCursorVisible(true);
        activityBookingCancellationBinding.etOtherReason.requestFocus();
        AppUtil.showKBD(this, activityBookingCancellationBinding.etOtherReason);
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                // Blank or whitespace-only text is refused with a toast. Valid text is copied into
                // the comment chip after a 50 ms delay that lets the keyboard close. The rebind
                // uses selectedReasonsList, which "other" emptied, so the tags are hidden and only
                // the comment remains.
                case R.id.tvDone:
                    activityBookingCancellationBinding.tvError.setVisibility(View.GONE);
                    if (AppUtil.isNotNullOrEmpty(activityBookingCancellationBinding.etOtherReason.getText().toString().trim())) {
                        AppUtil.hideKeyBoard(BookingCancellationActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handleLayoutVisibility(activityBookingCancellationBinding.rlCancelFirstStep);
                                activityBookingCancellationBinding.etUserComment.setText(activityBookingCancellationBinding.etOtherReason.getText());
                                activityBookingCancellationBinding.etUserComment.setVisibility(View.VISIBLE);
                                activityBookingCancellationBinding.ivCross.setVisibility(View.VISIBLE);
                                activityBookingCancellationBinding.etOtherReason.setText("");
                                bindDataInView(selectedReasonsList);
                            }
                        }, 50);
                    } else {
                        Toast.makeText(getBaseContext(), bookingCancelScreen.reasonValidationErrorMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Leaving the editor restores the tags only if no comment was saved earlier;
                // otherwise the saved comment stays as the sole answer.
                case R.id.tvCancel:
                    activityBookingCancellationBinding.tvError.setVisibility(View.GONE);
                    AppUtil.hideKeyBoard(BookingCancellationActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityBookingCancellationBinding.etOtherReason.setText("");
                            handleLayoutVisibility(activityBookingCancellationBinding.rlCancelFirstStep);
                            if (AppUtil.isNotNullOrEmpty(activityBookingCancellationBinding.etUserComment.getText().toString().trim())) {
                                bindDataInView(selectedReasonsList);
                            } else {
                                bindDataInView(reasonsArrayList);
                            }
                        }
                    }, 50);
                    break;
                // With no reason selected, the comment is cleared immediately. When a reason is
                // selected, clearing is deferred to the layout listener through isCrossClicked.
                // Either way the full list is bound again.
                case R.id.ivCross:
                    if (selectedReasonsList.size() == 0) {
                        handleReasonCommentViewOnRatingChangeAndCross();
                    } else {
                        isCrossClicked = true;
                    }
                    selectedOtherReason = null;
                    activityBookingCancellationBinding.tvError.setVisibility(View.GONE);
                    activityBookingCancellationBinding.ivCross.setVisibility(View.GONE);
                    bindDataInView(reasonsArrayList);
                    break;
                // Submits without tracking or hiding the keyboard, unlike the tvSubmit path.
                case R.id.primaryCTA:
                    callSubmitApi();
                    break;
                case R.id.secondaryCTA:
                    finish();
                    break;
                // Deliberately falls through, so both submit buttons share the handling below.
                case R.id.tvSubmit:

                case R.id.tvSubmitBelow:
                    AppUtil.hideKeyBoard(BookingCancellationActivity.this);
                    callSubmitApi();
                    // The analytics event is sent only when the CTA carries a GA category; the
                    // submit call above runs regardless.
                    if (bookingCancel.cta != null && bookingCancel.cta.getGaCategory() != null) {
                        AppTracker.getTracker(this).trackEvent(bookingCancel.cta.getGaCategory(), bookingCancel.cta.getGaAction(),
                                bookingCancel.cta.getGaLabel(), null, bookingCancel.gaCdMap, false);
                    }
                    break;

                // Tapping the saved comment reopens the editor after 40 ms, and the tags behind it
                // are rebound in the same way as for tvCancel.
                case R.id.etUserComment:
                    if (AppUtil.isNotNullOrEmpty(activityBookingCancellationBinding.etUserComment.getText().toString().trim())) {
                        bindDataInView(selectedReasonsList);
                    } else {
                        bindDataInView(reasonsArrayList);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleLayoutVisibility(activityBookingCancellationBinding.rlUserComment);
                            showKeyBoardOnUserCommentView();
                        }
                    }, 40);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each flow needs its own identifier: the expiry data, bookingId for booking and reservation,
     * or orderId for voucher. If it is missing, the tap does nothing and shows no message.
     */
    private void callSubmitApi() {
        activityBookingCancellationBinding.tvError.setVisibility(View.GONE);
        if (expiryFeedbackData != null && dataType == isExpiryData) {
            callBookingExpiredFeedbackSubmitAPI();
        } else if (AppUtil.isNotNullOrEmpty(bookingId) && dataType == isBookingData) {
            callBookingCancelAPI();
        } else if (AppUtil.isNotNullOrEmpty(orderId) && dataType == isVoucherData) {
            callVoucherCancelAPI();
        } else if (AppUtil.isNotNullOrEmpty(bookingId) && dataType == isReservationData) {
            callReservationCancelAPI();
        }
    }

    /**
     * A comment is attached only when it has non-whitespace text; reasons may be empty when only a
     * comment was given.
     */
    private void callReservationCancelAPI() {
        CancelBookingRequest cancelBookingRequest = new CancelBookingRequest();
        if (activityBookingCancellationBinding.etUserComment != null &&
                activityBookingCancellationBinding.etUserComment.getText() != null
                && activityBookingCancellationBinding.etUserComment.getText().toString().trim().length() > 0) {
            cancelBookingRequest.comment = activityBookingCancellationBinding.etUserComment.getText().toString();
        }
        cancelBookingRequest.reasons = selectedReasonsList;
        bookingCancellationPresenter.callReservationCancelApi(bookingId, cancelBookingRequest, deepLinkParams);
    }

    /**
     * A null result or an empty reason list closes the screen, since there would be nothing to
     * choose from.
     */
    @Override
    public void setBookingCancellationReasonsResult(BookingCancelModel result) {
        if(result != null && result.reasons != null && result.reasons.size() > 0) {
            bookingCancel = result;
            activityBookingCancellationBinding.setBookingCancelModel(result);
            reasonsArrayList = result.reasons;
            if(result.gaPayload != null)
                gaPayload = result.gaPayload;
            showDialog();
        } else  {
            finish();
        }
    }

    /**
     * The presenter is detached while the screen is stopped and reattached in onStart; it was
     * first attached in onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (bookingCancellationPresenter != null) {
            bookingCancellationPresenter.detachView();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (bookingCancellationPresenter != null) {
            bookingCancellationPresenter.attachView(this);
        }
    }

    /**
     * A failed reason load shows the error and closes the screen, because nothing is left to
     * display.
     */
    @Override
    public void setBookingCancellationReasonsError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
        finish();
    }

    /**
     * In the voucher flow, an errorMsg keeps the screen open with the message inline so the user
     * can retry, and success returns RESULT_OK to the caller. The other flows show the message,
     * finish, and open SFActivity with CLEAR_TOP.
     */
    @Override
    public void setBookingCancelResult(SuccessModel result) {
        if (result != null) {
            if(dataType == isVoucherData) {
                if (AppUtil.isNotNullOrEmpty(result.errorMsg)) {
                    activityBookingCancellationBinding.tvError.setVisibility(View.VISIBLE);
                    activityBookingCancellationBinding.tvError.setText(result.errorMsg);
                } else {
                    if (AppUtil.isNotNullOrEmpty(result.successMsg)) {
                        showToast(result.successMsg, null, null);
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                if (result.message != null)
                    showToast(result.message, null, null);
                finish();
                Intent intent = new Intent(this, SFActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Unlike the other error callbacks, the screen stays open here so the submit can be retried.
     */
    @Override
    public void setBookingCancelError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
    }

    /**
     * The screen closes whether or not a message came back.
     */
    @Override
    public void setBookingExpiredFeedbackResult(SuccessModel result) {
        if (result != null && result.message != null) {
            showToast(result.message, null, null);
        }
        finish();
    }

    @Override
    public void setBookingExpiredFeedbackError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
        finish();
    }

    /**
     * Builds the same request shape as the reservation cancel, but sends it through the booking
     * endpoint of the presenter.
     */
    private void callBookingCancelAPI() {
        CancelBookingRequest cancelBookingRequest = new CancelBookingRequest();
        if (activityBookingCancellationBinding.etUserComment != null &&
                activityBookingCancellationBinding.etUserComment.getText() != null
                && activityBookingCancellationBinding.etUserComment.getText().toString().trim().length() > 0) {
            cancelBookingRequest.comment = activityBookingCancellationBinding.etUserComment.getText().toString();
        }
        cancelBookingRequest.reasons = selectedReasonsList;
        bookingCancellationPresenter.callBookingCancelApi(bookingId, cancelBookingRequest, deepLinkParams);
    }

    /**
     * Sends one reason: the first selected one, or else the stored "other" reason; with neither,
     * nothing is sent. For "other", a non-blank comment replaces the reason text while the reason
     * id is kept.
     */
    private void callVoucherCancelAPI() {
        CancelReasons cancelReasons = null;
        if(selectedReasonsList != null && selectedReasonsList.size() > 0) {
            cancelReasons = selectedReasonsList.get(0);
        } else if(selectedOtherReason != null) {
            cancelReasons = selectedOtherReason;
        }
        if(cancelReasons == null)
            return;
        CancelVoucherRequest cancelVoucherRequest = new CancelVoucherRequest();
        cancelVoucherRequest.cancellationReasonId = cancelReasons.reasonId;
        cancelVoucherRequest.cancellationReason = cancelReasons.reasonText;
        if(AppUtil.isNotNullOrEmpty(cancelVoucherRequest.cancellationReason) && cancelReasons.reasonText.equalsIgnoreCase("other")) {
            if (activityBookingCancellationBinding.etUserComment != null &&
                    activityBookingCancellationBinding.etUserComment.getText() != null
                    && activityBookingCancellationBinding.etUserComment.getText().toString().trim().length() > 0) {
                cancelVoucherRequest.cancellationReason = activityBookingCancellationBinding.etUserComment.getText().toString();
            }
        }
        // orderLineId comes from the deep-link query string. For example, "orderLineId=123"
        // becomes 123L; a value that fails to parse leaves it unset and the request is still sent.
        try {
            if (deepLinkParams != null && deepLinkParams.containsKey("orderLineId")) {
                cancelVoucherRequest.orderLineId = Long.valueOf(deepLinkParams.get("orderLineId").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bookingCancellationPresenter.callVoucherCancelApi(orderId, cancelVoucherRequest);

    }

    /**
     * Uses the bookingId and messageId carried in the expiry extra, not the deep-link values.
     */
    private void callBookingExpiredFeedbackSubmitAPI() {
        CancelBookingRequest cancelBookingRequest = new CancelBookingRequest();
        if (activityBookingCancellationBinding.etUserComment != null &&
                activityBookingCancellationBinding.etUserComment.getText() != null
                && activityBookingCancellationBinding.etUserComment.getText().toString().trim().length() > 0) {
            cancelBookingRequest.comment = activityBookingCancellationBinding.etUserComment.getText().toString();
        }
        if (expiryFeedbackData != null) {
            cancelBookingRequest.reasons = selectedReasonsList;
            cancelBookingRequest.messageId = expiryFeedbackData.messageId;
            bookingCancellationPresenter.callBookingExpiredFeedbackApi(expiryFeedbackData.bookingId, cancelBookingRequest);
        }
    }

    /**
     * Each tag's label is the reason text of its item.
     */
    private HashtagView.DataTransform<CancelReasons> dataTransform = new HashtagView.DataTransform<CancelReasons>() {

        @Override
        public CharSequence prepare(CancelReasons item) {
            return item.reasonText;
        }
    };

    /**
     * Back press is ignored unless a prompt is configured, in which case it simply closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if(bookingCancel != null && bookingCancel.dialogData != null)
            finish();
    }
}
