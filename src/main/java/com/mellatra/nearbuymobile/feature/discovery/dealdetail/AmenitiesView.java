/*
 * Turns a facility list into a small grid view for a merchant page. getView creates the inflater,
 * inflates the container layout, clears the grid and adds one tile for each of the first four
 * positions, sizing each tile to about a quarter of the screen width. getGridView fills a single
 * tile. A normal tile gets the facility's icon and name. When there are more than four facilities,
 * the fourth slot becomes a counter tile that starts AmenitiesActivity with the whole list.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemAmenitiesViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutAmenitiesViewBinding;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

/**
 * Builds a grid of up to four amenities of the Merchant, the last one opening the full list when there are more
 */

public class AmenitiesView {

    private LayoutInflater inflater;
    private ArrayList<Facilities> facilities;

    public AmenitiesView(ArrayList<Facilities> facilities) {

        this.facilities = facilities;
    }

    /**
     * Inflates a fresh layout on every call, so each call returns a new, separate view.
     */
    public View getView(final Activity activity) {
        // The inflater field must be set here, before the loop, because getGridView inflates with
        // it.
        inflater = LayoutInflater.from(activity);
        LayoutAmenitiesViewBinding layoutAmenitiesViewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_amenities_view, null, false);
        layoutAmenitiesViewBinding.amenitiesGrid.removeAllViews();
        // True only for five or more facilities; with exactly four, all four tiles show real
        // facilities.
        boolean isMoreView = facilities.size() > 4;
        // Stops at four tiles or at the end of the list, whichever comes first, so an empty list
        // gives an empty grid; only index 3 can become the counter tile.
        for (int count = 0; count < facilities.size() && count != 4; count++) {
            View v = getGridView(activity, count, layoutAmenitiesViewBinding.amenitiesGrid, count == 3 && isMoreView);

            // The cast holds because getGridView inflates against the grid as parent, so the tile
            // receives GridLayout parameters.
            GridLayout.LayoutParams layoutParams = ((GridLayout.LayoutParams) v.getLayoutParams());
            // Each tile is a quarter of the screen width minus half the dimension value; for
            // example, a 1080 px screen and a 16 px dimension give 270 − 8 = 262 px.
            layoutParams.width = DeviceInfo.get(activity).getWidth() / 4 - (int) (activity.getResources().getDimension(R.dimen.store_front_grid_height) * 2.0F / 4.0F);
            layoutParams.setGravity(Gravity.CENTER);
            layoutAmenitiesViewBinding.amenitiesGrid.addView(v);
        }

        return layoutAmenitiesViewBinding.getRoot();
    }

    private View getGridView(Activity activity, int position, ViewGroup adapterView, boolean isMoreView) {
        // Passing the grid as parent without attaching lets the inflater build GridLayout
        // parameters, which getView then resizes before adding the tile.
        ItemAmenitiesViewBinding itemView = DataBindingUtil.inflate(inflater, R.layout.item_amenities_view, adapterView, false);
        if (isMoreView) {
            itemView.tvAmenity.setText("More amenities");
            itemView.ivAmenity.setVisibility(View.GONE);
            if (this.facilities.size() > 4) {
                itemView.ivMore.setVisibility(View.VISIBLE);
                // The count covers every facility not shown as a real tile: with 7 facilities,
                // three are shown and this tile reads "+4".
                itemView.ivMore.setText("+" + (this.facilities.size() - 3));
                itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, AmenitiesActivity.class);
                        // Passes the whole list, including the three already shown, under the
                        // "facilities" key that AmenitiesActivity reads back.
                        intent.putParcelableArrayListExtra("facilities", facilities);
                        activity.startActivity(intent);
                        // The slide-up entry pairs with the slide-down exit in
                        // AmenitiesActivity.onBackPressed.
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                    }
                });
            }
        } else {
            itemView.ivAmenity.setVisibility(View.VISIBLE);
            itemView.ivMore.setVisibility(View.GONE);
            if (facilities != null && facilities.size() > 0) {
                // With a null icon URL no image is loaded, but the icon view stays visible and the
                // name is still set.
                if (this.facilities.get(position).iconUrl != null)
                    AppUtil.getInstance().loadImageGlide(activity, this.facilities.get(position).iconUrl, itemView.ivAmenity, R.drawable.grey_background);
                itemView.tvAmenity.setText(this.facilities.get(position).name);
            }
        }
        return itemView.getRoot();
    }
}
