/*
 * Shows the top-level merchant filters as a plain list, one title per row, with a dot on the right
 * of each filter that is applied and not disabled.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class FilterListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MerchantFilter> filterList;

    public FilterListAdapter(Context context, ArrayList<MerchantFilter> filtersList) {
        this.context = context;
        filterList = filtersList;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so no rows are requested.
        if (filterList != null) {
            return filterList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return filterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
            // The holder is stored as the view tag, so a recycled row skips findViewById.
            convertView.setTag(new ViewHolderOffer(convertView));
        }
        ViewHolderOffer holder = (ViewHolderOffer) convertView.getTag();
        holder.filtertext.setText(filterList.get(position).title);
        // The other branch clears the dot because rows are recycled; without it, a row reused for
        // an unapplied filter would keep the old dot.
        if (filterList.get(position).isApplied && !filterList.get(position).isDisabled) {
            holder.filtertext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_circle_light_delight, 0);
        } else {
            holder.filtertext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }


    /**
     * Extends RecyclerView.ViewHolder only to hold the title view in the row's tag.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        public NB_TextView filtertext;

        public ViewHolderOffer(View v) {
            super(v);
            filtertext = v.findViewById(R.id.filter_text);
        }
    }
}
