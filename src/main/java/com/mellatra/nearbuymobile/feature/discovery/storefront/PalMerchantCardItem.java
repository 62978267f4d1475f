/*
 * Inflates a storefront merchant card through data binding and fills it from an ItemModel. getView
 * inflates the layout and then calls setDataInUI, which does all the filling. Each optional field
 * is shown or hidden depending on its model value. The call-to-action background and text are
 * tinted from model colour strings, with theme and white as fallbacks. Cashback and time text are
 * greyed when the merchant is not available now, and the CTA click is wired to tracking and
 * deep-link opening. setDataInUI relies on the activity and inflater kept from the last getView
 * call. trackGAData bumps a stored count before building the impression entity.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemPalMerchantCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class PalMerchantCardItem implements SFItem {
    /**
     * Null until getView runs; setDataInUI treats null as "not inflated yet" and inflates first.
     */
    private ItemPalMerchantCardBinding itemMerchantListCardBinding;
    private ItemModel itemModel;
    /**
     * Kept so setDataInUI can load resources, load images and reinflate without being passed a
     * context again.
     */
    private Activity activity;
    private LayoutInflater layoutInflater;

    public PalMerchantCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_PAL_MERCHANT;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        // A null inflater falls back to the activity's own inflater.
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        this.layoutInflater = layoutInflater;

        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        itemMerchantListCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pal_merchant_card, null, false);
        // The view is filled before it is returned, so callers never receive an empty card.
        setDataInUI(itemModel);
        return itemMerchantListCardBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        // Stored before the binding check so the reinflation path below and trackGAData both use
        // this newest model.
        this.itemModel = itemModel;
        // getView fills the card itself by calling back into this method with the stored model.
        // The early return stops the rest of this method from running a second time.
        if (itemMerchantListCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }

        // Every optional text follows one rule: it is shown with its value when non-empty, and
        // otherwise set to GONE. GONE removes it from layout and also clears a value left over
        // from a previously bound model.
        if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemMerchantListCardBinding.tvMerchantName.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvMerchantName.setText(itemModel.title);
        }
        else {
            itemMerchantListCardBinding.tvMerchantName.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.locationText)) {
            itemMerchantListCardBinding.tvLocation.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvLocation.setText(itemModel.locationText);
        }
        else {
            itemMerchantListCardBinding.tvLocation.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.distance)) {
            itemMerchantListCardBinding.tvDistance.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvDistance.setText(itemModel.distance);
        }
        else {
            itemMerchantListCardBinding.tvDistance.setVisibility(View.GONE);
        }

         // The icon load is always requested, even for an empty URL, with R.drawable.placeholder
         // passed as the placeholder argument.
         AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, itemMerchantListCardBinding.ivImage, R.drawable.placeholder);


        // Only a null check is made here, so any non-null rating object is passed to setRatingData
        // with the flag true.
        if (itemModel.rating != null) {
            itemMerchantListCardBinding.llRating.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.llRating.setRatingData(itemModel.rating, true);
        }
        else {
            itemMerchantListCardBinding.llRating.setVisibility(View.GONE);
        }


        if (AppUtil.isNotNullOrEmpty(itemModel.discount)) {
            itemMerchantListCardBinding.tvCashback.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvCashback.setText(itemModel.discount);
        }
        else {
            itemMerchantListCardBinding.tvCashback.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.cuisineText)) {
            itemMerchantListCardBinding.tvCuisine.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvCuisine.setText(itemModel.cuisineText);
        }
        else {
            itemMerchantListCardBinding.tvCuisine.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.priceText)) {
            itemMerchantListCardBinding.tvCost.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvCost.setText(itemModel.priceText);
        }
        else {
            itemMerchantListCardBinding.tvCost.setVisibility(View.GONE);
        }

        // The timing container and its text are toggled together, so an empty time range hides the
        // whole row.
        if (AppUtil.isNotNullOrEmpty(itemModel.timeRange)) {
            itemMerchantListCardBinding.lvTiming.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvTime.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvTime.setText(itemModel.timeRange);
        }
        else {
            itemMerchantListCardBinding.tvTime.setVisibility(View.GONE);
            itemMerchantListCardBinding.lvTiming.setVisibility(View.GONE);
        }

        // When weather is null, ivWeather is hidden.
        if (itemModel.weather != null) {
            // Weather needs both the object and its imageUrl; either one null hides the icon. Here
            // 0 is passed as the placeholder argument.
            if (itemModel.weather.imageUrl != null) {
                AppUtil.getInstance().loadImageGlide(activity, itemModel.weather.imageUrl, itemMerchantListCardBinding.ivWeather, 0);
                itemMerchantListCardBinding.ivWeather.setVisibility(View.VISIBLE);
            }
            else {
                itemMerchantListCardBinding.ivWeather.setVisibility(View.GONE);
            }
        }
        else {
            itemMerchantListCardBinding.ivWeather.setVisibility(View.GONE);
        }

        // The title is shown only when cta exists and has a non-empty title. The subtitle below is
        // checked on its own, so it can appear without a title.
        if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
            itemMerchantListCardBinding.ctaContainer.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvCtaText.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvCtaText.setText(itemModel.cta.getTitle());
        }
        else {
            itemMerchantListCardBinding.tvCtaText.setVisibility(View.GONE);
        }

        if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getSubTitle())) {
            itemMerchantListCardBinding.tvCtaSubtext.setVisibility(View.VISIBLE);
            itemMerchantListCardBinding.tvCtaSubtext.setText(itemModel.cta.getSubTitle());
        }
        else {
            itemMerchantListCardBinding.tvCtaSubtext.setVisibility(View.GONE);
        }

        // mutate() gives this card its own drawable state. Without it, setColor would recolour
        // every view sharing the merchant_card_cta_bg resource.
        Drawable drawable = activity.getResources().getDrawable(R.drawable.merchant_card_cta_bg).mutate();
        if (drawable instanceof GradientDrawable) {
            // Color.parseColor accepts forms such as "#FF5722" or "#80FF5722" and throws
            // IllegalArgumentException on text it cannot parse. An empty or missing colour falls
            // back to the theme colour.
            if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getBgColor())) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(itemModel.cta.getBgColor()));
            }
            else {
                ((GradientDrawable) drawable).setColor(activity.getResources().getColor(R.color.theme));
            }
        }

        // View.setBackground exists only from API 16 (Jelly Bean); older devices use the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            itemMerchantListCardBinding.ctaContainer.setBackground(drawable);
        }
        else {
            itemMerchantListCardBinding.ctaContainer.setBackgroundDrawable(drawable);
        }


        // One colour string drives both CTA text and subtext, so they always match; the default
        // for both is white.
        if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTextColor())) {
            itemMerchantListCardBinding.tvCtaText.setTextColor(Color.parseColor(itemModel.cta.getTextColor()));
            itemMerchantListCardBinding.tvCtaSubtext.setTextColor(Color.parseColor(itemModel.cta.getTextColor()));
        }
        else {
            itemMerchantListCardBinding.tvCtaText.setTextColor(activity.getResources().getColor(R.color.white));
            itemMerchantListCardBinding.tvCtaSubtext.setTextColor(activity.getResources().getColor(R.color.white));
        }

        // Available merchants get delight-coloured cashback and smoke-coloured time. Otherwise
        // both use line_color to look muted.
        if (itemModel.isAvailableNow) {
            itemMerchantListCardBinding.tvCashback.setTextColor(activity.getResources().getColor(R.color.delight));
            itemMerchantListCardBinding.tvTime.setTextColor(activity.getResources().getColor(R.color.smoke));
        }
        else {
            itemMerchantListCardBinding.tvCashback.setTextColor(activity.getResources().getColor(R.color.line_color));
            itemMerchantListCardBinding.tvTime.setTextColor(activity.getResources().getColor(R.color.line_color));
        }

        // A new listener replaces the old one on each bind. It captures the model passed to this
        // call, so clicks always report the currently bound item.
        itemMerchantListCardBinding.ctaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen name is set first so the product click that follows is recorded under
                // this item's category.
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                // The click is tracked even when there is no deep link; navigation happens only
                // for a non-empty link.
                if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                    AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
                }
            }
        });
    }

    /**
     * This card contributes no list-level GA entities and returns null rather than an empty list.
     */
    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;

    }

    /**
     * Does nothing for this card.
     */
    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> trackHorizontalScrollData) {

    }

    /**
     * Does nothing for this card.
     */
    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public GAEntity trackGAData() {
        // Each call bumps the item's stored count before the tracker builds the product impression
        // entity.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    /**
     * Sets a rating-source logo by name and always resets the text colour to black_n first. A name
     * matching none of the three sources keeps black text and leaves the image unchanged.
     */
    private void updateRatingIcon(String ratingName, ImageView image, NB_TextView ratingText, String platform, String zomatoTextColor) {
        ratingText.setTextColor(activity.getResources().getColor(R.color.black_n));
        // Names are compared ignoring case, so "zomato" matches "ZOMATO". Only the ZOMATO branch
        // applies the custom text colour, and only when it is non-null.
        if (ratingName.equalsIgnoreCase("MELLATRA")) {
            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.mellatra_rating));
        }
        else if (ratingName.equalsIgnoreCase("ZOMATO")) {
            if (zomatoTextColor != null) {
                ratingText.setTextColor(Color.parseColor(zomatoTextColor));
            }
            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.zomato_rating));
        }
        else if (ratingName.equalsIgnoreCase("TRIPADVISOR")) {
            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.tripadvisor));
        }
    }
}
