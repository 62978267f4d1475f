/*
 * Shows the signed-in user's credits as a RecyclerView list, backed by CreditsPresenter, which
 * reports back through the CreditsCallBack methods. On create it either requests the credit
 * summary or, when no user is logged in, opens LoginActivity for a result and asks again once that
 * returns logged in. setCreditSummaryResult fills the shared creditsScreenItems list and, when the
 * model asks for it, starts a second request whose items setAdditionalSectionResult appends. The
 * adapter is given the creditsScreenItems and gaEntities references, so both lists are changed in
 * place and followed by notifyDataSetChanged. The presenter is attached in onStart and detached in
 * onStop, and pending gaEntities are sent when the activity pauses.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCreditsActivity extends AppBaseActivity implements CreditsCallBack {

    private SwipeRefreshLayout swipeRefreshLayout;
    private HeaderManager headerManager;
    private CreditsPresenter creditsPresenter;
    private RecyclerView recyclerView;
    private MyCreditsAdaptor myCreditsAdaptor;
    /**
     * Backing list handed to the adapter; after the first result it is cleared and refilled in
     * place rather than replaced, so the adapter keeps the same instance.
     */
    private ArrayList<MyCreditsModel.CreditsScreenItem> creditsScreenItems;
    private String screenTitle;
    /**
     * Latest summary result; null before the first result and during a pull-to-refresh, and
     * callAdditionData and setAdditionalSectionResult do nothing while it is null.
     */
    private MyCreditsModel myCreditsModel;
    private String screenLabel = null;
    /**
     * Custom dimensions sent with the screen hit in onStart, keyed by MixpanelConstant ids and
     * filled from deep-link params in handleIntent.
     */
    private HashMap<Integer, String> gaCdMap = new HashMap();
    /**
     * Shared with the adapter; sent and emptied in sendTrackedProducts, and also emptied when the
     * user pulls to refresh.
     */
    private ArrayList<GAEntity> gaEntities = new ArrayList<GAEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_credits);
        initHeader();
        // Runs in onCreate so that screenLabel and gaCdMap are set before onStart reports the
        // screen.
        handleIntent();

        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.my_credits_swipe_refresh_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter must exist and be attached before callCreditSummary below uses it; onStart
        // attaches it again after an onStop detach.
        creditsPresenter = new CreditsPresenter();
        creditsPresenter.attachView(this);
        // A logged-out user is sent to login with skip disabled, and onActivityResult decides what
        // happens next under the same request code.
        if (PreferenceKeeper.isUserLogedIn()) {
            callCreditSummary(true);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_MY_CREDITS);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_MY_CREDITS);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Dropping the old model keeps an additional-section reply from being appended to
                // stale rows; false keeps the full-screen loader hidden because the swipe spinner
                // is already showing.
                myCreditsModel = null;
                gaEntities.clear();
                callCreditSummary(false);
            }
        });

    }

    /**
     * Copies only the deep-link keys that are present, so a missing key leaves screenLabel null or
     * gaCdMap without that dimension.
     */
    private void handleIntent() {
        HashMap<String, String> hashMap = KotlinUtils.getDeepLinkParams(getIntent());
        if (hashMap.containsKey("screenlabel")) {
            screenLabel = hashMap.get("screenlabel");
        }

        if (hashMap.containsKey("merchantId")) {
            gaCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, hashMap.get("merchantId"));
        }
        if (hashMap.containsKey("merchantName")) {
            gaCdMap.put(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME, hashMap.get("merchantName"));
        }
    }

    /**
     * Instead of reusing this instance, relaunches the activity with the new intent and finishes
     * this one, so onCreate reads the new deep-link params and loads again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.setClass(this, MyCreditsActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * When isLastActivity reports this as the last activity, back opens SFActivity instead of
     * simply closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (isLastActivity(this)) {
            launchLandingActivity();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    private void launchLandingActivity() {
        startActivity(new Intent(this, SFActivity.class));
        finish();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Only the login request is handled; a user who comes back still logged out leaves through
     * onBackPressed, which may open SFActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_MY_CREDITS) {
            if (PreferenceKeeper.isUserLogedIn()) {
                // user logged in successfully
                callCreditSummary(true);
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Reports the screen on every start, then makes sure a presenter exists and is attached,
     * covering both the detach in onStop and a null presenter.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppTracker.getTracker(this).trackScreen("my credits", screenLabel, gaCdMap, this);
        if (creditsPresenter != null && !creditsPresenter.isViewAttached()) {
            creditsPresenter.attachView(MyCreditsActivity.this);
        } else if (creditsPresenter == null) {
            creditsPresenter = new CreditsPresenter();
            creditsPresenter.attachView(MyCreditsActivity.this);
        }

        // Rebinds the rows already shown each time the screen comes back.
        if (myCreditsAdaptor != null) {
            myCreditsAdaptor.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        // Stops the swipe spinner and detaches the presenter; onStart attaches it again.
        super.onStop();
        swipeRefreshLayout.setRefreshing(false);
        if (creditsPresenter != null) {
            creditsPresenter.detachView();
        }
    }

    /**
     * true shows the full-screen loader, as on first load and after login; false is used for
     * pull-to-refresh. Each call sends the current intent's deep-link params to the presenter.
     */
    private void callCreditSummary(boolean isShowProgress) {
        if (isShowProgress) {
            showMainProgress();
        }
        creditsPresenter.callCreditSummary(KotlinUtils.getDeepLinkParams(getIntent()));
    }

    /**
     * Uses the current model's payloadForAdditionalSection; the footer loader stays visible until
     * setAdditionalSectionResult or setCreditError hides it.
     */
    private void callAdditionData() {
        if (myCreditsModel != null) {
            showFooterLoader();
            creditsPresenter.callAdditionSections(myCreditsModel.payloadForAdditionalSection);
        }

    }


    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(view -> onBackPressed());
    }


    private void showFooterLoader() {
        findViewById(R.id.footer_progress_bar).setVisibility(View.VISIBLE);
    }


    private void hideFooterLoader() {
        findViewById(R.id.footer_progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void setCreditSummaryResult(MyCreditsModel result) {
        hideMainProgress();
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            myCreditsModel = result;
            if (result.creditsScreenDetails != null && result.creditsScreenDetails.size() > 0) {
                // The first result's list becomes the backing list itself; later results are
                // copied into it so the adapter's reference stays valid.
                if (creditsScreenItems != null) {
                    creditsScreenItems.clear();
                    creditsScreenItems.addAll(result.creditsScreenDetails);
                } else {
                    creditsScreenItems = result.creditsScreenDetails;
                }
                if (myCreditsAdaptor == null) {
                    myCreditsAdaptor = new MyCreditsAdaptor(this, creditsScreenItems, gaEntities);
                    recyclerView.setAdapter(myCreditsAdaptor);
                } else {
                    myCreditsAdaptor.notifyDataSetChanged();
                }
            }
            // The heading changes only for a non-empty title, so an empty title keeps the previous
            // one.
            if (AppUtil.isNotNullOrEmpty(result.screenTitle)) {
                screenTitle = result.screenTitle;
                headerManager.showCenterHeading(screenTitle);
            }
            // The extra rows are requested only after the summary rows are in place, because
            // setAdditionalSectionResult appends to them.
            if (result.showAdditionalDetails) {
                callAdditionData();
            }

        }
    }


    /**
     * Does nothing if called before onCreate has set recyclerView.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setCreditError(ErrorObject errorObject) {
        swipeRefreshLayout.setRefreshing(false);
        hideFooterLoader();
        hideMainProgress();
        if (errorObject != null && AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage())) {
            Toast.makeText(this, errorObject.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCreditValidityResult(CreditValidityModel result) {

    }

    @Override
    public void setCreditHistoryUsage(CreditHistoryResponse result) {

    }

    @Override
    public void setAdditionalSectionResult(AdditionalSectionResult additionalSectionResult) {
        hideFooterLoader();
        if (additionalSectionResult != null
                && additionalSectionResult.items != null
                && additionalSectionResult.items.size() > 0) {
            if (myCreditsAdaptor != null && myCreditsModel != null) {
                if (creditsScreenItems != null) {
                    creditsScreenItems.addAll(additionalSectionResult.items);
                }
                // The FOOTER row is added only when the list runs past the screen, so a short list
                // gets no footer.
                if (isRecyclerScrollable()) {
                    MyCreditsModel.CreditsScreenItem creditsScreenItem = new MyCreditsModel.CreditsScreenItem();
                    creditsScreenItem.itemType = "FOOTER";
                    creditsScreenItems.add(creditsScreenItem);
                }
                myCreditsAdaptor.notifyDataSetChanged();
            }
        }
    }


    /**
     * The full-screen loader is hidden as INVISIBLE, which keeps its layout space, while the
     * footer loader uses GONE.
     */
    private void showMainProgress() {
        findViewById(R.id.screenLoader).setVisibility(View.VISIBLE);
    }

    private void hideMainProgress() {
        findViewById(R.id.screenLoader).setVisibility(View.INVISIBLE);
    }

    /**
     * True when the last fully visible position is more than two short of the end. For example,
     * with 10 items and positions 0 to 5 fully visible, 5 < 8 gives true; if position 8 is fully
     * visible, the result is false.
     */
    public boolean isRecyclerScrollable() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        return layoutManager != null && adapter != null
                && layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 2;
    }

    @Override
    protected void onPause() {
        super.onPause();
        sendTrackedProducts();
    }

    /**
     * Sends pending entries as one "Credits Screen" impression batch and empties the list, then
     * sets isItemTracked to false on every SFITEM row that has an itemModel, so a later visit
     * starts with those rows untracked.
     */
    private void sendTrackedProducts() {
        if(gaEntities!=null && gaEntities.size()>0)
        {
            AppTracker.getTracker(this).trackSFImpressions(gaEntities, "Credits Screen");
            gaEntities.clear();
        }
        if(creditsScreenItems!=null && creditsScreenItems.size()>0)
        {
            for (MyCreditsModel.CreditsScreenItem creditsScreenItem : creditsScreenItems)
            {
                if(AppUtil.isNotNullOrEmpty(creditsScreenItem.itemType) && creditsScreenItem.itemType.equalsIgnoreCase("SFITEM") && creditsScreenItem.itemModel!=null)
                {
                    creditsScreenItem.itemModel.isItemTracked = false;
                }
            }
        }

    }
}
