/*
 * Builds the storefront header card: it inflates a data-bound header layout and fills title,
 * subtitle, icon, background and an optional call-to-action from an ItemModel. getView inflates
 * once, stores the inflater and activity, and passes control to setDataInUI, which can be called
 * again later to rebind the same views to a new model. The call-to-action is either an EXPAND
 * arrow toggled by tapping the whole header or a text link that logs tracking data and opens a
 * deep link. The GA tracking hooks do nothing for this card.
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
import com.mellatra.nearbuymobile.databinding.NewItemSfHeaderBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

import static com.mellatra.nearbuymobile.util.AppUtil.dpToPx;
import static com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty;

public class HeaderV2CardItem implements SFItem {
    private ItemModel itemModel;
    private int itemPos;
    NewItemSfHeaderBinding sfHeaderBinding;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Angle the expand arrow has in the freshly inflated layout, read once in getView so every
     * rebind can put the arrow back to that starting angle.
     */
    private float expandInitialRotation;

    public HeaderV2CardItem(ItemModel itemModel, int pos) {
        this.itemModel = itemModel;
        this.itemPos = pos;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        if(inflater == null)
            inflater = activity.getLayoutInflater();
        this.layoutInflater = inflater;
        this.activity = activity;
        // Inflated with no parent and attachToRoot false, so the returned root is not attached
        // here.
        sfHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.new_item_sf_header, null,false);
        expandInitialRotation = sfHeaderBinding.ivExpand.getRotation();
        setDataInUI(itemModel);
        return sfHeaderBinding.getRoot();
    }

    @Override
    public void setDataInUI(final ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no binding yet, getView inflates using the stored inflater and activity and
        // re-enters this method with the binding set, so returning here avoids binding twice.
        if(sfHeaderBinding == null) {
            getView(layoutInflater,activity);
            return;
        }

        // Tall headers get 15dp padding on all four sides; otherwise the bottom padding is 0.
        if(itemModel.isTallHeader){
            sfHeaderBinding.llParent.setPadding(dpToPx(15f, activity.getResources()), dpToPx(15f, activity.getResources()), dpToPx(15f, activity.getResources()), dpToPx(15f, activity.getResources()));
        }else{
            sfHeaderBinding.llParent.setPadding(dpToPx(15f, activity.getResources()), dpToPx(15f, activity.getResources()), dpToPx(15f, activity.getResources()), 0);
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as a
        // misspelled name or a hex value without '#'.
        if (isNotNullOrEmpty(itemModel.itemBgColor)) {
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

        if(isNotNullOrEmpty(itemModel.subtitle)){
            // The subtitle gets 3dp end padding only when the title is shown beside it, and none
            // when it stands alone.
            if(sfHeaderBinding.tvTitle.getVisibility() == View.VISIBLE){
                sfHeaderBinding.tvSubTitle.setPadding(0,0,AppUtil.dpToPx(3f, activity.getResources()),0);
            }else{
                sfHeaderBinding.tvSubTitle.setPadding(0,0,0,0);
            }
            sfHeaderBinding.tvSubTitle.setText(itemModel.subtitle);
            sfHeaderBinding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            sfHeaderBinding.tvSubTitle.setVisibility(View.GONE);
        }

        // The icon is forced to 40dp by 40dp on every bind, whatever size the layout declares.
        sfHeaderBinding.ivIcon.getLayoutParams().height = AppUtil.dpToPx(40f, activity.getResources());
        sfHeaderBinding.ivIcon.getLayoutParams().width = AppUtil.dpToPx(40f, activity.getResources());

        if(isNotNullOrEmpty(itemModel.iconUrl)){
            sfHeaderBinding.ivIcon.setVisibility(View.VISIBLE);
            loadImageFromUrl(sfHeaderBinding.ivIcon, itemModel.iconUrl);
        } else if(isNotNullOrEmpty(itemModel.iconName)) {
            sfHeaderBinding.ivIcon.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(activity, "android.resource://" + activity.getPackageName() + "/drawable/" + itemModel.iconName, sfHeaderBinding.ivIcon,0);
        } else {
            sfHeaderBinding.ivIcon.setVisibility(View.GONE);
        }

        // Clears the click handler, clickability and arrow angle left by an earlier bind, so a
        // model with no EXPAND CTA does not keep a stale toggle.
        sfHeaderBinding.llParent.setOnClickListener(null);
        sfHeaderBinding.llParent.setClickable(false);
        sfHeaderBinding.ivExpand.setRotation(expandInitialRotation);
        if(itemModel.cta != null){
            sfHeaderBinding.rlCta.setVisibility(View.VISIBLE);
            sfHeaderBinding.ivExpand.setVisibility(View.GONE);
            sfHeaderBinding.tvCta.setVisibility(View.GONE);
            // A non-empty CTA type wins over the CTA title; the title link is used only when the
            // type is null or empty.
            if (isNotNullOrEmpty(itemModel.cta.getCtaTypeEnum())) {
                switch (itemModel.cta.getCtaTypeEnum()) {
                    case "EXPAND" :
                        sfHeaderBinding.ivExpand.setVisibility(View.VISIBLE);
                        sfHeaderBinding.llParent.setOnClickListener(view -> {
                            // Tapping swaps the arrow between 90 and 270 degrees; from any other
                            // angle, such as a starting angle of 0, the first tap sets 90.
                            if (sfHeaderBinding.ivExpand.getRotation() == 90) {
                                sfHeaderBinding.ivExpand.setRotation(270);
                            } else {
                                sfHeaderBinding.ivExpand.setRotation(90);
                            }
                            if (activity instanceof SFActivity) {

                            } else {

                            }
                        });
                        break;
                    // Any CTA type other than EXPAND hides the whole CTA area.
                    default :
                        sfHeaderBinding.rlCta.setVisibility(View.GONE);break;

                }
            } else if(isNotNullOrEmpty(itemModel.cta.getTitle())){
                sfHeaderBinding.tvCta.setVisibility(View.VISIBLE);
                sfHeaderBinding.tvCta.setText(itemModel.cta.getTitle());
                // On tap it sets the screen name, logs the optional event payload, marks
                // navigation as "header", and then opens the CTA deep link.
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

    /**
     * The header card reports no GA entity and no list of entities, and its two other tracking
     * hooks are empty.
     */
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
     * A null or empty URL hides the view; otherwise Glide loads the URL with the placeholder
     * drawable and the view is shown.
     */
    public static void loadImageFromUrl(ImageView imageView, String url) {
        if(!TextUtils.isEmpty(url)) {
            AppUtil.getInstance().loadImageGlide(imageView.getContext(), url, imageView, R.drawable.placeholder);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Type id the storefront uses to tell this header apart from other card kinds.
     */
    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_HEADER_V2;
    }
}
