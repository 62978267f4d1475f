/*
 * Displays an HTML body and an optional heading passed as intent extras. The body is shown in a
 * WebView with JavaScript enabled. The back icon closes the screen with a slide-down animation.
 */
package com.mellatra.nearbuymobile.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMenuDetailsBinding;

public class MenuDetailActivity extends AppBaseActivity {

    private ActivityMenuDetailsBinding activityMenuDetailsBinding;
    /**
     * Extra keys callers use to pass the body and the heading.
     */
    public static final String HTML_BODY = "htmlBody";
    public static final String HTML_HEADING = "htmlHeading";
    private String htmlHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMenuDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_menu_details);
        // A missing extra gives null; a null heading leaves the layout's own header text.
        htmlHeading = getIntent().getStringExtra(HTML_HEADING);
        String htmlBody = getIntent().getStringExtra(HTML_BODY);
        initUI(htmlHeading, htmlBody);
    }

    private void initUI(String heading, String body) {
        initHeader(heading);
        activityMenuDetailsBinding.wvMenuBody.getSettings().setJavaScriptEnabled(true);
        // The HTML comes from the string itself, not the network, and is decoded as UTF-8.
        activityMenuDetailsBinding.wvMenuBody.loadDataWithBaseURL("", body, "text/html", "UTF-8", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initHeader(String htmlHeading) {
        if (htmlHeading != null) {
            activityMenuDetailsBinding.tvHeaderTxt.setText(htmlHeading);
        }
        activityMenuDetailsBinding.ivBack.setOnClickListener((v) -> {
            finish();
            // Called after finish so the exit plays slide_down; 0 means no animation for the
            // screen underneath.
            overridePendingTransition(0, R.anim.slide_down);
        });
    }
}
