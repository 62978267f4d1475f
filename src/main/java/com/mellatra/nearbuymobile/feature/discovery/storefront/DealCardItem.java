/*
 * Builds one deal card row through data binding and reports it as a product to the tracker.
 * getView inflates item_deal_card and then calls setDataInUI. setDataInUI hands the model and a
 * ClickHandler to the binding, and shows the rating row only when the model has a rating. A click
 * records a product click, then opens the deep link with the model's gaPayload.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemDealCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class DealCardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private ItemDealCardBinding itemDealCardBinding;
    private Activity activity;

    public DealCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int getItemType() {
        // Always reports the reel card type, whatever type the model carries.
        return AppConstant.StoreFrontItemIds.TYPE_REELCARD;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        this.layoutInflater = layoutInflater;
        itemDealCardBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_deal_card, null, false);
        setDataInUI(itemModel);
        return itemDealCardBinding.getRoot();
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        // Counts the impression, then always tracks as a product; this class does not check
        // trackingType.
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityList) {

    }


    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no binding yet, getView inflates the layout and calls back into this method. That
        // is why the binding work sits in the else branch.
        if (itemDealCardBinding == null) {
            getView(layoutInflater, activity);
        } else {
            itemDealCardBinding.setItemData(itemModel);
            itemDealCardBinding.setClickHandler(new ClickHandler());
            // A null rating hides the whole rating row. Otherwise the row is shown and filled from
            // the rating data.
            if (itemModel.rating != null) {
                itemDealCardBinding.llRating.setVisibility(View.VISIBLE);
                itemDealCardBinding.llRating.setRatingData(itemModel.rating, true);
            } else {
                itemDealCardBinding.llRating.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Static helper that takes its context from the image view itself, so it needs no stored
     * activity.
     */
    public static void loadImageUrl(ImageView imageView, String imageUrl) {
        AppUtil.getInstance().loadImageGlide(imageView.getContext(), imageUrl, imageView, R.drawable.placeholder);
    }

    /**
     * Reads the outer activity and itemModel when the click happens, so it acts on the model from
     * the latest setDataInUI call.
     */
    public class ClickHandler {
        public void onParentCLick(View v) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            AppTracker.getTracker(activity).trackSFProductClick(itemModel);
            AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
        }
    }
}
