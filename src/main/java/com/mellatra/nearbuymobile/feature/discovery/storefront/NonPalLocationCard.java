/*
 * Builds a storefront card with an image, a title, a subtitle and up to two action buttons, and
 * sends a button tap to its CTA's deep link. getView inflates the data-binding layout and calls
 * setDataInUI. setDataInUI fills the views from the ItemModel and makes the card the click
 * listener of each button it shows. onClick maps the button id to the primary or secondary CTA and
 * passes it to onCTAClick. onCTAClick tracks the tap, then either starts an in-app view intent for
 * a LOCATION CTA or opens the deep link and finishes the host activity.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemNoPalLocationBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class NonPalLocationCard implements SFItem, View.OnClickListener {

    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Null until getView; setDataInUI takes null to mean the layout is not inflated yet.
     */
    private ItemNoPalLocationBinding itemNoPalLocationBinding;

    public NonPalLocationCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater,  Activity activity) {
        this.activity = activity;
        // A null inflater falls back to the activity's own, so the activity must be non-null.
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        this.layoutInflater = inflater;

        itemNoPalLocationBinding = DataBindingUtil.inflate(inflater, R.layout.item_no_pal_location, null, false);

        setDataInUI(itemModel);

        return itemNoPalLocationBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // Without a binding this delegates to getView, which re-enters here once the binding
        // exists, so the model is bound once.
        if (itemNoPalLocationBinding == null) {
            getView(layoutInflater, activity);
            return;
        }

        // The model's fields are read without a null check, so a non-null model is required;
        // R.drawable.go_offers is passed as the last argument.
        AppUtil.getInstance().loadImageGlide(activity, itemModel.imageUrl, itemNoPalLocationBinding.ivNoPalIcon, R.drawable.go_offers);

        if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemNoPalLocationBinding.tvNoPalTitle.setVisibility(View.VISIBLE);
            itemNoPalLocationBinding.tvNoPalTitle.setText(itemModel.title);
        } else {
            itemNoPalLocationBinding.tvNoPalTitle.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
            itemNoPalLocationBinding.tvNoPalSubTitle.setVisibility(View.VISIBLE);
            itemNoPalLocationBinding.tvNoPalSubTitle.setText(itemModel.subtitle);
        } else {
            itemNoPalLocationBinding.tvNoPalSubTitle.setVisibility(View.GONE);
        }

        // The primary button appears, and gets this card as listener, only when the CTA has a
        // title.
        if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
            itemNoPalLocationBinding.tvChangeCityToViewOffers.setText(itemModel.cta.getTitle());
            itemNoPalLocationBinding.tvChangeCityToViewOffers.setVisibility(View.VISIBLE);
            itemNoPalLocationBinding.tvChangeCityToViewOffers.setOnClickListener(this);
        } else {
            itemNoPalLocationBinding.tvChangeCityToViewOffers.setVisibility(View.GONE);
        }

        // Same rule for the secondary button: hidden with no listener unless the secondary CTA has
        // a title.
        if (itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTitle())) {
            itemNoPalLocationBinding.tvExploreOtherOffers.setText(itemModel.secondaryCTA.getTitle());
            itemNoPalLocationBinding.tvExploreOtherOffers.setVisibility(View.VISIBLE);
            itemNoPalLocationBinding.tvExploreOtherOffers.setOnClickListener(this);
        } else {
            itemNoPalLocationBinding.tvExploreOtherOffers.setVisibility(View.GONE);
        }
    }

    @Override
    public GAEntity trackGAData() {
        // This card reports one entity per impression; trackGAListData returns null for it.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> collectEntityList) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_NON_PAL_LOCATION;
    }

    @Override
    public void onClick(View view) {
        // The two ids are the buttons bound in setDataInUI; each gets this listener only when its
        // CTA has a title, so the CTA passed on is non-null.
        switch (view.getId()) {
            case R.id.tvChangeCityToViewOffers:
                onCTAClick(itemModel.cta);
                break;

            case R.id.tvExploreOtherOffers:
                onCTAClick(itemModel.secondaryCTA);
                break;
        }

    }

    private void onCTAClick(CTA cta) {
        // A CTA without a deep link does nothing, not even tracking.
        if(cta != null && AppUtil.isNotNullOrEmpty(cta.getDeepLink())) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            // The event is sent only when a GA category is set; the payload's custom-dimension map
            // is passed when gaPayload exists, else null.
            if(AppUtil.isNotNullOrEmpty(cta.getGaCategory())) {
                AppTracker.getTracker(activity).trackEvent(cta.getGaCategory(), cta.getGaAction(), cta.getGaLabel(), null, itemModel.gaPayload !=null ? itemModel.gaPayload.gaCdMap : null,false);
            }
            // Only the exact, case-sensitive type "LOCATION" takes the intent path; every other
            // type goes to the else branch.
            if (AppUtil.isNotNullOrEmpty(cta.getCtaTypeEnum()) && cta.getCtaTypeEnum().equals("LOCATION")){
                try {
                    if (TextUtils.isEmpty(cta.getDeepLink()))
                        return;
                    if(activity instanceof SFActivity){}
                    // setPackage limits the ACTION_VIEW intent to this app, so the URI has to
                    // match one of the app's activities; if none matches, the exception is caught
                    // and printed below.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(cta.getDeepLink()));
                    intent.setPackage(activity.getPackageName());
                    // Started for a result with request code 2121, so the host activity stays open
                    // to receive it.
                    activity.startActivityForResult(intent,2121);
                    // Replaces the default transition with the app's enter and exit animations.
                    activity.overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                // Unlike the LOCATION path, the host activity is finished right after the link
                // opens.
                AppUtil.openDeepLink(activity, cta.getDeepLink());
                activity.finish();
            }
        }
    }
}
