/*
 * Builds a storefront card that shows up to three child items side by side, each with an image,
 * title, offer count, prices and rating, and opens a child's deep link on tap. getView inflates
 * the data-binding layout and calls setDataInUI. setDataInUI sets the card's background and
 * padding and passes each of the first three children, with its left, center or right slot
 * binding, to setDataInItem. Each shown child's categoryName is overwritten with the card's own,
 * so click tracking reports the card's category as the screen name. Impressions are reported per
 * child through trackGAListData instead of trackGAData.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding;
import com.mellatra.nearbuymobile.databinding.NewThreeItemCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class NewThreeItemCard implements SFItem{

    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Null until getView; setDataInUI takes null to mean the layout is not inflated yet.
     */
    private NewThreeItemCardBinding newThreeItemCardBinding;

    public NewThreeItemCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater,  Activity activity) {
        // A null inflater falls back to the activity's own, so the activity must be non-null.
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        this.layoutInflater = inflater;
        this.activity = activity;
        // Inflated without a parent and not attached, so the caller adds the returned root.
        newThreeItemCardBinding = DataBindingUtil.inflate(inflater, R.layout.new_three_item_card, null, false);

        setDataInUI(itemModel);

        return newThreeItemCardBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // Without a binding this delegates to getView, which re-enters here once the binding
        // exists and binds the model once.
        if (newThreeItemCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }

        // The model's fields are read without a null check, so this method needs a non-null model.
        if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
            newThreeItemCardBinding.llParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        } else {
            newThreeItemCardBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

        // Each slot shows only when its index exists and holds a non-null child. For example, two
        // items show left and center and hide right, and items past the third are ignored. A null
        // or empty list hides all three slots.
        if (itemModel.items != null && itemModel.items.size() > 0) {
            if (itemModel.items.get(0) != null) {
                newThreeItemCardBinding.left.llLayout.setVisibility(View.VISIBLE);
                // Copied in before binding because the slot's click handler passes the child's
                // categoryName to setScreenName.
                itemModel.items.get(0).categoryName = itemModel.categoryName;
                setDataInItem(itemModel.items.get(0), newThreeItemCardBinding.left);
            } else {
                newThreeItemCardBinding.left.llLayout.setVisibility(View.GONE);
            }

            if (itemModel.items.size() > 1 && itemModel.items.get(1) != null) {
                newThreeItemCardBinding.center.llLayout.setVisibility(View.VISIBLE);
                itemModel.items.get(1).categoryName = itemModel.categoryName;
                setDataInItem(itemModel.items.get(1), newThreeItemCardBinding.center);
            } else {
                newThreeItemCardBinding.center.llLayout.setVisibility(View.GONE);
            }

            if (itemModel.items.size() > 2 && itemModel.items.get(2) != null) {
                newThreeItemCardBinding.right.llLayout.setVisibility(View.VISIBLE);
                itemModel.items.get(2).categoryName = itemModel.categoryName;
                setDataInItem(itemModel.items.get(2), newThreeItemCardBinding.right);
            } else {
                newThreeItemCardBinding.right.llLayout.setVisibility(View.GONE);
            }
        } else {
            newThreeItemCardBinding.left.llLayout.setVisibility(View.GONE);
            newThreeItemCardBinding.center.llLayout.setVisibility(View.GONE);
            newThreeItemCardBinding.right.llLayout.setVisibility(View.GONE);
        }

        // Both branches use dp_7_5 on the left and right and dp_0 at the bottom; cutTopMargin only
        // changes the top from dp_15 to 0.
        if (itemModel.cutTopMargin) {
            newThreeItemCardBinding.llParent.setPadding((int)activity.getResources().getDimension(R.dimen.dp_7_5), 0,
                    (int)activity.getResources().getDimension(R.dimen.dp_7_5),
                    (int)activity.getResources().getDimension(R.dimen.dp_0));
        } else {
            newThreeItemCardBinding.llParent.setPadding((int)activity.getResources().getDimension(R.dimen.dp_7_5), (int)activity.getResources().getDimension(R.dimen.dp_15),
                    (int)activity.getResources().getDimension(R.dimen.dp_7_5),
                    (int)activity.getResources().getDimension(R.dimen.dp_0));
        }
    }

    @Override
    public GAEntity trackGAData() {
        // Returns null because this card reports its children through trackGAListData.
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> collectEntityList) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // The card-level count is updated before the checks, so it also runs when there are no
        // children to report.
        PreferenceKeeper.mangeCount(itemModel);
        // A null model or an empty child list gives null, not an empty list.
        if(itemModel != null && itemModel.items != null && itemModel.items.size() > 0) {
            ArrayList<GAEntity> gAEntityArrayList = new ArrayList<>();
            // The loop variable hides the field, so trackSFProduct gets each child. Every child is
            // included, even any past the third that are never shown. Children whose result is
            // null are left out, e.g. three children with one null result give a list of two.
            for(ItemModel itemModel : itemModel.items) {
                if (AppTracker.getTracker(activity).trackSFProduct(itemModel) != null) {
                    gAEntityArrayList.add(AppTracker.getTracker(activity).trackSFProduct(itemModel));
                }
            }
            return gAEntityArrayList;
        }
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_THREE_ITEM_CARD;
    }

    private void setDataInItem(ItemModel itemModel, ItemOfThreeItemLayoutBinding itemOfThreeItemLayoutBinding) {

        AppUtil.getInstance().loadImageGlide(activity,itemModel.bgImageUrl, itemOfThreeItemLayoutBinding.ivIcon, R.drawable.placeholder);

        if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemOfThreeItemLayoutBinding.title.setVisibility(View.VISIBLE);
            itemOfThreeItemLayoutBinding.title.setText(itemModel.title);
        } else {
            itemOfThreeItemLayoutBinding.title.setVisibility(View.GONE);
        }

        // Title height depends on the rating: without one, setMaxLines(3) allows up to three
        // lines; with one, the title is held at exactly two lines.
        if (itemModel.rating == null) {
            itemOfThreeItemLayoutBinding.title.setLines(-1);
            itemOfThreeItemLayoutBinding.title.setMaxLines(3);
        } else {
            itemOfThreeItemLayoutBinding.title.setLines(2);
            itemOfThreeItemLayoutBinding.title.setMaxLines(2);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.offerCountText)) {
            itemOfThreeItemLayoutBinding.tvOfferCount.setText(itemModel.offerCountText);
            itemOfThreeItemLayoutBinding.tvOfferCount.setVisibility(View.VISIBLE);
        } else {
            itemOfThreeItemLayoutBinding.tvOfferCount.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)) {
            itemOfThreeItemLayoutBinding.tvPriceRangeText.setText(itemModel.priceRangeText);
            itemOfThreeItemLayoutBinding.tvPriceRangeText.setVisibility(View.VISIBLE);
        } else {
            itemOfThreeItemLayoutBinding.tvPriceRangeText.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.priceText)) {
            itemOfThreeItemLayoutBinding.priceText.setText(itemModel.priceText);
            itemOfThreeItemLayoutBinding.priceText.setVisibility(View.VISIBLE);
        } else {
            itemOfThreeItemLayoutBinding.priceText.setVisibility(View.GONE);
        }

        // setRatingData receives the rating with true only when a rating exists; otherwise the
        // rating row is hidden.
        if (itemModel.rating != null) {
            itemOfThreeItemLayoutBinding.llLeftRating.setVisibility(View.VISIBLE);
            itemOfThreeItemLayoutBinding.llLeftRating.setRatingData(itemModel.rating, true);
        } else {
            itemOfThreeItemLayoutBinding.llLeftRating.setVisibility(View.GONE);
        }

        // Each bind sets a new listener on the slot, replacing the previous one, and it keeps this
        // child's model.
        itemOfThreeItemLayoutBinding.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Navigation is set only when both a GA payload and a navigation string exist. The
                // screen name and click tracking run on every tap, before the deep link opens.
                if (itemModel.gaPayload != null && AppUtil.isNotNullOrEmpty(itemModel.gaNavigation)) {
                    AppTracker.getTracker(activity).setNavigation(itemModel.gaNavigation);
                }
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);

                AppTracker.getTracker(activity).trackSFProductClick(itemModel);

                AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
            }
        });
    }
}
