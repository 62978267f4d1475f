/*
 * Shows an in-app notification as an activity, using the InAppData passed in the launching intent
 * to pick one of three layouts. NATIVE gives an image pager, title, description and promo text;
 * HTML gives a WebView; CONTENT_STRINGS gives a list of strings. onCreate reads the intent extras,
 * fills the chosen layout and calls setCTA, which binds the primary and secondary buttons from the
 * data's CTA list. When data is present, CTA taps, the cross button and back presses each track an
 * analytics event. CTA taps and the cross button also report a status through
 * callNotificationUpdateApi and then finish. A blocking notification hides the cross button and
 * ignores back.
 */
package com.mellatra.nearbuymobile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.ContentBaseAdapter;
import com.mellatra.nearbuymobile.adapter.InAppNotificationPagerAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityInAppNotificationBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PermissionCardUtility;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Inapp notification dialog activity
 */
public class InAppDialogActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * PRIMARY and SECONDARY are compared case-insensitively with each CTA's type, to bind it to
     * the positive or the negative button.
     */
    public static final String SECONDARY = "SECONDARY";
    public static final String PRIMARY = "PRIMARY";
    /**
     * One shared custom-dimension map is used for tracking and cleared before each use, so a key
     * from an earlier event cannot leak into the next one.
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();
    /**
     * The adapter is created only in NATIVE mode with at least one image, and onResume uses its
     * being non-null to decide whether to restart auto-scroll.
     */
    private InAppNotificationPagerAdapter inAppNotificationPagerAdapter;
    private InAppData appNotificationData;
    private String pageType;
    private String pageLabel;
    /**
     * Comes from an intent extra and, together with the notification permission check in setCTA,
     * decides whether the primary button is shown and what it does.
     */
    private boolean isFromComingSoon;
    private ActivityInAppNotificationBinding binding;
    /**
     * Copied from the data's blocking flag. When true, the cross button is hidden and back presses
     * do not close the activity.
     */
    private boolean isBlocking;

    /**
     * These are the inAppResponseType values that onCreate's switch handles; any other value
     * leaves all three layouts with whatever visibility the layout file gives them.
     */
    public interface InAppResponseType {
        public static final String NATIVE = "NATIVE";
        public static final String HTML = "HTML";
        public static final String CONTENT_STRINGS = "CONTENT_STRINGS";
    }

    @Override
    public void onBackPressed() {
        // A blocking notification skips super.onBackPressed, so the activity stays open, yet the
        // "dismissed" event below is still tracked on every back press.
        if (!(isBlocking) )
            super.onBackPressed();
        if (appNotificationData != null) {
            hashMap.clear();
            hashMap.put(MixpanelConstant.CustomDimensionConstants.CD_INTERNAL_CAMPAIGN_NAME, appNotificationData.internalCampaignName);
            AppTracker.getTracker(this).trackEvent(appNotificationData.category, "dismissed", appNotificationData.label, null, hashMap, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll restarts on each resume, but only when onCreate built the pager adapter.
        if (binding.upperImagePager != null && inAppNotificationPagerAdapter != null) {
            binding.upperImagePager.autoScrollViewPager();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent, the activity finishes before the binding is inflated.
        if (getIntent() == null) {
            finish();
            return;
        }

        // The data may be null. In that case no layout is filled, but the cross button still gets
        // its listener at the end of onCreate.
        appNotificationData = getIntent().getParcelableExtra("inAppData");
        pageType = getIntent().getStringExtra("pageType");
        pageLabel = getIntent().getStringExtra("pageLabel");
        isFromComingSoon = getIntent().getBooleanExtra("isFromComingSoon", false);

        binding = (ActivityInAppNotificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_in_app_notification);
        binding.negativeAction.showUnderLine();

        if (appNotificationData != null) {

            // The cross button's visibility is set from the blocking flag in both directions, not
            // left to the layout default.
            isBlocking = appNotificationData.blocking;
            if (isBlocking){
                binding.crossButton.setVisibility(View.GONE);
            }else {
                binding.crossButton.setVisibility(View.VISIBLE);
            }

            // inAppResponseType must not be null here, because a Java switch on a null String
            // throws NullPointerException.
            switch (appNotificationData.inAppResponseType) {
                case InAppResponseType.NATIVE:
                    binding.contentBasedTemplate.setVisibility(View.VISIBLE);
                    binding.webview.setVisibility(View.GONE);
                    binding.contentStringsLayout.setVisibility(View.GONE);
                    // The pager and its indicator are used only for a non-empty image list;
                    // otherwise both are hidden.
                    if (appNotificationData.images != null && appNotificationData.images.size() > 0) {
                        binding.upperImagePager.setVisibility(View.VISIBLE);
                        inAppNotificationPagerAdapter = new InAppNotificationPagerAdapter(this, appNotificationData.images,Glide.with(getApplicationContext()));
                        binding.upperImagePager.setAdapter(inAppNotificationPagerAdapter);
                        binding.circlePageIndicator.setViewPager(binding.upperImagePager);
                        // Auto-scroll is turned on only when there is more than one image. With a
                        // single image the indicator is hidden because there is nothing to page
                        // through.
                        if (inAppNotificationPagerAdapter.getCount() > 1) {
                            binding.upperImagePager.setAutoScroll(true, 0,this);
                        } else {
                            //Only one slider image case.
                            binding.circlePageIndicator.setVisibility(View.GONE);
                        }
                    } else {
                        binding.upperImagePager.setVisibility(View.GONE);
                        binding.circlePageIndicator.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(appNotificationData.title)) {
                        // A positive limit from the static string preferences adds a length
                        // filter, which also trims text passed to setText. For example, a limit of
                        // 40 and a 55-character title show only the first 40 characters. A limit
                        // of 0 or less leaves the title whole.
                        if(StaticStringPrefHelper.getInstance().getInAppDialog().inAppHeadingLimit>0) {
                            binding.dialogHeading.setFilters(new InputFilter[]{new InputFilter.LengthFilter(StaticStringPrefHelper.getInstance().getInAppDialog().inAppHeadingLimit)});
                        }
                        binding.dialogHeading.setText(appNotificationData.title);
                    } else {
                        binding.dialogHeading.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(appNotificationData.description)) {
                        // The same limit rule applies to the description, using its own preference
                        // value.
                        if(StaticStringPrefHelper.getInstance().getInAppDialog().inAppDescriptionLimit>0) {
                            binding.dialogDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(StaticStringPrefHelper.getInstance().getInAppDialog().inAppDescriptionLimit)});
                        }
                        binding.dialogDescription.setText(appNotificationData.description);
                    } else {
                        binding.dialogDescription.setVisibility(View.GONE);
                    }

                    // Promo text is shown only when both promoCode and promoText are non-empty; a
                    // code without display text stays hidden.
                    if (!TextUtils.isEmpty(appNotificationData.promoCode) && !TextUtils.isEmpty(appNotificationData.promoText)) {
                        binding.promoText.setVisibility(View.VISIBLE);
                        binding.promoText.setText(appNotificationData.promoText);
                    } else {
                        binding.promoText.setVisibility(View.GONE);
                    }
                    // Posting runs the check after layout, when measured sizes exist. If the inner
                    // scroll view is taller than its first child, its height is changed to
                    // wrap_content to close the gap. The cast requires that child to be a
                    // TextView.
                    binding.inAppScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.inAppScrollView.getMeasuredHeight() - ((TextView)binding.inAppScrollView.getChildAt(0)).getHeight()
                                    > 0){
                                LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) binding.inAppScrollView.getLayoutParams();
                                relativeParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                binding.inAppScrollView.setLayoutParams(relativeParams);

                            }
                        }
                    });

                    // The buttons are bound after the content is filled, so setCTA sees the final
                    // state of the data.
                    setCTA(binding.positiveAction,binding.negativeAction);

                    // After 200 ms, if the outer scroll view's content is taller than the view
                    // itself, the negative button is hidden. For example, a measured height of 800
                    // and a child of 950 give -150, so it is hidden.
                    binding.inAppParentScrollview.postDelayed(new java.lang.Runnable() {
                        @Override
                        public void run() {
                            if (binding.inAppParentScrollview.getMeasuredHeight() - binding.inAppParentScrollview.getChildAt(0).getHeight() < 0) {
                                binding.negativeAction.setVisibility(View.GONE);
                            }
                        }
                    }, 200);

                    break;

                case InAppResponseType.HTML:
                    binding.contentBasedTemplate.setVisibility(View.GONE);
                    binding.webview.setVisibility(View.VISIBLE);
                    binding.contentStringsLayout.setVisibility(View.GONE);
                    binding.webview.getSettings().setDomStorageEnabled(true);
                    binding.webview.getSettings().setJavaScriptEnabled(true);
                    // JavaScript and DOM storage are enabled first, and the HTML string is then
                    // loaded with no base URL.
                    binding.webview.loadDataWithBaseURL(null, appNotificationData.htmlString, "text/html", "UTF-8", null);
                    setCTA(binding.positiveAction,binding.negativeAction);

                    if (!TextUtils.isEmpty(appNotificationData.promoCode) && !TextUtils.isEmpty(appNotificationData.promoText)) {
                        binding.promoText.setVisibility(View.VISIBLE);
                        binding.promoText.setText(appNotificationData.promoText);
                    } else {
                        binding.promoText.setVisibility(View.GONE);
                    }
                    // Sets the disallow-intercept flag on the outer scroll view, which also passes
                    // it up to its parents, so touches are left to the children such as the
                    // WebView.
                    binding.inAppParentScrollview.requestDisallowInterceptTouchEvent(true);
                    break;

                case InAppResponseType.CONTENT_STRINGS:
                    binding.contentBasedTemplate.setVisibility(View.GONE);
                    binding.webview.setVisibility(View.GONE);
                    binding.contentStringsLayout.setVisibility(View.VISIBLE);
                    // An empty title hides the header. An empty or null content list hides the
                    // list instead of showing an empty adapter.
                    if (!TextUtils.isEmpty(appNotificationData.title)) {
                        binding.contentHeaderTitle.setText(appNotificationData.title);
                    }else {
                        binding.contentHeaderTitle.setVisibility(View.GONE);
                    }
                    if (appNotificationData.contentStrings != null && appNotificationData.contentStrings.size() > 0) {
                        binding.stringContentList.setAdapter(new ContentBaseAdapter(this,appNotificationData.contentStrings,true));
                    } else {
                        binding.stringContentList.setVisibility(View.GONE);
                    }
                    setCTA(binding.positiveAction,binding.negativeAction);
                    break;

            }

        }

        // The cross listener is registered in every case, including when the data is null, so the
        // user can always close a non-blocking dialog.
        binding.crossButton.setOnClickListener(this);
    }

    /**
     * Walks the CTA list, binding each PRIMARY entry to the positive button and each SECONDARY
     * entry to the negative button. If several share a type, the last one wins, since each
     * overwrites the text and listener. Null entries and other types are skipped, and a button
     * with no match keeps its layout visibility. A null or empty list hides both buttons.
     * appNotificationData must be non-null, which holds because onCreate calls this only inside
     * its non-null branch.
     */
    private void setCTA(TextView posCTA, TextView negCTA){
        if (appNotificationData.ctaArrayList != null && appNotificationData.ctaArrayList.size() > 0) {
            for (int i = 0; i < appNotificationData.ctaArrayList.size(); i++) {
                final CTA cta = appNotificationData.ctaArrayList.get(i);
                if (cta != null) {
                    if (cta.getCtaTypeEnum() != null && cta.getCtaTypeEnum().equalsIgnoreCase(PRIMARY)) {
                        // True when the permission card utility reports the
                        // "NOTIFICATION_PERMISSION" type. It is computed for each primary CTA and
                        // captured by that CTA's listener.
                        final boolean showSubscribeAlert = PermissionCardUtility.getInstance()
                                .showPermissionCardType(this).equalsIgnoreCase("NOTIFICATION_PERMISSION");
                        // && binds tighter than ||, so this reads as (title present and
                        // fromComingSoon and showSubscribeAlert) or (title present and not
                        // fromComingSoon). For example, isFromComingSoon true with
                        // showSubscribeAlert false hides the button even when it has a title.
                        if (cta.getTitle() != null && isFromComingSoon && showSubscribeAlert || cta.getTitle() != null && !isFromComingSoon) {
                            posCTA.setText(cta.getTitle());
                            posCTA.setVisibility(View.VISIBLE);
                        } else {
                            posCTA.setVisibility(View.GONE);
                        }
                        // The listener is attached even when the button was just hidden.
                        posCTA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hashMap.clear();
                                hashMap.put(MixpanelConstant.CustomDimensionConstants.CD_INTERNAL_CAMPAIGN_NAME, appNotificationData.internalCampaignName);
                                AppTracker.getTracker(InAppDialogActivity.this).trackEvent(appNotificationData.category, "opened", appNotificationData.label, null, hashMap, false);
                                // Reports the message id with the "Opened" status; the cross
                                // button sends "Removed" instead.
                                callNotificationUpdateApi(String.valueOf(appNotificationData.messageId), 60, 0, "Opened", null);
                                // Coming from the coming-soon flow with the permission card
                                // showing, the tap opens this app's details page in system
                                // settings instead of following the deep link.
                                if (isFromComingSoon && showSubscribeAlert) {
                                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getPackageName()));
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(i);
                                } else {
                                    if (cta.getDeepLink() != null) {
                                        // A non-empty promo code is added to the deep link as the
                                        // "promoCode" parameter. Both paths set the same
                                        // navigation and discovery tracking before opening.
                                        if (!TextUtils.isEmpty(appNotificationData.promoCode)) {
                                            AppTracker.getTracker(InAppDialogActivity.this).setNavigation("in app notification");
                                            AppTracker.getTracker(InAppDialogActivity.this).setCdDiscovery("direct");
                                            AppUtil.openDeepLink(InAppDialogActivity.this, AppUtil.addParamToDeepLink(cta.getDeepLink(), "promoCode", appNotificationData.promoCode));
                                        } else {
                                            AppTracker.getTracker(InAppDialogActivity.this).setNavigation("in app notification");
                                            AppTracker.getTracker(InAppDialogActivity.this).setCdDiscovery("direct");
                                            AppUtil.openDeepLink(InAppDialogActivity.this, cta.getDeepLink());
                                        }
                                    }
                                }

                                // pageType must be non-null, since equalsIgnoreCase is called on
                                // it. For "Critical update", finishAffinity closes this activity
                                // and those below it in the task with the same affinity.
                                if (pageType.equalsIgnoreCase("Critical update")) {
                                    ActivityCompat.finishAffinity(InAppDialogActivity.this);
                                }

                                finish();
                            }
                        });
                    } else if (cta.getCtaTypeEnum() != null && cta.getCtaTypeEnum().equalsIgnoreCase(SECONDARY)) {
                        // The secondary button uses the same title-or-hide rule as the primary
                        // one, but without the coming-soon condition.
                        if (cta.getTitle() != null) {
                            negCTA.setText(cta.getTitle());
                            negCTA.setVisibility(View.VISIBLE);
                        } else {
                            negCTA.setVisibility(View.GONE);
                        }
                        // The secondary tap tracks and reports exactly as the primary does, but
                        // opens the deep link without a promo code or discovery tag. It finishes
                        // even when there is no deep link.
                        negCTA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hashMap.clear();
                                hashMap.put(MixpanelConstant.CustomDimensionConstants.CD_INTERNAL_CAMPAIGN_NAME, appNotificationData.internalCampaignName);
                                AppTracker.getTracker(InAppDialogActivity.this).trackEvent(appNotificationData.category, "opened", appNotificationData.label, null, hashMap, false);
                                callNotificationUpdateApi(String.valueOf(appNotificationData.messageId), 60, 0, "Opened", null);
                                if (cta.getDeepLink() != null) {
                                    AppTracker.getTracker(InAppDialogActivity.this).setNavigation("in app notification");
                                    AppUtil.openDeepLink(InAppDialogActivity.this, cta.getDeepLink());
                                }
                                finish();
                            }
                        });
                    }
                }
            }
        }else {
            // With no CTAs at all, both buttons are hidden.
            posCTA.setVisibility(View.GONE);
            negCTA.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crossButton:
                // Unlike the back press, this uses a fresh map and adds the campaign name,
                // lowercased, only when it is non-empty. It also reports the "Removed" status, and
                // finishes even when the data is null.
                if (appNotificationData != null) {
                    HashMap<Integer, String> maps = new HashMap<>();
                    if (AppUtil.isNotNullOrEmpty(appNotificationData.internalCampaignName)) {
                        maps.put(MixpanelConstant.CustomDimensionConstants.CD_INTERNAL_CAMPAIGN_NAME, appNotificationData.internalCampaignName.toLowerCase());
                    }
                    AppTracker.getTracker(this).trackEvent(appNotificationData.category, "dismissed", appNotificationData.label, null, maps, false);
                    callNotificationUpdateApi(String.valueOf(appNotificationData.messageId), 50, 0, "Removed", null);
                }
                finish();
        }

    }

}
