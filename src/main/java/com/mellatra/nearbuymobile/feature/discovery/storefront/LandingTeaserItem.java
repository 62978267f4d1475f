/*
 * Builds a landing teaser card from an ItemModel with the item_landing_teaser binding, handing the
 * model and a ClickHandler to the layout as binding variables. getView inflates and calls
 * setDataInUI, which itself falls back to getView while no binding exists. A click opens a rebuilt
 * collection deep link with a fade transition. Impressions only pass the model to
 * PreferenceKeeper.mangeCount and yield no GAEntity.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemLandingTeaserBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class LandingTeaserItem implements SFItem
{
    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemLandingTeaserBinding itemLandingTeaserBinding;

    public LandingTeaserItem(ItemModel itemModel)
    {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity)
    {
        // Stored before the inflater fallback, which reads it, and kept so a later setDataInUI can
        // rebuild the view.
        this.activity = activity;
        if(layoutInflater == null)
        {
            layoutInflater = activity.getLayoutInflater();
        }

        this.layoutInflater = layoutInflater;

        itemLandingTeaserBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_landing_teaser, null, false);

        setDataInUI(itemModel);

        return itemLandingTeaserBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel)
    {
        this.itemModel = itemModel;
        // getView re-enters this method once the binding exists, so returning here keeps the model
        // from being bound twice.
        if(itemLandingTeaserBinding == null)
        {
            getView(layoutInflater, activity);
            return;
        }

        itemLandingTeaserBinding.setItemData(itemModel);
        itemLandingTeaserBinding.setClickHandler(new ClickHandler());
    }

    @Override
    public GAEntity trackGAData()
    {
        PreferenceKeeper.mangeCount(itemModel);
        // This card produces no impression entity; callers get null after the count call.
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> userBehaviourEntityArray) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    /**
     * Same Glide load with placeholder as the info card's helper, but it leaves the view's
     * visibility untouched.
     */
    public static void loadImageFromURL(ImageView imageView, String url)
    {
        AppUtil.getInstance().loadImageGlide(imageView.getContext(), url, imageView, R.drawable.placeholder);
    }

    @Override
    public int getItemType()
    {
        return AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER;
    }

    public class ClickHandler
    {
        public void onParentClick(View view)
        {
            // A null model or an empty deep link makes the click do nothing.
            if(itemModel != null && !TextUtils.isEmpty(itemModel.deepLink))
            {
                AppTracker.getTracker(activity).setNavigation("banner");
                // Rebuilds the link from the raw deep link with "Collection" in one slot and null
                // in the rest, then opens it with the item's gaPayload.
                String deepLink = AppUtil.getDeepLink(itemModel.deepLink, null, null, null, "Collection", null, null);
                AppUtil.openDeepLink(activity, deepLink, itemModel.gaPayload);
                // overridePendingTransition affects only the transition started just before it, so
                // it has to stay after openDeepLink.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }
}
