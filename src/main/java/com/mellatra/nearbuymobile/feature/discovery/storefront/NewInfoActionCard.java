/*
 * Builds and binds a storefront card: a colored panel with one line of text, an optional icon and
 * up to two buttons. Taps become a login step, permission requests, a settings screen, deep links
 * or a swipe-away dismissal. getView inflates the layout, wraps it in the inner view holder and
 * calls setDataInUI, which copies the ItemModel fields into the holder's views and registers the
 * card itself as the click listener. The activity and inflater stored by getView are used by every
 * later bind, click and tracking call, so getView has to run first.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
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
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class NewInfoActionCard implements SFItem, View.OnClickListener {

    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Null until getView runs; setDataInUI takes a null holder to mean nothing has been inflated
     * yet.
     */
    private ViewHolderCreditInfoCard viewHolder;
    /**
     * Milliseconds for the slide-out animation, also reused as the delay before the dismissal is
     * recorded, so removal waits for the animation to finish.
     */
    private static final long ANIMATION_DELAY = 500;

    public NewInfoActionCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater,  Activity activity) {
        this.activity = activity;
        // A null inflater falls back to the activity's own, so the activity must be non-null here.
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        this.layoutInflater = inflater;
        // Inflated without a parent, so the returned view is unattached until the caller adds it.
        View view = inflater.inflate(R.layout.item_info_action_card, null);
        viewHolder = new ViewHolderCreditInfoCard(view);
        setDataInUI(itemModel);
        return view;
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // Without a holder this delegates to getView, which binds the model itself and then
        // returns, so the model is bound only once per call.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }

        // A null model leaves every view as it was.
        if (itemModel != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else; a null or empty value falls back to
            // white.
            if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
                viewHolder.relativeLayout.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            } else {
                viewHolder.relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.titleTextColor)) {
                viewHolder.title.setTextColor(Color.parseColor(itemModel.titleTextColor));
            } else {
                viewHolder.title.setTextColor(activity.getResources().getColor(R.color.black_n));
            }

            // The whole panel is clickable and shares the primary button's branch in onClick.
            viewHolder.relativeLayout.setOnClickListener(this);

            // The subtitle field fills the title view; when it is empty the view keeps its
            // previous text, including text from an earlier bind.
            if (AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
                viewHolder.title.setText(itemModel.subtitle);
            }

            // The primary button shows only when the CTA has a title; otherwise it is hidden and
            // gets no listener.
            if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
                viewHolder.cta.setVisibility(View.VISIBLE);
                viewHolder.cta.setText(itemModel.cta.getTitle());
                viewHolder.cta.setOnClickListener(this);
            } else {
                viewHolder.cta.setVisibility(View.GONE);
            }

            if (itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTitle())) {
                viewHolder.secondaryCta.setVisibility(View.VISIBLE);
                viewHolder.secondaryCta.setText(itemModel.secondaryCTA.getTitle());
                if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTextColor())) {
                    viewHolder.secondaryCta.setTextColor(Color.parseColor(itemModel.secondaryCTA.getTextColor()));
                } else {
                    viewHolder.secondaryCta.setTextColor(activity.getResources().getColor(R.color.button));
                }
                viewHolder.secondaryCta.setOnClickListener(this);
            } else {
                viewHolder.secondaryCta.setVisibility(View.GONE);
            }

            // The cast assumes the card's layout params are FrameLayout params; any other params
            // type throws ClassCastException.
            FrameLayout.LayoutParams toBeUpdatedParams = (FrameLayout.LayoutParams)viewHolder.cvInfoCard.getLayoutParams();
            // cutTopMargin removes only the top margin; both branches keep dp_10 at the bottom.
            if (itemModel.cutTopMargin) {
                toBeUpdatedParams.setMargins(0, 0, 0, (int)activity.getResources().getDimension(R.dimen.dp_10));
            } else {
                toBeUpdatedParams.setMargins(0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int)activity.getResources().getDimension(R.dimen.dp_10));
            }

            viewHolder.cvInfoCard.setLayoutParams(toBeUpdatedParams);

            // Visibility is reset first, so a card rebound after a hidden-icon state shows its
            // icon again when a URL or name is present.
            viewHolder.icon.setVisibility(View.VISIBLE);
            if (AppUtil.isNotNullOrEmpty(itemModel.iconUrl)) {
                AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, viewHolder.icon, 0);
            } else if(AppUtil.isNotNullOrEmpty(itemModel.iconName)) {
                String imageUrl = "android.resource://" + activity.getPackageName() + "/drawable/" + itemModel.iconName;
                AppUtil.getInstance().loadImageGlide(activity, imageUrl, viewHolder.icon, 0);
            } else {
                viewHolder.icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public GAEntity trackGAData() {
        // This card reports one entity per impression; trackGAListData returns null for it.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> collectEntityList) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_INFO_ACTION;
    }

    @Override
    public void onClick(View view) {
        // The primary button and the panel share one branch, so tapping anywhere on the card acts
        // like the primary button.
        switch (view.getId()) {
            case R.id.allow_btn:
            case R.id.rl_info_card:
                // A FACEBOOK CTA type, matched ignoring case, wins over everything else and skips
                // click tracking. Otherwise a non-empty viewType picks the action, and the deep
                // link is used only when viewType is empty.
                if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getCtaTypeEnum()) && itemModel.cta.getCtaTypeEnum().equalsIgnoreCase("FACEBOOK")){
                    ((AppBaseActivity)activity).checkNBLoginBeforeFBLogin();
                }
                else if (AppUtil.isNotNullOrEmpty(itemModel.viewType)) {
                    // The click is tracked for any non-empty viewType, including one that matches
                    // none of the cases below.
                    AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                    // Both location types lead to the same permission request, and only when the
                    // host is SFActivity; on other hosts the tap is only tracked.
                    if (itemModel.viewType.equalsIgnoreCase("LOCATION_PERMISSION") || itemModel.viewType.equalsIgnoreCase("LOCATION_TURN_ON")) {
                        if (activity != null && activity instanceof SFActivity) {
                            ((SFActivity) activity).requestLocationPermission();
                        }
                    } else if (itemModel.viewType.equalsIgnoreCase("NOTIFICATION_PERMISSION")) {
                        // Opens the system app-details screen for this package; the result returns
                        // to the host with REQUEST_CODE_FOR_NOTIFICATION_PERMISSION.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The flag is set before leaving, so it is set even if the user comes back
                        // without changing anything.
                        PreferenceKeeper.setStoreFromRequiredToUpdate(true);
                        activity.startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_NOTIFICATION_PERMISSION);
                    } else if (itemModel.viewType.equalsIgnoreCase("STORAGE_PERMISSION")) {
                        if (activity != null && activity instanceof SFActivity) {
                            ((SFActivity) activity).requestStoragePermission();
                        }
                    }
                } else if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                    // "Collection" is the only non-null extra argument passed to getDeepLink; the
                    // result opens with the model's GA payload.
                    String deepLink = AppUtil.getDeepLink(itemModel.deepLink, null, null, null, "Collection", null, null);
                    AppUtil.openDeepLink(activity, deepLink, itemModel.gaPayload);
                }
                break;

            case R.id.close_btn:
                // A secondary CTA with a deep link turns the close button into a link and skips
                // the dismissal entirely.
                if (itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getDeepLink())) {
                    AppUtil.openDeepLink(activity, itemModel.secondaryCTA.getDeepLink());
                    return;
                }

                // Slides the card left by its own width while fading it out; before layout the
                // width is 0, so the card only fades.
                viewHolder.rootLayout.animate()
                        .setDuration(ANIMATION_DELAY)
                        .x(-viewHolder.rootLayout.getWidth())
                        .alpha(0);

                // On any other host activity the card only animates away and no dismissal is
                // recorded.
                if (activity instanceof SFActivity || activity instanceof LandingActivity) {
                    // Waits as long as the animation, then records the dismissal time for this
                    // viewType. Only SFActivity also removes the item, so on LandingActivity the
                    // faded card stays in the list.
                    new Handler().postDelayed(() -> {
                        PreferenceKeeper.setPermissionDismissTime(itemModel.viewType);
                        if (activity instanceof SFActivity) {
                            ((SFActivity) activity).removeItem(itemModel);
                        }
                    }, ANIMATION_DELAY);
                }
                break;
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its card; it looks up the views once so
     * setDataInUI and onClick can reach them directly.
     */
    public class ViewHolderCreditInfoCard extends RecyclerView.ViewHolder {
        ConstraintLayout relativeLayout;
        ImageView icon;
        public NB_TextView title;
        public NB_TextView message;
        public NB_TextView cta;
        public NB_TextView secondaryCta;
        FrameLayout rootLayout;
        CardView cvInfoCard;

        public ViewHolderCreditInfoCard(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.root_layout);
            cvInfoCard = view.findViewById(R.id.cv_info_card);
            relativeLayout = view.findViewById(R.id.rl_info_card);
            title =  view.findViewById(R.id.title);
            cta =  view.findViewById(R.id.allow_btn);
            secondaryCta =  view.findViewById(R.id.close_btn);
            icon =  view.findViewById(R.id.icon);
        }
    }
}
