/*
 * Fills a merchant list card from an ItemModel in a storefront form: fixed white background,
 * hidden lower parts and set booking margins. getView stores activity and inflater, inflates the
 * binding and calls setDataInUI, which falls back to getView while no binding exists. Each
 * optional field is shown with its value or hidden when missing. A click tracks the product and
 * opens the deep link if present, and impressions go through trackGAData.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemMerchantListCardNormalBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MerchantCardItem implements SFItem
{
    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemMerchantListCardNormalBinding itemMerchantListCardNormalBinding;

    public MerchantCardItem(ItemModel itemModel)
    {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity)
    {
        // Stored first because the inflater fallback and any later rebind read it.
        this.activity = activity;
        if(layoutInflater == null)
        {
            layoutInflater = activity.getLayoutInflater();
        }

        this.layoutInflater = layoutInflater;

        itemMerchantListCardNormalBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_merchant_list_card_normal, null, false);

        setDataInUI(itemModel);

        return itemMerchantListCardNormalBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel)
    {
        this.itemModel = itemModel;
        if(itemMerchantListCardNormalBinding == null)
        {
            getView(layoutInflater, activity);
            // getView re-enters here with a binding in place, so returning binds the fields only
            // once.
            return;
        }

        // These settings do not depend on the model. The next line sets bookingContainer's top and
        // bottom margins to dp_10, truncating the float pixel size to int, and its cast needs the
        // container's parent to be a RelativeLayout.
        itemMerchantListCardNormalBinding.merchantCardContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
        itemMerchantListCardNormalBinding.divider2.setVisibility(View.GONE);
        itemMerchantListCardNormalBinding.bottomContainer.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) itemMerchantListCardNormalBinding.bookingContainer.getLayoutParams()).setMargins(0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_10));

        // Each text field below follows one rule: a non-null, non-empty value is shown, anything
        // else is GONE, so rebinding with a sparser model hides stale text.
        if (AppUtil.isNotNullOrEmpty(itemModel.title))
        {
            itemMerchantListCardNormalBinding.tvMerchantName.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvMerchantName.setText(itemModel.title);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvMerchantName.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.locationText))
        {
            itemMerchantListCardNormalBinding.tvLocation.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvLocation.setText(itemModel.locationText);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvLocation.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.distance))
        {
            itemMerchantListCardNormalBinding.tvDistance.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvDistance.setText(itemModel.distance);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvDistance.setVisibility(View.GONE);
        }

        // Unlike the text fields, the image view is never hidden; the placeholder drawable is
        // passed along to the loader.
        AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, itemMerchantListCardNormalBinding.ivImage, R.drawable.placeholder);

        // Presence is only a null check on the rating object, with no check of its contents.
        if (itemModel.rating != null)
        {
            itemMerchantListCardNormalBinding.llRating.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.llRating.setRatingData(itemModel.rating, true);
        }
        else
        {
            itemMerchantListCardNormalBinding.llRating.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.subtitle))
        {
            itemMerchantListCardNormalBinding.tvDealtitle.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvDealtitle.setText(itemModel.subtitle);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvDealtitle.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.priceText))
        {
            itemMerchantListCardNormalBinding.tvPriceAfterDiscount.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvPriceAfterDiscount.setText(itemModel.priceText);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvPriceAfterDiscount.setVisibility(View.GONE);
        }

        // The buy button needs both a cta object and a non-empty title; either missing hides it.
        if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle()))
        {
            itemMerchantListCardNormalBinding.tvBuyOfferText.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvBuyOfferText.setText(itemModel.cta.getTitle());
            // The color comes from the merchant list screen settings, not from the item, and
            // parseColor throws on a string it cannot read.
            int color = Color.parseColor(StaticStringPrefHelper.getInstance().getMerchantListScreen().buyTextColor);
            // mutate() gives this view its own drawable state, so setColor does not recolor other
            // views that use background_blue_solid. The cast requires that drawable to be a
            // GradientDrawable.
            GradientDrawable bgShape = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_blue_solid).mutate();
            bgShape.setColor(color);
            itemMerchantListCardNormalBinding.tvBuyOfferText.setBackgroundDrawable(bgShape);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvBuyOfferText.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.cuisineText))
        {
            itemMerchantListCardNormalBinding.tvCuisine.setVisibility(View.VISIBLE);
            itemMerchantListCardNormalBinding.tvCuisine.setText(itemModel.cuisineText);
        }
        else
        {
            itemMerchantListCardNormalBinding.tvCuisine.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind and reads itemModel at click time. The
        // click is tracked even without a deep link; only opening needs one.
        itemMerchantListCardNormalBinding.merchantCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                if (AppUtil.isNotNullOrEmpty(itemModel.deepLink))
                    AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
            }
        });
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public GAEntity trackGAData()
    {
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> userBehaviourEntityArray) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    /**
     * Resets the number color to black_n first, so a previous ZOMATO color never carries over. The
     * source is matched ignoring case; ZOMATO also applies ratingColor when non-null. An unmatched
     * source keeps the current icon but still resets the color.
     */
    private void updateRatingIcon(String ratingSource, ImageView iv_rating, NB_TextView tv_rating_num, String ratingText, String ratingColor) {
        tv_rating_num.setTextColor(activity.getResources().getColor(R.color.black_n));
        if (ratingSource.equalsIgnoreCase("MELLATRA")) {
            iv_rating.setImageDrawable(activity.getResources().getDrawable(R.drawable.mellatra_rating));
        } else if (ratingSource.equalsIgnoreCase("ZOMATO")) {
            if (ratingColor != null) {
                tv_rating_num.setTextColor(Color.parseColor(ratingColor));
            }
            iv_rating.setImageDrawable(activity.getResources().getDrawable(R.drawable.zomato_rating));
        } else if (ratingSource.equalsIgnoreCase("TRIPADVISOR")) {
            iv_rating.setImageDrawable(activity.getResources().getDrawable(R.drawable.tripadvisor));
        }
    }

    @Override
    public int getItemType()
    {
        return AppConstant.StoreFrontItemIds.TYPE_MERCHANT;
    }
}
