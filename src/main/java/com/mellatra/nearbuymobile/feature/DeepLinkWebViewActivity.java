/*
 * Opens a web page in an in-app WebView under the app header, taking the address from the
 * launching intent. onCreate settles the url and title, builds the header through initHeader, then
 * either finishes when no url was found or hands the url to loadPage. Back first walks the
 * WebView's own history and leaves the screen only when the page cannot go back.
 */
package com.mellatra.nearbuymobile.feature;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityDeepLinkWebViewBinding;
import com.mellatra.nearbuymobile.manager.HeaderManager;

/**
 * Shows a web page inside the app under the app's header. The page is the intent's http(s) data,
 * or the "url" query parameter of a deep link; the header title is the "pageTitle" extra or the
 * "title" query parameter.
 */
public class DeepLinkWebViewActivity extends AppCompatActivity {

    private ActivityDeepLinkWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_link_web_view);
        Intent intent = getIntent();
        Uri data = intent.getData();
        String url = null;
        // The extra wins over the link's title parameter, which is read only while this is still
        // null.
        String title = intent.getStringExtra("pageTitle");
        if (data != null) {
            String scheme = data.getScheme();
            // An http or https link is itself the page, loaded as is; its query is not searched
            // for url or title parameters.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                url = data.toString();
            } else if (data.isHierarchical()) {
                url = data.getQueryParameter("url");
                if (title == null) {
                    title = data.getQueryParameter("title");
                }
            }
        }
        // The header is built before the url check, so it is set up even when the screen finishes
        // at once.
        initHeader(title);
        if (url == null) {
            finish();
            return;
        }
        loadPage(url);
    }

    private void initHeader(String title) {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(title);
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.ic_cross_dark, 0, 0);
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url) {
        WebView webView = binding.webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the page open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back in the WebView history; the activity closes only
        // once there is no history left.
        if (binding != null && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
