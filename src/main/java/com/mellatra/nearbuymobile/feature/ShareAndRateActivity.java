/*
 * Shows a list of share-and-rate options read from the cached static-string screen model and
 * starts another app for the option that is tapped. onCreate sets up the toolbar first and then
 * the list. Both read the share-and-rate screen from StaticStringPrefHelper and skip their content
 * when it is null, so the list then has no adapter and no click listener. A tap logs a tracker
 * event and then picks an action by the option's key: open a Facebook page, open the Play Store
 * listing, or send a generic view or send intent. Back navigation opens SFActivity when this is
 * the last activity.
 */
package com.mellatra.nearbuymobile.feature;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ShareAndRateActivity extends AppBaseActivity implements AdapterView.OnItemClickListener {
    private ListView lvShareAndRate;
    private ShareAndRateAdapter shareAndRateAdapter;
    private Toolbar headerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_and_rate);
        initHeader();
        initList();

    }


    /**
     * The adapter and click listener are attached only when both the screen model and its
     * optionList are non-null; otherwise the ListView stays empty.
     */
    private void initList() {
        lvShareAndRate = findViewById(R.id.lv_share_rate);
        if (StaticStringPrefHelper.getInstance().getShareAndRateScreen() != null
                && StaticStringPrefHelper.getInstance().getShareAndRateScreen().optionList != null) {
            shareAndRateAdapter = new ShareAndRateAdapter(this, StaticStringPrefHelper.getInstance().getShareAndRateScreen().optionList);
            lvShareAndRate.setAdapter(shareAndRateAdapter);
            lvShareAndRate.setOnItemClickListener(this);
        }
    }

    private void initHeader() {
        headerManager = findViewById(R.id.tool_bar);
        setSupportActionBar(headerManager);

        // When the screen model is absent, the toolbar keeps the title from the layout.
        if (StaticStringPrefHelper.getInstance().getShareAndRateScreen() != null) {
            TextView tbTitle = headerManager.findViewById(R.id.tb_title);
            tbTitle.setText(StaticStringPrefHelper.getInstance().getShareAndRateScreen().headerTitle);

        }
        // The toolbar back icon goes through onBackPressed, so it gets the same last-activity
        // handling as the system back key.
        headerManager.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {

           /* Handling last activity*/
        if(isLastActivity(this)){
            // When nothing sits below this activity, plain back would leave the app, so SFActivity
            // is started and this activity is finished instead.
            startActivity(new Intent(ShareAndRateActivity.this, SFActivity.class));
            ShareAndRateActivity.this.finish();
            ShareAndRateActivity.this.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }else {
            // Otherwise normal back runs; both branches apply the same left-to-right transition
            // afterwards.
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The adapter is only set in initList, so this guards against taps arriving before a list
        // was built.
        if (shareAndRateAdapter != null) {
            Object object = shareAndRateAdapter.getItem(i);
            if (object != null && object instanceof StaticStringModel.ShareAndRate) {
                StaticStringModel.ShareAndRate shareAndRate = (StaticStringModel.ShareAndRate) object;
                AppTracker.getTracker(this).trackEvent("my menu actions", "share & rate", shareAndRate.title.toLowerCase(), null, null, false);

                // An option with a null or empty key does nothing beyond the tracker event.
                if (AppUtil.isNotNullOrEmpty(shareAndRate.key)) {
                    switch (shareAndRate.key) {
                        case "likeUsOnFB":
                            openFaceBookPage(shareAndRate.pageUrl, shareAndRate.pageId);
                            break;
                        case "rateTheApp":
                            // An empty pageId falls back to this app's own package name, so the
                            // store link points at this app.
                            if (!AppUtil.isNotNullOrEmpty(shareAndRate.pageId)) {
                                shareAndRate.pageId = getPackageName();
                            }
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + shareAndRate.pageId));
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + shareAndRate.pageId));
                                startActivity(browserIntent);
                            }
                            break;
                        default:
                            // Every other key, including unknown ones, goes to the generic share
                            // or link handler.
                            shareTextAndOpenLink(shareAndRate);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Open System Dialog
     */
    private void shareTextAndOpenLink(StaticStringModel.ShareAndRate shareAndRate) {
        // The intent starts as ACTION_VIEW and becomes an ACTION_SEND of text/plain only when
        // shareText is present. pageUrl wins as the intent data, and pageId is used as the target
        // package only when pageUrl is empty. Any exception while building or launching the intent
        // is caught and only printed.
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            if (AppUtil.isNotNullOrEmpty(shareAndRate.shareText)) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareAndRate.shareText);
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
            }
            if (AppUtil.isNotNullOrEmpty(shareAndRate.shareSubject)) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareAndRate.shareSubject);
            }
            if (AppUtil.isNotNullOrEmpty(shareAndRate.pageUrl)) {
                sendIntent.setData(Uri.parse(shareAndRate.pageUrl));
            } else if (AppUtil.isNotNullOrEmpty(shareAndRate.pageId)) {
                sendIntent.setPackage(shareAndRate.pageId);
            }
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Open the facebook app to request page
     */
    public void openFaceBookPage(String pageUrl, String pageId) {

        try {
            if (AppUtil.isNotNullOrEmpty(pageId)) {
                Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId));
                startActivity(fbIntent);
            } else if (AppUtil.isNotNullOrEmpty(pageUrl)) {
                Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
                startActivity(fbIntent);
            }
        } catch (Exception e) {
            // If the first launch throws, pageUrl is opened, or a fixed Facebook page when pageUrl
            // is empty; an exception here is not caught.
            if (AppUtil.isNotNullOrEmpty(pageUrl)) {
                Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
                startActivity(fbIntent);
            } else {
                Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
                startActivity(fbIntent);
            }
        }


    }
}
