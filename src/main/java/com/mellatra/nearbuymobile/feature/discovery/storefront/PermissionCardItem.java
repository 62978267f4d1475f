/*
 * Shows a dismissible prompt card asking the user to grant a permission or turn on a setting, and
 * handles its clicks. getView inflates the layout, wraps it in a view holder and calls
 * setDataInUI. That method colours the card, shows or hides the title, message, CTA, icon and
 * close button, and sets margins. The class is its own click listener. The close icon tracks the
 * event, slides the card out, then after the same 500 ms records a dismiss time and removes the
 * item in SFActivity. Card or CTA clicks track the event and then act on viewType: a location or
 * storage request, or the app's system settings page.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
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

public class PermissionCardItem implements SFItem, View.OnClickListener {

    private ItemModel itemModel;
    private Activity activity;
    /**
     * Used both as the slide-out duration and as the delay before removal, so the item is removed
     * only after the animation has finished.
     */
    private static final long ANIMATION_DELAY = 500;
    /**
     * Null until getView runs; setDataInUI treats null as "not inflated yet".
     */
    private ViewHolderPermissionCard viewHolder;
    private LayoutInflater layoutInflater;

    public PermissionCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_PERMISSION;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> trackHorizontalScrollData) {

    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        // A null inflater falls back to the activity's inflater.
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        this.layoutInflater = layoutInflater;
        // Inflated with no parent; the caller attaches the returned view.
        View view = layoutInflater.inflate(R.layout.item_permission_card, null);
        viewHolder = new ViewHolderPermissionCard(view);
        setDataInUI(itemModel);
        return view;
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // getView calls back into this method, so the early return avoids filling the card twice.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }

        // Only a GradientDrawable background is recoloured. A valid bgColorCode such as "#FFF3E0"
        // is parsed with Color.parseColor, and anything else falls back to white.
        Drawable drawable = viewHolder.linearLayout.getBackground();
        if (drawable != null && drawable instanceof GradientDrawable) {

            if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(itemModel.bgColorCode));
            }
            else {
                ((GradientDrawable) drawable).setColor(activity.getResources().getColor(R.color.white));
            }
            // The same drawable is set again on the layout after recolouring.
            viewHolder.linearLayout.setBackgroundDrawable(drawable);

        }

        // Each field check also tests itemModel for null, so a null model hides the title,
        // message, CTA and icon.
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.title)) {
            viewHolder.title.setText(itemModel.title);
            viewHolder.title.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.title.setVisibility(View.GONE);
        }

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
            viewHolder.message.setText(itemModel.subtitle);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.message.setVisibility(View.GONE);
        }

        // The CTA gets the click listener only when it has a title; hidden CTAs take no clicks.
        if (itemModel != null && (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle()))) {
            viewHolder.cta.setText(itemModel.cta.getTitle());
            viewHolder.cta.setVisibility(View.VISIBLE);
            viewHolder.cta.setOnClickListener(this);
        }
        else {
            viewHolder.cta.setVisibility(View.GONE);
        }

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.iconUrl)) {
            AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, viewHolder.notifyIcon, 0);
            viewHolder.notifyIcon.setVisibility(View.VISIBLE);
        }
        else if (itemModel != null && (AppUtil.isNotNullOrEmpty(itemModel.iconName))) {
            AppUtil.getInstance().loadImageGlide(activity, "android.resource://" + activity.getPackageName() + "/drawable/" + itemModel.iconName, viewHolder.notifyIcon, 0);
            viewHolder.notifyIcon.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.notifyIcon.setVisibility(View.GONE);
        }

        // The close icon is hidden only when a non-null model is marked not dismissable. A null
        // model takes the else branch and shows it.
        if (itemModel != null && !itemModel.isDismissable) {
            viewHolder.crossIcon.setVisibility(View.GONE);
        }
        else {
            viewHolder.crossIcon.setOnClickListener(this);
            viewHolder.crossIcon.setVisibility(View.VISIBLE);
        }

        // The cast requires the card layout's parent to be a FrameLayout; any other parent would
        // throw ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.linearLayout.getLayoutParams();
        // cutTopMargin shrinks the top margin from dp_15 to dp_3 and pulls the close icon up with
        // a negative dp_3 top padding. Side margins (dp_10) and bottom margin (dp_15) are the same
        // in both branches.
        if (itemModel != null && itemModel.cutTopMargin) {
            viewHolder.crossIcon.setPadding((int) activity.getResources().getDimension(R.dimen.dp_6), -(int) activity.getResources().getDimension(R.dimen.dp_3), 0, (int) activity.getResources().getDimension(R.dimen.dp_6));
            layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.dp_10), (int) activity.getResources().getDimension(R.dimen.dp_3), (int) activity.getResources().getDimension(R.dimen.dp_10), (int) activity.getResources().getDimension(R.dimen.dp_15));
        }
        else {
            viewHolder.crossIcon.setPadding((int) activity.getResources().getDimension(R.dimen.dp_6), (int) activity.getResources().getDimension(R.dimen.dp_3), 0, (int) activity.getResources().getDimension(R.dimen.dp_6));
            layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.dp_10), (int) activity.getResources().getDimension(R.dimen.dp_15), (int) activity.getResources().getDimension(R.dimen.dp_10), (int) activity.getResources().getDimension(R.dimen.dp_15));
        }
        // Setting the params again applies the changed margins.
        viewHolder.linearLayout.setLayoutParams(layoutParams);

        // The whole card is clickable and is handled like the CTA in onClick.
        viewHolder.linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch uses the same ids the view holder looks up, so only these three views lead
        // anywhere.
        switch (view.getId()) {
            case R.id.iv_cross:

                // The event carries the product list name when gaPayload is present, and null
                // otherwise.
                AppTracker.getTracker(activity).trackEvent("Dismissed Permission card", itemModel.gaPayload != null ? itemModel.gaPayload.productListName : null,
                        null, null, null, false);
                // The card slides left by its current width while fading to 0 over 500 ms. If it
                // has not been laid out yet, getWidth is 0 and it only fades.
                viewHolder.rootLayout.animate()
                        .setDuration(ANIMATION_DELAY)
                        .x(-viewHolder.rootLayout.getWidth())
                        .alpha(0);
                // Remove the card once the slide-out animation has finished
                if (activity instanceof SFActivity || activity instanceof LandingActivity) {
                    // Handler() binds to the current thread's looper, which is the main thread for
                    // a click. A non-empty viewType gets its dismiss time saved in either
                    // activity, but only SFActivity also removes the item.
                    new Handler().postDelayed(() -> {
                        if (AppUtil.isNotNullOrEmpty(itemModel.viewType)) {
                            PreferenceKeeper.setPermissionDismissTime(itemModel.viewType);
                        }
                        if (activity instanceof SFActivity) {
                            ((SFActivity) activity).removeItem(itemModel);
                        }
                    }, ANIMATION_DELAY);
                }
                // Any other activity type still sees the animation, but nothing is saved or
                // removed.
                break;
            case R.id.ll_permission_card:
            case R.id.tv_click:

                // With an empty viewType the click does nothing at all, not even tracking.
                if (AppUtil.isNotNullOrEmpty(itemModel.viewType)) {
                    AppTracker.getTracker(activity).trackSFProductClick(itemModel);

                    // Both location types lead to the same request; it is made only when hosted in
                    // SFActivity.
                    if (itemModel.viewType.equalsIgnoreCase("LOCATION_PERMISSION")
                            || itemModel.viewType.equalsIgnoreCase("LOCATION_TURN_ON")) {
                        if (activity != null && activity instanceof SFActivity) {
                            ((SFActivity) activity).requestLocationPermission();
                        }
                    }
                    else if (itemModel.viewType.equalsIgnoreCase("NOTIFICATION_PERMISSION")) {

                        // Opens this app's system details page, where notifications can be
                        // enabled. The store front is flagged for update so it can refresh after
                        // the settings screen returns with this request code.
                        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        PreferenceKeeper.setStoreFromRequiredToUpdate(true);
                        activity.startActivityForResult(settingsIntent, AppConstant.RequestCodes.REQUEST_CODE_FOR_NOTIFICATION_PERMISSION);

                    }
                    else if (itemModel.viewType.equalsIgnoreCase("STORAGE_PERMISSION")) {
                        // Like location, the storage request works only when hosted in SFActivity.
                        if (activity != null && activity instanceof SFActivity) {
                            ((SFActivity) activity).requestStoragePermission();
                        }
                    }
                }
                break;
        }
    }


    /**
     * Extends RecyclerView.ViewHolder only to hold references to the card's child views, which are
     * looked up once at inflation.
     */
    public class ViewHolderPermissionCard extends RecyclerView.ViewHolder {
        public NB_TextView title;
        public NB_TextView message;
        public NB_TextView cta;
        LinearLayout linearLayout;
        ImageView notifyIcon, crossIcon;
        FrameLayout rootLayout;

        public ViewHolderPermissionCard(View view) {
            super(view);
            // These ids must exist in item_permission_card; onClick switches on three of them.
            linearLayout = view.findViewById(R.id.ll_permission_card);
            title = view.findViewById(R.id.tv_title);
            message = view.findViewById(R.id.tv_message);
            cta = view.findViewById(R.id.tv_click);
            notifyIcon = view.findViewById(R.id.iv_noti_icon);
            crossIcon = view.findViewById(R.id.iv_cross);
            rootLayout = view.findViewById(R.id.fl_view_holder_permission);
        }
    }
}
