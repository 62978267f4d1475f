/*
 * Builds a storefront footer card from an ItemModel and opens the item's deep link when the card
 * is tapped. getView inflates the layout, keeps the activity and inflater, and then calls
 * setDataInUI. setDataInUI binds the model, attaches a ClickHandler and shows or hides the
 * background image. Taps read the current itemModel field, so a later setDataInUI call changes
 * where a tap leads.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemActionableFooterBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class ActionableFooterCardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemActionableFooterBinding itemActionableFooterBinding;

    public ActionableFooterCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        this.layoutInflater = layoutInflater;
        itemActionableFooterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_actionable_footer, null, false);
        setDataInUI(itemModel);
        return itemActionableFooterBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        if(itemActionableFooterBinding == null){
            getView(layoutInflater, activity);
            return;
        }
        itemActionableFooterBinding.setItemData(itemModel);
        itemActionableFooterBinding.setClickHandler(new ClickHandler());
        // Only a null URL hides the image; an empty string still shows the view and is passed to
        // the loader.
        if(itemModel.bgImageUrl != null){
            itemActionableFooterBinding.ivBg.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(activity,itemModel.bgImageUrl,itemActionableFooterBinding.ivBg,0);
        }else{
            itemActionableFooterBinding.ivBg.setVisibility(View.GONE);
        }
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> trackingGAList) {

    }


    public class ClickHandler{
        /**
         * Bound through the data-binding click handler. The screen name and optional category
         * event are recorded before the "footer" navigation is set, and the link is then opened.
         */
        public void onParentCLick(View view){
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            if (itemModel.eventCategoryPayload != null) {
                AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category, itemModel.eventCategoryPayload.action,
                        itemModel.eventCategoryPayload.label, null, itemModel.eventCategoryPayload.gaCdMap, false);
            }
            AppTracker.getTracker(activity).setNavigation("footer");
            String deeplink = AppUtil.getDeepLink(itemModel.deepLink,null,null,null,"List of Deals Storefront",null,null);
            AppUtil.openDeepLink(activity,deeplink, itemModel.gaPayload);
        }
    }
}
