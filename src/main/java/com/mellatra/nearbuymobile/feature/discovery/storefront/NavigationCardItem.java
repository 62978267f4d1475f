/*
 * Renders a tappable navigation banner card whose title, message, colours, background image,
 * corners and margins all come from the item model, using data binding instead of a view holder.
 * getView inflates the binding and binds the model. setDataInUI redoes the styling and installs a
 * ClickHandler that the layout calls when the card is tapped. A tap on a card with a deep link
 * records a product or promotion click, chosen by trackingType, and then opens the link;
 * trackGAData picks the matching impression event the same way. When a background image is shown,
 * its height is computed from the available screen width so the image keeps a fixed aspect ratio.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemNavigationCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class NavigationCardItem implements SFItem {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemModel itemModel;
    private ItemNavigationCardBinding itemPalNavigationBinding;
    /**
     * Starts as the device width and is narrowed by 20dp in getView before it is used to size the
     * banner image.
     */
    private int screenWidth;
    float factor;

    public NavigationCardItem(ItemModel model) {
        this.itemModel = model;
        this.screenWidth = DeviceInfo.get(activity).getWidth();
        // height-to-width ratio of the background image
        factor = 0.30208334F;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        // The reduced width is stored back in the field, and setDataInUI later reads it to compute
        // the image height.
        screenWidth = screenWidth - AppUtil.dpToPx(20f, activity.getResources());
        layoutInflater = inflater;
        // Inflated without a parent; the binding's root is the view that getView returns.
        itemPalNavigationBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_navigation_card, null, false);
        setDataInUI(itemModel);
        return itemPalNavigationBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel model) {
        itemModel = model;
        // With no binding yet, getView has not run; it inflates the layout and then calls back
        // into this method.
        if (itemPalNavigationBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        if (model != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // colour codes must be in a form it accepts, such as #RRGGBB.
            if (AppUtil.isNotNullOrEmpty(model.bgColorCode)) {
                itemPalNavigationBinding.root.setBackgroundColor(Color.parseColor(model.bgColorCode));
            }else {
                itemPalNavigationBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));

            }
            // The height is reset to wrap content on every bind, so a fixed height set for an
            // earlier image does not carry over when the model changes.
            itemPalNavigationBinding.cvAnnouncement.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The layout's click binding calls ClickHandler.onParentClick, and a new handler is
            // set on each bind.
            itemPalNavigationBinding.setClickHandler(new ClickHandler());
            if (AppUtil.isNotNullOrEmpty(model.title)) {
                itemPalNavigationBinding.tvTitle.setVisibility(View.VISIBLE);
                itemPalNavigationBinding.tvTitle.setText(model.title);
            } else {
                itemPalNavigationBinding.tvTitle.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(model.subtitle)) {
                itemPalNavigationBinding.tvMessage.setVisibility(View.VISIBLE);
                itemPalNavigationBinding.tvMessage.setText(model.subtitle);
            } else {
                itemPalNavigationBinding.tvMessage.setVisibility(View.GONE);
            }

            // The image is hidden by default and shown only when there is an image URL, so
            // rebinding a model without one removes a leftover image.
            itemPalNavigationBinding.ivBgImage.setVisibility(View.GONE);
            if (AppUtil.isNotNullOrEmpty(model.bgImageUrl)) {
                AppUtil.getInstance().loadImageGlide(activity, model.bgImageUrl, itemPalNavigationBinding.ivBgImage, R.drawable.placeholder_banner);
                itemPalNavigationBinding.ivBgImage.setVisibility(View.VISIBLE);
                // For an available width of 1020px, the height is (int)(1020 × 0.30208334) =
                // 308px. The card gets the same fixed height so it matches the image.
                int height = (int) (screenWidth * factor);
                itemPalNavigationBinding.ivBgImage.getLayoutParams().height = height;
                itemPalNavigationBinding.cvAnnouncement.getLayoutParams().height = height;
            } else if (AppUtil.isNotNullOrEmpty(model.bgColorCode)){
                itemPalNavigationBinding.cvAnnouncement.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemPalNavigationBinding.cvAnnouncement.setCardBackgroundColor(Color.parseColor(model.bgColorCode));
            }else {
                itemPalNavigationBinding.cvAnnouncement.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemPalNavigationBinding.cvAnnouncement.setCardBackgroundColor(activity.getResources().getColor(R.color.light_cloud_grey));

            }
            if (AppUtil.isNotNullOrEmpty(model.titleTextColor)){
                itemPalNavigationBinding.tvTitle.setTextColor(Color.parseColor(model.titleTextColor));
            }else {
                itemPalNavigationBinding.tvTitle.setTextColor(activity.getResources().getColor(R.color.black_n));

            }
            if (AppUtil.isNotNullOrEmpty(model.subTitleTextColor)){
                itemPalNavigationBinding.tvMessage.setTextColor(Color.parseColor(model.subTitleTextColor));
            }else {
                itemPalNavigationBinding.tvMessage.setTextColor(activity.getResources().getColor(R.color.black_n));

            }

            // cutCornerRadius gives a flat, square card with no compat padding; otherwise the card
            // gets compat padding, 1dp of elevation and a 3dp corner radius.
            if(model.cutCornerRadius){
                itemPalNavigationBinding.cvAnnouncement.setCardElevation(0f);
                itemPalNavigationBinding.cvAnnouncement.setRadius(0f);
                itemPalNavigationBinding.cvAnnouncement.setUseCompatPadding(false);
            }
            else{
                itemPalNavigationBinding.cvAnnouncement.setUseCompatPadding(true);
                itemPalNavigationBinding.cvAnnouncement.setCardElevation(AppUtil.dpToPx(1f,activity.getResources()));
                itemPalNavigationBinding.cvAnnouncement.setRadius(AppUtil.dpToPx(3f,activity.getResources()));

            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)itemPalNavigationBinding.cvAnnouncement.getLayoutParams();
            // cutAllMargin takes precedence over cutTopMargin; the cast requires the card's parent
            // to be a FrameLayout.
            if(model.cutAllMargin){
                params.setMargins(0, 0,0,0);
            }else if(model.cutTopMargin){
                params.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_0), (int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_10));
            }else{
                params.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_10));
            }
            itemPalNavigationBinding.cvAnnouncement.setLayoutParams(params);

        }
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_NAVIGATION;
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        String trackingType = itemModel.trackingType;
        // A case-insensitive "PRODUCT" selects product tracking; null or any other value falls
        // through to promotion tracking.
        if (trackingType != null && trackingType.equalsIgnoreCase("PRODUCT")) {
            return AppTracker.getTracker(activity).trackSFProduct(itemModel);
        } else {
            return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
        }
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> posScrolledInList) {
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    /**
     * Bound into the layout; it reads the card's current itemModel and activity at the moment of
     * the click.
     */
    public class ClickHandler {

        public void onParentClick(View view) {
            // A tap does nothing when there is no deep link. Otherwise the screen name and the
            // click event are recorded and navigation is tagged "banner" before the link opens, so
            // tracking always happens first.
            if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
                    AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                } else {
                    AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);
                }
                AppTracker.getTracker(activity).setNavigation("banner");
                AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
            }
        }
    }
}
