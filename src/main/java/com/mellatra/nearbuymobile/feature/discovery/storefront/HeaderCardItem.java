/*
 * Renders a storefront section header in one of two layouts. When there is a background image URL,
 * rl_bg_header shows a Glide-loaded bitmap with the title over it; otherwise rl_nonbg_header shows
 * the title, subtitle and icon. getView inflates item_sf_header, wraps it in ViewHolderHeader and
 * calls setDataInUI. If setDataInUI is called before any view exists, it calls getView with the
 * stored inflater and activity. The last Glide target is kept so that rebinding can cancel a
 * pending load, and trackGAData updates a count through PreferenceKeeper.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class HeaderCardItem implements SFItem {

    private ItemModel itemModel;
    private Activity activity;
    private ViewHolderHeader viewHolder;
    private LayoutInflater layoutInflater;
    /**
     * The current background-image target, cleared before each new load so an older request cannot
     * deliver its bitmap over the new image.
     */
    private SimpleTarget<Bitmap> bgHeaderTarget;

    public HeaderCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        // Stored before the null check because getView binds from this field, not from the
        // parameter.
        this.itemModel = itemModel;
        // This does not recurse again: getView assigns viewHolder before it calls back into
        // setDataInUI.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }
        // Both containers are hidden first, and exactly one is made visible at the end:
        // rl_bg_header when bgImageUrl is set, parentLayout otherwise.
        viewHolder.parentLayout.setVisibility(View.GONE);
        viewHolder.rlBgHeader.setVisibility(View.GONE);
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.title)) {
            viewHolder.tvTitle.setText(itemModel.title);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);

            // The title goes on both text views so that whichever layout is visible shows it.
            viewHolder.tvBgTitle.setText(itemModel.title);
            viewHolder.tvBgTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBgTitle.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.GONE);
        }
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
            viewHolder.tvSubTitle.setText(itemModel.subtitle);
            viewHolder.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSubTitle.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.iconUrl)) {
            AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, viewHolder.icon, 0);
            viewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
            // Blanks the previous bitmap so that old image is not shown while the new one loads.
            viewHolder.bgHeaderView.setImageBitmap(null);
            if (bgHeaderTarget != null) {
                Glide.clear(bgHeaderTarget);
            }
            // Uses the application context, so the request follows the application's lifecycle
            // rather than this activity's.
            BitmapTypeRequest bitmapTypeRequest = Glide.with(activity.getApplicationContext())
                    .load(itemModel.bgImageUrl).asBitmap();
            bitmapTypeRequest.placeholder(R.color.white);
            bgHeaderTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Reads the viewHolder field at delivery time, so the bitmap goes to whichever
                    // holder is current then.
                    viewHolder.bgHeaderView.setImageBitmap(bitmap);
                }
            };
            bitmapTypeRequest.into(bgHeaderTarget);
            viewHolder.rlBgHeader.setVisibility(View.VISIBLE);
        } else {
            viewHolder.parentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        // Falls back to the activity's inflater, which also covers the call from setDataInUI when
        // no inflater was stored.
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        layoutInflater = inflater;
        View v = inflater.inflate(R.layout.item_sf_header, null);
        viewHolder = new ViewHolderHeader(v);
        setDataInUI(itemModel);
        return v;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_HEADER;
    }

    /**
     * Caches the header's view lookups once per inflation; setDataInUI toggles the two containers
     * inside it.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {

        public NB_TextView tvTitle, tvSubTitle;
        public ImageView icon, bgHeaderView;
        public RelativeLayout parentLayout, rlBgHeader;
        public NB_TextView tvBgTitle;

        public ViewHolderHeader(View view) {
            super(view);
            tvTitle = (NB_TextView) view.findViewById(R.id.tv_title);
            tvSubTitle = (NB_TextView) view.findViewById(R.id.tv_sub_title);
            icon = view.findViewById(R.id.iv_img_icon);
            parentLayout = view.findViewById(R.id.rl_nonbg_header);
            rlBgHeader = view.findViewById(R.id.rl_bg_header);
            bgHeaderView = view.findViewById(R.id.iv_bg_header);
            tvBgTitle = (NB_TextView) view.findViewById(R.id.tv_bg_header_title);
        }
    }

    @Override
    public GAEntity trackGAData() {
        // Calling this updates a counter for the model through PreferenceKeeper, even though no GA
        // entity is returned.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }
}
