/*
 * Storefront item that shows a landing-page teaser through a data-binding layout. getView inflates
 * the layout and calls setDataInUI. setDataInUI sets the background color and hands the whole
 * model to the binding, which leaves field placement to the layout. loadImageFromUrl is a static
 * helper that loads an image or hides the view. ClickHandler opens the teaser's deep link with a
 * fade transition.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.LandingTeaserV2Binding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class LandingTeaserV2 implements SFItem{

    private ItemModel itemModel;
    private LandingTeaserV2Binding landingTeaserV2Binding;
    private Activity activity;
    private LayoutInflater layoutInflater;

    public LandingTeaserV2(ItemModel item) {
        this.itemModel = item;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity act) {
        if(inflater==null)
            inflater= act.getLayoutInflater();
        this.layoutInflater = inflater;
        this.activity = act;
        landingTeaserV2Binding = DataBindingUtil.inflate(inflater, R.layout.landing_teaser_v2,null, false);
        setDataInUI(itemModel);
        return landingTeaserV2Binding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel data) {
        this.itemModel = data;
        if (landingTeaserV2Binding == null) {
            // With no saved activity nothing can be inflated, so the call only stores the model
            // until getView runs.
            if (activity != null)
                getView(layoutInflater, activity);
            return;
        }
        // itemBgColor must be a string Color.parseColor accepts; null or empty falls back to
        // white.
        if (AppUtil.isNotNullOrEmpty(data.itemBgColor)){
            landingTeaserV2Binding.rlParent.setBackgroundColor(Color.parseColor(data.itemBgColor));
        } else {
            landingTeaserV2Binding.rlParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        landingTeaserV2Binding.setItemData(data);
    }

    @Override
    public GAEntity trackGAData() {
        // Calls PreferenceKeeper.mangeCount on the model and returns no entity.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener listener) {
        //do nothing
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER_V2;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> arrGaEntity) {
        //Do nothing
    }

    public static void loadImageFromUrl(ImageView imageView, String url) {

        // A null or empty url hides the view instead of loading an image.
        if(!TextUtils.isEmpty(url)) {
            AppUtil.getInstance().loadImageGlide(imageView.getContext(), url, imageView, 0);
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so it reads the card's current itemModel and activity. A click does nothing
     * when the model or its deep link is missing.
     */
    public class ClickHandler{
        public void onParentClick(View view){
            if(itemModel!=null && !TextUtils.isEmpty(itemModel.deepLink)) {
                // The deep link is rebuilt through AppUtil.getDeepLink with "Collection" as one
                // argument and the rest null, and the fade animation then replaces the default
                // transition.
                AppUtil.openDeepLink(activity, AppUtil.getDeepLink(itemModel.deepLink, null, null, null, "Collection", null, null), itemModel.gaPayload);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }
}
