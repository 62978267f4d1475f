/*
 * Shows a list of strings as non-clickable ListView rows. Each row is inflated from the layout
 * given at construction and gets its string in the contentText view, and a null list counts as
 * empty.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class StringArrayAdapter extends BaseAdapter {

    private final ArrayList<String> description;
    private final LayoutInflater inflater;
    private int layoutResourceId;
    public StringArrayAdapter(Context context, int layoutResourceId ,ArrayList<String> description) {
        this.description = description;
        this.layoutResourceId = layoutResourceId;
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (description == null)
            return 0;
        return description.size();
    }

    @Override
    public Object getItem(int position) {
        return description.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so the ListView treats none of them as clickable or
        // selectable.
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the recycled view passed in is not reused.
        View row = inflater.inflate(layoutResourceId, null);
        ViewHolder mViewHolder = new ViewHolder(row);
        mViewHolder.contentText.setText(description.get(position));
        return row;
    }

    /**
     * The given layout must contain an NB_TextView with the id contentText.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
            public NB_TextView contentText;
            public ViewHolder(View row) {
                super(row);
                contentText = row.findViewById(R.id.contentText);
            }
        }

}
