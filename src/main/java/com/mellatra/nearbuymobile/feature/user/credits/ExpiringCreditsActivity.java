/*
 * Shows the user's expiring credits for a logged-in user. When nobody is logged in it first opens
 * LoginActivity for a result, and onActivityResult then either starts the load or leaves the
 * screen. The load asks CreditsPresenter to validate, and the presenter answers through the
 * CreditsCallBack methods; only setCreditValidityResult and setCreditError act here. The presenter
 * is attached in onCreate and onStart and detached in onStop. The progress bar shown before each
 * call is hidden by whichever of those two callbacks arrives.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.config.AppConstant;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.PinnedSectionListView;

import java.util.ArrayList;

public class ExpiringCreditsActivity extends AppBaseActivity implements CreditsCallBack {
    private CreditsPresenter creditsPresenter;
    private PinnedSectionListView listView;
    private NB_TextView nbTextView;
    private HeaderManager headerManager;
    private LinearLayout linearLayout;
    private NB_TextView tvNoteTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expiring_credits);
        listView = findViewById(R.id.listView);
        linearLayout = findViewById(R.id.upperLayout);
        tvNoteTitle = findViewById(R.id.tvNoteContent);
        nbTextView = findViewById(R.id.tvNoteHeading);
        initHeader();
        creditsPresenter = new CreditsPresenter();
        creditsPresenter.attachView(this);
        // A logged-out user goes to LoginActivity with skip hidden, and the same request code is
        // passed as an extra and used for the result. That result comes back through
        // onActivityResult, which loads the data or leaves this screen.
        if (PreferenceKeeper.isUserLogedIn()) {
            callValidateApi();
        } else {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("donotshowskip", true);
            loginIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_CREDITS_EXPIRING_ON);
            startActivityForResult(loginIntent, AppConstant.RequestCodes.REQUEST_CODE_CREDITS_EXPIRING_ON);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
        // A 10dp blank footer that is not selectable (the false argument), so the list ends with
        // spacing that cannot be tapped.
        View footer = new View(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_10));
        footer.setLayoutParams(params);
        listView.addFooterView(footer, null, false);
        // The note heading comes from the cached static strings, while the note body is filled
        // later from the validate response.
        nbTextView.setText(StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().noteKeyword);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-attaches after onStop detached the presenter. On first start this repeats the attach
        // from onCreate.
        if (creditsPresenter != null) {
            creditsPresenter.attachView(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login state after returning decides what happens here; resultCode is not
        // checked.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_CREDITS_EXPIRING_ON) {
            if (PreferenceKeeper.isUserLogedIn()) {
                callValidateApi();
            } else {
                // Still logged out, so the screen closes through onBackPressed, which may open
                // SFActivity if this is the last activity.
                onBackPressed();
            }
        }
    }

    /**
     * Left empty: this screen only uses the validity result.
     */
    @Override
    public void setCreditSummaryResult(MyCreditsModel model) {

    }

    private void showMainProgress() {
        findViewById(R.id.pb_med).setVisibility(View.VISIBLE);
    }

    private void hideMainProgress() {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        findViewById(R.id.pb_med).setVisibility(View.INVISIBLE);
    }

    private void callValidateApi() {
        // Shown before every call; both setCreditValidityResult and setCreditError hide it again.
        showMainProgress();
        creditsPresenter.callValidate();
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        // The title starts empty; setCreditValidityResult fills it from the response's screenTitle
        // when present.
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setCreditHistoryUsage(CreditHistoryResponse result) {
    }

    @Override
    public void setCreditError(ErrorObject error) {
        // Errors only hide the spinner and toast a non-empty message; the list, note and title
        // keep whatever they showed before.
        hideMainProgress();
        if (error != null && AppUtil.isNotNullOrEmpty(error.getErrorMessage())) {
            Toast.makeText(this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCreditValidityResult(CreditValidityModel model) {
        hideMainProgress();
        if (model != null) {
            // With null or empty records no adapter is set, so any earlier adapter stays in place.
            if (model.records != null && model.records.size() > 0) {
                RecordsAdapter adapter = new RecordsAdapter(this, model.records);
                listView.setAdapter(adapter);
            }
            // The note block is visible only when noteText is non-empty, and GONE otherwise.
            if (AppUtil.isNotNullOrEmpty(model.noteText)) {
                tvNoteTitle.setText(model.noteText);
                linearLayout.setVisibility(View.VISIBLE);
            } else linearLayout.setVisibility(View.GONE);
            // An empty screenTitle leaves the empty heading set in initHeader.
            if (AppUtil.isNotNullOrEmpty(model.screenTitle)) {
                headerManager.showCenterHeading(model.screenTitle);
            }
        }
    }

    @Override
    public void setAdditionalSectionResult(AdditionalSectionResult result) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (creditsPresenter != null) {
            // Pairs with the attach in onStart.
            creditsPresenter.detachView();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Redirects the new intent to a fresh instance of this activity and finishes this one, so
        // the screen reloads from onCreate with the new extras.
        intent.setClass(this, ExpiringCreditsActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When isLastActivity(this) holds, back starts SFActivity and finishes this screen instead
        // of the normal back.
        if (isLastActivity(this)) {
            launchLandingActivity();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    private void launchLandingActivity() {
        Intent intent = new Intent(this, SFActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }
}
