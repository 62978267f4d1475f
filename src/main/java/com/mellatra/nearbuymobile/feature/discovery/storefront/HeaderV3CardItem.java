/*
 * Builds a second storefront header variant, filling title, icon, background and an optional
 * call-to-action from an ItemModel. getView inflates once and hands off to setDataInUI, which can
 * rebind the same views when the model changes. An EXPAND CTA turns the arrow between 0 and 180
 * degrees when the header is tapped, while a titled CTA logs tracking data and opens a deep link.
 * The GA hooks return null or do nothing.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.NewItemSfHeaderV3Binding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

import static com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty;

public class HeaderV3CardItem implements SFItem {
    private ItemModel itemModel;
    private int itemPos;
    NewItemSfHeaderV3Binding sfHeaderBinding;
    private Activity activity;
    private LayoutInflater layoutInflater;

    public HeaderV3CardItem(ItemModel itemModel, int pos) {
        this.itemModel = itemModel;
        this.itemPos = pos;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        if(inflater == null)
            inflater = activity.getLayoutInflater();
        this.layoutInflater = inflater;
        this.activity = activity;
        // Inflated with no parent and attachToRoot false; the root is returned to the caller
        // without being attached.
        sfHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.new_item_sf_header_v3, null,false);
        setDataInUI(itemModel);
        return sfHeaderBinding.getRoot();
    }

    @Override
    public void setDataInUI(final ItemModel itemModel) {
        this.itemModel = itemModel;
        // Before the first inflation, getView builds the binding and calls back into this method,
        // so the early return stops a second pass.
        if(sfHeaderBinding == null) {
            getView(layoutInflater,activity);
            return;
        }
        if (isNotNullOrEmpty(itemModel.itemBgColor)) {
            // An unparseable color string makes Color.parseColor throw IllegalArgumentException.
            sfHeaderBinding.llParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        } else {
            sfHeaderBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        if(isNotNullOrEmpty(itemModel.title)){
            sfHeaderBinding.tvTitle.setVisibility(View.VISIBLE);
            sfHeaderBinding.tvTitle.setText(itemModel.title);
        } else {
            sfHeaderBinding.tvTitle.setVisibility(View.GONE);
        }

        if(isNotNullOrEmpty(itemModel.iconUrl)){
            sfHeaderBinding.ivIcon.setVisibility(View.VISIBLE);
            loadImageFromUrl(sfHeaderBinding.ivIcon, itemModel.iconUrl);
        } else if(isNotNullOrEmpty(itemModel.iconName)) {
            sfHeaderBinding.ivIcon.setVisibility(View.VISIBLE);
            // A drawable bundled with the app is loaded by name through an android.resource URI
            // with no placeholder (0).
            AppUtil.getInstance().loadImageGlide(activity, "android.resource://" + activity.getPackageName() + "/drawable/" + itemModel.iconName, sfHeaderBinding.ivIcon,0);
        } else {
            sfHeaderBinding.ivIcon.setVisibility(View.GONE);
        }

        // Removes the listener and resets the arrow to 0 degrees from any earlier bind, so a
        // rebind to a model without EXPAND keeps no stale toggle or angle.
        sfHeaderBinding.llParent.setOnClickListener(null);
        sfHeaderBinding.ivExpand.setRotation(0);
        if(itemModel.cta != null){
            sfHeaderBinding.rlCta.setVisibility(View.VISIBLE);
            sfHeaderBinding.ivExpand.setVisibility(View.GONE);
            sfHeaderBinding.tvCta.setVisibility(View.GONE);
            // The CTA type takes precedence; the title link applies only when the type is null or
            // empty.
            if (isNotNullOrEmpty(itemModel.cta.getCtaTypeEnum())) {
                switch (itemModel.cta.getCtaTypeEnum()) {
                    case "EXPAND" :
                        sfHeaderBinding.ivExpand.setVisibility(View.VISIBLE);
                        sfHeaderBinding.llParent.setOnClickListener(view -> {
                            // Each tap flips the arrow between 0 and 180 degrees; any angle other
                            // than exactly 0 goes back to 0.
                            if (sfHeaderBinding.ivExpand.getRotation() == 0) {
                                sfHeaderBinding.ivExpand.setRotation(180);
                            } else {
                                sfHeaderBinding.ivExpand.setRotation(0);
                            }
                        });
                        break;
                    // An unrecognised CTA type hides the CTA area entirely.
                    default :
                        sfHeaderBinding.rlCta.setVisibility(View.GONE);break;

                }
            } else if(isNotNullOrEmpty(itemModel.cta.getTitle())){
                sfHeaderBinding.tvCta.setVisibility(View.VISIBLE);
                sfHeaderBinding.tvCta.setText(itemModel.cta.getTitle());
                // The tap sets the screen name, logs the event payload if there is one, records
                // "header" navigation, and then opens the deep link.
                sfHeaderBinding.tvCta.setOnClickListener(view -> {
                    AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                    if(itemModel.eventCategoryPayload != null) {
                        AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category,itemModel.eventCategoryPayload.action,
                                itemModel.eventCategoryPayload.label,null, itemModel.eventCategoryPayload.gaCdMap,false);
                    }
                    AppTracker.getTracker(activity).setNavigation("header");
                    AppUtil.openDeepLink(activity, AppUtil.getDeepLink(itemModel.cta.getDeepLink(), null, null, null, "List of Deals Storefront", null,null),itemModel.gaPayload);
                });
            } else{
                sfHeaderBinding.rlCta.setVisibility(View.GONE);
            }
        } else {
            sfHeaderBinding.rlCta.setVisibility(View.GONE);
        }
    }

    @Override
    public GAEntity trackGAData() {
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public void trackGaEntity(ImpressionTrackListener trackListener) {

    }

    /**
     * Null or empty URLs hide the image; any other URL is loaded through Glide with the
     * placeholder.
     */
    public static void loadImageFromUrl(ImageView imageView, String url) {
        if(!TextUtils.isEmpty(url)) {
            AppUtil.getInstance().loadImageGlide(imageView.getContext(), url, imageView, R.drawable.placeholder);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemType() {
        // View-type id used by the storefront for this header variant.
        return AppConstant.StoreFrontItemIds.TYPE_HEADER_V3;
    }
}
