/*
 * Renders a dismissible info card with an optional title, a list of subtitle rows and a
 * call-to-action, and handles taps on it. getView inflates the layout into a
 * ViewHolderMultipleInfoCard and calls setDataInUI. setDataInUI shows or hides each part from the
 * current itemModel and sets the card's margins; later calls rebind the same holder. This instance
 * is the click listener for the CTA, the card body and the cross icon. The first two track the
 * click and open the deep link. The cross slides the card out and, inside SFActivity, removes the
 * item once the slide ends. SubTitleListAdapter builds the subtitle rows and reads the outer
 * card's itemModel.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MultipleInfoCard implements SFItem, View.OnClickListener {

    private ItemModel itemModel;
    private Activity activity;
    /**
     * Milliseconds, used both as the slide-out duration and as the delay before removal, so the
     * item is removed just as the animation ends.
     */
    private static final long ANIMATION_DELAY = 500;
    private LayoutInflater layoutInflater;
    private ViewHolderMultipleInfoCard viewHolder;

    public MultipleInfoCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public GAEntity trackGAData() {
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener gaItemImpressionListener) {

    }
    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no holder yet, getView inflates one and calls back into this method; the return
        // stops a second bind.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }

        // A null model hides the title, the list and the CTA, but shows the cross icon.
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.title)) {
            viewHolder.title.setText(itemModel.title);
            viewHolder.title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.title.setVisibility(View.GONE);
        }

        if (itemModel != null && itemModel.subTitleLists != null && itemModel.subTitleLists.size() > 0) {
            // A new adapter is set on each bind, so rows always reflect the latest subTitleLists.
            viewHolder.expandableListView.setAdapter(new SubTitleListAdapter(activity, itemModel.subTitleLists));
            viewHolder.expandableListView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expandableListView.setVisibility(View.GONE);
        }

        if (itemModel != null && itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
            viewHolder.cta.setText(itemModel.cta.getTitle());
            viewHolder.cta.setVisibility(View.VISIBLE);
            // The listener is attached only when the CTA is shown.
            viewHolder.cta.setOnClickListener(this);
        } else {
            viewHolder.cta.setVisibility(View.GONE);
        }

        // Only a non-null model with isDismissable false hides the cross.
        if (itemModel == null || itemModel.isDismissable){
            viewHolder.crossIcon.setOnClickListener(this);
            viewHolder.crossIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.crossIcon.setVisibility(View.GONE);
        }
        // The cast requires the card's parent in the layout to be a FrameLayout; any other parent
        // type would make it throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.linearLayout.getLayoutParams();
        // Side margins are dp_10 and the bottom margin is dp_15 in both branches. cutTopMargin
        // only drops the top margin from dp_15 to dp_0.
        if(itemModel != null && itemModel.cutTopMargin){
            params.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10),
                    (int)activity.getResources().getDimension(R.dimen.dp_0),
                    (int)activity.getResources().getDimension(R.dimen.dp_10),
                    (int)activity.getResources().getDimension(R.dimen.dp_15));
        } else {
            params.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10),
                    (int)activity.getResources().getDimension(R.dimen.dp_15),
                    (int)activity.getResources().getDimension(R.dimen.dp_10),
                    (int)activity.getResources().getDimension(R.dimen.dp_15));
        }
        // Setting the params again asks for a new layout, so the changed margins take effect on a
        // rebind.
        viewHolder.linearLayout.setLayoutParams(params);
        viewHolder.linearLayout.setOnClickListener(this);
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        if (inflater == null)
            inflater = activity.getLayoutInflater();
        this.layoutInflater = inflater;
        // Inflated without a parent, so the caller must attach the returned view.
        View view = inflater.inflate(R.layout.item_multipleinfo_card, null);
        viewHolder = new ViewHolderMultipleInfoCard(view);
        setDataInUI(itemModel);
        return view;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> entityList) {

    }

    @Override
    public void onClick(View view) {
        // The CTA and the card body share one action: track the click, then open
        // itemModel.deepLink.
        switch (view.getId()) {
            case R.id.tv_click:
            case R.id.ll_multipleInfo_card:
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                if (itemModel != null)
                    AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
                break;
            case R.id.iv_cross:
                AppTracker.getTracker(activity).trackEvent("Dismissed Permission card", (itemModel != null && itemModel.gaPayload != null ? itemModel.gaPayload.productListName : null), null, null, null, false);
                // Moves the root left by its own width while fading it to transparent, so it ends
                // fully off-screen.
                viewHolder.rootLayout.animate().setDuration(ANIMATION_DELAY).x(-viewHolder.rootLayout.getWidth()).alpha(0);
                // The runnable is posted for both activity types, but it removes the item only in
                // SFActivity. In LandingActivity the card stays in place, moved out and invisible.
                // The Handler uses the looper of the thread handling the click.
                if (activity instanceof SFActivity || activity instanceof LandingActivity)
                    new Handler().postDelayed(() -> {
                        if (activity instanceof SFActivity)
                            ((SFActivity) activity).removeItem(itemModel);
                    }, ANIMATION_DELAY);

                break;
        }
    }


    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_MULTIPLE_INFO_CARD;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    /**
     * Supplies one row per SubTitleListModel, inflating a new row view on every getView call.
     */
    public class SubTitleListAdapter extends BaseAdapter {

        public Activity activity;
        public ArrayList<ItemModel.SubTitleListModel> subTitleLists;

        public SubTitleListAdapter(Activity act, ArrayList<ItemModel.SubTitleListModel> lists) {
            this.activity = act;
            this.subTitleLists = lists;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows.
            if (subTitleLists != null)
                return subTitleLists.size();
            else
                return 0;
        }

        @Override
        public Object getItem(int position) {
            return subTitleLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply row positions.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View rowView = activity.getLayoutInflater().inflate(R.layout.subtitle_list_item, null);
            TextView newItem = rowView.findViewById(R.id.tvNewTag);
            TextView subTitle = rowView.findViewById(R.id.tv_title);
            ItemModel.SubTitleListModel item = (ItemModel.SubTitleListModel) getItem(position);

            // set data in listview item
            if (itemModel != null) {
                // A blank subtitle hides its text view; isNewItem alone decides whether the new
                // tag is shown.
                if (AppUtil.isNotNullOrEmpty(item.subTitle)) {
                    subTitle.setVisibility(View.VISIBLE);
                    subTitle.setText(item.subTitle);
                } else {
                    subTitle.setVisibility(View.GONE);
                }
                if (item.isNewItem) {
                    newItem.setVisibility(View.VISIBLE);
                } else {
                    newItem.setVisibility(View.GONE);
                }
            } else {
                // With no outer model the row is still returned, but hidden.
                rowView.setVisibility(View.GONE);
            }

            return rowView;
        }

    }

    /**
     * Caches the card's child views so setDataInUI can rebind without looking them up again; this
     * class creates it directly in getView.
     */
    public class ViewHolderMultipleInfoCard extends RecyclerView.ViewHolder {
        public NB_TextView title, cta;
        NB_ExpandedListView expandableListView;
        LinearLayout linearLayout;
        ImageView crossIcon;
        /**
         * The root that the cross animation slides away; linearLayout is the clickable card body
         * whose margins are adjusted.
         */
        FrameLayout rootLayout;

        public ViewHolderMultipleInfoCard(View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.ll_multipleInfo_card);
            title = itemView.findViewById(R.id.tv_title);
            expandableListView = itemView.findViewById(R.id.lv_expanded_list);
            cta = itemView.findViewById(R.id.tv_click);
            crossIcon = itemView.findViewById(R.id.iv_cross);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }
}
