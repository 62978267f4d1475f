/*
 * Shows the demographic questions passed in the intent as a card stack that cannot be swiped, and
 * records the answers. Answering a card posts it through DemographicPresenter. For
 * REQUEST_CODE_NL_DEMOGRAPHICS it instead sends the first value as the user's primary email
 * through updateUserProfile. The presenter replies through setDemographicsAnswersResult, which may
 * reorder the questions and then discards the top card. The discarded callback then focuses the
 * next card or, after the last one, finishes with RESULT_OK. Close and back post a DISMISSED
 * answer and save the questions still pending. A layout listener changes the stack's padding and
 * unblocks scrolling while the soft keyboard is open.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import com.mellatra.nearbuymobile.config.AppConstant;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kogitune.activity_transition.ActivityTransition;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.LoginDetail;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.cardstack.CardStack;

import java.util.ArrayList;

public class DemographicsActivity extends AppBaseActivity implements CardStack.CardEventListener, DemographicCallBack {

    /**
     * Intent extra key for the ArrayList of Demographics questions to show.
     */
    public static final String REQUIRED_DATA = "requiredData";
    /**
     * Stays -1 when the intent has no requestCode extra. That makes getLabel return null and sends
     * answers down the posting path rather than the email update.
     */
    private int requestCode = -1;
    private CardStack cardStack;
    private DemographicsCardAdapter mCardAdapter;
    private ArrayList<Demographics> demographicsList;
    private StaticStringModel.DemographicsScreen demographicsScreen;
    private DemographicPresenter demographicsPresenter;
    private ScrollView scrollView;
    /**
     * Returned by the scroll view's touch listener. While true, touches are consumed and the page
     * cannot be scrolled by hand; it is true while the keyboard is closed.
     */
    private boolean isBlockedScrollView = true;
    /**
     * Last keyboard state seen by the layout listener, so padding and scrolling change only on an
     * open or close transition, not on every layout pass.
     */
    private boolean isKeyBoardOpen = false;
    private ObjectAnimator objectAnimator = null;
    /**
     * Label sent with every tracked event. validateGaKey replaces it whenever a card with an
     * unseen key is first built, so later submit and close events carry the most recent such key.
     */
    public String currentGaKey = null;
    /**
     * Keys already reported with an initiate event, so each key fires it once.
     */
    public ArrayList<String> gaKeys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demographics);
        initLayout(savedInstanceState);
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initLayout already creates and attaches a presenter, so this only reattaches one that
        // reports itself detached, or builds one if none exists.
        if (demographicsPresenter != null && !demographicsPresenter.isViewAttached()) {
            demographicsPresenter.attachView(this);
        } else if (demographicsPresenter == null) {
            demographicsPresenter = new DemographicPresenter();
            demographicsPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (demographicsPresenter != null) {
            demographicsPresenter.detachView();
        }

        super.onDestroy();
    }

    private void initLayout(Bundle bundle) {
        if (getIntent().hasExtra("requestCode")) {
            requestCode = getIntent().getIntExtra("requestCode", -1);
        }
        demographicsList = (ArrayList<Demographics>) getIntent().getSerializableExtra(REQUIRED_DATA);
        if (demographicsList == null || demographicsList.size() == 0) {
            finish();
        }

        demographicsScreen = StaticStringPrefHelper.getInstance().getDemographicsScreen();
        TextView tvTitle = findViewById(R.id.tv_title);
        // For REQUEST_CODE_NL_DEMOGRAPHICS the title is hidden; being INVISIBLE rather than GONE,
        // it still takes its space.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setText(demographicsScreen.title);
        }

        cardStack = findViewById(R.id.container);
        // The 500dp bottom padding is the keyboard-closed layout. The layout listener swaps it for
        // the keyboard-open dimension and restores the same 500dp when the keyboard closes.
        cardStack.setPadding(AppUtil.dpToPx(10.0F, getResources()), AppUtil.dpToPx(10.0F, getResources()),
                AppUtil.dpToPx(10.0F, getResources()), AppUtil.dpToPx(500.0F, getResources()));
        scrollView = findViewById(R.id.scroll_container);

        initCardStack();

        // A 400 ms enter transition onto the card stack, started with the saved state. Only its
        // end is handled: there the first card gets focus and, at index 0, the keyboard.
        ActivityTransition.with(getIntent())
                .to(cardStack).duration(400).enterListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (cardStack != null && cardStack.getTopView() != null) {
                            requestFocusOnTopChild(cardStack.getTopView());
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }
        ).start(bundle);

        demographicsPresenter = new DemographicPresenter();
        demographicsPresenter.attachView(this);
    }

    private void initListener() {
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing and back share discardCardStack, so the current question is posted as
                // DISMISSED rather than simply leaving.
                discardCardStack();
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the ScrollView never scrolls from a drag
                // while the keyboard is closed.
                return isBlockedScrollView;
            }
        });

        cardStack.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass of the stack. The isKeyBoardOpen flag makes each
                // branch fire once per keyboard open or close.
                int padding = (int) getResources().getDimension(R.dimen.dp_10);
                if (AppUtil.isKeyboardOpen(cardStack) && !isKeyBoardOpen) {
                    isBlockedScrollView = false;
                    isKeyBoardOpen = true;
                    cardStack.setPadding(padding, padding, padding, (int) getResources().getDimension(R.dimen.card_stack_padding_keyboard_open));
                    // Animates the scroll over 900 ms to the stack's top plus the
                    // card_stack_animate_top offset, bringing the card into view above the
                    // keyboard.
                    objectAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", cardStack.getTop() + (int) getResources().getDimension(R.dimen.card_stack_animate_top)).setDuration(900);
                    objectAnimator.start();

                } else if (!AppUtil.isKeyboardOpen(cardStack) && isKeyBoardOpen) {
                    isBlockedScrollView = true;
                    isKeyBoardOpen = false;
                    if (objectAnimator != null) {
                        // end() jumps the animator to its final scroll position, so a
                        // half-finished scroll does not keep running after the keyboard closes.
                        objectAnimator.end();
                    }
                    cardStack.setPadding(padding, padding, padding, AppUtil.dpToPx(500.0F, getResources()));
                }
            }
        });
    }

    private void initCardStack() {
        // With swiping off, cards leave the stack only through discardTop in
        // setDemographicsAnswersResult.
        cardStack.setCanSwipe(false);
        cardStack.setListener(this);
        // The adapter keeps this same list instance, so changes to demographicsList before a
        // reorder also change the adapter's items.
        mCardAdapter = new DemographicsCardAdapter(this, 1001, demographicsList);
        cardStack.setAdapter(mCardAdapter);
    }

    /**
     * Hides the keyboard before sending. On the REQUEST_CODE_NL_DEMOGRAPHICS path only the first
     * entry of values is used, so values must hold at least one item.
     */
    public void loadNextItem(Demographics demographics) {
        AppUtil.hideKeyBoard(this);
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS) {
            User user = new User();
            user.primaryEmailAddress = demographics.values.get(0);
            callUpdateUserApi(user);
        } else {
            postDemographicsAnswers(demographics, "ANSWERED");
        }
    }

    public String getLabel() {
        // Maps the request code to a fixed label string. It gives null for -1 and for any other
        // code.
        if (requestCode != -1) {
            if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_PROFILE) {
                return "Profile initiated";
            } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_SF_DEMOGRAPHICS) {
                return "SF initiated";
            } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS) {
                return "NL subscription initiated";
            }
        }
        return null;
    }

    private void requestFocusOnTopChild(View topChild) {
        if (cardStack != null) {
            // The stack's current index equals the list size only after every card has been
            // discarded. Then the state is stored as ANSWERED_ALL and the screen closes with
            // RESULT_OK. A null top view at a lower index does nothing.
            if (topChild == null || cardStack.getCurrIndex() == demographicsList.size()) {
                if (cardStack.getCurrIndex() == demographicsList.size()) {
                    PreferenceKeeper.setDemographicsState("ANSWERED_ALL");
                    setResultAndFinish();
                }
            } else {
                topChild.requestFocus();
                topChild.requestFocusFromTouch();
                // The keyboard is opened, on the card's et_info field, only for the first card;
                // later cards just take focus.
                if (cardStack.getCurrIndex() == 0)
                    AppUtil.showKBD(DemographicsActivity.this, topChild.findViewById(R.id.et_info));
            }
        }
    }

    @Override
    public void discarded(int index, int direction) {
        // After each discarded card, moves focus to the new top card or finishes if none remain.
        requestFocusOnTopChild(cardStack.getTopView());
    }

    @Override
    public void topCardTapped() {
    }

    @Override
    public boolean swipeStart(int section, float distance) {
        return false;
    }

    @Override
    public boolean swipeContinue(int section, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean swipeEnd(int section, float distance) {
        return false;
    }

    public void setResultAndFinish() {
        hideProgressBar();
        setResult(RESULT_OK);
        finish();
        // Passing 0 gives the next screen no enter animation, while this one fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back never takes the default finish. It posts the dismissal, which itself finishes
        // except on the REQUEST_CODE_NL_DEMOGRAPHICS path, where it finishes directly.
        discardCardStack();
    }

    @Override
    public void setDemographicsAnswersResult(DemographicsAnswerResponse answerResponse) {
        // This isFinishing override also hides the keyboard and, for the PROFILE and NL codes,
        // sets a preference flag, so each server callback triggers those side effects.
        if (isFinishing())
            return;

        trackGA("submit");
        // Hides the progress that postDemographicsAnswers showed on the card just answered.
        View topChild = cardStack.getTopView();
        if (mCardAdapter != null && topChild != null) {
            Object object = topChild.getTag();
            if (object instanceof DemographicsItem) {
                DemographicsItem item = (DemographicsItem) object;
                item.hideProgressBar();
            }
        }

        /*
         * Update demographics api called and api is returning question ids sequence
         * We restructure demographics list on that order
         * */
        if (answerResponse != null && answerResponse.reorderedQuesIds != null && answerResponse.reorderedQuesIds.size() > 0) {
            // Rebuilds the list as the card just answered, then each reordered id in turn. It
            // prefers the server's copy from newDemographicsList and falls back to the existing
            // list. Ids found in neither are skipped, and duplicates are skipped via contains. For
            // example, with [A,B,C] at index 0, ids [C,B] and a server copy C2 of C, the list
            // becomes [A,C2,B]. Questions before the current index are dropped.
            ArrayList<Demographics> tempSortedList = new ArrayList<>();
            if (cardStack != null && cardStack.getStackSize() > 0) {
                int index = cardStack.getCurrIndex();
                if (index > -1)
                    if (demographicsList != null && demographicsList.size() > 0 && demographicsList.size() > index) {
                        tempSortedList.add(demographicsList.get(index));
                    }
            }

            for (String questionId : answerResponse.reorderedQuesIds) {
                Demographics demographics = new Demographics();
                demographics.id = questionId;
                // The probe holds only the id, so indexOf and contains find a match only if
                // Demographics.equals compares ids.
                int index = (answerResponse.newDemographicsList != null && answerResponse.newDemographicsList.size() > 0) ? answerResponse.newDemographicsList.indexOf(demographics) : -1;
                if (index != -1) {
                    Demographics serverDemographics = answerResponse.newDemographicsList.get(index);
                    if (!tempSortedList.contains(serverDemographics))
                        tempSortedList.add(serverDemographics);
                } else {
                    index = demographicsList.indexOf(demographics);
                    if (index != -1) {
                        Demographics existingDemographics = demographicsList.get(index);
                        if (!tempSortedList.contains(existingDemographics))
                            tempSortedList.add(existingDemographics);
                    }
                }
            }

            // The activity now holds tempSortedList. refreshAdapter copies its items into the
            // adapter's own list, so the two lists are separate from here on.
            demographicsList = tempSortedList;
            mCardAdapter.refreshAdapter(demographicsList);
            cardStack.setAdapter(mCardAdapter);
        }
        if (cardStack != null) {
            // Sets bg_rate_app on the view at stack size minus two; this is skipped when the stack
            // holds fewer than two views.
            int topCardIndex = cardStack.getStackSize() - 2;
            if (topCardIndex >= 0) {
                View secondTopView = cardStack.getViewAtPosition(topCardIndex);
                if (secondTopView != null) {
                    secondTopView.setBackgroundResource(R.drawable.bg_rate_app);
                }
            }
            cardStack.discardTop(4);
        }
    }

    @Override
    public void setDemographicsAnswersError(ErrorObject errorObject) {
        handleError(errorObject);
    }

    private void handleError(ErrorObject errorObject) {
        if (isFinishing())
            return;

        View topChild = cardStack.getTopView();
        if (mCardAdapter != null && topChild != null) {
            Object object = topChild.getTag();
            if (object instanceof DemographicsItem) {
                DemographicsItem item = (DemographicsItem) object;
                item.hideProgressBar();
            }
        }

        // A null error, or one with an empty message, only clears the card's progress; otherwise
        // the message is shown on the top card.
        if (errorObject != null) {
            String message = errorObject.getErrorMessage();
            if (AppUtil.isNotNullOrEmpty(message)) {
                if (mCardAdapter != null && topChild != null) {
                    Object object = topChild.getTag();
                    if (object instanceof DemographicsItem) {
                        DemographicsItem item = (DemographicsItem) object;
                        item.toggleErrorView(message);
                    }
                }
            }
        }
    }

    private void postDemographicsAnswers(Demographics demographics, String state) {
        DemographicsAnswer demographicsAnswer = new DemographicsAnswer();
        demographicsAnswer.questionId = demographics.id;
        demographicsAnswer.values = demographics.values;
        demographicsAnswer.status = state;

        if (cardStack != null && cardStack.getStackSize() > 0) {
            // Lists the ids after the answered question, matched case-insensitively, in list
            // order. For example, answering B in [A,B,C,D] gives [C,D]. If the id is absent the
            // list stays empty; with an empty stack the field stays null.
            demographicsAnswer.stackedQuesIds = new ArrayList<>();
            boolean isStartCollectingPendingQues = false;
            for (Demographics quesItem : demographicsList) {
                if (isStartCollectingPendingQues)
                    demographicsAnswer.stackedQuesIds.add(quesItem.id);

                if (quesItem.id.equalsIgnoreCase(demographics.id))
                    isStartCollectingPendingQues = true;
            }
        }

        demographicsPresenter.demographicsAnswersApiCall(demographicsAnswer);

        // A dismissal closes the screen right after sending, without waiting for a reply.
        // Otherwise the card shows progress until the result or error callback hides it.
        if (state.equalsIgnoreCase("DISMISSED")) {
            setResultAndFinish();
        } else {
            View topChild = cardStack.getTopView();
            if (mCardAdapter != null && topChild != null) {
                Object object = topChild.getTag();
                if (object instanceof DemographicsItem) {
                    DemographicsItem item = (DemographicsItem) object;
                    item.showProgressBar();
                }
            }
        }
    }

    private void discardCardStack() {
        // On the REQUEST_CODE_NL_DEMOGRAPHICS path nothing is posted. Otherwise nothing happens
        // when the stack is empty or the current index is outside the list.
        if (requestCode != AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS) {
            if (cardStack != null && cardStack.getStackSize() > 0) {
                int index = cardStack.getCurrIndex();

                if (index > -1)
                    if (demographicsList != null && demographicsList.size() > 0 && demographicsList.size() > index) {
                        PreferenceKeeper.setDemographicsState("DISMISSED");
                        Demographics demographics = demographicsList.get(index);
                        trackGA("close");
                        postDemographicsAnswers(demographics, "DISMISSED");
                        // For example, at index 2 of [A,B,C,D] the first two entries are removed,
                        // so [C,D] is saved. Because the adapter may hold this same list, its
                        // items change as well.
                        int pendingIndex = index;
                        // drop the questions before the current one, keeping the pending ones
                        for (int i = 0; i < pendingIndex; i++) {
                            demographicsList.remove(0);
                        }
                        PreferenceKeeper.setDemographicsList(demographicsList);
                    }
            }
        } else {
            setResultAndFinish();
        }
    }

    @Override
    public boolean isFinishing() {
        AppUtil.hideKeyBoard(this);
        // Runs on every isFinishing call, including those at the start of the result and error
        // handlers.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_PROFILE || requestCode == AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS) {
            PreferenceKeeper.setStoreFromRequiredToUpdate(true);
        }
        return super.isFinishing();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void callUpdateUserApi(final User user) {
        View topChild = cardStack.getTopView();
        if (mCardAdapter != null && topChild != null) {
            Object object = topChild.getTag();
            if (object instanceof DemographicsItem) {
                ((DemographicsItem) object).showProgressBar();
            }
        }
        AppUtil.hideKeyBoard(this);
        showProgressBar();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // The customer ID is used when present. Otherwise the last known user id is used, and an
        // empty string is sent if both are missing.
        requestBuilder.updateUserProfile((AppUtil.isNotNullOrEmpty(PreferenceKeeper.getCustomerID())) ? PreferenceKeeper.getCustomerID() :
                (PreferenceKeeper.getLastKnownUserId() != null ? PreferenceKeeper.getLastKnownUserId() : ""), PreferenceKeeper.getAccessToken(), user)
                .enqueue(new NBResponseListener<LoginDetail>() {
                    @Override
                    public void onSuccess(LoginDetail response) {
                        hideProgressBar();
                        User userNew = PreferenceKeeper.getUserDetails();
                        if (user != null && userNew != null) {
                            // Only the email is copied into the stored user before it is saved
                            // again; the customer ID is re-stored from that same stored user.
                            userNew.primaryEmailAddress = user.primaryEmailAddress;
                            PreferenceKeeper.setUserDetails(userNew);
                            PreferenceKeeper.setCustomerID(userNew.customerId);
                        }
                        setResultAndFinish();
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        hideProgressBar();
                        handleError(errorObject);
                    }
                });
    }

    public void validateGaKey(String gaKey) {
        // The adapter calls this each time it builds a card view. Empty keys and keys already in
        // gaKeys are ignored, so each key sends initiate once.
        if (AppUtil.isNotNullOrEmpty(gaKey) && !gaKeys.contains(gaKey)) {
            currentGaKey = gaKey;
            trackGA("initiate");
            gaKeys.add(gaKey);
        }
    }

    private void trackGA(String action) {
        // Every event shares the category "demographic card" and uses currentGaKey as its label,
        // which may still be null.
        AppTracker.getTracker(this).trackEvent("demographic card", action, currentGaKey,
                null, null, false);
    }
}
