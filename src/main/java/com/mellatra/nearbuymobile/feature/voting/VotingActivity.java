/*
 * Shows a voting event opened by a link: the last path segment names the event, and an optional
 * categoryId query parameter names a category. onCreate requests the event through
 * VotingPresenter, and setVotingResult stores the model. initUI then builds the title, the banner
 * and two spinners that share one adapter, one in the scrolling list header and one in the fixed
 * top bar. Choosing a category loads it, and setVotingCategoryResult hands it to VotingAdapter. A
 * vote click, after a login if needed, sends a CastVoteRequest, and setCastVoteResult marks the
 * option voted and redraws the list.
 */
package com.mellatra.nearbuymobile.feature.voting;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ActivityVotingBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderVotingBinding;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class VotingActivity extends AppBaseActivity implements AdapterView.OnItemSelectedListener, AbsListView.OnScrollListener, VotingMVPCallback {
    /**
     * Last path segment of the opening link, sent with every presenter call.
     */
    private String votingEventId;
    /**
     * Sent with category loads and votes. It starts from the link's query, then follows the
     * flagged category or the spinner choice, and stays null when none of these sets it.
     */
    private Long categoryId;
    /**
     * Index of the shown category in both spinners; onItemSelected compares against it, so a
     * setSelection to the same index does not load the category again.
     */
    private int selectedCategoryPosition = 0;
    private ActivityVotingBinding activityVotingBinding;
    private LayoutHeaderVotingBinding layoutHeaderVotingBinding;
    private VotingPresenter votingPresenter;
    private VotingModel votingModel;
    /**
     * Category currently shown, whose options list the adapter draws; setCastVoteResult edits it
     * in place.
     */
    private VotingCategory votingCategoryItem;
    private VotingAdapter votingAdapter;
    /**
     * Kept so that repeated clicks on know more don't stack dialogs while one is showing.
     */
    private DialogFragment dialogFragment;
    /**
     * optionId, itemClickPosition and votesAllowed are saved by handleVoteClick so the vote can
     * still be sent after the login screen returns.
     */
    private Long optionId;
    /**
     * Index into votingCategoryItem.options of the clicked option; setCastVoteResult marks that
     * entry.
     */
    private int itemClickPosition;
    private int votesAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithoutHeader(R.layout.activity_voting);
        // Binds the content set just above through its root view rather than inflating a second
        // copy.
        activityVotingBinding = DataBindingUtil.bind(findViewById(R.id.rl_parent_voting));
        layoutHeaderVotingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_header_voting, null, false);
        // The header is inflated without a parent and added as a list header, so the banner and
        // its spinner scroll away with the cards.
        activityVotingBinding.lvVoting.addHeaderView(layoutHeaderVotingBinding.getRoot());
        votingPresenter = new VotingPresenter();
        // Attached before the first call so that results can come back to this activity; onDestroy
        // detaches it.
        votingPresenter.attachView(this);

        List<String> pathSegments = getIntent().getData().getPathSegments();
        if (pathSegments.size() > 0) {
            // For a path such as /voting/17 the event id is "17".
            votingEventId = pathSegments.get(pathSegments.size() - 1);
        } else {
            finish();
        }
        if ((getIntent() != null) && (getIntent().getData() != null)) {
            String categoryIdString = getIntent().getData().getQueryParameter("categoryId");
            if (categoryIdString != null) {
                // Long.parseLong throws NumberFormatException for a non-numeric value.
                categoryId = Long.parseLong(categoryIdString);
            }
        }
        callVotingAPI();

    }

    private void callVotingAPI() {
        votingPresenter.callVotingApi(votingEventId, categoryId);
    }

    /**
     * Runs only after the event model has arrived; it needs votingModel and its votingCategories
     * list to be non-null.
     */
    private void initUI() {
        initHeader(votingModel.headerText);

        if (votingModel.bannerImageUrl != null) {
            // The center-top crop is applied only when a real banner url exists.
            AppUtil.getInstance().loadImageGlide(VotingActivity.this, votingModel
                    .bannerImageUrl, layoutHeaderVotingBinding.ivVotingBanner, R.drawable.placeholder);
            layoutHeaderVotingBinding.ivVotingBanner.setCropType(CropImageView.CropType.CENTER_TOP);

        } else {
            AppUtil.getInstance().loadImageGlide(VotingActivity.this, null, layoutHeaderVotingBinding.ivVotingBanner, R.drawable.placeholder);
        }
        // Titles keep the server order, so a spinner position is also an index into
        // votingCategories.
        List<String> categoryTitles = new ArrayList();

        for (int i = 0; i < votingModel.votingCategories.size(); i++) {
            categoryTitles.add(votingModel.votingCategories.get(i).title);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_spinner, categoryTitles);
        adapter.setDropDownViewResource(R.layout.item_spinner_single_choice);
        // The same prompt, adapter and listener go to both spinners, so either spinner can change
        // the category.
        if (votingModel.votingCategoriesSelectionHeader != null) {
            layoutHeaderVotingBinding.spinnerCategorySelection.setPrompt(votingModel.votingCategoriesSelectionHeader);
            activityVotingBinding.spinnerCategorySelection.setPrompt(votingModel.votingCategoriesSelectionHeader);
        }
        layoutHeaderVotingBinding.spinnerCategorySelection.setAdapter(adapter);
        layoutHeaderVotingBinding.spinnerCategorySelection.setOnItemSelectedListener(this);
        activityVotingBinding.spinnerCategorySelection.setAdapter(adapter);
        activityVotingBinding.spinnerCategorySelection.setOnItemSelectedListener(this);
        // The first category flagged selected wins and overrides any categoryId from the link. If
        // no category is flagged, or the flagged one has no options, no list adapter is created
        // here, and the category is loaded below.
        for (int i = 0; i < votingModel.votingCategories.size(); i++) {
            if (votingModel.votingCategories.get(i).selected) {
                categoryId = votingModel.votingCategories.get(i).id;
                layoutHeaderVotingBinding.spinnerCategorySelection.setSelection(i);
                activityVotingBinding.spinnerCategorySelection.setSelection(i);
                ArrayList<Voting> votings = votingModel.votingCategories.get(i).options;
                votingCategoryItem = votingModel.votingCategories.get(i);
                if (votings != null && votings.size() > 0) {
                    votingAdapter = new VotingAdapter(this, votingCategoryItem);
                    activityVotingBinding.lvVoting.setAdapter(votingAdapter);
                    activityVotingBinding.lvVoting.setOnScrollListener(this);
                }
                break;
            }
        }
        // Without an adapter the list shows neither its header nor its spinner, so the category
        // the spinner holds is loaded, and setVotingCategoryResult creates the adapter.
        if (votingAdapter == null && votingModel.votingCategories.size() > 0) {
            // selectedCategoryPosition is the flagged index recorded in setVotingResult, or 0 when
            // no category is flagged.
            categoryId = votingModel.votingCategories.get(selectedCategoryPosition).id;
            votingPresenter.callVotingCategoryApi(votingEventId, categoryId);
        }
    }

    /**
     * Starts with the title shown and the top spinner hidden, and onScroll swaps them later. The
     * know-more and share buttons appear only when the model carries their data.
     */
    private void initHeader(String title) {

        activityVotingBinding.tvHeading.setVisibility(View.VISIBLE);
        activityVotingBinding.tvHeading.setText(title);
        activityVotingBinding.spinnerCategorySelection.setVisibility(View.GONE);
        activityVotingBinding.headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (votingModel.dialogData != null) {
            activityVotingBinding.knowMore.setVisibility(View.VISIBLE);
            activityVotingBinding.knowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built only when none exists yet or the last one is no longer
                    // showing.
                    if (dialogFragment == null || dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                        dialogFragment = NB_DialogFragment.newInstance(votingModel.dialogData, VotingActivity.this, "", "", false);
                        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                        dialogFragment.show(getFragmentManager(), "InAppNotification");
                    }
                }
            });
        } else {
            activityVotingBinding.knowMore.setVisibility(View.GONE);
        }

        if (votingModel.socialShare != null) {
            activityVotingBinding.votingShare.setVisibility(View.VISIBLE);
            activityVotingBinding.votingShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareClick(votingModel.socialShare.shareText, votingModel.socialShare.shareSubjectOnPurchase, votingModel.socialShare.url);
                }
            });

        } else {
            activityVotingBinding.votingShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the activity has finished, so that the exit uses these animations.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinners also report selections made through setSelection. This check drops any
        // selection that matches the current position, and the two setSelection calls keep both
        // spinners in step.
        if (selectedCategoryPosition != position) {
            selectedCategoryPosition = position;
            activityVotingBinding.spinnerCategorySelection.setSelection(position);
            layoutHeaderVotingBinding.spinnerCategorySelection.setSelection(position);
            categoryId = votingModel.votingCategories.get(position).id;
            // The reply arrives in setVotingCategoryResult, which replaces the shown list.
            votingPresenter.callVotingCategoryApi(votingEventId, categoryId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // rlSpinnerHeader is made visible on the first scroll callback and is never hidden again
        // here.
        activityVotingBinding.rlSpinnerHeader.setVisibility(View.VISIBLE);
        if (view.getChildCount() > 0) {
            View v = view.getChildAt(0);
            // Show the category spinner in place of the title once the list header has scrolled out of view
            float currentPosition = -v.getTop() + (view.getFirstVisiblePosition() * v.getHeight());
            // The threshold is the header's banner, spinner and divider heights. Example: with
            // heights 400, 100 and 2 the threshold is 502, so a header whose top is at -300 gives
            // 300 and the title stays visible. Past the header, rows are assumed to be as tall as
            // the first visible one.
            if (currentPosition >= (layoutHeaderVotingBinding.ivVotingBanner.getHeight() + layoutHeaderVotingBinding.spinnerCategorySelection.getHeight() + layoutHeaderVotingBinding.view.getHeight())) {
                activityVotingBinding.tvHeading.setVisibility(View.GONE);
                activityVotingBinding.spinnerCategorySelection.setVisibility(View.VISIBLE);
            } else {
                activityVotingBinding.tvHeading.setVisibility(View.VISIBLE);
                activityVotingBinding.spinnerCategorySelection.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Called by a card's vote button. A logged-in user votes at once; anyone else goes to
     * LoginActivity, and onActivityResult sends the vote after the login.
     */
    public void handleVoteClick(Long optionID, int position, int votesAllowedPerPerson) {
        this.optionId = optionID;
        this.itemClickPosition = position;
        this.votesAllowed = votesAllowedPerPerson;
        if (PreferenceKeeper.isUserLogedIn()) {
            callCastVoteAPI();
        } else {
            Intent intent = new Intent(VotingActivity.this, LoginActivity.class);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_FOR_VOTE);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_VOTE);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Builds the request from the saved optionId and the current categoryId.
     */
    private void callCastVoteAPI() {
        CastVoteRequest request = new CastVoteRequest();
        request.appVersion = MainApplication.APP_VERSION_CODE;
        String user = PreferenceKeeper.getCustomerID();
        // Falls back to the last known user id when there is no customer id; userId stays null
        // when both are null.
        if (user != null) {
            request.userId = user;
        } else if (PreferenceKeeper.getLastKnownUserId() != null) {
            request.userId = PreferenceKeeper.getLastKnownUserId();
        }
        // A stored coordinate of 0 counts as unknown. Each coordinate is sent only when it is
        // non-zero and location is enabled; for example, a latitude of 12.97 is sent as "12.97".
        if (PreferenceKeeper.getUserLat() != 0 && AppUtil.getInstance().isLocationEnabled()) {
            request.lat = "" + PreferenceKeeper.getUserLat();
        }
        if (PreferenceKeeper.getUserLng() != 0 && AppUtil.getInstance().isLocationEnabled()) {
            request.lng = "" + PreferenceKeeper.getUserLng();
        }
        request.optionId = optionId;
        request.categoryId = categoryId;
        votingPresenter.callCastVoteApi(votingEventId, request);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, the vote is sent only when the user is logged in afterwards,
        // so a cancelled login sends nothing.
        if ((requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_VOTE) && (PreferenceKeeper.isUserLogedIn())) {
            callCastVoteAPI();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (votingPresenter != null) {
            votingPresenter.detachView();
        }
    }

    @Override
    public void setVotingResult(VotingModel votingModel) {
        // A null model closes the screen, as setVotingError does.
        if (votingModel != null) {
            this.votingModel = votingModel;
            // Records the first flagged category before initUI, so that its setSelection call is
            // not treated as a new choice in onItemSelected.
            for (int i = 0; i < votingModel.votingCategories.size(); i++) {
                if (votingModel.votingCategories.get(i).selected) {
                    selectedCategoryPosition = i;
                    break;
                }
            }
            initUI();
        } else {
            finish();
        }
    }

    @Override
    public void setVotingError(ErrorObject error) {
        finish();
    }

    @Override
    public void setVotingCategoryResult(VotingCategory votingCategoryItem) {
        // When initUI created no adapter (no category flagged, or the flagged one had no options),
        // the first category loaded with a list of options, even an empty one, creates it.
        if (votingCategoryItem != null && votingAdapter == null && votingCategoryItem.options != null) {
            votingAdapter = new VotingAdapter(this, votingCategoryItem);
            activityVotingBinding.lvVoting.setAdapter(votingAdapter);
            activityVotingBinding.lvVoting.setOnScrollListener(this);
        }
        // Once an adapter exists, each loaded category replaces the list and becomes
        // votingCategoryItem, which later votes edit.
        if (votingCategoryItem != null && votingAdapter != null) {
            this.votingCategoryItem = votingCategoryItem;
            votingAdapter.updateList(votingCategoryItem);
        }
    }

    @Override
    public void setVotingCategoryError(ErrorObject error) {
    }

    @Override
    public void setCastVoteResult(CastVoteResponse castVoteResponse) {
        // Without an adapter there is no list to update, so the reply is dropped.
        if (castVoteResponse != null && votingAdapter != null) {
            // The adapter draws this same options list, so the edits below show after updateList.
            votingCategoryItem.options.get(itemClickPosition).hasVoted = true;
            votingCategoryItem.options.get(itemClickPosition).votingCTA.title = castVoteResponse.updatedCTAText;
            // The vote counts toward its own category, on top of the votes the server counted there.
            // Example: if 3 votes are allowed, the third result brings voteCountPerPerson to 3. The
            // adapter then disables every unvoted button.
            votingCategoryItem.voteCountPerPerson++;
            votingAdapter.updateList(votingCategoryItem);
            if (AppUtil.isNotNullOrEmpty(castVoteResponse.successMsg)) {
                // The dialog is shown only when the reply carries a non-empty message.
                MessageHandler.getThemeAlertDialog(this, 0, null, null, castVoteResponse.successMsg, null, null, "Ok", null);
            }
        }
    }

    @Override
    public void setCastVoteError(ErrorObject error) {
        // A null error shows nothing.
        if (error != null) {
            showToast(error.getErrorMessage(), null, "prompt_error");
        }
    }
}
