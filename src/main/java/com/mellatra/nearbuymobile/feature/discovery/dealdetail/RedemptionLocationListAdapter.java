/*
 * Binds each redemption location to an item_map_locations row for a ListView: street text, a radio
 * icon chosen from isSelected, an optional distance and an optional rating block. Rows are
 * recycled through a ViewHolder stored as the row's tag, and every part is set on each bind, so a
 * reused row carries nothing over from its previous location. The adapter reads the caller's list
 * directly, so selection flags the caller changes take effect on the next bind.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemMapLocationsBinding;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class RedemptionLocationListAdapter extends BaseAdapter {

    private final ArrayList<RedemptionLocation> locations;
    private LayoutInflater inflater;
    private Context context;
    /**
     * bindTo sets this to the root of the most recently bound selected row; it is not cleared when
     * a later row is bound as unselected.
     */
    public View view;

    public RedemptionLocationListAdapter(Context context, ArrayList<RedemptionLocation> locations) {
        this.context = context;
        // Keeps the caller's list itself, not a copy.
        this.locations = locations;
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        // A new row is inflated only when there is no view to recycle; its holder is attached as
        // the tag so later binds reuse the views already found.
        if (view == null) {
            ItemMapLocationsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_map_locations, viewGroup, false);
            mViewHolder = new ViewHolder(binding);
            view = binding.getRoot();
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.bindTo(locations.get(position));
        return view;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMapLocationsBinding mBinding;

        public ViewHolder(ItemMapLocationsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(RedemptionLocation location) {
            mBinding.tvStreetAddress.setText(location.displayText);

            // isSelected is a Boolean, so null counts as not selected in both checks.
            if (location.isSelected != null && location.isSelected){
                view = mBinding.getRoot();
            }

            if (location.isSelected != null && location.isSelected) {
                mBinding.tvStreetAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_selected, 0,0,0);
            } else {
                mBinding.tvStreetAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_default, 0,0,0);
            }

            // The distance shows only when location service is on, both stored user coordinates
            // are non-zero and the location has distance text; every other case hides it.
            if (!AppUtil.isLocationServiceTurnedOff(context)) {
                if (PreferenceKeeper.getUserLat() != 0.0d && PreferenceKeeper.getUserLng() != 0.0d && AppUtil.isNotNullOrEmpty(location.distanceText)) {
                    mBinding.tvDistance.setVisibility(View.VISIBLE);
                    mBinding.tvDistance.setText(location.distanceText);
                } else {
                    mBinding.tvDistance.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvDistance.setVisibility(View.GONE);
            }

            // A null rating hides the whole rating block; otherwise the block is filled with the
            // rating and a flag of true.
            if (location.rating != null) {
                mBinding.llRating.setVisibility(View.VISIBLE);
                mBinding.llRating.setRatingData(location.rating, true);
            } else {
                mBinding.llRating.setVisibility(View.GONE);
            }

        }

        /**
         * Matches the source name without regard to case; any other name leaves the image as it
         * was.
         */
        private void updateRatingIcon(String iconText, ImageView rating) {
            if (iconText.equalsIgnoreCase("MELLATRA")) {
                rating.setImageDrawable(context.getResources().getDrawable(R.drawable.mellatra_rating));
            } else if (iconText.equalsIgnoreCase("ZOMATO")) {
                rating.setImageDrawable(context.getResources().getDrawable(R.drawable.zomato_rating));
            } else if (iconText.equalsIgnoreCase("TRIPADVISOR")) {
                rating.setImageDrawable(context.getResources().getDrawable(R.drawable.tripadvisor));
            }
        }

        /**
         * Does nothing unless both the rating and its type are set; a non-empty color must be a
         * string that Color.parseColor accepts, which throws IllegalArgumentException otherwise,
         * and an empty one falls back to the black_n color resource.
         */
        private void updateRatingColor(RatingModel rating, NB_TextView ratingText) {
            if(rating!=null && rating.type!=null){
                if(AppUtil.isNotNullOrEmpty(rating.color)){
                    ratingText.setTextColor(Color.parseColor(rating.color));
                }else{
                    ratingText.setTextColor(context.getResources().getColor(R.color.black_n));
                }
            }
        }

    }


}
