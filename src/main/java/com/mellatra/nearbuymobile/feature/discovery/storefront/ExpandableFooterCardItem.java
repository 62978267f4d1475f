/*
 * Builds and binds one storefront footer row whose label and icon switch between a collapsed
 * state, showing the item's title, and an expanded "View Less" state. getView inflates the layout,
 * wraps it in the ViewHolder and calls setDataInUI. setDataInUI draws the current isExpanded flag
 * and installs the click listener. The flag lives on the shared ItemModel, so it survives
 * rebinding. On a LandingActivity each toggle is also reported through expandItem or collapseItem.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class ExpandableFooterCardItem implements SFItem {

    private ItemModel itemModel;
    private ExpandableFooterCardItem.ViewHolder viewHolder;
    private Activity activity;
    private LayoutInflater layoutInflater;

    public ExpandableFooterCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        // The inflater is kept only so that a later setDataInUI with no view can pass it back into
        // getView; View.inflate with the activity does the actual inflation.
        this.layoutInflater = layoutInflater == null ? activity.getLayoutInflater() : layoutInflater;
        View view = View.inflate(activity, R.layout.item_expandable_footer, null);
        viewHolder = new ExpandableFooterCardItem.ViewHolder(view);
        setDataInUI(itemModel);
        return view;
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no view there is nothing to bind, so getView builds one and calls back into this
        // method; the return stops the bind from running twice.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }

        // A null or empty title hides the label in both states, the expanded one included.
        if (AppUtil.isNotNullOrEmpty(this.itemModel.title))
            viewHolder.tvMore.setVisibility(View.VISIBLE);
        else viewHolder.tvMore.setVisibility(View.GONE);

        // Redraws from the flag on each bind, so a row that is rebound after expanding still shows
        // "View Less" and the less drawable.
        if (!this.itemModel.isExpanded) {
            viewHolder.tvMore.setText(this.itemModel.title);
            viewHolder.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.more));
        } else {
            viewHolder.tvMore.setText("View Less");
            viewHolder.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.less));
        }


        // A new listener replaces the old one on every bind; it toggles the model passed to this
        // call, because that parameter shadows the field.
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks from any other activity change nothing, not even the flag. On SFActivity
                // the flag, icon and label change.
                if (activity instanceof SFActivity ||activity instanceof LandingActivity) {
                    if (!itemModel.isExpanded) {
                        itemModel.isExpanded = true;
                        viewHolder.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.less));
                        viewHolder.tvMore.setText("View Less");
                        // Only a LandingActivity is told about the change; on an SFActivity the
                        // row just redraws itself.
                        if(!(activity instanceof SFActivity) && activity instanceof LandingActivity) {
                            ((LandingActivity)activity).expandItem(itemModel);
                        }
                        // Tracking fires only when expanding, and only when the model carries a
                        // payload; collapsing sends nothing.
                        if (itemModel.eventCategoryPayload != null) {
                            AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category, itemModel.eventCategoryPayload.action, itemModel.eventCategoryPayload.label, null, itemModel.eventCategoryPayload.gaCdMap, false);
                        }
                    } else {
                        itemModel.isExpanded = false;
                        viewHolder.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.more));
                        viewHolder.tvMore.setText(itemModel.title);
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
        // Updates a stored count for this model through PreferenceKeeper and reports no entity of
        // its own.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public int getItemType() {
        // The type constant that sets this icon footer apart from the V2 footer card.
        return AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE;
    }

    /**
     * Looks up the label and toggle icon once per inflated view; both ids come from
     * item_expandable_footer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public NB_TextView tvMore;
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMore = (NB_TextView) itemView.findViewById(R.id.ntv_more_styles);
            icon = itemView.findViewById(R.id.iv_expandable_click);
        }
    }

    /**
     * This item supplies no list entities, impressions or horizontal-scroll tracking; these three
     * overrides return null or do nothing.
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
