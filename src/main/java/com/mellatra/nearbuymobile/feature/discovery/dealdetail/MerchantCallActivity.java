/*
 * Lists a merchant's phone numbers; tapping one reports the call through the presenter and opens
 * the dialer. The numbers arrive either ready-made in the "merchant_contacts" extra or, when that
 * extra is absent, from merchantCallDetailApi, whose result the presenter delivers through
 * setMerchantCallDetail. An optional promo card from the "popup_mol" extra is styled by
 * initMolCard and slides in one second after creation. A notify event from the presenter can set
 * isOfferRequested, which onBackPressed then returns to the caller. The presenter is attached in
 * onCreate and detached in onDestroy.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantCallBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

public class MerchantCallActivity extends AppBaseActivity implements MerchantCallMVPCallback {

    private MerchantCallPresenter merchantCallPresenter;
    /**
     * Read from the intent in intentHandling and passed unchanged to both presenter API calls;
     * phoneNumber holds the last number tapped.
     */
    private String merchantId, categoryId, dealId, phoneNumber;
    private MerchantCall merchantCall;
    private MOLSection popupMol;
    private String merchantName;
    private GA_TrackingObjects trackingObjects;
    private ActivityMerchantCallBinding activityMerchantCallBinding;
    /**
     * Stays false until a notify event carries the flag; onBackPressed then returns it as
     * RESULT_OK data.
     */
    private boolean isOfferRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithoutHeader(R.layout.activity_merchant_call);
        // Binds to the view already set by setContentViewWithoutHeader instead of inflating a new
        // one, so the layout must contain ll_parent_merchant_call.
        activityMerchantCallBinding = DataBindingUtil.bind(findViewById(R.id.ll_parent_merchant_call));
        // Must run before initHeader and setMerchantCallDetail, which use the merchantName and
        // merchantCall read here.
        intentHandling();
        initHeader(merchantName);
        merchantCallPresenter = new MerchantCallPresenter();
        // Attaching subscribes the presenter to the bus, which must happen before the detail
        // request whose result arrives as an event.
        merchantCallPresenter.attachView(this);
        /*Initialise the tracking objects*/
        trackingObjects = new GA_TrackingObjects();
        /*Set the Merchant call list*/
        setMerchantCallDetail(merchantCall);
        // Opened without the numbers (from the merchant detail screen): they are loaded.
        if (merchantCall == null)
            merchantCallPresenter.merchantCallDetailApi(merchantId, categoryId, dealId);

        if (popupMol != null) {
            initMolCard(popupMol);
            // Delays the slide-in by 1000 ms; animateMol starts from the card's measured height,
            // which is 0 if the card has not been laid out yet.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateMol(activityMerchantCallBinding.llMolPopup);
                }
            }, 1000);
        }
    }

    /**
     * Slides the view from one view-height below its place up to its place over 700 ms; the
     * overshoot tension of 2 carries it slightly past and back. Example: a card 200 px tall starts
     * 200 px lower.
     */
    public void animateMol(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta


        animate.setDuration(700);
        animate.setInterpolator(new OvershootInterpolator(2f));
        view.startAnimation(animate);

        // The view is made visible as the animation starts and stays in its final place once the
        // animation ends.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the view down by its height plus 8 dp over 500 ms and hides it only when the
     * animation ends. Without the listener, the view would jump back into place once the animation
     * finished.
     */
    public void animateMolOut(final View view) {

        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                AppUtil.dpToPx(8, getResources()) + view.getHeight());                // toYDelta

        animate.setDuration(500);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animate);
    }

    private void initMolCard(final MOLSection popupMol) {

        // The close icon only slides the card out; popupMol keeps its value.
        activityMerchantCallBinding.ivMolCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateMolOut(activityMerchantCallBinding.llMolPopup);
            }
        });

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // color in popupMol and its CTA must be a valid color string such as "#FF5722".
        if (AppUtil.isNotNullOrEmpty(popupMol.getBgColorCode())) {
            activityMerchantCallBinding.llViewRootFooter.setBackgroundColor(Color.parseColor(popupMol.getBgColorCode()));
        }

        activityMerchantCallBinding.llViewRootFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap with no deep link does nothing. With a deep link, the tap records "call"
                // as the navigation source, opens the link, flags the next MLP screen view for
                // tracking and closes this screen.
                if (AppUtil.isNotNullOrEmpty(popupMol.getDeepLink())) {
                    AppTracker.getTracker(MerchantCallActivity.this).setNavigation("call");

                    AppUtil.openDeepLink(MerchantCallActivity.this, popupMol.getDeepLink());
                    AppUtil.setShouldTrackMLPScreenView(true);
                    finish();
                }
            }
        });

        activityMerchantCallBinding.tvMolTitle.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().merchantCallScreenMolTitle);

        // With no CTA, the button keeps its layout defaults; with a CTA but no title, it is
        // INVISIBLE and still takes up its space.
        CTA cta = popupMol.getCta();
        if (cta != null) {
            if (AppUtil.isNotNullOrEmpty(cta.getTitle())) {
                activityMerchantCallBinding.tvCta.setVisibility(View.VISIBLE);
                activityMerchantCallBinding.tvCta.setText(cta.getTitle());

                if (AppUtil.isNotNullOrEmpty(cta.getBgColor())) {
                    // mutate() gives this view its own drawable, so the new color does not reach
                    // other views that share the background; the background must be a
                    // GradientDrawable or the cast throws.
                    GradientDrawable shape = (GradientDrawable) activityMerchantCallBinding.tvCta.getBackground().mutate();
                    shape.setColor(Color.parseColor(cta.getBgColor()));
                }
                if (AppUtil.isNotNullOrEmpty(cta.getTextColor())) {
                    activityMerchantCallBinding.tvCta.setTextColor(Color.parseColor(cta.getTextColor()));
                }
            } else {
                activityMerchantCallBinding.tvCta.setVisibility(View.INVISIBLE);
            }

        }

        // A missing title leaves its view INVISIBLE, so it keeps its space, while a missing
        // subtitle or starting price uses GONE and collapses the row.
        if (AppUtil.isNotNullOrEmpty(popupMol.getTitle())) {
            activityMerchantCallBinding.tvMolSubtitle.setVisibility(View.VISIBLE);
            activityMerchantCallBinding.tvMolSubtitle.setText(popupMol.getTitle());

            if (AppUtil.isNotNullOrEmpty(popupMol.getTitleTextColor())) {
                activityMerchantCallBinding.tvMolSubtitle.setTextColor(Color.parseColor(popupMol.getTitleTextColor()));
            }
        } else {
            activityMerchantCallBinding.tvMolSubtitle.setVisibility(View.INVISIBLE);
        }

        if (AppUtil.isNotNullOrEmpty(popupMol.getSubtitle())) {
            activityMerchantCallBinding.tvMolDealCount.setVisibility(View.VISIBLE);
            activityMerchantCallBinding.tvMolDealCount.setText(popupMol.getSubtitle());

            if (AppUtil.isNotNullOrEmpty(popupMol.getSubTitleTextColor())) {
                activityMerchantCallBinding.tvMolDealCount.setTextColor(Color.parseColor(popupMol.getSubTitleTextColor()));
            }

        } else {
            activityMerchantCallBinding.tvMolDealCount.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(popupMol.getStartingAtText())) {
            activityMerchantCallBinding.tvStartingPrice.setVisibility(View.VISIBLE);
            activityMerchantCallBinding.tvStartingPrice.setText(popupMol.getStartingAtText());

            if (AppUtil.isNotNullOrEmpty(popupMol.getStartingAtColor())) {
                activityMerchantCallBinding.tvStartingPrice.setTextColor(Color.parseColor(popupMol.getStartingAtColor()));
            }
        } else {
            activityMerchantCallBinding.tvStartingPrice.setVisibility(View.GONE);
        }

    }

    /*Handle the intent of this activity*/
    private void intentHandling() {
        // Any of the three ids is null when its extra is missing; they are passed on to the
        // presenter unchecked.
        merchantId = getIntent().getStringExtra("merchantId");
        categoryId = getIntent().getStringExtra("catid");
        dealId = getIntent().getStringExtra("dealId");

        merchantName = getIntent().getStringExtra("merchantName");

        // A null or empty name becomes "", so later code always receives a non-null string.
        if (!AppUtil.isNotNullOrEmpty(merchantName)) {
            merchantName = "";
        }

        // Null when the caller passed no numbers, which makes onCreate request them from the
        // server.
        merchantCall = (MerchantCall) getIntent().getSerializableExtra("merchant_contacts");

        // Null when there is no promo card, in which case onCreate skips the card entirely.
        popupMol = getIntent().getParcelableExtra("popup_mol");
    }

    //Initialise the header
    private void initHeader(String merchantName) {
        // Any {0} placeholder in the header pattern is filled with an empty string; the merchant
        // name goes into the separate sub-header below.
        activityMerchantCallBinding.tvHeaderTxt.setText(
                MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().merchantCallScreenHeader, ""));

        if (AppUtil.isNotNullOrEmpty(merchantName)) {
            activityMerchantCallBinding.tvHeaderSubTxt.setVisibility(View.VISIBLE);
            activityMerchantCallBinding.tvHeaderSubTxt.setText(merchantName);
        } else {
            activityMerchantCallBinding.tvHeaderSubTxt.setVisibility(View.GONE);
        }
        activityMerchantCallBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When an offer was requested, the screen finishes with RESULT_OK and puts the flag in the
        // result intent; otherwise the default back handling runs and returns no result. Both
        // paths use the slide_down exit animation.
        if (isOfferRequested) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isOfferRequested", isOfferRequested);
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(0, R.anim.slide_down);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_down);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unsubscribes the presenter from the bus, so later events no longer reach this
        // activity.
        if (merchantCallPresenter != null)
            merchantCallPresenter.detachView();
    }

    @Override
    public void setMerchantCallDetail(MerchantCall merchantCall) {
        // Called both with the intent extra and with the server result; a null object leaves the
        // screen unchanged. The card title puts merchantName into the pattern's first placeholder.
        if (merchantCall != null) {

            activityMerchantCallBinding.tvHeading.setText(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().merchantCallScreenCardTitle, merchantName));

            // A missing or empty list sets no adapter, so the list view keeps what it had.
            if (merchantCall.phoneNumbers != null && merchantCall.phoneNumbers.size() > 0) {
                MerchantCallAdapter merchantCallAdapter = new MerchantCallAdapter(this, merchantCall.phoneNumbers);
                activityMerchantCallBinding.lvMerchantPhoneNumbers.setAdapter(merchantCallAdapter);
            }
        }
    }

    @Override
    public void setMerchantCallNotifyEvent(Description description) {
        // A null flag keeps the earlier value, so an event without the flag never resets a true
        // value.
        if (description != null && description.isOfferRequested != null) {
            this.isOfferRequested = description.isOfferRequested;
        }
    }

    /**
     * Called from MerchantCallAdapter rows; the number is stored because openNumberInDialer reads
     * it from the field.
     */
    public void handleCallClick(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        openNumberInDialer();
    }

    //Open a dial intent with merchant's phone number
    public void openNumberInDialer() {
        // The call is reported before the dialer opens. ACTION_DIAL only fills the number in as
        // "tel:" plus the number, and the user still places the call, so no call permission is
        // needed.
        merchantCallPresenter.merchantCallEventApi(merchantId, categoryId, dealId, phoneNumber);
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dialIntent);
    }

    //Set tracking parameters
    @Override
    protected void onPause() {
        super.onPause();
        // Tracking is sent only when objects were collected, and the list is then cleared so the
        // next pause does not send them again.
        if ((trackingObjects != null) && (!trackingObjects.isEmpty)) {
            AppTrackerUtils.trackScrolledObjects(this, "merchant detail call screen", null, trackingObjects);
            trackingObjects.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
