/*
 * Walks the user through the merchant ratings passed in the "merchantRating" intent extra, one at
 * a time, on a single data-bound layout with four step panels: a first star bar; a second step
 * with the full star bar, reason tags and an optional comment; a third step for typing free text;
 * and a fourth confirmation panel. showNextRating advances ratingIndex, prepares each rating's
 * score map and resets the panels. Star and tag listeners fill selectedRating and
 * selectedReasonsList, which submitMerchantRating turns into a request for the presenter attached
 * in onStart. The presenter's callbacks show the confirmation panel, which either waits for
 * mayBeLater or schedules a timer that calls showNextRating again, and the activity finishes once
 * the list is used up.
 */
package com.mellatra.nearbuymobile.feature.merchantrating;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.MerRatingEnchamentBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.ShareOptions;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.MerchantRatingRequest;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;
import com.mellatra.nearbuymobile.model.apiResponse.Rating;
import com.mellatra.nearbuymobile.model.apiResponse.Reasons;
import com.mellatra.nearbuymobile.model.apiResponse.Score;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.hashtagview.HashtagView;
import com.mellatra.nearbuymobile.view.hashtagview.ItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class MerchantRatingActivity extends AppBaseActivity implements View.OnClickListener, MerchantingRatingCallBack {

    // Id of the locally added "other" reason that opens the free-text comment step
    private final Long OTHER_ID = 104L;
    /**
     * One binding holds every step panel and is reused for each rating; initDialogUI resets its
     * views before a new rating is shown.
     */
    private MerRatingEnchamentBinding merRatingEnchamentBinding;
    /**
     * Reasons offered for the current star score; after a star change this is the same list object
     * as that Score's reasons, so it includes the "other" entry appended by validateResponse.
     */
    private ArrayList<Reasons> reasonsArrayList;
    /**
     * Reasons the user has ticked for the current score; created once in the constructor and
     * afterwards only cleared and edited, and a star change clears it.
     */
    private ArrayList<Reasons> selectedReasonsList;
    /**
     * Star value as an int, truncated from the rating bar's float; it is both the key into
     * currentScoreDetails and the submitted rating, and it starts at 0.
     */
    private int selectedRating;
    private Reasons selectedReason;
    /**
     * Score per star value for the rating on screen, taken from that rating after validateResponse
     * has added the "other" reasons.
     */
    public TreeMap<Integer, Score> currentScoreDetails;
    private Rating currentRating = null;
    /**
     * Kept only from a successful submit so mayBeLater can read its deep link; the error response
     * built in setSubmitRatingResponseError is not stored here.
     */
    private PostMerchantRatingResponse postMerchantRatingResponse;
    /**
     * Created on the first onStart and detached in onDestroy.
     */
    private MerchantRatingPresenter merchantRatingPresenter;
    /**
     * Queue of ratings from the intent, walked in order by ratingIndex.
     */
    private ArrayList<Rating> merchantRatings;
    /**
     * Starts at -1 so the first showNextRating call moves it to index 0.
     */
    private int ratingIndex = -1;
    private StaticStringModel.MerchantRatingScreen merchantRatingScreen;
    /**
     * Set when the comment's cross is tapped while reasons are selected; the layout listener then
     * clears the comment and resets this flag.
     */
    private boolean isCrossClicked = false;
    /**
     * Result of the last measurement in the layout listener: true when the scroll content is
     * taller than the scroll view. It also decides whether a deferred cross tap is handled at once
     * or after the listener's delay.
     */
    boolean isScrollable;
    /**
     * Pending auto-advance after a confirmation; cancelled by showNextRating and onDestroy so a
     * stale task cannot skip a rating.
     */
    private Timer confirmationTimer;

    /**
     * Loads the image at url into view through AppUtil's Glide helper, passing the placeholder
     * drawable.
     */
    public static void loadImageFromURL(ImageView view, String url) {
        AppUtil.getInstance().loadImageGlide(view.getContext(), url, view, R.drawable.placeholder);
    }

    @Override
    public void showProgressBar() {
        // Shows the overlay that covers the panels while a request runs.
        merRatingEnchamentBinding.progressParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        merRatingEnchamentBinding.progressParent.setVisibility(View.GONE);
    }

    /**
     * Creates the selection list up front so listeners and buttonEnableDisable can use it before
     * any star is chosen.
     */
    public MerchantRatingActivity() {
        selectedReasonsList = new ArrayList<>();
        isScrollable = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merRatingEnchamentBinding = DataBindingUtil.setContentView(this, R.layout.mer_rating_enchament);
        // Labels, messages and the confirmation delay come from these static strings, read once
        // and used for every rating.
        merchantRatingScreen = StaticStringPrefHelper.getInstance().getMerchantRatingScreen();
        // Without the extra, or with a null or empty list, the activity finishes at once and shows
        // nothing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("merchantRating")) {
            // The extra must hold a serializable ArrayList of Rating; the cast is unchecked.
            merchantRatings = (ArrayList<Rating>) getIntent().getExtras().getSerializable("merchantRating");
            if (merchantRatings != null && merchantRatings.size() > 0) {
                showNextRating();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Cancels any pending confirmation timer, then moves to the next rating. Null entries are
     * skipped by recursion, and the activity finishes once the index passes the end. Example with
     * [A, null, B]: the first call shows A at index 0. The next call lands on index 1, finds null
     * and recurses to show B at index 2. The call after that reaches index 3 and finishes.
     */
    private void showNextRating() {
        if (confirmationTimer != null) {
            confirmationTimer.cancel();
            confirmationTimer = null;
        }
        ratingIndex++;
        if (ratingIndex < merchantRatings.size()) {
            currentRating = merchantRatings.get(ratingIndex);
            validateResponse(currentRating);
            if (currentRating == null) {
                showNextRating();
            } else {
                showMerchantRatingDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Order matters: initDialogUI resets both star bars while their listeners are detached, and
     * only then are the listeners attached again.
     */
    private void showMerchantRatingDialog() {
        initDialogUI();
        initListeners();
    }

    private void initDialogUI() {
        // Detaching first keeps the resets below from firing the handlers: the first bar's handler
        // would jump to the second step, and the main bar's handler would push a 0 back up to 1.
        merRatingEnchamentBinding.firstRatingBar.setOnRatingBarChangeListener(null);
        merRatingEnchamentBinding.merchantRatingBar.setOnRatingBarChangeListener(null);
        merRatingEnchamentBinding.merchantRatingBar.setRating(0);
        merRatingEnchamentBinding.firstRatingBar.setRating(0);
        merRatingEnchamentBinding.etUserComment.setVisibility(View.GONE);
        merRatingEnchamentBinding.ivCross.setVisibility(View.GONE);
        merRatingEnchamentBinding.llShareLayout.setVisibility(View.VISIBLE);
        merRatingEnchamentBinding.multipleReasonSelectionView.setInSelectMode(true);
        merRatingEnchamentBinding.multipleReasonSelectionView.setSortingRequired(false);
        // Binds the current rating and the static strings to the layout's variables.
        merRatingEnchamentBinding.setRating(currentRating);
        merRatingEnchamentBinding.setMerchantRating(merchantRatingScreen);
        // The share row and both submit buttons stay hidden until a layout pass measures the
        // reason area.
        merRatingEnchamentBinding.rlShareLayout.setVisibility(View.GONE);
        merRatingEnchamentBinding.tvSubmit.setVisibility(View.GONE);
        merRatingEnchamentBinding.tvSubmitBelow.setVisibility(View.GONE);
        merRatingEnchamentBinding.etUserComment.setMovementMethod(null);
        // Each rating starts on the first panel with both bars at zero and no comment.
        handleLayoutVisibility(merRatingEnchamentBinding.rlMRFirstStep);
        initMultipleSelectionView();
    }

    /**
     * An empty list hides the tag view until a star value supplies real reasons.
     */
    private void initMultipleSelectionView() {
        reasonsArrayList = new ArrayList<>();
        bindDataInView(reasonsArrayList);
    }

    /**
     * Shows the given reasons as selectable tags, or hides the tag view when the list is null or
     * empty. The preselect callback marks tags that are already in selectedReasonsList, so
     * rebuilding the view after the comment step keeps earlier choices highlighted. It then
     * updates both submit buttons and registers the layout listener that picks which submit button
     * to show.
     */
    private void bindDataInView(ArrayList<Reasons> reasonsArrayList) {
        if (reasonsArrayList == null || reasonsArrayList.size() == 0) {
            merRatingEnchamentBinding.multipleReasonSelectionView.setVisibility(View.GONE);
        } else {
            merRatingEnchamentBinding.multipleReasonSelectionView.setVisibility(View.VISIBLE);
            merRatingEnchamentBinding.multipleReasonSelectionView.setData(reasonsArrayList, dataTransform, new HashtagView.DataSelector<Reasons>() {
                @Override
                public boolean preselect(Reasons item) {
                    return selectedReasonsList != null && selectedReasonsList.contains(item);
                }
            });
        }
        buttonEnableDisable();
        merRatingEnchamentBinding.multipleReasonSelectionView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Each tag's label is the reason's text.
     */
    private HashtagView.DataTransform<Reasons> dataTransform = new HashtagView.DataTransform<Reasons>() {
        @Override
        public CharSequence prepare(Reasons item) {
            return item.reasonText;
        }
    };

    /**
     * Runs after a layout pass of the reason area. A deferred cross tap is handled at once when
     * the last measurement found no scrolling, or inside the delayed block otherwise. After 250 ms
     * it measures the scroll view and shows one submit button: the pinned tvSubmit when content
     * overflows, or tvSubmitBelow under the content.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isCrossClicked && !isScrollable) {
                handleReasonCommentViewOnRatingChangeAndCross();
            }
            merRatingEnchamentBinding.slBadRate.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hidden before measuring so that only one of the two buttons is visible at
                    // the end of this block.
                    merRatingEnchamentBinding.tvSubmit.setVisibility(View.GONE);
                    if (isCrossClicked && isScrollable) {
                        handleReasonCommentViewOnRatingChangeAndCross();
                    }
                    // removeOnGlobalLayoutListener exists only from Jelly Bean on; older releases
                    // need the deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        merRatingEnchamentBinding.slBadRate.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    } else {
                        merRatingEnchamentBinding.slBadRate.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
                    }

                    // Content taller than the scroll view means the submit button has to stay pinned
                    if ((merRatingEnchamentBinding.slBadRate.getMeasuredHeight() - merRatingEnchamentBinding.slBadRate.getChildAt(0).getHeight()) < 0) {
                        isScrollable = true;
                    } else {
                        isScrollable = false;
                    }

                    // Example: a scroll view measured at 600 px with 750 px of content gives -150,
                    // so the pinned button shows. With 500 px of content the difference is 100,
                    // and the button below the content shows.
                    if (isScrollable) {
                        merRatingEnchamentBinding.tvSubmitBelow.setVisibility(View.GONE);
                        merRatingEnchamentBinding.tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        merRatingEnchamentBinding.tvSubmit.setVisibility(View.GONE);
                        merRatingEnchamentBinding.tvSubmitBelow.setVisibility(View.VISIBLE);
                    }

                }
            }, 250);
        }
    };

    /**
     * Hides all four step panels, then shows the one whose id matches view; a view with any other
     * id leaves every panel hidden.
     */
    private void handleLayoutVisibility(View view) {
        merRatingEnchamentBinding.rlMRFirstStep.setVisibility(View.GONE);
        merRatingEnchamentBinding.rlMRSecondStep.setVisibility(View.GONE);
        merRatingEnchamentBinding.rlMRThirdStep.setVisibility(View.GONE);
        merRatingEnchamentBinding.rlMrFourthStep.setVisibility(View.GONE);

        switch (view.getId()) {
            case R.id.rlMRFirstStep:
                merRatingEnchamentBinding.rlMRFirstStep.setVisibility(View.VISIBLE);
                break;

            case R.id.rlMRSecondStep:
                merRatingEnchamentBinding.rlMRSecondStep.setVisibility(View.VISIBLE);
                break;

            case R.id.rlMRThirdStep:
                merRatingEnchamentBinding.rlMRThirdStep.setVisibility(View.VISIBLE);
                break;

            case R.id.rlMrFourthStep:
                merRatingEnchamentBinding.rlMrFourthStep.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * For every score flagged with isCustomReason == 1, appends a new "other" reason to its
     * reasons, creating the list when it is null. It then exposes the score map through
     * currentScoreDetails. This changes the Rating object held in merchantRatings. A null rating
     * leaves currentScoreDetails as it was.
     */
    private void validateResponse(Rating rating) {
        if (rating != null) {
            for (Map.Entry<Integer, Score> scoreEntry : rating.scoreDetails.entrySet()) {
                if (scoreEntry.getValue() != null && scoreEntry.getValue() instanceof Score) {
                    Score score = scoreEntry.getValue();
                    if (score != null && score.isCustomReason == 1) {
                        if (score.reasons != null) {
                            score.reasons.add(addOtherReason());
                        } else {
                            ArrayList<Reasons> otherReasons = new ArrayList<>();
                            otherReasons.add(addOtherReason());
                            score.reasons = otherReasons;
                        }
                    }
                }
            }
            currentScoreDetails = rating.scoreDetails;
        }
    }

    /**
     * Both submit buttons are enabled with the selected background when at least one reason is
     * ticked or the comment holds text; otherwise both are disabled and shown unselected.
     */
    private void buttonEnableDisable() {
        if ((selectedReasonsList != null && selectedReasonsList.size() > 0) || AppUtil.isNotNullOrEmpty(merRatingEnchamentBinding.etUserComment.getText().toString())) {
            merRatingEnchamentBinding.tvSubmit.setEnabled(true);
            merRatingEnchamentBinding.tvSubmit.setBackgroundResource(R.drawable.merchant_submit_btn_selected);
            merRatingEnchamentBinding.tvSubmitBelow.setEnabled(true);
            merRatingEnchamentBinding.tvSubmitBelow.setBackgroundResource(R.drawable.merchant_submit_btn_selected);
        } else {
            merRatingEnchamentBinding.tvSubmit.setEnabled(false);
            merRatingEnchamentBinding.tvSubmit.setBackgroundResource(R.drawable.merchant_rating_btn_unselected);
            merRatingEnchamentBinding.tvSubmitBelow.setEnabled(false);
            merRatingEnchamentBinding.tvSubmitBelow.setBackgroundResource(R.drawable.merchant_rating_btn_unselected);
        }
    }

    /**
     * Builds a fresh "other" reason whose label comes from the screen's static strings and whose
     * id is OTHER_ID, the value the tag listener checks to open the free-text step.
     */
    private Reasons addOtherReason() {
        Reasons reasons = new Reasons();
        reasons.reasonText = merchantRatingScreen.otherOptionInReason;
        reasons.reasonId = OTHER_ID;
        return reasons;
    }

    /**
     * Creates the presenter on the first start and reattaches it when it exists but is detached;
     * an attached presenter is left as it is.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (merchantRatingPresenter != null && !merchantRatingPresenter.isViewAttached()) {
            merchantRatingPresenter.attachView(this);
        } else if (merchantRatingPresenter == null) {
            merchantRatingPresenter = new MerchantRatingPresenter();
            merchantRatingPresenter.attachView(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any open keyboard when the activity stops.
        AppUtil.hideKeyBoard(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            // Cancel on the free-text panel discards the typed text and returns to the second
            // panel. With a comment already kept, only the selected reasons are shown; without
            // one, the full list for the score returns, including its "other" tag. The 50 ms delay
            // lets the keyboard-hide request go out before the panels switch.
            case R.id.tvCancel:
                AppUtil.hideKeyBoard(this);
                new Handler().postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  merRatingEnchamentBinding.etOtherReason.setText("");
                                                  handleLayoutVisibility(merRatingEnchamentBinding.rlMRSecondStep);
                                                  if (AppUtil.isNotNullOrEmpty(merRatingEnchamentBinding.etUserComment.getText().toString().trim())) {
                                                      bindDataInView(selectedReasonsList);
                                                  } else {
                                                      bindDataInView(reasonsArrayList);
                                                  }
                                              }
                                          }, 50
                );
                break;

            // Done requires text that is not blank after trimming; otherwise a toast shows the
            // validation message. Valid text is copied into the comment field and shown with its
            // cross, the editor is cleared, and the tag view then lists only the selected reasons.
            case R.id.tvDone:
                if (AppUtil.isNotNullOrEmpty(merRatingEnchamentBinding.etOtherReason.getText().toString().trim())) {
                    AppUtil.hideKeyBoard(this);
                    new Handler().postDelayed(new Runnable() {
                                                  @Override
                                                  public void run() {
                                                      handleLayoutVisibility(merRatingEnchamentBinding.rlMRSecondStep);
                                                      merRatingEnchamentBinding.etUserComment.setText(merRatingEnchamentBinding.etOtherReason.getText());
                                                      merRatingEnchamentBinding.etUserComment.setVisibility(View.VISIBLE);
                                                      merRatingEnchamentBinding.ivCross.setVisibility(View.VISIBLE);
                                                      merRatingEnchamentBinding.etOtherReason.setText("");
                                                      bindDataInView(selectedReasonsList);
                                                  }
                                              }, 50
                    );
                } else {
                    Toast.makeText(getBaseContext(), merchantRatingScreen.reasonValidationErrorMsg, Toast.LENGTH_SHORT).show();
                }
                break;

            // Tapping the kept comment reopens it for editing: the tag view is rebound first, then
            // after 40 ms the free-text panel opens with the comment copied into the editor.
            case R.id.etUserComment:
                if (AppUtil.isNotNullOrEmpty(merRatingEnchamentBinding.etUserComment.getText().toString().trim())) {
                    bindDataInView(selectedReasonsList);
                } else {
                    bindDataInView(reasonsArrayList);
                }

                new Handler().postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  handleLayoutVisibility(merRatingEnchamentBinding.rlMRThirdStep);
                                                  showKeyBoardOnUserCommentView();
                                              }
                                          }, 40
                );
                break;

            // The cross removes the comment. With no reasons selected it is cleared at once;
            // otherwise the clear waits for the layout listener through isCrossClicked. Rebinding
            // the full list brings the "other" tag back.
            case R.id.ivCross:
                if (selectedReasonsList.size() == 0) {
                    handleReasonCommentViewOnRatingChangeAndCross();
                } else {
                    isCrossClicked = true;
                }
                merRatingEnchamentBinding.ivCross.setVisibility(View.GONE);
                bindDataInView(reasonsArrayList);
                break;

            // When the stored response carries a non-empty deep link, that link is opened and
            // ratingIndex stays where it is; otherwise the flow moves to the next rating.
            case R.id.mayBeLater:
                if (postMerchantRatingResponse != null && postMerchantRatingResponse.cta != null && AppUtil.isNotNullOrEmpty(postMerchantRatingResponse.cta.deeplink)) {
                    AppUtil.openDeepLink(this, postMerchantRatingResponse.cta.deeplink);
                } else {
                    showNextRating();
                }
                break;

            case R.id.tvSubmitBelow:
            // Both submit buttons share one path, and the keyboard is hidden before the request is
            // built.
            case R.id.tvSubmit:
                AppUtil.hideKeyBoard(this);
                submitMerchantRating();
                break;

            default:
                break;
        }
    }

    /**
     * Clears and hides the kept comment and its cross, empties the editor and resets
     * isCrossClicked; this runs on every star change and when a cross tap is handled.
     */
    private void handleReasonCommentViewOnRatingChangeAndCross() {
        merRatingEnchamentBinding.etUserComment.setVisibility(View.GONE);
        merRatingEnchamentBinding.ivCross.setVisibility(View.GONE);
        merRatingEnchamentBinding.etUserComment.setText("");
        merRatingEnchamentBinding.etOtherReason.setText("");
        isCrossClicked = false;
    }

    /**
     * Runs for each rating after initDialogUI. It wires the comment, the editor buttons, the
     * cross, both submit buttons and mayBeLater to onClick, then sets up the editor watcher, both
     * star bars and tag selection.
     */
    private void initListeners() {
        merRatingEnchamentBinding.etUserComment.setOnClickListener(this);
        merRatingEnchamentBinding.tvDone.setOnClickListener(this);
        merRatingEnchamentBinding.tvCancel.setOnClickListener(this);
        merRatingEnchamentBinding.ivCross.setOnClickListener(this);
        merRatingEnchamentBinding.tvSubmit.setOnClickListener(this);
        merRatingEnchamentBinding.tvSubmitBelow.setOnClickListener(this);
        merRatingEnchamentBinding.mayBeLater.setOnClickListener(this);

        merRatingEnchamentBinding.etOtherReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the Done color follows the text here; the blank check itself happens in
                // onClick.
                if (s != null && s.length() > 0) {
                    merRatingEnchamentBinding.tvDone.setTextColor(getResources().getColor(R.color.button));
                } else {
                    merRatingEnchamentBinding.tvDone.setTextColor(getResources().getColor(R.color.smoke));
                }
            }
        });

        // Any change on the first bar moves to the second panel and copies the value onto the main
        // bar, whose own listener then loads the reasons.
        merRatingEnchamentBinding.firstRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                handleLayoutVisibility(merRatingEnchamentBinding.rlMRSecondStep);
                merRatingEnchamentBinding.merchantRatingBar.setRating(v);
            }
        });

        // For a positive value with a score map present, truncates the value to an int (3.5
        // becomes 3), clears any comment and looks up that star's Score. If the Score is found, it
        // is bound and its reasons are shown with the selection cleared. If it is missing, the
        // score and the tag view are cleared. A value of 0, or no score map, sets the bar back to
        // 1.
        merRatingEnchamentBinding.merchantRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar RatingBar, float v, boolean b) {
                if (currentScoreDetails != null && v > 0) {
                    // The pinned button is hidden until the layout listener decides again.
                    merRatingEnchamentBinding.tvSubmit.setVisibility(View.GONE);
                    selectedRating = (int) v;
                    handleReasonCommentViewOnRatingChangeAndCross();
                    Score score = currentScoreDetails.get(selectedRating);
                    if (score != null) {
                        merRatingEnchamentBinding.setScore(score);
                        reasonsArrayList = score.reasons;
                        selectedReasonsList.clear();
                        bindDataInView(reasonsArrayList);
                    } else {
                        merRatingEnchamentBinding.setScore(null);
                        selectedReasonsList.clear();
                        bindDataInView(null);
                    }
                } else {
                    RatingBar.setRating(1);
                }
            }
        });

        merRatingEnchamentBinding.multipleReasonSelectionView.addOnTagSelectListener(new HashtagView.TagsSelectListener() {
            @Override
            public void onItemSelected(Object item, boolean selected) {

            }

            @Override
            public void onItemSelected(ItemData item, Object data, boolean selected) {
                // For a newly selected reason, scans each row of the tag view and each tag in that
                // row for the tag whose data equals this reason. It marks that tag selected and
                // plays the pulse animation, then stops both loops at the first match.
                if (data instanceof Reasons) {
                    selectedReason = (Reasons) data;
                    boolean isFound = false;
                    if (selected) {
                        for (int k = 0; k < merRatingEnchamentBinding.multipleReasonSelectionView.getChildCount(); k++) {
                            ViewGroup parent = (ViewGroup) merRatingEnchamentBinding.multipleReasonSelectionView.getChildAt(k);
                            for (int j = 0; j < parent.getChildCount(); j++) {

                                View reasonTagView = parent.getChildAt(j);
                                if (reasonTagView != null && reasonTagView.getTag() != null && ((ItemData) reasonTagView.getTag()).data instanceof Reasons) {
                                    ItemData tagData = (ItemData) reasonTagView.getTag();
                                    if (tagData.data.equals(data)) {
                                        reasonTagView.setSelected(true);
                                        setBackgroundAndAnimateLayout(reasonTagView.findViewById(R.id.tag_container));
                                        tagData.isSelected = true;
                                        isFound = true;
                                        break;
                                    }
                                }
                            }
                            if (isFound) {
                                break;
                            }
                        }
                    }

                    // The "other" reason is not added to the selection: its tag is removed from
                    // the view, and the free-text panel opens with the keyboard.
                    if (selectedReason.reasonId == OTHER_ID) {
                        merRatingEnchamentBinding.multipleReasonSelectionView.removeItem(data);
                        handleLayoutVisibility(merRatingEnchamentBinding.rlMRThirdStep);
                        showKeyBoardOnUserCommentView();
                    } else {
                        // Removing before adding turns this callback into a toggle and keeps a
                        // reason from being listed twice under its equals.
                        if (selectedReasonsList.contains(selectedReason)) {
                            selectedReasonsList.remove(selectedReason);
                        }

                        if (selected) {
                            selectedReasonsList.add(selectedReason);
                        }
                        buttonEnableDisable();
                    }
                }
            }
        });
    }

    /**
     * Pulses the view from normal size up to 108% over 150 ms and back down over another 150 ms.
     * The second step clears the listener because animate() returns the view's same animator,
     * which would otherwise run this callback again at the end of the shrink.
     */
    private void setBackgroundAndAnimateLayout(View currentView) {
        currentView.setScaleX(1);
        currentView.setScaleY(1);
        currentView.animate()
                .scaleX(1.08f)
                .scaleY(1.08f)
                .setDuration(150)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        currentView.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(150)
                                .setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * Builds the request from selectedRating and the current rating's id. The comment is sent only
     * when it is not blank, and it is then sent untrimmed. Reason ids come from
     * selectedReasonsList, with null entries skipped. Example: 4 stars with reasons 7 and 9 ticked
     * gives rating 4 and lookUpReasonIds [7, 9], with no comment set.
     */
    private void submitMerchantRating() {
        if (selectedRating != -1 && currentRating != null) {
            MerchantRatingRequest merchantRatingRequest = new MerchantRatingRequest();
            merchantRatingRequest.rating = selectedRating;
            merchantRatingRequest.ratingId = currentRating.ratingId;

            if (merRatingEnchamentBinding.etUserComment != null && merRatingEnchamentBinding.etUserComment.getText() != null && merRatingEnchamentBinding.etUserComment.getText().toString().trim().length() > 0) {
                merchantRatingRequest.reviewComment = merRatingEnchamentBinding.etUserComment.getText().toString();
            }

            if (selectedReasonsList != null && selectedReasonsList.size() > 0) {
                ArrayList<Long> reasonIds = new ArrayList<>();
                for (Reasons data : selectedReasonsList) {
                    if (data != null) {
                        reasonIds.add(data.reasonId);
                    }
                }
                merchantRatingRequest.lookUpReasonIds = reasonIds;
            }
            merchantRatingPresenter.submitMerchantRatingAPI(merchantRatingRequest);
        }
    }

    /**
     * Binds the response to the fourth panel and sets up its share buttons; that setup may already
     * advance when no share app is installed. When the response has no call-to-action title, a
     * timer calls showNextRating after the configured delay. The call is posted to the UI thread
     * because a TimerTask runs on the Timer's own thread.
     */
    public void showConfirmationDialog(PostMerchantRatingResponse postMerchantRatingResponse) {
        merRatingEnchamentBinding.setPostRatingResponse(postMerchantRatingResponse);
        handleLayoutVisibility(merRatingEnchamentBinding.rlMrFourthStep);
        final int confirmationIndex = ratingIndex;
        handleShareOptions(postMerchantRatingResponse);
        merRatingEnchamentBinding.mayBeLater.setPaintFlags(merRatingEnchamentBinding.mayBeLater.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (ratingIndex == confirmationIndex && (postMerchantRatingResponse.cta == null || !AppUtil.isNotNullOrEmpty(postMerchantRatingResponse.cta.title))) {
            TimerTask t = new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showNextRating();
                        }
                    });
                }
            };

            Timer timer = new Timer();
            // Stored so that showNextRating and onDestroy can cancel it.
            confirmationTimer = timer;
            timer.schedule(t, merchantRatingScreen.confirmationDismissInMillSecond);
        }

    }

    /**
     * With no share options, the share row is hidden. Otherwise all three cards start hidden, and
     * each option whose type matches and whose app is installed (checked by package name) shows
     * its card, with a click that shares that option's text. Other types are ignored. When no
     * matching app is found, the flow moves straight to the next rating.
     */
    private void handleShareOptions(PostMerchantRatingResponse postMerchantRatingResponse) {
        if (postMerchantRatingResponse.shareOptions == null || postMerchantRatingResponse.shareOptions.size() <= 0) {
            merRatingEnchamentBinding.llShareLayout.setVisibility(View.GONE);
        } else {
            boolean falcebookFlag = false, tweeterFlag = false, whatsAppFlag = false;
            merRatingEnchamentBinding.cvFacebook.setVisibility(View.GONE);
            merRatingEnchamentBinding.cvTwitter.setVisibility(View.GONE);
            merRatingEnchamentBinding.cvWhatsapp.setVisibility(View.GONE);

            for (final ShareOptions option : postMerchantRatingResponse.shareOptions) {
                switch (option.type) {
                    case "FACEBOOK":
                        falcebookFlag = AppUtil.getInstance().checkIsAppInstalled("com.facebook.katana", this);
                        if (falcebookFlag) {
                            merRatingEnchamentBinding.cvFacebook.setVisibility(View.VISIBLE);
                            merRatingEnchamentBinding.cvFacebook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shareText("com.facebook.katana", option.text, "FACEBOOK");
                                }
                            });
                        }
                        break;

                    case "TWITTER":
                        tweeterFlag = AppUtil.getInstance().checkIsAppInstalled("com.twitter.android", this);
                        if (tweeterFlag) {
                            merRatingEnchamentBinding.cvTwitter.setVisibility(View.VISIBLE);
                            merRatingEnchamentBinding.cvTwitter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shareText("com.twitter.android", option.text, "TWITTER");
                                }
                            });
                        }
                        break;

                    case "WHATSAPP":
                        whatsAppFlag = AppUtil.getInstance().checkIsAppInstalled("com.whatsapp", this);
                        if (whatsAppFlag) {
                            merRatingEnchamentBinding.cvWhatsapp.setVisibility(View.VISIBLE);
                            merRatingEnchamentBinding.cvWhatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shareText("com.whatsapp", option.text, "WHATSAPP");
                                }
                            });
                        }
                        break;
                }
            }

            if (!falcebookFlag && !tweeterFlag && !whatsAppFlag) {
                showNextRating();
            }
        }
    }


    /**
     * Sends text as plain text through ACTION_SEND, restricted to the given package; if the launch
     * fails, the exception is printed and the screen stays as it is.
     */
    public void shareText(String packageName, String text, String shareType) {
        try {

            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage(packageName);
            startActivity(whatsappIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Seeds the editor with the kept comment, puts the cursor at its end, focuses it and opens the
     * keyboard, so editing resumes where the comment left off.
     */
    private void showKeyBoardOnUserCommentView() {
        merRatingEnchamentBinding.etOtherReason.setText(merRatingEnchamentBinding.etUserComment.getText());
        merRatingEnchamentBinding.etOtherReason.setSelection(merRatingEnchamentBinding.etOtherReason.getText().length());
        merRatingEnchamentBinding.etOtherReason.setCursorVisible(true);
        merRatingEnchamentBinding.etOtherReason.requestFocus();
        AppUtil.showKBD(this, merRatingEnchamentBinding.etOtherReason);
    }


    /**
     * A response counts as a success only when it carries a message or at least one share option.
     * A successful response is kept and tracked as a merchant rating feedback event, with the
     * merchant id as a property and the star value as label. It is then shown on the confirmation
     * panel. Anything else, including null, goes straight to the next rating.
     */
    @Override
    public void submitRatingResponse(PostMerchantRatingResponse postMerchantRatingResponse) {
        if (postMerchantRatingResponse != null && (postMerchantRatingResponse.message != null || (postMerchantRatingResponse.shareOptions != null && postMerchantRatingResponse.shareOptions.size() > 0))) {

            this.postMerchantRatingResponse = postMerchantRatingResponse;

            Map props = new HashMap<>();
            props.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, currentRating.merchantId);
            AppTracker.getTracker(this).trackEvent("feedback", "merchant rating", selectedRating + "", null, props, false);

            showConfirmationDialog(postMerchantRatingResponse);
        } else {
            showNextRating();
        }
    }

    /**
     * Two exact error messages, for no connection and for a generic failure, show a toast and
     * finish the activity, so the remaining ratings are not shown. Any other error, including
     * null, gets a locally built response with the screen's error title and message, shown on the
     * confirmation panel.
     */
    @Override
    public void setSubmitRatingResponseError(ErrorObject error) {

        if (error != null && error.getErrorMessage() != null && (error.getErrorMessage().equals("No internet connection.") || error.getErrorMessage().equals("We could not complete your request.\nPlease try again later."))) {
            Toast.makeText(this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            PostMerchantRatingResponse postMerchantRatingResponse = new PostMerchantRatingResponse();
            postMerchantRatingResponse.title = merchantRatingScreen.submitApiErrorTitle;
            postMerchantRatingResponse.message = merchantRatingScreen.submitApiErrorMsg;
            showConfirmationDialog(postMerchantRatingResponse);
        }
    }

    /**
     * Cancels the pending auto-advance so it cannot call showNextRating on a destroyed activity,
     * and detaches the presenter before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (confirmationTimer != null) {
            confirmationTimer.cancel();
            confirmationTimer = null;
        }
        if (merchantRatingPresenter != null) {
            merchantRatingPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Back presses are swallowed, so the screen is left only through its own flow.
     */
    @Override
    public void onBackPressed() {
    }
}
