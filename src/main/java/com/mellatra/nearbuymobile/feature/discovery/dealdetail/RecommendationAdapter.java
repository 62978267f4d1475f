/*
 * Fills a list-style view with recommendation cards taken from a shared list of ItemModel entries.
 * getView inflates the card layout through data binding only when no recycled row is offered, and
 * keeps a ViewHolder in the row's tag so a reused row skips inflation. For fresh and reused rows
 * alike, bindTo writes the item at that position into the card: up to three images, title, price
 * and rating. When the item has an analytics payload, bindTo also reports it, keyed by position,
 * to the shared GA_TrackingObjects.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemDetailRecommendationCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

/**
 * Holds the list by reference, so changes to it appear on the next getCount or getView call; the
 * host view redraws only after notifyDataSetChanged.
 */
public class RecommendationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    private String merchantId;
    private String merchantType;
    private String modeSelected;
    private String recommendationGaPLN;


    private ArrayList<ItemModel> recommendations;
    private GA_TrackingObjects trackingObjects;


    public RecommendationAdapter(Context context, ArrayList<ItemModel> recommendations, GA_TrackingObjects trackingObjects, String merchantId, String modeSelected, String merchantType, String recommendationGaPLN) {
        this.context = context;
        this.recommendations = recommendations;
        this.trackingObjects = trackingObjects;
        this.merchantId = merchantId;
        this.modeSelected = modeSelected;
        this.merchantType = merchantType;
        this.recommendationGaPLN = recommendationGaPLN;

        // Fetched once here so getView can inflate rows without asking the context each time.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list must be non-null, because the constructor stores it without a check.
        return recommendations.size();
    }

    @Override
    public Object getItem(int position) {
        return recommendations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id is not tied to an item once the list is
        // reordered or changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        ItemDetailRecommendationCardBinding itemBinding = null;

        // A null convertView means no row can be reused, so a new card is inflated and its holder
        // attached as the tag; otherwise the tag set here earlier is the holder.
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_detail_recommendation_card, parent, false);
            viewHolder = new ViewHolder(itemBinding);
            convertView = itemBinding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still shows the previous item, so bindTo must overwrite every field that
        // item may have set.
        viewHolder.bindTo(recommendations.get(position), position);

        return convertView;
    }

    /**
     * An inner class, so binding can reach the adapter's context, tracking objects and merchant
     * type; the RecyclerView.ViewHolder base here just holds the binding and its root view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDetailRecommendationCardBinding mBinding;

        public ViewHolder(ItemDetailRecommendationCardBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(ItemModel item, int position) {
            if (item != null) {

                // Each of the three slots is loaded explicitly, with a null url and the
                // placeholder when the array is too short or the entry is null. For example, a
                // two-element array fills slots one and two and sends null for the third, so a
                // reused card does not keep an old third image.
                if (item.imageUrls != null) {
                    if (item.imageUrls.length > 0 && item.imageUrls[0] != null) {
                        AppUtil.getInstance().loadImageGlide(context, item.imageUrls[0], mBinding.ivImage1, R.drawable.placeholder);
                    } else {
                        AppUtil.getInstance().loadImageGlide(context, null, mBinding.ivImage1, R.drawable.placeholder);
                    }
                    if (item.imageUrls.length > 1 && item.imageUrls[1] != null) {
                        AppUtil.getInstance().loadImageGlide(context, item.imageUrls[1], mBinding.ivImage2, R.drawable.placeholder);
                    } else {
                        AppUtil.getInstance().loadImageGlide(context, null, mBinding.ivImage2, R.drawable.placeholder);
                    }
                    if (item.imageUrls.length > 2 && item.imageUrls[2] != null) {
                        AppUtil.getInstance().loadImageGlide(context, item.imageUrls[2], mBinding.ivImage3, R.drawable.placeholder);
                    } else {
                        AppUtil.getInstance().loadImageGlide(context, null, mBinding.ivImage3, R.drawable.placeholder);
                    }
                } else {
                    AppUtil.getInstance().loadImageGlide(context, null, mBinding.ivImage1, R.drawable.placeholder);
                    AppUtil.getInstance().loadImageGlide(context, null, mBinding.ivImage2, R.drawable.placeholder);
                    AppUtil.getInstance().loadImageGlide(context, null, mBinding.ivImage3, R.drawable.placeholder);
                }
                // Visibility is set on both branches, because an earlier item may have hidden this
                // view on a recycled card.
                if (AppUtil.isNotNullOrEmpty(item.title)) {
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.tvTitle.setText(item.title);
                } else {
                    mBinding.tvTitle.setVisibility(View.GONE);

                }
                if (AppUtil.isNotNullOrEmpty(item.priceText)) {
                    mBinding.tvStartingPrice.setVisibility(View.VISIBLE);
                    mBinding.tvStartingPrice.setText(item.priceText);
                } else {
                    mBinding.tvStartingPrice.setVisibility(View.GONE);
                }



                if (item.rating != null) {
                    mBinding.llRating.setVisibility(View.VISIBLE);
                    mBinding.llRating.setRatingData(item.rating, true);
                } else {
                    mBinding.llRating.setVisibility(View.GONE);
                }

                // Runs on every bind, so scrolling a row back into view calls addScrollObject
                // again for the same position.
                if (item.gaPayload != null) {
                    trackingObjects.addScrollObject(position, AppTrackerUtils.getRecommendationProduct(context, item.gaPayload, merchantType), recommendationGaPLN);
                }
            }

        }
    }
}
