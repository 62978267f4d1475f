/*
 * Renders the popular cities list: one row per Division with its display name and, when the
 * division has features, a TagView of coloured tags built from them. Rows are recycled through the
 * ViewHolderOffer kept in each view's tag, so the tag view's visibility is set again on every
 * bind.
 */
package com.mellatra.nearbuymobile.feature.location;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.TagView;

import java.util.ArrayList;

public class LocationListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Division> popularCitiesList;
    private LayoutInflater inflater;

    public LocationListAdapter(Context context, ArrayList<Division> popularCitiesList) {
        this.context = context;
        this.popularCitiesList = popularCitiesList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return popularCitiesList.size();
    }

    @Override
    public Object getItem(int position) {
        return popularCitiesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOffer viewHolderOffer ;
        // New rows are inflated with the parent's context and get a holder stored as the tag;
        // recycled rows reuse that holder and its looked-up views.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_list, parent, false);
            viewHolderOffer = new ViewHolderOffer(convertView);
            convertView.setTag(viewHolderOffer);
        } else
            viewHolderOffer = (ViewHolderOffer) convertView.getTag();
        viewHolderOffer.tv_location.setText(popularCitiesList.get(position).displayName);
        // A null features list hides the tag view, while an empty list keeps it visible with an
        // empty tag array.
        if (popularCitiesList.size() > 0 && popularCitiesList.get(position).features!=null) {
            viewHolderOffer.hashtagView.setVisibility(View.VISIBLE);
            ArrayList<Features> features = popularCitiesList.get(position).features;
            TagView.Tag[] tags = new TagView.Tag[features.size()];

            for (int i = 0; i < features.size(); i++) {
                Features feature = features.get(i);
                // The same parsed colour is passed for both colour arguments of each tag.
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, and that would fail the whole row.
                TagView.Tag tag = new TagView.Tag(feature.title, Color.parseColor(feature.color), Color.parseColor(feature.color));
                tags[i] = tag;
            }
            viewHolderOffer.hashtagView.setTags(tags, "  ");
        } else {
            viewHolderOffer.hashtagView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the location text and tag views, found once per inflated row.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        public NB_TextView tv_location ;
        public TagView hashtagView ;

        public ViewHolderOffer(View itemView) {
            super(itemView);
            tv_location = itemView.findViewById(R.id.tv_location);
            hashtagView = itemView.findViewById(R.id.tag_group);
        }
    }
}
