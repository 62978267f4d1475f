/*
 * Renders a store-front ribbon: one title strip whose background and text colors come from the
 * model when set. A model with no title hides the whole ribbon, and the model's margin flags
 * choose the vertical padding. getView saves the activity and inflater, inflates item_ribbon and
 * binds through setDataInUI. The ribbon reports no impression entity and only calls
 * PreferenceKeeper.mangeCount when asked to track.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemRibbonBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class RibbonCardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemRibbonBinding itemRibbonBinding;

    public RibbonCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        if (layoutInflater == null)
            layoutInflater = activity.getLayoutInflater();
        this.layoutInflater = layoutInflater;
        itemRibbonBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ribbon, null, false);

        setDataInUI(itemModel);
        return itemRibbonBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no binding, getView inflates and re-enters this method with the binding set, so
        // binding happens once on that second pass.
        if (itemRibbonBinding == null) {
            getView(layoutInflater, activity);
            return;
        }

        // Colors are applied only when the model supplies them; empty values leave the current
        // colors unchanged.
        if (itemModel != null) {
            if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
                itemRibbonBinding.tvRibbonTitle.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));}
            if (AppUtil.isNotNullOrEmpty(itemModel.titleTextColor)) {
                itemRibbonBinding.tvRibbonTitle.setTextColor(Color.parseColor(itemModel.titleTextColor));
            }
        }

        // Without a title both the root and the text are hidden, so the ribbon collapses.
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemRibbonBinding.root.setVisibility(View.VISIBLE);
            itemRibbonBinding.tvRibbonTitle.setVisibility(View.VISIBLE);
            itemRibbonBinding.tvRibbonTitle.setText(itemModel.title);
        } else {
            itemRibbonBinding.root.setVisibility(View.GONE);
            itemRibbonBinding.tvRibbonTitle.setVisibility(View.GONE);
        }

        // cutAllMargin wins over cutTopMargin. All padding is 0, cutTopMargin keeps only dp_10 at
        // the bottom, and the default puts dp_10 above and below.
        if (itemModel != null && itemModel.cutAllMargin)
            itemRibbonBinding.root.setPadding(0, 0, 0, 0);
        else if (itemModel != null && itemModel.cutTopMargin)
            itemRibbonBinding.root.setPadding(0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dp_10));
        else
            itemRibbonBinding.root.setPadding(0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_10));
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        // Returning null makes the adapter add nothing to its impression list for this item.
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
    public void trackGaEntity(ImpressionTrackListener gaTrackListener) {

    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_RIBBON;
    }
}
