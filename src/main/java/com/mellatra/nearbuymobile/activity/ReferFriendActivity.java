/*
 * Shows the referral screen in one of three modes: a login prompt for signed-out users, an
 * inactive message with a call to action, or the active referral with the user's code, share
 * shortcuts and links to how-it-works and terms text. initData picks the path. Signed-out users go
 * straight to the login mode, while signed-in users have their stored code shown and the referral
 * API called, and its reply picks the active or inactive mode. handleReferralLayoutVisibility
 * renders whatever layoutType holds and reads referralResponse for the two API-driven modes, so
 * that field must be set before either of them is chosen. Returning from login either opens the
 * landing screen or reloads user details.
 */
package com.mellatra.nearbuymobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.databinding.ActivityReferralBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DetailDescriptionActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.ReferralResponse;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ReferFriendActivity extends AppBaseActivity {
    /**
     * Request code passed to startActivityForResult for the login screen and matched in
     * onActivityResult; it also travels to the login screen as the "requestCode" extra.
     */
    private static final int REQUEST_CODE_FROM_REFERRAL = 111;
    private HeaderManager headerManager;
    private static final String TAG = ReferFriendActivity.class.getSimpleName();
    /**
     * Bound in onCreate, and every UI method reads it, so none of them may run before that binding
     * is made.
     */
    ActivityReferralBinding activityReferralBinding ;
    /**
     * Last non-null reply from the referral API; it stays null until onSuccess runs, and the two
     * API-driven modes plus the terms and how-it-works click handlers dereference it.
     */
    private ReferralResponse referralResponse;
    /**
     * Display modes handled by the switch in handleReferralLayoutVisibility; the value 4 used
     * while loading matches none of them.
     */
    private static final int SHOW_REFERRAL_UI = 1;
    private static final int SHOW_NO_REFERRAL_RUN_UI = 2;
    private static final int SHOW_LOGIN_UI = 3;
    /**
     * Both start empty and are filled by setDataInUi; share clicks read these fields when tapped,
     * so they always send the most recent reply's values.
     */
    private String shareText  = "";
    private String subjectText = "";

    /**
     * Taken from the stored user details, shown on screen, sent with the referral request and
     * copied to the clipboard on tap.
     */
    private String referralCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header layout wraps activity_referral, so that view must be inflated here before it
        // can be bound on the next line.
        addContentToHeaderLayout(R.layout.header, R.layout.activity_referral);
        activityReferralBinding = DataBindingUtil.bind(this.findViewById(R.id.activity_referral));
        initHeader();
        // Runs last because it writes into the binding and may start the network request.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-running initData lets a reused instance pick up a login state that changed since it
        // was created.
        initData();
    }

    /**
     * Sends customer ID, access token and referral code from preferences. A non-null reply is
     * stored, then isActiveReferralExists picks the active or inactive mode, which is rendered. A
     * null reply or an error only hides the progress bar, so the screen keeps whatever it showed
     * before.
     */
    private void callReferralApi() {
        showProgressBar();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class,true);
        requestBuilder.callReferralApi(PreferenceKeeper.getCustomerID(),PreferenceKeeper.getAccessToken(),referralCode)
                .enqueue(new NBResponseListener<ReferralResponse>() {
            @Override
            public void onSuccess(ReferralResponse response) {
                hideProgressBar();
                if (response != null){
                    referralResponse = response;
                    if (response.isActiveReferralExists){
                        layoutType = SHOW_REFERRAL_UI;
                        // Rendering runs before setDataInUi fills shareText and subjectText; this
                        // still works because the share buttons read those fields only when
                        // tapped.
                        handleReferralLayoutVisibility();
                        setDataInUi(response);
                    }
                    else {
                        layoutType = SHOW_NO_REFERRAL_RUN_UI;
                        handleReferralLayoutVisibility();
                    }

                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                hideProgressBar();
            }
        });
    }

    /**
     * Copies the share text and subject into fields. It reveals the how-it-works and terms links
     * only when both the header and the body came back; it never hides them, so a link shown for
     * an earlier reply stays visible.
     */
    private void setDataInUi(ReferralResponse response) {
        this.shareText = response.shareText;
        if (response.howItWorks != null && response.howItWorksHeader != null){
            activityReferralBinding.tvHowItWorks.setVisibility(View.VISIBLE);
        }
        if (response.termsAndConditionsHeader != null && response.termsAndConditions != null){
            activityReferralBinding.tvTtr.setVisibility(View.VISIBLE);
        }
        this.subjectText = response.subjectText;

    }

    /**
     * Current display mode; besides driving rendering, the call-to-action click handler reads it
     * to decide where to go.
     */
    private int layoutType = SHOW_REFERRAL_UI;

    /**
     * Login needs both the logged-in flag and non-null stored details. layoutType 4 while the
     * request runs means call-to-action taps do nothing and any render call changes no views until
     * the reply sets a real mode.
     */
    public void initData(){
        if (PreferenceKeeper.isUserLogedIn() && PreferenceKeeper.getUserDetails() != null){
            referralCode = PreferenceKeeper.getUserDetails().referralCode;
            activityReferralBinding.tvRefferalCode.setText(referralCode);
            layoutType = 4;
            callReferralApi();
        }
        else {
            layoutType = SHOW_LOGIN_UI;
            handleReferralLayoutVisibility();
        }
    }

    /**
     * Re-attaches the click listeners on every call, then applies layoutType. Modes 1 and 2
     * dereference referralResponse, so they are set only after a reply arrives, while the login
     * mode uses only locally stored screen strings. Any other value, such as 4, only refreshes the
     * listeners.
     */
    private void handleReferralLayoutVisibility() {
        initListeners();
        switch (layoutType){
            case SHOW_REFERRAL_UI:
                activityReferralBinding.cta.setVisibility(View.GONE);
                activityReferralBinding.lvShareOption.setVisibility(View.VISIBLE);
                activityReferralBinding.ivReferral.setImageResource(R.drawable.mascot_referral_active);
                activityReferralBinding.referralDescription.setText(referralResponse.referralDescription);
                activityReferralBinding.referralHeader.setText(referralResponse.referralTitle);
                // Share shortcuts and the copy handler are wired only in the active mode; the
                // other modes hide their containers instead.
                handleShareLayout();
                handleReferralCodeCopy();
                activityReferralBinding.lvReferralCode.setVisibility(View.VISIBLE);
                activityReferralBinding.tvCodeHeading.setText(StaticStringPrefHelper.getInstance().getReferralScreen().codeTitleText);
                activityReferralBinding.tvRefferalCode.setText(referralCode);
                activityReferralBinding.lvTtr.setVisibility(View.VISIBLE);
                activityReferralBinding.tvHowItWorks.setText(StaticStringPrefHelper.getInstance().getReferralScreen().how_it_work_text);
                activityReferralBinding.tvTtr.setText(StaticStringPrefHelper.getInstance().getReferralScreen().terms_condition_text);

                break;
            case SHOW_NO_REFERRAL_RUN_UI:
                activityReferralBinding.cta.setVisibility(View.VISIBLE);
                activityReferralBinding.referralDescription.setText(referralResponse.referralDescription);
                activityReferralBinding.referralHeader.setText(referralResponse.referralTitle);
                activityReferralBinding.ivReferral.setImageResource(R.drawable.mascot_referral_inactive);
                activityReferralBinding.cta.setText(StaticStringPrefHelper.getInstance().getReferralScreen().inActiveCtaText);
                activityReferralBinding.lvShareOption.setVisibility(View.GONE);
                activityReferralBinding.lvReferralCode.setVisibility(View.GONE);
                activityReferralBinding.lvTtr.setVisibility(View.GONE);
                break;
            case SHOW_LOGIN_UI:
                activityReferralBinding.cta.setVisibility(View.VISIBLE);
                activityReferralBinding.cta.setText("Login");
                activityReferralBinding.referralDescription.setText(StaticStringPrefHelper.getInstance().getReferralScreen().notloggedInDescription);
                activityReferralBinding.referralHeader.setText(StaticStringPrefHelper.getInstance().getReferralScreen().notloggedInTitle);
                activityReferralBinding.ivReferral.setImageResource(R.drawable.mascot_referral_inactive);
                activityReferralBinding.lvShareOption.setVisibility(View.GONE);
                activityReferralBinding.lvReferralCode.setVisibility(View.GONE);
                activityReferralBinding.lvTtr.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The listener reads the referralCode field at click time, so a code reloaded by initData is
     * the one copied.
     */
    private void handleReferralCodeCopy() {
        activityReferralBinding.lvReferralCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.copyReferralToClipBoard(ReferFriendActivity.this,referralCode);
            }
        });
    }

    /**
     * Fills up to three fixed share slots, one per hard-coded package name, with the icon and
     * label from the activities that accept a plain-text ACTION_SEND. It also sets a "more" button
     * that opens the system chooser.
     */
    private void handleShareLayout() {

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, shareText);
        i.putExtra(Intent.EXTRA_SUBJECT, subjectText);
        boolean facebookFound = false;
        boolean whatsappFound = false;
        boolean hangoutsFound = false;

        Drawable icon = null;
        String text = null;

        Drawable iconfb = null;
        String textfb = null;
        Drawable iconho = null;
        String textho = null;

        PackageManager manager = getPackageManager();
        // Flags 0 returns every activity that can handle the intent, across all installed
        // packages.
        List<ResolveInfo> list = manager.queryIntentActivities(i, 0);

        for (ResolveInfo info : list) {
            if (info.activityInfo.packageName.equalsIgnoreCase("com.whatsapp")) {
                icon = info.loadIcon(getPackageManager());
                text = info.loadLabel(getPackageManager()).toString();
                whatsappFound = true;

            }
            if (info.activityInfo.packageName.equalsIgnoreCase("com.facebook.katana")) {
                iconfb = info.loadIcon(getPackageManager());
                textfb = info.loadLabel(getPackageManager()).toString();
                facebookFound = true;
            }
            if (info.activityInfo.packageName.equalsIgnoreCase("com.google.android.talk")) {
                iconho = info.loadIcon(getPackageManager());
                textho = info.loadLabel(getPackageManager()).toString();
                hangoutsFound = true;
            }
           // Stops scanning once all three packages have been seen; until then a later activity
           // from the same package overwrites the icon and label, so the last one listed before
           // the break is shown.
           if (whatsappFound && facebookFound && hangoutsFound) break;

        }
        // Slot visibility comes from a separate installed-app check, not from the scan above, so
        // each slot follows whether its package is installed.
        if (AppUtil.getInstance().checkIsAppInstalled("com.whatsapp",this)){
            activityReferralBinding.shareOption1.setVisibility(View.VISIBLE);
            activityReferralBinding.appicon1.setImageDrawable(icon);
            activityReferralBinding.apptext1.setText(text);
            activityReferralBinding.shareOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareText(shareText,"com.whatsapp",subjectText,"FACEBOOK");
                }
            });
        }
        else {
            activityReferralBinding.shareOption1.setVisibility(View.GONE);
        }
        if (AppUtil.getInstance().checkIsAppInstalled("com.facebook.katana",this)){
            activityReferralBinding.shareOption2.setVisibility(View.VISIBLE);
            activityReferralBinding.appicon2.setImageDrawable(iconfb);
            activityReferralBinding.apptext2.setText(textfb);
            activityReferralBinding.shareOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareText(shareText,"com.facebook.katana",subjectText,"FACEBOOK");
                }
            });
        }
        else {
            activityReferralBinding.shareOption2.setVisibility(View.GONE);
        }
        if (AppUtil.getInstance().checkIsAppInstalled("com.google.android.talk",this)){
            activityReferralBinding.shareOption3.setVisibility(View.VISIBLE);
            activityReferralBinding.appicon3.setImageDrawable(iconho);
            activityReferralBinding.apptext3.setText(textho);
            activityReferralBinding.shareOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareText(shareText,"com.google.android.talk",subjectText,"FACEBOOK");
                }
            });
        }
        else {
            activityReferralBinding.shareOption3.setVisibility(View.GONE);
        }
        if (activityReferralBinding.shareOption1.getVisibility() == View.GONE && activityReferralBinding.shareOption2.getVisibility() == View.GONE){
            activityReferralBinding.shareOption3.getVisibility();
        }
        // Catch-all share path that lets the user pick any app through the system chooser.
        activityReferralBinding.shareOptionMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });

    }
    /**
     * Sends the shareText and subjectText fields as a plain-text ACTION_SEND aimed at packageName,
     * so no chooser appears. An exception from startActivity, such as when nothing in that package
     * accepts the intent, is caught and ignored.
     */
    public void shareText(String text, String packageName, String subjectText, String source){

        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.subjectText);
            shareIntent.setType("text/plain");
            shareIntent.setPackage(packageName);
            startActivity(shareIntent);
        }catch (Exception e){

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the login screen started by launchLoginActivity are handled here.
        if (requestCode == REQUEST_CODE_FROM_REFERRAL){
            if (resultCode == Activity.RESULT_OK){
                // A successful login leaves this screen for the landing screen instead of
                // reloading the referral data.
                launchLandingActivity();
            }
            else {
                // Otherwise a user who is signed in anyway gets mode 4, which only refreshes the
                // listeners, and callUserDetailApi is called with their customer ID.
                if (PreferenceKeeper.isUserLogedIn()){
                    layoutType = 4;
                    handleReferralLayoutVisibility();
                    callUserDetailApi(this,PreferenceKeeper.getCustomerID());
                }
            }
        }
    }

    /**
     * The title comes from the stored referral-screen strings, and the left header button behaves
     * like the system back button.
     */
    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(StaticStringPrefHelper.getInstance().getReferralScreen().headerText);
        headerManager.showLHSPanel();
        headerManager.showLeftButton();
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * CLEAR_TOP brings an existing landing screen forward and removes the activities above it.
     * finish closes this screen, and the transition set right after applies to that close.
     */
    private void launchLandingActivity() {
        Intent intent = new Intent(this, SFActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Started for a result so that onActivityResult can react to the login outcome under
     * REQUEST_CODE_FROM_REFERRAL.
     */
    private void launchLoginActivity(){
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("requestCode", REQUEST_CODE_FROM_REFERRAL);
        this.startActivityForResult(intent, REQUEST_CODE_FROM_REFERRAL);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onBackPressed() {
        // When isLastActivity reports this screen as the last one, back opens the landing screen
        // instead of leaving the app, after setting the inherited isBackPress flag.
        if (isLastActivity(this)){
            isBackPress = true;
            launchLandingActivity();
        }
        else{
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    /**
     * Same text and subject as the direct shortcuts, but the chooser titled "Share" lets the user
     * pick any target.
     */
    private void onShareClick() {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, shareText);
            i.putExtra(Intent.EXTRA_SUBJECT, subjectText);
            startActivity(Intent.createChooser(i, "Share"));
    }
    /**
     * Called on every render, so the handlers are replaced each time. The call-to-action goes to
     * login in the login mode, to the landing screen in the inactive mode, and does nothing in any
     * other mode.
     */
    private void initListeners(){
        activityReferralBinding.tvHowItWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        activityReferralBinding.tvTtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the terms only when both header and body arrived, passing the body list
                // straight through as "descriptionList".
                if (referralResponse.termsAndConditionsHeader != null && referralResponse.termsAndConditions != null) {
                    Intent intent = new Intent(ReferFriendActivity.this, DetailDescriptionActivity.class);
                    intent.putExtra("description_heading", referralResponse.termsAndConditionsHeader);
                    intent.putStringArrayListExtra("descriptionList", referralResponse.termsAndConditions);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                }
            }
        });

        activityReferralBinding.cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutType == SHOW_LOGIN_UI){
                    launchLoginActivity();
                }
                else if (layoutType == SHOW_NO_REFERRAL_RUN_UI){
                    launchLandingActivity();
                }
            }
        });

    }

    /**
     * Wraps the single how-it-works string in a one-element list, because the detail screen takes
     * "descriptionList" as a list, the same way the terms are passed.
     */
    private void showDialog(){
        if (referralResponse.howItWorks != null && referralResponse.howItWorksHeader != null){
            Intent intent = new Intent(ReferFriendActivity.this, DetailDescriptionActivity.class);
            intent.putExtra("description_heading",referralResponse.howItWorksHeader);
            ArrayList<String> desList = new ArrayList<>();
            desList.add(referralResponse.howItWorks);
            intent.putStringArrayListExtra("descriptionList",desList);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
        }
    }

}
