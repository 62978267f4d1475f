/*
 * Shows an announcement card: a title and message over a remote image or a solid colour. Card
 * style, margins and height come from ItemModel flags and sizes, and impressions and taps are
 * reported to AppTracker. The constructor records a base width and a scale factor. getView takes a
 * side padding off that width, inflates the layout and calls setDataInUI. setDataInUI applies, in
 * order, the background, texts, image or card colour, text colours, CTA marker, corner style,
 * margins and finally an explicit height from the model. A second setDataInUI overload runs the
 * same steps on a binding and activity supplied by the caller.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemAnnouncementCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class AnnouncementCardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemAnnouncementCardBinding itemAnnouncementCardBinding;
    /**
     * Width in pixels used for every height calculation; it starts as the device width and getView
     * reduces it.
     */
    private int screenWidth;
    /**
     * Height-to-width ratio for cards with a background image; with a screenWidth of 1000, the
     * image and card are set to 302 pixels tall.
     */
    private float factor ;

    public AnnouncementCardItem(ItemModel itemModel){
        this.itemModel = itemModel;
        // The width is read once, at construction. Later getView calls adjust this stored value
        // instead of reading it again.
        screenWidth =  DeviceInfo.get(activity).getWidth();
        factor = 0.30208334f;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        // Subtracts the pixel value that AppUtil.dpToPx returns for 20dp from the stored width;
        // for example, 1080 minus 60 leaves 1020 for the height calculations below.
        screenWidth -= AppUtil.dpToPx(20f,activity.getResources());
        this.layoutInflater = layoutInflater;
        itemAnnouncementCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_announcement_card, null, false);
        setDataInUI(itemModel);
        return itemAnnouncementCardBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        if(itemAnnouncementCardBinding == null){
            getView(layoutInflater, activity);
            return;
        }
        // A null model leaves the freshly inflated layout with its XML defaults.
        if(itemModel!=null){
            if(AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)){
                // bgColorCode colours both this root and, further down, the card when there is no
                // image; parseColor throws on a malformed value.
                itemAnnouncementCardBinding.root.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            }
            else{
                itemAnnouncementCardBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
            }
            itemAnnouncementCardBinding.setClickHandler(new ClickHandler());
            // Reset to WRAP_CONTENT first, so a height fixed by an earlier image or explicit size
            // does not remain when this model has neither.
            itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            if(AppUtil.isNotNullOrEmpty(itemModel.title)){
                itemAnnouncementCardBinding.tvTitle.setVisibility(View.VISIBLE);
                itemAnnouncementCardBinding.tvTitle.setText(itemModel.title);
            }else{
                itemAnnouncementCardBinding.tvTitle.setVisibility(View.GONE);
            }
            if(AppUtil.isNotNullOrEmpty(itemModel.subtitle)){
                itemAnnouncementCardBinding.tvMessage.setVisibility(View.VISIBLE);
                itemAnnouncementCardBinding.tvMessage.setText(itemModel.subtitle);
            }else{
                itemAnnouncementCardBinding.tvMessage.setVisibility(View.GONE);
            }

            // Hidden before the check and shown only when a URL is present, so a rebound view
            // never keeps an earlier image on screen.
            itemAnnouncementCardBinding.ivBgImage.setVisibility(View.GONE);
            if(AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)){
                itemAnnouncementCardBinding.ivBgImage.setVisibility(View.VISIBLE);
                // The image and card share one height, screenWidth times factor truncated to an
                // int; the sizes block below may still override it.
                int height = (int) (screenWidth*factor);
                itemAnnouncementCardBinding.ivBgImage.getLayoutParams().height = height;
                itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = height;
                AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl, itemAnnouncementCardBinding.ivBgImage, R.drawable.placeholder_banner);
            }else if(AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)){
                itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                itemAnnouncementCardBinding.cvAnnouncement.setCardBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            }else{
                itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                itemAnnouncementCardBinding.cvAnnouncement.setCardBackgroundColor(activity.getResources().getColor(R.color.light_cloud_grey));
            }
            if(AppUtil.isNotNullOrEmpty(itemModel.titleTextColor)){
                itemAnnouncementCardBinding.tvTitle.setTextColor(Color.parseColor(itemModel.titleTextColor));
            }else {
                itemAnnouncementCardBinding.tvTitle.setTextColor(activity.getResources().getColor(R.color.black_n));
            }
            if(AppUtil.isNotNullOrEmpty(itemModel.subTitleTextColor)){
                itemAnnouncementCardBinding.tvMessage.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
            }else{
                itemAnnouncementCardBinding.tvMessage.setTextColor(activity.getResources().getColor(R.color.black_n));
            }

            // The marker depends only on whether cta is null, not on what it contains.
            if(itemModel.cta == null) {
                itemAnnouncementCardBinding.ivTryNow.setVisibility(View.GONE);
            }else {
                itemAnnouncementCardBinding.ivTryNow.setVisibility(View.VISIBLE);
            }

            // The cast requires the card's layout params to be FrameLayout.LayoutParams; any other
            // params class would throw ClassCastException here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams();
            // Flat style: zero elevation, square corners and no compat padding. Otherwise the card
            // gets compat padding, 1dp elevation and a 3dp radius, each converted with dpToPx.
            if(itemModel.cutCornerRadius){
                itemAnnouncementCardBinding.cvAnnouncement.setCardElevation(0);
                itemAnnouncementCardBinding.cvAnnouncement.setRadius(0);
                itemAnnouncementCardBinding.cvAnnouncement.setUseCompatPadding(false);
            }else{
                itemAnnouncementCardBinding.cvAnnouncement.setUseCompatPadding(true);
                itemAnnouncementCardBinding.cvAnnouncement.setCardElevation(AppUtil.dpToPx(1f,activity.getResources()));
                itemAnnouncementCardBinding.cvAnnouncement.setRadius(AppUtil.dpToPx(3f,activity.getResources()));
            }

            // cutAllMargin takes precedence over cutTopMargin. cutTopMargin keeps dp_10 on both
            // sides and dp_8 at the bottom but uses dp_0 at the top.
            if(itemModel.cutAllMargin){
                params.setMargins(0,0,0,0);
            }else if(itemModel.cutTopMargin){
                params.setMargins(
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_0),
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_8));
            }else{
                params.setMargins(
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_8),
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_8));
            }

            // Nonzero model sizes override earlier heights by scaling to screenWidth. For example,
            // with screenWidth 1000, width 500 and height 150, ratio is 2.0 and itemHeight is 300.
            // params.width is set whenever both sizes are nonzero.
            int height = itemModel.height;
            int width = itemModel.width;
            if(height != 0 && width != 0){
                double ratio = ((double)screenWidth)* 1.0 / ((double) width)*1.0;
                int itemHeight =(int)(height * (float)ratio);
                params.width = screenWidth;
                // A height that truncates to 0 or below leaves the earlier height in place, while
                // the width above has still been changed.
                if(itemHeight>0){
                    params.height = itemHeight;
                    itemAnnouncementCardBinding.ivBgImage.getLayoutParams().height = itemHeight;
                    itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = itemHeight;
                }
            }
            // Setting the params back makes the new margins and sizes take effect on the next
            // layout.
            itemAnnouncementCardBinding.cvAnnouncement.setLayoutParams(params);
        }

    }

    /**
     * Runs the same steps as setDataInUI(ItemModel) on a binding and activity the caller already
     * has, while screenWidth and factor still come from this instance. With a null binding, it
     * calls getView, which inflates into this instance's own field rather than the one passed in.
     * The attached ClickHandler reads this instance's itemModel and activity fields.
     */
    public void setDataInUI(Activity activity, ItemAnnouncementCardBinding itemAnnouncementCardBinding, ItemModel itemModel) {
        this.itemModel = itemModel;
        if(itemAnnouncementCardBinding == null){
            getView(layoutInflater, activity);
            return;
        }
        if(itemModel!=null){
            if(AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)){
                itemAnnouncementCardBinding.root.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            }
            else{
                itemAnnouncementCardBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
            }
            itemAnnouncementCardBinding.setClickHandler(new ClickHandler());
            itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            if(AppUtil.isNotNullOrEmpty(itemModel.title)){
                itemAnnouncementCardBinding.tvTitle.setVisibility(View.VISIBLE);
                itemAnnouncementCardBinding.tvTitle.setText(itemModel.title);
            }else{
                itemAnnouncementCardBinding.tvTitle.setVisibility(View.GONE);
            }
            if(AppUtil.isNotNullOrEmpty(itemModel.subtitle)){
                itemAnnouncementCardBinding.tvMessage.setVisibility(View.VISIBLE);
                itemAnnouncementCardBinding.tvMessage.setText(itemModel.subtitle);
            }else{
                itemAnnouncementCardBinding.tvMessage.setVisibility(View.GONE);
            }

            itemAnnouncementCardBinding.ivBgImage.setVisibility(View.GONE);
            if(AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)){
                itemAnnouncementCardBinding.ivBgImage.setVisibility(View.VISIBLE);
                int height = (int) (screenWidth*factor);
                itemAnnouncementCardBinding.ivBgImage.getLayoutParams().height = height;
                itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = height;
                AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl, itemAnnouncementCardBinding.ivBgImage, R.drawable.placeholder_banner);
            }else if(AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)){
                itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                itemAnnouncementCardBinding.cvAnnouncement.setCardBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            }else{
                itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                itemAnnouncementCardBinding.cvAnnouncement.setCardBackgroundColor(activity.getResources().getColor(R.color.light_cloud_grey));
            }
            if(AppUtil.isNotNullOrEmpty(itemModel.titleTextColor)){
                itemAnnouncementCardBinding.tvTitle.setTextColor(Color.parseColor(itemModel.titleTextColor));
            }else {
                itemAnnouncementCardBinding.tvTitle.setTextColor(activity.getResources().getColor(R.color.black_n));
            }
            if(AppUtil.isNotNullOrEmpty(itemModel.subTitleTextColor)){
                itemAnnouncementCardBinding.tvMessage.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
            }else{
                itemAnnouncementCardBinding.tvMessage.setTextColor(activity.getResources().getColor(R.color.black_n));
            }

            if(itemModel.cta == null) {
                itemAnnouncementCardBinding.ivTryNow.setVisibility(View.GONE);
            }else {
                itemAnnouncementCardBinding.ivTryNow.setVisibility(View.VISIBLE);
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams();
            if(itemModel.cutCornerRadius){
                itemAnnouncementCardBinding.cvAnnouncement.setCardElevation(0);
                itemAnnouncementCardBinding.cvAnnouncement.setRadius(0);
                itemAnnouncementCardBinding.cvAnnouncement.setUseCompatPadding(false);
            }else{
                itemAnnouncementCardBinding.cvAnnouncement.setUseCompatPadding(true);
                itemAnnouncementCardBinding.cvAnnouncement.setCardElevation(AppUtil.dpToPx(1f,activity.getResources()));
                itemAnnouncementCardBinding.cvAnnouncement.setRadius(AppUtil.dpToPx(3f,activity.getResources()));
            }

            if(itemModel.cutAllMargin){
                params.setMargins(0,0,0,0);
            }else if(itemModel.cutTopMargin){
                params.setMargins(
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_0),
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_8));
            }else{
                params.setMargins(
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_8),
                        (int)activity.getResources().getDimension(R.dimen.dp_10),
                        (int)activity.getResources().getDimension(R.dimen.dp_8));
            }

            // Same scaling as the single-argument method: ratio = screenWidth / width, then
            // itemHeight = height × ratio, truncated.
            int height = itemModel.height;
            int width = itemModel.width;
            if(height != 0 && width != 0){
                double ratio = ((double)screenWidth)* 1.0 / ((double) width)*1.0;
                int itemHeight =(int)(height * (float)ratio);
                params.width = screenWidth;
                if(itemHeight>0){
                    params.height = itemHeight;
                    itemAnnouncementCardBinding.ivBgImage.getLayoutParams().height = itemHeight;
                    itemAnnouncementCardBinding.cvAnnouncement.getLayoutParams().height = itemHeight;
                }
            }
            itemAnnouncementCardBinding.cvAnnouncement.setLayoutParams(params);
        }
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        if(itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")){
            return AppTracker.getTracker(activity).trackSFProduct(itemModel);
        }
        return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // Returns null; this card reports a single impression through trackGAData instead of a
        // list.
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> trackingGAList) {

    }

    public class ClickHandler{
        /**
         * Does nothing when the model is null or has no deepLink, so a card without a link records
         * no click. The click type follows the same PRODUCT rule as impressions. Navigation falls
         * back to "banner" when gaNavigation is null, and deepLink is opened directly without
         * AppUtil.getDeepLink.
         */
        public void onParentClick(View view){
            if(itemModel!=null&& AppUtil.isNotNullOrEmpty(itemModel.deepLink)){
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                if(itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")){
                    AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                }else{
                    AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);
                }
                if(itemModel.gaNavigation!=null){
                    AppTracker.getTracker(activity).setNavigation(itemModel.gaNavigation);
                }else{
                    AppTracker.getTracker(activity).setNavigation("banner");
                }
                AppUtil.openDeepLink(activity,itemModel.deepLink, itemModel.gaPayload);
            }
        }
    }

}
