/*
 * Supplies one row per Review to the rating list, each built from a data-binding layout. getView
 * recycles rows through a ViewHolder kept in the view tag, sets the review on the binding, shows
 * either the rating image or the numeric rating, and runs executePendingBindings before returning
 * the row. The list is held as given, and count, item and id all read from it by position.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.AdapterTripAdvisorListBinding;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class TARatingAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Review> reviews;

    public TARatingAdapter(Context context, ArrayList<Review> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public Object getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not ids taken from the reviews.
        return position;
    }

    private class ViewHolder {
        AdapterTripAdvisorListBinding binding;

        ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;

        // Only a null convertView inflates a new row; a recycled one is expected to carry the
        // holder set in this branch.
        if (convertView == null) {
           convertView = View.inflate(context, R.layout.adapter_trip_advisor_list, null);
           holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Review review = reviews.get(position);
        holder.binding.setReview(review);
        // Same choice as the list header: an image URL hides the numeric text, and the loader is
        // picked as GIF, SVG or plain image by extension; SVGs are sized 74 by 16 dp.
        if(review.ratingImageUrl != null) {
            holder.binding.tvReviewsRating.setVisibility(View.GONE);
            if(AppUtil.isExtensionGif(review.ratingImageUrl)){
               AppUtil.getInstance().loadGifImageGlide(AppUtil.getInstance().getContext(),
                        review.ratingImageUrl,
                        holder.binding.listRatingImg, 0,null);
            } else if(AppUtil.isExtensionSVG(review.ratingImageUrl)) {
                AppUtil.getInstance().loadSVGImageGlide(AppUtil.getInstance().getContext(),
                        review.ratingImageUrl,holder.binding.listRatingImg, 0,
                        AppUtil.dpToPx(74f, context.getResources()),AppUtil
                                .dpToPx(16f, context.getResources()));
            } else {
                AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(),
                        review.ratingImageUrl,holder.binding.listRatingImg, 0);
            }
        } else{
            holder.binding.tvReviewsRating.setVisibility(View.VISIBLE);
            // Concatenation turns 3.5f into 3.5 and 5f into 5.0.
            holder.binding.tvReviewsRating.setText(review.rating+"");
            if(review.ratingColor != null)
                holder.binding.tvReviewsRating.setTextColor(Color.parseColor(review.ratingColor));
        }
        // Forces the bound values onto the views now, so a recycled row shows this review as soon
        // as it is returned instead of the previous review until the next frame.
        holder.binding.executePendingBindings();
        return convertView;
    }

}
