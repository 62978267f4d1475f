/*
 * Renders the newer blank spacer card from new_empty_layout, with thick, thin and white strips
 * each switched on by the model's border flags. getView inflates the binding and calls
 * setDataInUI. setDataInUI goes through getView when no binding exists yet, so either entry point
 * fills the view. The white strip takes itemBgColor when it is present and the white colour
 * resource otherwise. The card reports TYPE_NEW_EMPTY_CARD and returns no analytics data.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.NewEmptyLayoutBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class EmptyCardV2Item implements SFItem{
    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private NewEmptyLayoutBinding itemEmptyCardBinding;

    /**
     * Stores only the model. The activity and inflater arrive in getView, which must run before
     * any lazy bind.
     */
    public EmptyCardV2Item(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        // When no inflater is passed, the activity's own inflater is used.
        this.layoutInflater = inflater == null ? activity.getLayoutInflater() : inflater;
        itemEmptyCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.new_empty_layout, null, false);
        setDataInUI(itemModel);
        return itemEmptyCardBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // A null binding sends the call through getView, which re-enters here with the stored
        // model. The return prevents binding twice.
        if (itemEmptyCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        // Each strip's visibility follows its own flag, so any combination of strips can show,
        // including none.
        itemEmptyCardBinding.thickDivider.setVisibility(itemModel.showThickBorder ? View.VISIBLE : View.GONE);
        itemEmptyCardBinding.thinDivider.setVisibility(itemModel.showThinBorder ? View.VISIBLE : View.GONE);
        itemEmptyCardBinding.whiteDivider.setVisibility(itemModel.showWhiteBorder ? View.VISIBLE : View.GONE);
        // A malformed colour string makes Color.parseColor throw. Without a colour, the strip is
        // set back to white instead of keeping an earlier tint.
        if(AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)){
            itemEmptyCardBinding.whiteDivider.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        }else {
            itemEmptyCardBinding.whiteDivider.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_NEW_EMPTY_CARD;
    }

    @Override
    public GAEntity trackGAData() {
        // No analytics entity is produced for this card, and the list and scroll hooks below do
        // nothing either.
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> impressionList) {
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }
}
