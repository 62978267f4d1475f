/*
 * Renders a claim-deal card for a storefront item: an image, cashback text, an optional pay CTA,
 * and a card body that opens the item's deep link. With a positive intervalTime, the CTA is greyed
 * with a different icon, ignores taps, and the hosting SFActivity is asked to refresh the card.
 * Otherwise the CTA uses its own background color and opens its deep link. getView must run first
 * so that the activity is stored and the layout is inflated. trackGAData reports a product
 * impression.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemClaimDealBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class ClaimOfferCard implements SFItem {


    private ItemModel itemModel;

    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemClaimDealBinding itemClaimDealBinding;

    public ClaimOfferCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        this.layoutInflater = layoutInflater == null ? activity.getLayoutInflater() : layoutInflater;
        itemClaimDealBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_claim_deal, null, false);
        setDataInUI(itemModel);
        return itemClaimDealBinding.getRoot();
    }

    @Override
    public void setDataInUI(final ItemModel item) {
        this.itemModel = item;

        // With no binding, getView inflates and re-enters here with itemModel, already set to
        // item, so the item is bound once.
        if (itemClaimDealBinding == null) {
            getView(layoutInflater, activity);
            return;
        } else {
            itemClaimDealBinding.setItemData(item);
            if (AppUtil.isNotNullOrEmpty(item.iconUrl))
                AppUtil.getInstance().loadImageGlide(activity, item.iconUrl, itemClaimDealBinding.ivImage, R.drawable.placeholder);

            // A present textColor must be a string Color.parseColor accepts. When
            // attributedCashbackText or its color is missing, purple2 is used.
            if(item.attributedCashbackText != null && AppUtil.isNotNullOrEmpty(item.attributedCashbackText.textColor)) {
                itemClaimDealBinding.tvMerchantCashBackText.setTextColor(Color.parseColor(item.attributedCashbackText.textColor));
            }
            else {
                itemClaimDealBinding.tvMerchantCashBackText.setTextColor(activity.getResources().getColor(R.color.purple2));
            }

            // The cast requires pay_bill_drawable to be a shape drawable. mutate() gives this card
            // its own drawable state, so setColor below does not recolor other views that use the
            // same resource.
            GradientDrawable drawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.pay_bill_drawable).mutate();

            if (item.cta != null) {
                itemClaimDealBinding.llCTA1.setVisibility(View.VISIBLE);
                // intervalTime is a boxed number, so the null check must come first. For example,
                // 30 takes this waiting branch, while 0 or null takes the payable branch.
                if (item.intervalTime != null && item.intervalTime > 0) {
                    drawable.setColor(activity.getResources().getColor(R.color.smoke));
                    itemClaimDealBinding.llCTA1.setBackgroundDrawable(drawable);
                    // The waiting state shows the payusing icon. It also requires the activity to
                    // be an SFActivity, which is given the item to refresh.
                    itemClaimDealBinding.tvCta.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.payusing), null,
                            activity.getResources().getDrawable(R.drawable.right_arrow), null);
                    ((SFActivity)activity).refreshLiveCardAfterTime(item);
                } else {
                    itemClaimDealBinding.tvCta.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.paynow), null,
                            activity.getResources().getDrawable(R.drawable.right_arrow), null);

                    // A non-empty CTA background color must parse with Color.parseColor; otherwise
                    // purple2 is used.
                    if (AppUtil.isNotNullOrEmpty(item.cta.getBgColor()))
                        drawable.setColor(Color.parseColor(item.cta.getBgColor()));
                    else
                        drawable.setColor(activity.getResources().getColor(R.color.purple2));
                    itemClaimDealBinding.llCTA1.setBackgroundDrawable(drawable);
                }
                // The same intervalTime test is repeated when the tap happens, using the captured
                // item, so a waiting CTA stays inert.
                itemClaimDealBinding.llCTA1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(item.intervalTime == null || item.intervalTime <= 0) {
                            AppTracker.getTracker(activity).setNavigation("pay bill");
                            CTA cta = item.cta;
                            // The CTA is re-read from item, and its deep link opens only when it
                            // is non-empty.
                            if (cta != null && AppUtil.isNotNullOrEmpty(cta.getDeepLink())) {
                                AppUtil.openDeepLink(activity, item.cta.getDeepLink());
                            }
                        }
                    }
                });
            } else
                itemClaimDealBinding.llCTA1.setVisibility(View.GONE);


            // A body tap does nothing unless the item has a deep link. When it does, the click is
            // tracked and navigation is set before the link opens.
            itemClaimDealBinding.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (AppUtil.isNotNullOrEmpty(item.deepLink)) {
                        AppTracker.getTracker(activity).trackSFProductClick(item);
                        AppTracker.getTracker(activity).setNavigation("booking card");
                        AppUtil.openDeepLink(activity, item.deepLink);
                    }
                }
            });

        }

    }


    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_CLAIM_DEAL;
    }

    @Override
    public GAEntity trackGAData() {
        // Reports a product impression for the item rather than a promotion.
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener listener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityList) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // No list is produced, so callers get null here.
        return null;
    }

}
