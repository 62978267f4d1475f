/*
 * Adapts the share-and-rate option list to a ListView, one inflated side-menu row per option that
 * shows only the option's title. A null list gives zero rows and null items. Rows are recycled
 * through a view holder stored in each row's tag.
 */
package com.mellatra.nearbuymobile.feature;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class ShareAndRateAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<StaticStringModel.ShareAndRate> shareAndRateArrayList;

    public ShareAndRateAdapter(Context context, ArrayList<StaticStringModel.ShareAndRate> shareAndRateArrayList) {
        this.context = context;
        this.shareAndRateArrayList = shareAndRateArrayList;
    }

    public int getCount() {
        if (shareAndRateArrayList == null)
            return 0;

        return shareAndRateArrayList.size();
    }

    public Object getItem(int position) {
        if (shareAndRateArrayList == null)
            return null;

        // Positions outside 0 to size-1 throw from ArrayList.get.
        return shareAndRateArrayList.get(position);
    }

    public long getItemId(int position) {
        // The row id is simply the position, so ids change when the list changes.
        return position;
    }


    public View getView(int pos, View view, ViewGroup viewGroup) {
        ShareAndRateHolder holder;
        View row = view;
        // Child views are looked up once per inflated row; recycled rows reuse the holder kept in
        // their tag.
        if (view == null) {
            row = LayoutInflater.from(context).inflate(R.layout.layout_side_menu_item, viewGroup, false);
            holder = new ShareAndRateHolder(row);
            row.setTag(holder);
        } else {
            holder = (ShareAndRateHolder) row.getTag();
        }

        StaticStringModel.ShareAndRate item = (StaticStringModel.ShareAndRate) getItem(pos);
        // The shared side-menu row has a right arrow, which is hidden for every option here.
        holder.ivRightArrow.setVisibility(View.GONE);

        // Visibility is set in both branches because a recycled row may still carry a hidden or
        // shown title from an earlier item.
        if (item != null && !TextUtils.isEmpty(item.title)) {
            holder.tvTitle.setVisibility(View.VISIBLE);  
            holder.tvTitle.setText(item.title); 
        } else {  
            holder.tvTitle.setVisibility(View.GONE);
        }
        return row;
    }

    private class ShareAndRateHolder {
        NB_TextView tvTitle;
        ImageView ivRightArrow;

        public ShareAndRateHolder(View root) {
            tvTitle = root.findViewById(R.id.tv_title);
            ivRightArrow = root.findViewById(R.id.iv_right_arrow);

        }
    }
}
