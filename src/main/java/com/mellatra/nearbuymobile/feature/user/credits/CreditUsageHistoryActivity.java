/*
 * Shows the usage history for one credit, whose id comes from the creditId query parameter of the
 * launching URI. It registers as the view of a CreditsPresenter. It requests the history right
 * away when the user is logged in; otherwise it opens login and retries in onActivityResult. The
 * result reaches setCreditHistoryUsage through the presenter's bus subscription, which is attached
 * in onCreate and onStart and detached in onStop. Back navigation opens the landing screen instead
 * when this is the last activity.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.config.AppConstant;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class CreditUsageHistoryActivity extends AppBaseActivity implements CreditsCallBack {

    private View footerView;
    private ListView listView;
    private String creditId;
    private HeaderManager headerManager;
    private CreditsPresenter creditsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_usage_history);
        listView = findViewById(R.id.listView);
        initHeader();
        decodeDeepLink();
        // finish() does not end onCreate, so the steps below still run. callCreditUsageHistory
        // checks creditId again, so no request is sent without an id.
        if(!AppUtil.isNotNullOrEmpty(creditId)) {
            finish();
        }
        creditsPresenter=new CreditsPresenter();
        creditsPresenter.attachView(this);
        if(PreferenceKeeper.isUserLogedIn()) {
            callCreditUsageHistory();
        }
        else
        {
            Intent loginIntent=new Intent(this,LoginActivity.class);
            // Login is opened with the skip option turned off, and with the same request code that
            // onActivityResult matches.
            loginIntent.putExtra("donotshowskip",true);
            loginIntent.putExtra("requestCode",AppConstant.RequestCodes.REQUEST_CODE_CREDITS_USAGE_HISTORY);
            startActivityForResult(loginIntent,AppConstant.RequestCodes.REQUEST_CODE_CREDITS_USAGE_HISTORY);
            overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (creditsPresenter != null) {
            // Re-attaching after onStop restores the bus subscription; attachView subscribes again
            // only when there is no live subscription.
            creditsPresenter.attachView(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login status is checked directly, not the result code. A user still logged out
        // leaves the screen.
        if(requestCode==AppConstant.RequestCodes.REQUEST_CODE_CREDITS_USAGE_HISTORY) {
            if(PreferenceKeeper.isUserLogedIn()) {
                callCreditUsageHistory();
            }
            else
            {
                onBackPressed();
            }
        }
    }

    private void initHeader() {
        headerManager=new HeaderManager(this);
        // The heading stays blank until a response supplies screenTitle.
        headerManager.setContextSpecificHeader("",R.drawable.ic_arrow,null,0,0,0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void callCreditUsageHistory() {
        if(AppUtil.isNotNullOrEmpty(creditId) && creditsPresenter!=null)
        {
            showMainProgress();
            creditsPresenter.callCreditUsageHistoryApi(creditId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (creditsPresenter != null) {
            creditsPresenter.detachView();
        }
    }

    private void showMainProgress() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    private void hideMainProgress() {
        findViewById(R.id.progress).setVisibility(View.INVISIBLE);
    }

    @Override
    public void setCreditError(ErrorObject errorObject) {
        hideMainProgress();
        if(errorObject!=null && AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage()))
            Toast.makeText(this,errorObject.getErrorMessage(),Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setCreditHistoryUsage(CreditHistoryResponse creditHistoryResponse) {
        hideMainProgress();
        // Removes the footer from any earlier result so repeated results do not stack footers. On
        // the first result footerView is still null.
        listView.removeFooterView(footerView);
        if(creditHistoryResponse==null)
            return;
       if(AppUtil.isNotNullOrEmpty(creditHistoryResponse.screenTitle))
           headerManager.showCenterHeading(creditHistoryResponse.screenTitle);
       // The adapter is replaced only when records are present; otherwise the previous rows stay.
       if(creditHistoryResponse.records!=null && creditHistoryResponse.records.size()>0)
           listView.setAdapter(new RecordsAdapter(this,creditHistoryResponse.records));
       // A no-record message footer takes precedence; otherwise a 10dp non-selectable spacer is
       // added, and only when the list overflows the screen.
       if(AppUtil.isNotNullOrEmpty(creditHistoryResponse.noRecordText)) {
           footerView = View.inflate(this, R.layout.item_credit_usage_history_footer, null);
           NB_TextView nb_textView = footerView.findViewById(R.id.noRecordText);
           nb_textView.setText(creditHistoryResponse.noRecordText);
           listView.addFooterView(footerView);
       }
       else if(willMyListScroll())
       {
           footerView=new View(this);
           footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_10)));
           listView.addFooterView(footerView, null, false);
       }
    }


    private void decodeDeepLink() {
        Intent intent=getIntent();
        // Missing or empty link data triggers back navigation, but the method continues; the
        // parsing below runs only when data is present.
        if(intent==null || intent.getData()==null || intent.getDataString()==null || intent.getDataString().length()==0)
        {
            onBackPressed();
        }
        if(intent!=null && intent.getData()!=null)
        {
            Uri uri=intent.getData();
            try
            {
                if(uri.getQueryParameter("creditId")!=null)
                {
                    creditId=uri.getQueryParameter("creditId");
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new link is handled by starting this activity again with it, so onCreate parses the
        // new creditId, and the current instance finishes.
        intent.setClass(this, CreditUsageHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When no other activity is below this one, back goes to the landing screen instead of
        // closing the app.
        if (isLastActivity(this))
            launchLandingActivity();
        else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    private void launchLandingActivity() {
        Intent intent=new Intent(this, SFActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Same overflow test as in CreditHistoryFragment: the span between the last and first visible
     * positions must exceed 2 and be less than count - 1.
     */
    boolean willMyListScroll()
    {
        int firstVisible = listView.getLastVisiblePosition() -listView.getFirstVisiblePosition();
        if(firstVisible>2 && listView.getCount()>2 && firstVisible<listView.getCount()-1) {
            return true;
        }
        return false;
    }

    /**
     * This screen handles only the usage history result; the other presenter callbacks are left
     * empty.
     */
    @Override
    public void setCreditSummaryResult(MyCreditsModel creditsModel) {

    }

    @Override
    public void setCreditValidityResult(CreditValidityModel creditValidityModel) {

    }

    @Override
    public void setAdditionalSectionResult(AdditionalSectionResult creditValidityModel) {

    }
}
