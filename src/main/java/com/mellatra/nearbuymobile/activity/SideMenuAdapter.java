/*
 * Backs a list of side-menu entries, showing each entry's title in a recycled row and colouring it
 * from the item's colour string or a default black resource. Each row keeps a holder in its view
 * tag, so recycled views skip the view lookup. refreshAdapter replaces the contents in place and
 * asks the list to redraw.
 */
package com.mellatra.nearbuymobile.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class SideMenuAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference with no copy, so refreshAdapter clears and refills the caller's own list.
     */
    private ArrayList<SideMenuResponse.SideMenuItem> menuItems;

    public SideMenuAdapter(Context context, ArrayList<SideMenuResponse.SideMenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, and getItem then returns null for any position.
        if (menuItems == null) {
            return 0;
        }

        return menuItems.size();
    }

    @Override
    public Object getItem(int i) {
        if (menuItems == null) {
            return null;
        }

        return menuItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids do not stay with an item across a refresh.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        NavigationMenuHolder holder;
        if (convertView == null) {
            // Inflated against the parent for layout params but not attached, because the list
            // view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_side_menu_item, viewGroup, false);
            holder = new NavigationMenuHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NavigationMenuHolder) convertView.getTag();
        }

        SideMenuResponse.SideMenuItem storage = (SideMenuResponse.SideMenuItem) getItem(i);
        // A null item or an empty title hides the title, but the row itself is still returned and
        // shown.
        if (storage == null || TextUtils.isEmpty(storage.title)) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(storage.title);

            if (AppUtil.isNotNullOrEmpty(storage.titleColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so titleColor must be a format Android recognises, such as "#FF0000".
                holder.tvTitle.setTextColor(Color.parseColor(storage.titleColor));
            } else {
                // Resetting the colour is needed because a recycled row would otherwise keep the
                // colour of the item it showed before.
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_n));
            }
        }

        return convertView;
    }

    public void refreshAdapter(ArrayList<SideMenuResponse.SideMenuItem> navigationMenuItems) {
        // The list is cleared first, so passing null leaves the menu empty rather than unchanged.
        menuItems.clear();
        if (navigationMenuItems != null) {
            menuItems.addAll(navigationMenuItems);
        }
        notifyDataSetChanged();
    }

    private class NavigationMenuHolder {
        NB_TextView tvTitle;
        ImageView ivIcon;

        public NavigationMenuHolder(View convertView) {
            tvTitle = convertView.findViewById(R.id.tv_title);
        }
    }
}
