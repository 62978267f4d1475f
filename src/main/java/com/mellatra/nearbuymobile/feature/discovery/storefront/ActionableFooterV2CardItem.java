/*
 * Renders a second footer card variant: a coloured row with an optional title and arrow that opens
 * the item's deep link on tap. getView inflates the layout, stores the activity and inflater, and
 * then calls setDataInUI. setDataInUI applies the background colour and text and sets a click
 * listener. Unlike ActionableFooterCardItem, the tap is handled by a plain OnClickListener on the
 * row rather than a data-binding handler, and no background image is loaded.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.NewFooterItemBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class ActionableFooterV2CardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private NewFooterItemBinding itemActionableFooterBinding;

    public ActionableFooterV2CardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        this.layoutInflater = layoutInflater;
        itemActionableFooterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.new_footer_item, null, false);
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
        // Color.parseColor throws IllegalArgumentException on a malformed string, so itemBgColor
        // must be a valid colour such as "#FFFFFF". A null or empty value falls back to the white
        // resource.
        if(AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
            itemActionableFooterBinding.llLayout.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        }else {
            itemActionableFooterBinding.llLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        itemActionableFooterBinding.setItemData(itemModel);
        // The title and arrow appear together, so a footer without a title shows no arrow either.
        if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemActionableFooterBinding.ivRightArrow.setVisibility(View.VISIBLE);
            itemActionableFooterBinding.title.setVisibility(View.VISIBLE);
            itemActionableFooterBinding.title.setText(itemModel.title);
        }else{
            itemActionableFooterBinding.ivRightArrow.setVisibility(View.GONE);
            itemActionableFooterBinding.title.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. Inside it, itemModel is the parameter captured from
        // this call, while activity is read from the field when the row is tapped.
        itemActionableFooterBinding.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                if (itemModel.eventCategoryPayload != null) {
                    AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category, itemModel.eventCategoryPayload.action,
                            itemModel.eventCategoryPayload.label, null, itemModel.eventCategoryPayload.gaCdMap, false);
                }
                AppTracker.getTracker(activity).setNavigation("footer");
                // The raw deepLink is passed through AppUtil.getDeepLink with one fixed label and
                // nulls for the other arguments before it is opened.
                String deeplink = AppUtil.getDeepLink(itemModel.deepLink,null,null,null, "List of Deals Storefront",null,null);
                AppUtil.openDeepLink(activity,deeplink, itemModel.gaPayload);
            }
        });
    }

    @Override
    public GAEntity trackGAData() {
        // Returns null, so this card adds no impression entity beyond the mangeCount update.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE_V2;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> trackingGAList) {

    }


}
