/*
 * Hosts the Uber OAuth authorize page in a WebView and turns the page's JavaScript callbacks into
 * a result for the calling screen. onCreate reads the REDIRECT_URL extra, removes all stored
 * WebView cookies, enables JavaScript, loads the authorize URL and registers a bridge object named
 * "Uber". The bridge's onSuccess refreshes state through base-class calls, marks Uber as connected
 * and returns RESULT_OK. onFailure and onDeny just close, and failure also shows an error toast.
 * MyWebViewClient keeps every navigation inside the WebView and toggles the progress view.
 */
package com.mellatra.nearbuymobile.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

public class UberLoginActivity extends AppBaseActivity  {
    private WebView uberLoginWebView;
    private HeaderManager headerManager;

    private View progressBar;
    /**
     * Stays null when the extra is absent, and then callUberLoginPage loads nothing, leaving the
     * progress view visible.
     */
    private String redirectUrl;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateStaticAPIPresenter();
        if (getIntent() != null && getIntent().hasExtra("REDIRECT_URL"))
            redirectUrl = getIntent().getStringExtra("REDIRECT_URL");

        addContentToHeaderLayout(R.layout.header, R.layout.activity_uber_login);
        initHeader();
        progressBar = findViewById(R.id.uber_login_progress_bar);
        uberLoginWebView = findViewById(R.id.wv_uber_login);
        // Stays visible until MyWebViewClient sees the first page commit or finish.
        progressBar.setVisibility(View.VISIBLE);
        uberLoginWebView.setWebViewClient(new MyWebViewClient());
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Clears every WebView cookie, so the authorize page opens with no existing session.
        cookieManager.removeAllCookie();
        uberLoginWebView.getSettings().setJavaScriptEnabled(true);
        callUberLoginPage();
        // Scripts in the page reach these methods as Uber.onSuccess, Uber.onFailure and
        // Uber.onDeny. Each no-argument overload delegates to its one-argument form, and none of
        // them uses the argument.
        uberLoginWebView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void onSuccess() {
                onSuccess("");
            }

            @JavascriptInterface
            public void onSuccess(String nbCustomerId) {
                // JavascriptInterface methods are called on a WebView background thread, so the UI
                // work and finish are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callLoginConnectedApps();
                        PreferenceKeeper.setIsUberConnected(true);
                        callSideMenuApi();
                        // The result is set before finish so UberConnectActivity receives
                        // RESULT_OK with request code 121.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }

            @JavascriptInterface
            public void onFailure() {
                onFailure("");
            }

            @JavascriptInterface
            public void onFailure(String nbCustomerId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No setResult here, so the caller receives the default RESULT_CANCELED
                        // and takes no action.
                        finish();
                        showToast(getString(R.string.uber_connect_failure_msg), null, "prompt_error");
                    }
                });
            }

            @JavascriptInterface
            public void onDeny() {
                onDeny("");
            }

            @JavascriptInterface
            public void onDeny(String nbCustomerId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }, "Uber");

    }


    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader(getResources().getString(R.string.uber_login_header), R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void callUberLoginPage() {
        if (redirectUrl != null) {
            // The customer id is appended directly; for example, redirect "R" and id "42" give
            // "R42". Uri.encode then percent-escapes characters such as ':', '/' and '?' so the
            // whole value fits in a single query parameter.
            String redirectURL = redirectUrl + PreferenceKeeper.getCustomerID();
            // Asks for an authorization code, with show_fb=false passed to the authorize page; the
            // encoded redirect is the last parameter.
            String uberLoginUrl = "https://login.uber.com/oauth/v2/authorize?show_fb=false&client_id=YOUR_UBER_CLIENT_ID&response_type=code&redirect_uri=" + Uri.encode(redirectURL);
            uberLoginWebView.loadUrl(uberLoginUrl);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide animation; leaving this way sets no result, so the caller sees a
        // cancel.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Loading every URL here and returning true keeps all navigations, including the final
         * redirect, inside this WebView where the bridge remains available.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records a screen view each time the activity becomes visible, including on return from
        // another screen.
        AppTracker.getTracker(this).trackScreen("uber login", null, null, this);

    }
}
