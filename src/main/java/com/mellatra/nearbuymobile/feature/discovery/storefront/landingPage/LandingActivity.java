/*
 * Shows a storefront's landing page and keeps it in step with LandingPresenter. onCreate reads the
 * storefront id and deep-link query parameters and asks for the first page, and the presenter
 * answers through the LandingCallBack methods. A full response rebuilds the header, footer and
 * list. A pagination response only appends new items to originalList, which SFDataInitialization
 * filters into what the SFAdapter shows. Header counters are fetched one by one and may schedule
 * their own refresh on counterHandler, which is cleared on every full reload and in onDestroy. The
 * footer opens a deep link or the notify-me dialog, whose outcome returns through
 * setNotifyMeResult or setNotifyError.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityLandingBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFAdapter;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.Validator;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Section landing page (GET sectionLandingPages): a header image or video with counters, the
 * storefront sections drawn by the SF cards in a pinned list, and a footer that opens a deep link
 * or asks for an e-mail to be notified.
 * It takes the storefront id and extra query parameters from its deep link or intent extras.
 */
public class LandingActivity extends AppBaseActivity implements LandingCallBack {

    /**
     * Used both as a deep-link query parameter name and as an int intent extra key.
     */
    public static final String INTENT_KEY_STORE_FRONT_ID = "storeFrontId";
    /**
     * Footer action value, compared ignoring case, that opens the e-mail dialog instead of the
     * deep link.
     */
    private static final String FOOTER_ACTION_NOTIFY = "NOTIFY_ME";

    private ActivityLandingBinding binding;
    private final LandingPresenter presenter = new LandingPresenter();
    /**
     * The last full response. Pagination responses replace only its storefront, so the next-page
     * cursor moves forward.
     */
    private LandingPageResponse landingPageResponse;
    /**
     * Every item received so far, in arrival order. Null means the list and its adapter must be
     * rebuilt on the next result.
     */
    private ArrayList<ItemModel> originalList;
    private SFAdapter sfAdapter;
    private Integer storeFrontId;
    private final HashMap<String, Object> deepLinkParams = new HashMap<>();
    private String gaScreenName = "landing page";
    /**
     * True while a pagination request is in flight, so onScroll does not request the same page
     * twice.
     */
    private boolean isLoadingMore;
    /**
     * Created on the main thread, so delayed counter refreshes run on the UI thread.
     */
    private final Handler counterHandler = new Handler();
    private android.app.Dialog notifyDialog;

    /** Bound to the back buttons and the video frame of activity_landing. */
    public class ClickHandler {
        public void onBackButtonClick(View view) {
            onBackPressed();
        }

        public void onVideoClick(View view) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            } else {
                binding.videoView.start();
            }
        }
    }

    /**
     * Positive button of MessageHandler.getSingleEditTextDialog: the plain click comes first, then
     * the one with the dialog's error text, progress bar and input.
     */
    public interface OnCustomClickListener {
        void onClick(View view);

        void onClick(NB_TextView errorView, ProgressBar progressBar, NB_EditText editText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
        binding.setClickHandler(new ClickHandler());
        presenter.attachView(this);
        // Pull-to-refresh reloads from the first page without the full progress bar. The swipe
        // spinner is stopped in setLandingResult or setLandingApiError.
        binding.swipeContainer.setOnRefreshListener(() -> callLandingApi(false, false));
        binding.lvLanding.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The next page is asked for when the list comes within 5 rows of its end and the
                // server gave a section id to continue from.
                if (!isLoadingMore && originalList != null && originalList.size() > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 5
                        && landingPageResponse != null && landingPageResponse.storefront != null
                        && landingPageResponse.storefront.getLastRetrievedSectionId() != null) {
                    // Example: with 20 rows, the first visible row at 12 and 3 rows visible, 15 >=
                    // 15, so the next page is requested from the last retrieved section id.
                    callLandingApi(true, false);
                }
            }
        });
        // The intent must be read before the first call, because the request uses storeFrontId and
        // deepLinkParams.
        handleIntent(getIntent());
        callLandingApi(false, true);
    }

    private void handleIntent(Intent intent) {
        // Cleared first so parameters from an earlier intent are not sent again.
        deepLinkParams.clear();
        Uri data = intent.getData();
        if (data != null) {
            for (String key : data.getQueryParameterNames()) {
                deepLinkParams.put(key, data.getQueryParameter(key));
            }
        }
        // Removed so the id is sent as its own argument and not again among the extra parameters.
        // For ?storeFrontId=42&src=x, storeFrontId becomes 42 and deepLinkParams holds only src.
        Object id = deepLinkParams.remove(INTENT_KEY_STORE_FRONT_ID);
        try {
            if (id != null) {
                // A deep-link id takes precedence over the intent extra. A non-numeric value lands
                // in the catch and leaves storeFrontId null.
                storeFrontId = Integer.valueOf(id.toString());
            } else if (intent.hasExtra(INTENT_KEY_STORE_FRONT_ID)) {
                // An extra that is not an int yields the default 0 rather than null.
                storeFrontId = intent.getIntExtra(INTENT_KEY_STORE_FRONT_ID, 0);
            }
        } catch (NumberFormatException e) {
            storeFrontId = null;
        }
    }

    private void callLandingApi(boolean isPagination, boolean showProgress) {
        // Set before the request so onScroll stops asking while it runs. The callbacks clear it
        // again.
        isLoadingMore = isPagination;
        Integer lastSectionId = null;
        // Only pagination sends the cursor. A fresh load starts from the first section with a null
        // id.
        if (isPagination && landingPageResponse != null && landingPageResponse.storefront != null) {
            lastSectionId = landingPageResponse.storefront.getLastRetrievedSectionId();
        }
        if (showProgress) {
            showProgressBar();
        }
        // The locally stored recently viewed deal ids go with every request. A null list is sent
        // as empty.
        ArrayList<String> recentlyViewed = PreferenceKeeper.getLocalRecentlyViewedDealsId();
        presenter.callLandingApiCall(lastSectionId, storeFrontId, !isPagination, !isPagination,
                recentlyViewed != null ? recentlyViewed : new ArrayList<>(), deepLinkParams, isPagination);
    }

    @Override
    public void setLandingResult(LandingPageResponse response) {
        hideProgressBar();
        binding.swipeContainer.setRefreshing(false);
        isLoadingMore = false;
        // The spinner and the loading flag are reset before this early return, so a null answer
        // does not leave the screen stuck loading.
        if (isFinishing() || response == null) return;
        boolean isPagination = response.isCallForPagination;
        if (!isPagination) {
            // A full load replaces the stored response and drops the old list, so the adapter is
            // recreated below.
            landingPageResponse = response;
            originalList = null;
            binding.setLandingPageResponse(response);
            setHeader(response.header);
            setFooter(response.landingFooter);
            if (AppUtil.isNotNullOrEmpty(response.gaScreenName)) {
                gaScreenName = response.gaScreenName;
            }
            AppTracker.getTracker(this).trackScreen(gaScreenName, response.gaScreenLabel, null, this);
        } else if (landingPageResponse != null) {
            // Keeps the header and footer from the first page while moving the pagination cursor
            // to this page's storefront.
            landingPageResponse.storefront = response.storefront;
        }
        // A page without storefront items leaves the list unchanged.
        if (response.storefront == null || response.storefront.getItems() == null) return;
        if (originalList == null) {
            originalList = new ArrayList<>();
            sfAdapter = new SFAdapter(this, new ArrayList<>(), new ArrayList<>());
            binding.lvLanding.setAdapter(sfAdapter);
        }
        // Items equal, by ItemModel's equals, to ones already held are removed from the page
        // before appending. This keeps an item that a later page repeats from showing twice.
        response.storefront.getItems().removeAll(originalList);
        originalList.addAll(response.storefront.getItems());
        refreshList();
    }

    private ArrayList<ItemModel> refreshList() {
        if (sfAdapter == null || landingPageResponse == null) return null;
        // The adapter gets the filtered result, not originalList itself. The visibility flags set
        // by expandItem and collapseItem take effect through this call.
        ArrayList<ItemModel> itemModels = SFDataInitialization.getInstance().validateDataSet(landingPageResponse.storefront, originalList, this, gaScreenName, false, false);
        sfAdapter.refreshAdapter(itemModels);
        return itemModels;
    }

    private void setHeader(LandingHeader header) {
        // Cancels counter refreshes scheduled for the previous header, since new counters are
        // requested below.
        counterHandler.removeCallbacksAndMessages(null);
        binding.flImageContainer.setVisibility(header == null ? View.GONE : View.VISIBLE);
        if (header == null) return;
        // The video frame is shown only when the format is video, ignoring case, and a URL is
        // present. The background image loads regardless of the video.
        if (AppUtil.isNotNullOrEmpty(header.videoURL) && "video".equalsIgnoreCase(header.format)) {
            binding.rlVideo.setVisibility(View.VISIBLE);
            binding.videoView.setVideoURI(Uri.parse(header.videoURL));
        } else {
            binding.rlVideo.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(header.imageUrl)) {
            AppUtil.getInstance().loadImageGlide(this, header.imageUrl, binding.ivBgImage, R.drawable.placeholder);
        }
        if (header.counters != null) {
            for (Counter counter : header.counters) {
                if (counter != null && AppUtil.isNotNullOrEmpty(counter.type)) {
                    // One request is sent per counter with a type. Every result writes the same
                    // title view, so the last one to arrive is what shows.
                    presenter.callCounterApi(String.valueOf(storeFrontId), counter.type);
                }
            }
        }
    }

    private void setFooter(LandingPageResponse.LandingFooter footer) {
        // Old footer views are removed because each full reload adds a fresh title view.
        binding.footerLandingActivity.removeAllViews();
        if (footer == null || !AppUtil.isNotNullOrEmpty(footer.title)) {
            binding.footerLandingActivity.setVisibility(View.GONE);
            return;
        }
        binding.footerLandingActivity.setVisibility(View.VISIBLE);
        if (AppUtil.isNotNullOrEmpty(footer.bgColor)) {
            // bgColor must be in a form Color.parseColor accepts, such as #RRGGBB.
            binding.footerLandingActivity.setBackgroundColor(Color.parseColor(footer.bgColor));
        }
        NB_TextView title = new NB_TextView(this);
        title.setGravity(Gravity.CENTER);
        // With a subtitle, the text is the title, a newline, then the subtitle; otherwise it is
        // the title alone.
        title.setText(AppUtil.isNotNullOrEmpty(footer.subTitle) ? footer.title + "\n" + footer.subTitle : footer.title);
        binding.footerLandingActivity.addView(title);
        binding.footerLandingActivity.setOnClickListener(v -> {
            // The notify action wins when both it and a deep link are set. With neither, a tap
            // does nothing.
            if (FOOTER_ACTION_NOTIFY.equalsIgnoreCase(footer.action)) {
                showNotifyMeDialog(footer.actionPayload);
            } else if (AppUtil.isNotNullOrEmpty(footer.deepLink)) {
                AppUtil.openDeepLink(this, footer.deepLink);
            }
        });
    }

    /**
     * Asks for an e-mail address and sends it with the footer's payload to the notify-me API. The
     * dialog stays open with the error text while the address is not valid.
     */
    private void showNotifyMeDialog(HashMap<String, String> payload) {
        // The texts come from stored static strings. When they are missing, the title is null, the
        // hint is empty and the button reads OK.
        StaticStringModel.LandingScreen landingScreen = StaticStringPrefHelper.getInstance().getLandingScreen();
        StaticStringModel.NotifyMeDialog strings = landingScreen != null ? landingScreen.notifyMeDialog : null;
        notifyDialog = MessageHandler.getSingleEditTextDialog(this,
                strings != null ? strings.notifyDialogTitle : null,
                strings != null ? strings.hintText : "",
                strings != null ? strings.notifyPositiveCtaText : "OK",
                new OnCustomClickListener() {
                    @Override
                    public void onClick(View view) {
                    }

                    @Override
                    public void onClick(NB_TextView errorView, ProgressBar progressBar, NB_EditText editText) {
                        // The trimmed text is what gets validated and sent.
                        String email = editText.getText() != null ? editText.getText().toString().trim() : "";
                        // An invalid address returns before any request, leaving the dialog open
                        // with the error shown.
                        if (!Validator.isValidEmail(email)) {
                            errorView.setText(strings != null ? strings.errorText : null);
                            errorView.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The dialog's progress bar stays visible until setNotifyMeResult
                        // dismisses the dialog or setNotifyError hides the bar again.
                        progressBar.setVisibility(View.VISIBLE);
                        NotifyRequest request = new NotifyRequest();
                        request.emailId = email;
                        request.userId = PreferenceKeeper.getCustomerID();
                        // The null check keeps a missing id from being sent as the text null,
                        // which String.valueOf would produce.
                        request.entityId = storeFrontId != null ? String.valueOf(storeFrontId) : null;
                        request.payload = payload;
                        presenter.callNotifyMeApi(request);
                    }
                });
    }

    @Override
    public void setLandingApiError(ErrorObject errorObject) {
        // Clears the loading flag so a later scroll may retry the same page.
        binding.swipeContainer.setRefreshing(false);
        isLoadingMore = false;
        if (errorObject != null) {
            showToast(errorObject.getErrorMessage(), null);
        }
    }

    @Override
    public void setCounterResult(Counter counter) {
        if (counter == null) return;
        // For title Sold and count 120 the text is Sold 120. A null title leaves just the count.
        String text = counter.title != null ? counter.title + " " : "";
        binding.tvTitleText.setText(text + (counter.count != null ? counter.count : ""));
        binding.tvTitleText.setVisibility(View.VISIBLE);
        // A positive refresh interval (seconds) asks for the counter again after that time.
        if (counter.refreshInterval > 0 && AppUtil.isNotNullOrEmpty(counter.type)) {
            // For a refreshInterval of 30, the next request runs 30000 ms later. Each result
            // schedules the next, so the counter keeps refreshing until counterHandler is cleared.
            counterHandler.postDelayed(() -> presenter.callCounterApi(String.valueOf(storeFrontId), counter.type), counter.refreshInterval * 1000L);
        }
    }

    @Override
    public void setCounterError(ErrorObject errorObject) {
        // Hides the counter line. A failed counter schedules no further refresh.
        binding.tvTitleText.setVisibility(View.GONE);
    }

    @Override
    public void setNotifyMeResult(NotifyApiResponse notifyApiResponse) {
        if (notifyDialog != null && notifyDialog.isShowing()) {
            // The dialog closes only on success. The toast then shows the message, or the title
            // when the message is empty.
            notifyDialog.dismiss();
        }
        if (notifyApiResponse != null) {
            showToast(AppUtil.isNotNullOrEmpty(notifyApiResponse.message) ? notifyApiResponse.message : notifyApiResponse.title, null);
        }
    }

    @Override
    public void setNotifyError(ErrorObject errorObject) {
        if (notifyDialog != null && notifyDialog.isShowing()) {
            // Finds the dialog's progress bar by id and hides it, so the address can be corrected
            // and sent again from the open dialog.
            ProgressBar progressBar = notifyDialog.findViewById(R.id.progressbar);
            if (progressBar != null) progressBar.setVisibility(View.GONE);
        }
        if (errorObject != null) {
            showToast(errorObject.getErrorMessage(), null);
        }
    }

    public void removeDemographicItem(DemographicsAnswer demographicsAnswer) {
        // Only forwards the answer to the presenter; the list is not changed here.
        presenter.demographicsAnswersApiCall(demographicsAnswer);
    }

    /**
     * Shows the hidden items of the same section directly above the tapped footer, walking up
     * until the section id changes.
     */
    public void expandItem(ItemModel itemModel) {
        if (originalList == null || !originalList.contains(itemModel)) return;
        // Example: with items of sections A, A, B, B and a footer of section B at index 4, the
        // walk shows indexes 3 and 2 and stops at 1, whose section differs.
        int index = originalList.indexOf(itemModel);
        for (int i = index - 1; i >= 0; i--) {
            ItemModel item = originalList.get(i);
            if (item.sectionId != itemModel.sectionId) break;
            if (!item.isVisible) {
                item.isVisible = true;
                // Clearing isToAddLayout reverses what collapseItem sets; in this file the two
                // flags always change together.
                item.isToAddLayout = false;
            }
        }
        refreshList();
    }

    /**
     * Hides the items directly above the tapped footer that share the type of its neighbour, then
     * keeps the footer in view.
     */
    public void collapseItem(ItemModel itemModel) {
        if (originalList == null || !originalList.contains(itemModel)) return;
        int index = originalList.indexOf(itemModel);
        // At index 0 nothing sits above the footer, so only the refresh and scroll below happen.
        if (index > 0) {
            // The run is bounded by the type of the item just above the footer, not by section id
            // as in expandItem.
            String itemType = originalList.get(index - 1).itemType;
            for (int i = index - 1; i >= 0; i--) {
                ItemModel item = originalList.get(i);
                if (itemType == null || !itemType.equals(item.itemType)) break;
                if (!item.isToAddLayout) {
                    item.isVisible = false;
                    item.isToAddLayout = true;
                }
            }
        }
        ArrayList<ItemModel> itemModels = refreshList();
        if (itemModels != null && itemModels.contains(itemModel)) {
            // The position is looked up in the filtered list, since hidden items are not in the
            // adapter and indexes in originalList would not match.
            binding.lvLanding.setSelection(itemModels.indexOf(itemModel));
        }
    }

    @Override
    protected void onDestroy() {
        // Pending counter refreshes would otherwise make presenter calls after the screen is gone.
        counterHandler.removeCallbacksAndMessages(null);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Navigation is tagged as back before the activity finishes, and the exit animation is set
        // right after.
        AppTracker.getTracker(this).setNavigation("back");
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }
}
