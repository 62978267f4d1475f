/*
 * Shows one of several coach-mark overlays, chosen by the "tag" intent extra, over a screen
 * rectangle passed as the left/top/right/bottom/padding extras. onCreate reads the extras and
 * setCoachMark sends them to a setup method for that tag. Most setup methods read text from
 * StaticStringPrefHelper and cut the highlight into transculentOverlay through setCoordinates.
 * They then place the card under the highlight's bottom edge after a 50 ms delay. Every dismissal
 * calls finish followed by overridePendingTransition(0, 0), so the screen closes with no
 * transition animation.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import static com.mellatra.nearbuymobile.util.AppUtil.dpToPx;
import static com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityCoachMarkBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class CoachMarkActivity extends AppBaseActivity {

    private ActivityCoachMarkBinding activityCoachMarkBinding;
    /**
     * Gap in dp, turned into pixels with dpToPx, between the highlighted area's bottom and the
     * card in the op and merchant-list variants.
     */
    private static final int COACH_MARK_MARGIN = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCoachMarkBinding = DataBindingUtil.setContentView(this, R.layout.activity_coach_mark);
        // The portrait lock is applied only below API 26; on newer versions the orientation is
        // left as declared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The "messageId" extra is held in a local named tag and passed on as msgTag, while the
        // "tag" extra picks the variant; any missing coordinate extra becomes 0.
        String tag = getIntent().getStringExtra("messageId");
        setCoachMark(getIntent().getStringExtra("tag"), tag, getIntent().getIntExtra("left", 0),
                getIntent().getIntExtra("top", 0), getIntent().getIntExtra("right", 0),
                getIntent().getIntExtra("bottom", 0), getIntent().getIntExtra("padding", 0));
    }

    /**
     * A null tag returns without showing or closing anything, and an unrecognised tag closes the
     * activity at once.
     */
    private void setCoachMark(String tag, String msgTag, int left, int top, int right, int bottom, int padding) {

        if (tag == null)
            return;

        switch (tag) {

            case "nbRewards":
                setRewardsCoachMark(left, top, right, bottom, padding);
                break;

            case "myCredits":
                setCreditsCoachMark(left, top, right, bottom, padding);
                break;

            case "merchantList":
                setMerchantListCoachMark(msgTag, left, top, right, bottom, padding);
                break;

            case "opList":
                setOpCoachMark(left, top, right, bottom, padding);
                break;

            case "hsMerchantList":
                setHSMerchantListCoachMark();
                break;

            case "hsServiceListing":
                setHSServiceListingCoachmark(left, top, right, bottom, padding);
                break;

            default:
                this.finish();
                overridePendingTransition(0, 0);
        }
    }

    /**
     * Fills the same title, subtitle, CTA and card views as the rewards variant, but through
     * safeAssign rather than setVisibleText; missing data closes the screen before any view is
     * touched.
     */
    private void setHSServiceListingCoachmark(int left, int top, int right, int bottom, int padding) {
        StaticStringModel.CoachMarkData coachMarkData = StaticStringPrefHelper.getInstance().getHSServiceListingCoachMarkData();
        if (coachMarkData == null) {
            this.finish();
            overridePendingTransition(0, 0);
            return;
        }

        KotlinUtils.safeAssign(activityCoachMarkBinding.tvRewardsTitle, coachMarkData.heading);
        KotlinUtils.safeAssign(activityCoachMarkBinding.tvRewardsSubtitle, coachMarkData.description);
        KotlinUtils.safeAssign(activityCoachMarkBinding.tvRewardsCta, coachMarkData.cta);

        activityCoachMarkBinding.tvRewardsCta.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(0, 0);
        });

        // A tap anywhere on the root also dismisses, not only the CTA.
        activityCoachMarkBinding.coachMarkRoot.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(0, 0);
        });

        initCoachMark(activityCoachMarkBinding.rewardsCoachmarkView, left, top, right, bottom, padding, 0);
    }


    private void setOpCoachMark(int left, int top, int right, int bottom, int padding) {
        StaticStringModel.OPFreeCancellationScreen opFreeCancellationScreen = StaticStringPrefHelper.getInstance().getOpFreeCancellationScreen();
        if (opFreeCancellationScreen == null) {
            this.finish();
            overridePendingTransition(0, 0);
            return;
        }

        if (isNotNullOrEmpty(opFreeCancellationScreen.heading)) {
            activityCoachMarkBinding.opTvHeading.setVisibility(View.VISIBLE);
            activityCoachMarkBinding.opTvHeading.setText(opFreeCancellationScreen.heading);
        } else {
            activityCoachMarkBinding.opTvHeading.setVisibility(View.GONE);
        }

        if (isNotNullOrEmpty(opFreeCancellationScreen.description)) {
            activityCoachMarkBinding.opTvDescription.setVisibility(View.VISIBLE);
            activityCoachMarkBinding.opTvDescription.setText(opFreeCancellationScreen.description);
        } else {
            activityCoachMarkBinding.opTvDescription.setVisibility(View.GONE);
        }

        if (isNotNullOrEmpty(opFreeCancellationScreen.cta)) {
            activityCoachMarkBinding.opBtnOk.setVisibility(View.VISIBLE);
            activityCoachMarkBinding.opBtnOk.setText(opFreeCancellationScreen.cta);
        } else {
            activityCoachMarkBinding.opBtnOk.setVisibility(View.GONE);
        }

        // With bottom 600, padding 10, 15 dp = 45 px at density 3 and a 72 px status bar, the
        // card's top margin is 600 + 10 + 45 - 72 = 583.
        activityCoachMarkBinding.cvOpCoachMark.postDelayed(() -> {
            int coachMarkTopMargin = bottom + padding + dpToPx(COACH_MARK_MARGIN, getResources())
                    - DeviceInfo.get(getApplicationContext()).getStatusBarHeight();
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) activityCoachMarkBinding.cvOpCoachMark.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.topMargin = coachMarkTopMargin;
            activityCoachMarkBinding.cvOpCoachMark.setLayoutParams(params);
        }, 50);
        // Widens the highlight by 2 dp on each side and passes 40 dp as the last setCoordinates
        // argument, where most other variants pass 0.
        int horizontalPadding = dpToPx(2, getResources());
        activityCoachMarkBinding.transculentOverlay.setCoordinates(left - horizontalPadding, top,
                right + horizontalPadding, bottom, padding, dpToPx(40, getResources()));
        // Attaches the fade-in animation to the root.
        activityCoachMarkBinding.coachMarkRoot.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));

        // Posted after the margin update with the same 50 ms delay, so the card becomes visible
        // only once it is positioned.
        activityCoachMarkBinding.cvOpCoachMark.postDelayed(() ->
                activityCoachMarkBinding.cvOpCoachMark.setVisibility(View.VISIBLE), 50);

        activityCoachMarkBinding.opBtnOk.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(0, 0);
        });
    }

    /**
     * Looks up the card by msgTag in the merchant-list communicationCard map. It is shown only if
     * it has an id, its seen count is below comCard.count, and the storefront session for msgTag
     * is on; otherwise the method returns without showing a card or closing the screen.
     */
    private void setMerchantListCoachMark(String msgTag, int left, int top, int right, int bottom, int padding) {
        final StaticStringModel.CommunicationCard comCard = StaticStringPrefHelper.getInstance().
                getMerchantListScreen().communicationCard.get(msgTag);
        boolean isDatesEnabled = msgTag != null && PreferenceKeeper.isStoreFrontSession(msgTag);

        if (comCard == null || comCard.id == null || PreferenceKeeper.
                getCommCardSeenCount(comCard.id) >= comCard.count || !isDatesEnabled)
            return;

        activityCoachMarkBinding.lvCoachMark.setVisibility(View.VISIBLE);
        activityCoachMarkBinding.title.setText(comCard.message);
        int arrowOffset = dpToPx(10, getResources());
        // Places the arrow at the horizontal centre of the highlight, shifted left by 10 dp; with
        // left 100, right 300 and 10 dp = 30 px, x = 100 + 100 - 30 = 170.
        final int x = left + (right - left) / 2 - arrowOffset;

        /*Show coachmark after a short delay*/
        activityCoachMarkBinding.lvCoachMark.postDelayed(() -> {

            // Same margin formula as the op variant: bottom + padding + 15 dp - status bar height.
            int coachMarkTopMargin = bottom + padding + dpToPx(COACH_MARK_MARGIN, getResources())
                    - DeviceInfo.get(getApplicationContext()).getStatusBarHeight();

            activityCoachMarkBinding.ivArrow.setVisibility(View.VISIBLE);
            activityCoachMarkBinding.ivArrow.setX(x);

            //Setting top margin for coachmark below the highlighted area
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) activityCoachMarkBinding.lvCoachMark.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.topMargin = coachMarkTopMargin;
            activityCoachMarkBinding.lvCoachMark.setLayoutParams(params);
        }, 50);


        //Setting transparent overlay
        activityCoachMarkBinding.transculentOverlay.setCoordinates(left, top, right, bottom, padding, 0);
        activityCoachMarkBinding.coachMarkRoot.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));

        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) activityCoachMarkBinding.image.getLayoutParams();
        // iconType is compared ignoring case, "small" gives 47x39 dp and "large" gives 94x68 dp;
        // any other value or null keeps the layout's own size.
        if (comCard.iconType != null && comCard.iconType.equalsIgnoreCase("small")) {
            params.width = dpToPx(47, getResources());
            params.height = dpToPx(39, getResources());
            activityCoachMarkBinding.image.setLayoutParams(params);
        } else if (comCard.iconType != null && comCard.iconType.equalsIgnoreCase("large")) {
            params.width = dpToPx(94, getResources());
            params.height = dpToPx(68, getResources());
            activityCoachMarkBinding.image.setLayoutParams(params);
        }


        // iconUrl takes priority over iconName. iconName alone is loaded as a drawable resource
        // URI by name inside this app's package, and with neither set the image is hidden.
        if (comCard.iconName == null && comCard.iconUrl == null) {
            activityCoachMarkBinding.image.setVisibility(View.GONE);
        }
        if (comCard.iconUrl == null && comCard.iconName != null) {
            activityCoachMarkBinding.image.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(this,
                    "android.resource://" + getPackageName() + "/drawable/" + comCard.iconName, activityCoachMarkBinding.image, 0);
        } else if (comCard.iconUrl != null) {
            activityCoachMarkBinding.image.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(this, comCard.iconUrl,
                    activityCoachMarkBinding.image, 0);
        }

        activityCoachMarkBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds one to the card's seen count, so after comCard.count confirmations the card
                // is no longer shown. It also turns off the storefront session for each tag in
                // donotShowMessages, which makes isDatesEnabled false for those tags next time.
                PreferenceKeeper.setCommCardSeenCount(PreferenceKeeper.getCommCardSeenCount(comCard.id) + 1, comCard.id);
                ArrayList<String> arrayOfTags = comCard.donotShowMessages;
                if (arrayOfTags != null && arrayOfTags.size() > 0) {
                    for (String tag : arrayOfTags) {
                        PreferenceKeeper.setStoreFrontSession(false, tag);
                    }
                }
                CoachMarkActivity.this.finish();
                overridePendingTransition(0, 0);

            }
        });
    }

    /**
     * Starts from an overlay at y 0 with all-zero coordinates. A non-empty coachMarkScreenList
     * drives the pages from data; otherwise two built-in images are shown with fixed "Next" and
     * "Ok, Got it" labels.
     */
    private void setHSMerchantListCoachMark() {
        StaticStringModel.GenericCoachMarkModel coachMarkModel = StaticStringPrefHelper.getInstance().getHomeServicesCoachmarkData();
        activityCoachMarkBinding.transculentOverlay.setY(0);
        activityCoachMarkBinding.transculentOverlay.setCoordinates(0, 0, 0, 0,
                0, 0);

        activityCoachMarkBinding.homeServiceListingCoachMark.setVisibility(View.VISIBLE);
        if (coachMarkModel.coachMarkScreenList != null && coachMarkModel.coachMarkScreenList.size() > 0) {
            // The AtomicInteger is a mutable page index starting at 0, shared by the click
            // listeners created in each setHSCoachmarkData call.
            AtomicInteger currentIndex = new AtomicInteger();
            setHSCoachmarkData(coachMarkModel, currentIndex);

        } else {
            activityCoachMarkBinding.ivCoachmark.setImageDrawable(getResources().getDrawable(R.drawable.hs_coachmark1));
            activityCoachMarkBinding.tvCta.setText("Next");
            // The first tap swaps in page two and replaces this listener, so the second tap closes
            // the screen.
            activityCoachMarkBinding.tvCta.setOnClickListener(view -> {
                activityCoachMarkBinding.ivCoachmark.setImageDrawable(getResources().getDrawable(R.drawable.hs_coachmark2));
                activityCoachMarkBinding.tvCta.setText("Ok, Got it");
                activityCoachMarkBinding.tvCta.setOnClickListener(view1 -> {
                    this.finish();
                    overridePendingTransition(0, 0);
                });
            });

        }
    }

    /**
     * Renders the page at currentIndex and re-binds the CTA each time. On the last page the CTA
     * closes the screen; otherwise it moves the index forward and renders again. With three pages,
     * taps at index 0 and 1 advance, and a tap at index 2 finishes.
     */
    private void setHSCoachmarkData(StaticStringModel.GenericCoachMarkModel coachMarkModel,
                                    AtomicInteger currentIndex) {
        StaticStringModel.CoachMarkScreenModel coachMarkScreenModel = coachMarkModel.coachMarkScreenList.get(currentIndex.get());
        activityCoachMarkBinding.ivCoachmark.setVisibility(View.VISIBLE);
        if (isNotNullOrEmpty(coachMarkScreenModel.imageUrl)) {
            // Clears the previous page's image so it is not left on screen while the URL loads.
            activityCoachMarkBinding.ivCoachmark.setImageDrawable(null);
            KotlinUtils.loadImageFromUrl(activityCoachMarkBinding.ivCoachmark, this, coachMarkScreenModel.imageUrl
                    , null, null, null, null, null);
        } else if (currentIndex.get() == 0) {
            activityCoachMarkBinding.ivCoachmark.setImageDrawable(getResources().getDrawable(R.drawable.hs_coachmark1));
        } else if (currentIndex.get() == 1) {
            activityCoachMarkBinding.ivCoachmark.setImageDrawable(getResources().getDrawable(R.drawable.hs_coachmark2));
        } else {
            activityCoachMarkBinding.ivCoachmark.setVisibility(View.GONE);
        }
        KotlinUtils.safeAssign(activityCoachMarkBinding.tvInfoText, coachMarkScreenModel.infoText);
        KotlinUtils.safeAssign(activityCoachMarkBinding.tvCta, coachMarkScreenModel.ctaText);

        activityCoachMarkBinding.tvCta.setOnClickListener(view -> {
            if (currentIndex.get() == coachMarkModel.coachMarkScreenList.size() - 1) {
                this.finish();
                overridePendingTransition(0, 0);
            } else {
                currentIndex.getAndIncrement();
                setHSCoachmarkData(coachMarkModel, currentIndex);
            }
        });
    }


    /**
     * Uses setVisibleText for the texts and no extra cut-off; like the service-listing variant,
     * both the CTA and a tap on the root dismiss.
     */
    private void setRewardsCoachMark(int left, int top, int right, int bottom, int padding) {
        StaticStringModel.CoachMarkData coachMarkData = StaticStringPrefHelper.getInstance().getRewardsCoachMarkData();
        if (coachMarkData == null) {
            this.finish();
            overridePendingTransition(0, 0);
            return;
        }

        KotlinUtils.setVisibleText(activityCoachMarkBinding.tvRewardsTitle, coachMarkData.heading);
        KotlinUtils.setVisibleText(activityCoachMarkBinding.tvRewardsSubtitle, coachMarkData.description);
        KotlinUtils.setVisibleText(activityCoachMarkBinding.tvRewardsCta, coachMarkData.cta);

        activityCoachMarkBinding.tvRewardsCta.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(0, 0);
        });

        activityCoachMarkBinding.coachMarkRoot.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(0, 0);
        });

        initCoachMark(activityCoachMarkBinding.rewardsCoachmarkView, left, top, right, bottom, padding, 0);
    }

    private void setCreditsCoachMark(int left, int top, int right, int bottom, int padding) {
        // Moves the bottom edge up by 1 dp before it is used for both the overlay and the card
        // margin.
        bottom = bottom - dpToPx(1, getResources());
        StaticStringModel.CoachMarkData coachMarkData = StaticStringPrefHelper.getInstance().getPartnerCreditsCoachMarkData();
        if (coachMarkData == null) {
            this.finish();
            overridePendingTransition(0, 0);
            return;
        }

        KotlinUtils.setVisibleText(activityCoachMarkBinding.tvPcTitle, coachMarkData.heading);
        KotlinUtils.setVisibleText(activityCoachMarkBinding.tvPcSubtitle, coachMarkData.description);
        KotlinUtils.setVisibleText(activityCoachMarkBinding.tvPcCta, coachMarkData.cta);

        activityCoachMarkBinding.tvPcCta.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(0, 0);
        });

        // Passes a 10 dp cut-off and sets no root click listener, so only the CTA dismisses this
        // variant.
        initCoachMark(activityCoachMarkBinding.creditsCoachmarkView, left, top, right, bottom, padding,
                dpToPx(10, getResources()));
    }

    /**
     * Here the margin is bottom + 5 dp - status bar height and ignores padding. With bottom 600, 5
     * dp = 15 px and a 72 px status bar, it is 543. The margin and visibility posts share the same
     * 50 ms delay and run in the order posted.
     */
    private void initCoachMark(View coachMarkView, int left, int top, int right, int bottom, int
            padding, int variableCutOff) {

        /*Show coachmark after a short delay*/
        coachMarkView.postDelayed(() -> {
            int coachMarkTopMargin = bottom + dpToPx(5, getResources())
                    - DeviceInfo.get(getApplicationContext()).getStatusBarHeight();

            //Setting top margin for coachmark below the highlighted area
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) coachMarkView.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.topMargin = coachMarkTopMargin;
            coachMarkView.setLayoutParams(params);
        }, 50);


        //Setting transparent overlay
        activityCoachMarkBinding.transculentOverlay.setCoordinates(left, top, right, bottom,
                padding, variableCutOff);
        activityCoachMarkBinding.coachMarkRoot.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));

        coachMarkView.postDelayed(() -> coachMarkView.setVisibility(View.VISIBLE), 50);
    }

}
