/*
 * Binds one storefront card from an ItemModel: background and text colours, title, subtitle, a
 * primary and a secondary button, an optional icon, and the click handling for them. There are two
 * entry points. setDataInUI(View, ...) wraps a view the caller already has, and getView inflates
 * the card's layout; both create the view holder and then call setDataInUI(ItemModel) to fill it.
 * The activity field must be set before any binding, because the colour fallbacks, image loading
 * and click handling all read it. Clicks on the card or the primary button are routed by CTA type,
 * then viewType, then deep link. The secondary button either opens its own deep link or slides the
 * card away and then invokes removeSection.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CreditInfoV2Card implements SFItem, View.OnClickListener {

    /**
     * Milliseconds, used both as the slide-out duration and as the delay before removeSection
     * runs, so the section is dropped only after the slide has finished.
     */
    private static final long ANIMATION_DELAY = 500;
    private ItemModel itemModel;
    private Activity activity;
    private ViewHolderCreditInfoCard viewHolder;
    /**
     * Set only by the three-argument setDataInUI. A card built through getView keeps this null, so
     * a dismissal there only animates the card away.
     */
    private Function0<Unit> removeSection;
    /**
     * Stays null until getView stores it. When setDataInUI(ItemModel) has no holder, it passes
     * this value to getView, which then falls back to the activity's inflater.
     */
    private LayoutInflater layoutInflater;

    /**
     * Leaves activity null. It must be supplied through getView or the other constructor before
     * binding, since every colour fallback calls activity.getResources().
     */
    public CreditInfoV2Card(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    public CreditInfoV2Card(ItemModel itemModel, Activity activity) {
        this(itemModel);
        this.activity = activity;
    }


    /**
     * Binds to an externally supplied view. Padding is applied after the data because
     * setDataInUI(ItemModel) never touches padding.
     */
    public void setDataInUI(View itemView, Function0<Unit> removeSection, boolean shouldHaveTopPadding) {
        viewHolder = new ViewHolderCreditInfoCard(itemView);
        this.removeSection = removeSection;
        setDataInUI(itemModel);
        viewHolder.setPaddingAccordingToHeader(shouldHaveTopPadding);
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no holder yet, getView inflates the layout, creates the holder and re-enters this
        // method. Returning here keeps the fields from being bound twice, but the view that
        // getView returns is not kept by this path.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }

        // Only emptiness is checked. Color.parseColor expects a form such as #RRGGBB or #AARRGGBB
        // and throws IllegalArgumentException for any other string, and the same holds for every
        // colour field below.
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
            viewHolder.constraintLayout.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));
        } else {
            viewHolder.constraintLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.titleTextColor)) {
            viewHolder.title.setTextColor(Color.parseColor(itemModel.titleTextColor));
        } else {
            viewHolder.title.setTextColor(activity.getResources().getColor(R.color.black_n));
        }

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.subTitleTextColor)) {
            viewHolder.subTitle.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
        } else {
            viewHolder.subTitle.setTextColor(activity.getResources().getColor(R.color.black_n));
        }

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.title)) {
            viewHolder.title.setText(itemModel.title);
            viewHolder.title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.title.setVisibility(View.GONE);
        }

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
            viewHolder.subTitle.setText(itemModel.subtitle);
            viewHolder.subTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subTitle.setVisibility(View.GONE);
        }

        if (itemModel != null && itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getBgColor())) {
            // mutate() gives this button its own drawable state, so recolouring it does not tint
            // other views that use the same resource. The colour is applied only when the drawable
            // is a GradientDrawable.
            Drawable background = activity.getResources().getDrawable(R.drawable.sf_facebook_button).mutate();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(Color.parseColor(itemModel.cta.getBgColor()));
            }
            viewHolder.cta.setBackgroundDrawable(background);
        } else {
            viewHolder.cta.setBackgroundResource(R.drawable.skip_button_selector);
        }

        if (itemModel != null && itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTextColor())) {
            viewHolder.cta.setTextColor(Color.parseColor(itemModel.cta.getTextColor()));
        } else {
            viewHolder.cta.setTextColor(activity.getResources().getColor(R.color.white));
        }

        // The click listener is attached only when the button has a title, so a hidden button
        // never receives one.
        if (itemModel != null && itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
            viewHolder.cta.setText(itemModel.cta.getTitle());
            viewHolder.cta.setVisibility(View.VISIBLE);
            viewHolder.cta.setOnClickListener(this);
        } else {
            viewHolder.cta.setVisibility(View.GONE);
        }

        if (itemModel != null && itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTitle())) {
            viewHolder.secondaryCta.setVisibility(View.VISIBLE);
            viewHolder.secondaryCta.setText(itemModel.secondaryCTA.getTitle());
            // When no text colour is given, the secondary button falls back to R.color.button
            // rather than white.
            if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTextColor()))
                viewHolder.secondaryCta.setTextColor(Color.parseColor(itemModel.secondaryCTA.getTextColor()));
            else
                viewHolder.secondaryCta.setTextColor(activity.getResources().getColor(R.color.button));
            viewHolder.secondaryCta.setOnClickListener(this);
        } else {
            viewHolder.secondaryCta.setVisibility(View.GONE);
        }
        if (itemModel != null) {
            viewHolder.notifyIcon.setVisibility(View.VISIBLE);
            if (AppUtil.isNotNullOrEmpty(itemModel.iconUrl)) {
                AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, viewHolder.notifyIcon, 0);
            } else if (AppUtil.isNotNullOrEmpty(itemModel.iconName)) {
                AppUtil.getInstance().loadImageGlide(activity, "android.resource://" + activity.getPackageName() + "/drawable/" + itemModel.iconName, viewHolder.notifyIcon, 0);
            } else {
                viewHolder.notifyIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.notifyIcon.setVisibility(View.GONE);
        }

        // The card's existing params are set back unchanged. The cast requires the card's parent
        // in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
        viewHolder.cardView.setLayoutParams(layoutParams);

        // The whole card is made clickable on every bind and goes through onClick's cv_info_card
        // case.
        viewHolder.cardView.setOnClickListener(this);
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        if (inflater == null)
            inflater = activity.getLayoutInflater();
        this.layoutInflater = inflater;
        // With a null root, the layout_* attributes of the XML root are not turned into layout
        // params, so the caller decides how the view is attached.
        View itemView = inflater.inflate(R.layout.item_credit_info_v2, null);
        viewHolder = new ViewHolderCreditInfoCard(itemView);
        setDataInUI(itemModel);
        return itemView;
    }

    @Override
    public GAEntity trackGAData() {
        // Updates the stored count for this item before returning the impression entity built by
        // the tracker.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_CREDIT_INFO_V2;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void onClick(View v) {

        // The primary button, the background layout and the card share one branch. Only one action
        // runs, checked in this order: a Facebook CTA, then viewType, then deep link.
        switch (v.getId()) {
            case R.id.allow_btn:
            case R.id.rl_info_card:
            case R.id.cv_info_card:
                if (itemModel == null) break;
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                // The Facebook path casts activity to AppBaseActivity unconditionally, whereas the
                // permission paths check for SFActivity first.
                if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getCtaTypeEnum()) && itemModel.cta.getCtaTypeEnum().equalsIgnoreCase("FACEBOOK")) {
                    ((AppBaseActivity) activity).checkNBLoginBeforeFBLogin();
                } else if (AppUtil.isNotNullOrEmpty(itemModel.viewType)) {
                    // Both location view types lead to the same permission request. If the host is
                    // not an SFActivity, the click is only tracked and nothing else happens.
                    if (itemModel.viewType.equalsIgnoreCase("LOCATION_PERMISSION") || itemModel.viewType.equalsIgnoreCase("LOCATION_TURN_ON")) {
                        if (activity != null && activity instanceof SFActivity) {
                            ((SFActivity) activity).requestLocationPermission();
                        }
                    } else if (itemModel.viewType.equalsIgnoreCase("NOTIFICATION_PERMISSION")) {
                        // Opens the system details page for this app. The preference flag is set
                        // before launching so the storefront knows to refresh, and the host
                        // activity receives the result under the notification request code.
                        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        PreferenceKeeper.setStoreFromRequiredToUpdate(true);
                        activity.startActivityForResult(settingsIntent, AppConstant.RequestCodes.REQUEST_CODE_FOR_NOTIFICATION_PERMISSION);
                    } else if (itemModel.viewType.equalsIgnoreCase("STORAGE_PERMISSION")) {
                        if (activity != null && activity instanceof SFActivity) {
                            ((SFActivity) activity).requestStoragePermission();
                        }
                    }
                } else if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                    // An extra analytics event is sent only for deep links containing
                    // "howCreditWorks". Every deep link here is built with "Collection" as its
                    // source.
                    if (itemModel.deepLink.contains("howCreditWorks")) {
                        AppTracker.getTracker(activity).trackEvent("credits screen actions", "how it works", null, null, null, false);
                    }
                    AppUtil.openDeepLink(activity, AppUtil.getDeepLink(itemModel.deepLink, null, null, null, "Collection", null, null), itemModel.gaPayload);
                }
                break;
            case R.id.close_btn:
                // A deep link on the secondary CTA takes priority over dismissing the card. This
                // case reads itemModel without the null check used above.
                if(itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getDeepLink())){
                    AppUtil.openDeepLink(activity, AppUtil.getDeepLink(itemModel.secondaryCTA.getDeepLink(), null, null, null, "Collection", null, null), itemModel.gaPayload);
                } else {
                    // Slide the card out, then drop the section once the animation has finished
                    viewHolder.rootLayout.animate().setDuration(ANIMATION_DELAY).x(-viewHolder.rootLayout.getWidth()).alpha(0);
                    // Moving x to minus the width slides the card fully off the left edge while it
                    // fades out. For example, with a width of 1080 the card reaches x = -1080
                    // after 500 ms. The section is removed only for SFActivity or LandingActivity
                    // hosts, so elsewhere the card stays off-screen and transparent but keeps its
                    // space.
                    if (activity instanceof SFActivity || activity instanceof LandingActivity) {
                        // A no-argument Handler uses the current thread's looper, which is the
                        // main thread because onClick runs there.
                        new Handler().postDelayed(() -> {
                            if (removeSection != null)
                                removeSection.invoke();
                        }, ANIMATION_DELAY);
                    }
                }
                break;
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its CreditInfoV2Card. Views
     * are looked up once here and reused on every rebind.
     */
    public class ViewHolderCreditInfoCard extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        NB_TextView title;
        NB_TextView subTitle;
        NB_TextView cta;
        NB_TextView secondaryCta;
        ImageView notifyIcon;
        FrameLayout rootLayout;
        CardView cardView;


        ViewHolderCreditInfoCard(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.rl_info_card);
            cardView = itemView.findViewById(R.id.cv_info_card);
            title = itemView.findViewById(R.id.info_title);
            subTitle = itemView.findViewById(R.id.info_subtitle);
            cta = itemView.findViewById(R.id.allow_btn);
            secondaryCta =itemView.findViewById(R.id.close_btn);
            notifyIcon = itemView.findViewById(R.id.icon);
            // This root container is the view that the dismissal slides and fades.
            rootLayout = itemView.findViewById(R.id.credit_info_card);
        }

        /**
         * When true, only the top padding is zeroed and the other sides keep their values. When
         * false, all four sides are set to AppUtil.dpToPx(15) of the layout's resources.
         */
        public void setPaddingAccordingToHeader(boolean addPadding) {
                if (addPadding)
                    constraintLayout.setPadding(constraintLayout.getPaddingLeft(), 0, constraintLayout.getPaddingRight(), constraintLayout.getPaddingBottom());
                else
                    constraintLayout.setPadding(AppUtil.dpToPx(15, constraintLayout.getResources()), AppUtil.dpToPx(15, constraintLayout.getResources()), AppUtil.dpToPx(15, constraintLayout.getResources()), AppUtil.dpToPx(15, constraintLayout.getResources()));
        }
    }

}
