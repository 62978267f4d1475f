/*
 * Shows whether an Uber account is linked to the signed-in user and lets the user link or unlink
 * it. The launch Intent must carry a data URI with a "key" query parameter (the connected-app id)
 * and, optionally, "redirect_url"; if there is no data URI, the activity closes. updateFooter
 * looks for that key in the stored connected-apps list to set isConnected and the button label.
 * The footer click then sends the user to sign-in, to UberLoginActivity for linking, or to a
 * confirmation dialog whose yes button calls the delete API. onActivityResult chains these steps:
 * a completed sign-in restarts linking, and a successful link opens SFActivity.
 */
package com.mellatra.nearbuymobile.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class UberConnectActivity extends AppBaseActivity {


    private NB_TextView footerButton, congratsUberConnectedTextView;
    private HeaderManager headerManager;
    private String connectedAppID;
    /**
     * Only updateFooter writes this, and only to true when the key is found; no code here resets
     * it, so once set it stays true for the life of this instance.
     */
    private boolean isConnected = false;
    /**
     * Built by uberDisconnectedDialog and used later by its button listeners and by the delete
     * callbacks; those paths run only after the dialog exists, so they assume it is non-null.
     */
    private Dialog uberDisconnectDialog;

    /**
     * Request codes that let onActivityResult tell the linking flow (121) apart from the sign-in
     * flow (151).
     */
    public static int REQUEST_CODE_UBER_CONNECTED_SUCCESS = 121, REQUEST_CODE_UBER_LOGIN_AFTER_SIGNIN = 151;
    /**
     * Forwarded unchanged to UberLoginActivity, which appends the customer id to build the OAuth
     * redirect; if it is null there, no page is loaded.
     */
    private String redirectUrl;
    /**
     * Set only by the header arrow, so onPause can log "Back" for it and "OS Back" for the system
     * key.
     */
    private boolean isHeaderBack;
    private static final String API_TAG = UberConnectActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateStaticAPIPresenter();
        addContentToHeaderLayout(R.layout.header, R.layout.activity_connect_uber);
        if (getIntent() != null && getIntent().getData() != null) {

        } else {
            finish();
            return;
        }
        // For a data URI such as ...?key=K&redirect_url=R, connectedAppID becomes K and
        // redirectUrl becomes R; an absent parameter yields null.
        connectedAppID = getIntent().getData().getQueryParameter("key");
        redirectUrl = getIntent().getData().getQueryParameter("redirect_url");

        if (connectedAppID == null) finish();

        initUI();
    }

    private void initUI() {
        initHeader();
        congratsUberConnectedTextView = (NB_TextView) findViewById(R.id.tv_congrats_uber_connected);
        footerButton = (NB_TextView) findViewById(R.id.footer_uber_connect);
        // Needs both views found first, because it sets their visibility and text.
        updateFooter();
        footerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event label is the current button text, so the same event records either a
                // connect tap or a disconnect tap.
                AppTracker.getTracker(UberConnectActivity.this).trackEvent("Connect with Uber", footerButton.getText().toString(), null, null, null, false);

                if (!isConnected) {
                    if (PreferenceKeeper.isUserLogedIn()) {
                        callUberConnectApi();
                    } else {
                        // When the user is signed out, LoginActivity opens with request code 151
                        // and its skip option hidden; onActivityResult resumes linking if the user
                        // comes back signed in.
                        Intent intent = new Intent(UberConnectActivity.this, LoginActivity.class);
                        intent.putExtra("requestCode", REQUEST_CODE_UBER_LOGIN_AFTER_SIGNIN);
                        intent.putExtra("donotshowskip", true);
                        startActivityForResult(intent, REQUEST_CODE_UBER_LOGIN_AFTER_SIGNIN);
                        MessageHandler.showLongToast(UberConnectActivity.this, getString(R.string.toast_nb_uber_signin));
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                } else {
                    uberDisconnectedDialog();
                }
            }
        });
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader(getResources().getString(R.string.uber_trip_experiences), R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before onBackPressed so that onPause, which runs as the activity
                // leaves, records the header arrow rather than the system back key.
                isHeaderBack = true;
                onBackPressed();
            }
        });
    }

    private void updateFooter() {
        // All three checks must pass; a signed-out user or a null list always produces the connect
        // state. The list is fetched from PreferenceKeeper twice.
        if (PreferenceKeeper.isUserLogedIn() && PreferenceKeeper.getLoginConnectedAppsList().connApps != null && PreferenceKeeper.getLoginConnectedAppsList().connApps.contains(connectedAppID)) {
            congratsUberConnectedTextView.setVisibility(View.VISIBLE);
            footerButton.setText(getString(R.string.txt_footer_disconnect));
            isConnected = true;
        } else {
            congratsUberConnectedTextView.setVisibility(View.GONE);
            footerButton.setText(getString(R.string.txt_footer_connect));
        }
    }


    /**
     * Starts UberLoginActivity for result code 121, passing redirectUrl through the REDIRECT_URL
     * extra.
     */
    private void callUberConnectApi() {
        Intent intent = new Intent(this, UberLoginActivity.class);
        intent.putExtra("REDIRECT_URL", redirectUrl);
        startActivityForResult(intent, REQUEST_CODE_UBER_CONNECTED_SUCCESS);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    private void callUberDisconnectApi() {
        showProgressBar();
        // Sends the customer id, the connected-app key and the access token to the delete
        // endpoint. Both callbacks hide the spinners, dismiss the dialog, refresh through the
        // base-class calls and close this screen.
        ClientGenerator.getInstance().createService(RequestBuilder.class, true).
                deleteConnectedApps(PreferenceKeeper.getCustomerID(), connectedAppID, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        hideProgressBar();
                        uberDisconnectDialog.findViewById(R.id.uber_disconnect_progress_bar).setVisibility(View.GONE);
                        uberDisconnectDialog.dismiss();
                        showToast(getString(R.string.toast_uber_disconnected), null, "prompt message");
                        // Only the success path clears the stored Uber-connected flag; the error
                        // path refreshes and closes without changing it.
                        PreferenceKeeper.setIsUberConnected(false);
                        callLoginConnectedApps();
                        callSideMenuApi();
                        finish();
                    }

                    @Override
                    public void onError(ErrorObject error) {
                        hideProgressBar();
                        uberDisconnectDialog.findViewById(R.id.uber_disconnect_progress_bar).setVisibility(View.GONE);
                        uberDisconnectDialog.dismiss();
                        callLoginConnectedApps();
                        callSideMenuApi();
                        finish();
                        showToast(error.getErrorMessage(), null, "prompt_error");

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful link this screen closes and SFActivity starts with NEW_TASK and
        // CLEAR_TOP, so an existing SFActivity instance comes to the top and the activities above
        // it are cleared. The "uberSuccessDialog" extra goes with it.
        if (requestCode == REQUEST_CODE_UBER_CONNECTED_SUCCESS && resultCode == RESULT_OK) {
            finish();
            Intent intent = new Intent(this, SFActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("uberSuccessDialog", "uberSuccessDialog");
            startActivity(intent);
        }
        // The result code is not checked here. Any return from LoginActivity with the user now
        // signed in starts linking; a return while still signed out does nothing.
        if (requestCode == REQUEST_CODE_UBER_LOGIN_AFTER_SIGNIN && PreferenceKeeper.isUserLogedIn()) {
            callUberConnectApi();
        }
    }

    /**
     * Builds a new dialog on every call. Yes shows the dialog's own progress bar before calling
     * the delete API, and cancel only dismisses the dialog.
     */
    public void uberDisconnectedDialog() {
        View.OnClickListener yesClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uberDisconnectDialog.findViewById(R.id.uber_disconnect_progress_bar).setVisibility(View.VISIBLE);
                callUberDisconnectApi();

            }
        };

        View.OnClickListener noClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uberDisconnectDialog.dismiss();
            }
        };
        uberDisconnectDialog = MessageHandler.getImageThemeDialog(this, R.drawable.ic_uber_disconnect, null, getString(R.string.uber_disconnected_dialog_msg), null, null, null, null,
                getString(R.string.yes), yesClickListener, getString(R.string.cancel),
                noClickListener);
        // The transparent window background leaves only the dialog layout's own drawing visible.
        uberDisconnectDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppTracker.getTracker(this).trackScreen("uber trip experiences screen", null, null, this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so the label and the congratulation text reflect any change
        // made on another screen.
        updateFooter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The header flag takes precedence; isBackPress comes from the base class and covers the
        // system back key.
        if (isHeaderBack) {
            AppTracker.getTracker(this).trackEvent("Connect with Uber", "Back", null, null, null, false);
        } else if (isBackPress) {
            AppTracker.getTracker(this).trackEvent("Connect with Uber", "OS Back", null, null, null, false);
        }

    }
}
