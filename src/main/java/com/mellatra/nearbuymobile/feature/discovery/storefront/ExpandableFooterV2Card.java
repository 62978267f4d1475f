/*
 * Binds a data-binding footer row that toggles like the icon footer but changes only its title
 * text, with the whole row as the click target. getView inflates new_footer_item and calls
 * setDataInUI. setDataInUI sets the background, hands the model to the binding, draws the label
 * from isExpanded and installs the listener. Each click flips isExpanded on the shared ItemModel
 * and, on a LandingActivity, calls expandItem or collapseItem.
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
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class ExpandableFooterV2Card implements SFItem {
    private ItemModel itemModel;
    private NewFooterItemBinding itemFooterBinding;
    private Activity activity;
    private LayoutInflater layoutInflater;
    public ExpandableFooterV2Card(ItemModel itemModel)
    {
        this.itemModel=itemModel;
    }
    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity=activity;
        if(layoutInflater==null)
            layoutInflater=activity.getLayoutInflater();
        this.layoutInflater=layoutInflater;
        // Inflated with no parent and not attached, so the caller must add the returned root to
        // its container.
        itemFooterBinding= DataBindingUtil.inflate(layoutInflater,R.layout.new_footer_item,null,false);
        setDataInUI(itemModel);
        return itemFooterBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no binding yet, getView inflates one and re-enters this method, so the return
        // avoids a second bind.
        if (itemFooterBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        // A non-empty itemBgColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException; a null or empty value falls back to the white resource.
        if(AppUtil.isNotNullOrEmpty(itemModel.itemBgColor))
            itemFooterBinding.llLayout.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        else
            itemFooterBinding.llLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // Gives the layout's binding expressions access to the current model.
        itemFooterBinding.setItemData(itemModel);

        // Redrawing from the flag keeps a rebound row in the state the user left it.
        if (!this.itemModel.isExpanded)
        {
            itemFooterBinding.title.setText(itemModel.title);
        } else {
            itemFooterBinding.title.setText("View Less");
        }

        // The listener sits on the whole row and is replaced on every bind; it toggles the model
        // passed to this call.
        itemFooterBinding.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity instanceof SFActivity ||activity instanceof LandingActivity) {
                    if (!itemModel.isExpanded) {
                        itemModel.isExpanded = true;
                        itemFooterBinding.title.setText("View Less");
                       if(!(activity instanceof SFActivity) && activity instanceof LandingActivity) {
                            ((LandingActivity)activity).expandItem(itemModel);
                        }
                        // Only expanding is tracked, and only when a payload is present.
                        if (itemModel.eventCategoryPayload != null) {
                            AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category, itemModel.eventCategoryPayload.action, itemModel.eventCategoryPayload.label, null, itemModel.eventCategoryPayload.gaCdMap, false);
                        }
                    } else {
                        itemModel.isExpanded = false;
                        itemFooterBinding.title.setText(itemModel.title);
                        if(!(activity instanceof SFActivity) && activity instanceof LandingActivity) {
                            ((LandingActivity)activity).collapseItem(itemModel);
                        }
                    }
                }
            }
        });
    }

    @Override
    public GAEntity trackGAData() {
        // Updates a stored count for this model and returns no entity.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE_V2;
    }

    /**
     * No list, impression or scroll tracking for this card; these overrides return null or do
     * nothing.
     */
    @Override
    public java.util.ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {
    }

    @Override
    public void trackHorizontalScrollGAData(java.util.ArrayList<GAEntity> list) {

    }
}
