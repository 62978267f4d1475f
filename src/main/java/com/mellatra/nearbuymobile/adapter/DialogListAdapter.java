/*
 * Lists sort options in a dialog, showing each option's name and an icon loaded from its iconUrl,
 * and marks the option that matches the current sortOrder. An option matches when its "sortOrder"
 * value equals the current one and, if the current one has a "sortPattern", that value is equal as
 * well. A match colors the label with R.color.button right away. The icon is tinted only inside
 * the Glide callback, after the loaded image has been set.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.Tabs;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class DialogListAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<Tabs> sortOrders;
    /**
     * The current selection; only its values map is read, for the "sortOrder" and "sortPattern"
     * keys.
     */
    private Tabs sortOrder;

    public DialogListAdapter(Context context, ArrayList<Tabs> sortOrders, Tabs sortOrder) {
        this.context = context;
        this.sortOrders = sortOrders;
        this.sortOrder = sortOrder;
    }

    @Override
    public int getCount() {
        return sortOrders.size();
    }

    @Override
    public Object getItem(int position) {
        return sortOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.item_dialog_list,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.sortOrderText.setText(sortOrders.get(position).name);
        final ViewHolder holder = viewHolder;

        // R.drawable.sort_rating_grey is passed as the fallback drawable, and the callback
        // captures this row's position and holder.
        AppUtil.getInstance().loadImageGlideWithCallBack(context, sortOrders.get(position).iconUrl, R.drawable.sort_rating_grey, new GlideDrawableImageViewTarget(viewHolder.sortOrderIcon) {

            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                // super sets the loaded drawable first, so the tint below is applied to the new
                // icon.
                super.onResourceReady(drawable, anim);
                if (context != null && position != -1 && holder != null) {
                    // Uses the same match rule as the text color below. If the current selection
                    // has sortOrder A and no sortPattern, every row with sortOrder A is tinted
                    // whatever its pattern; if it has sortPattern B, only rows with both A and B
                    // are.
                    if (sortOrders.get(position).values.get("sortOrder").equals(sortOrder.values.get("sortOrder")) && (sortOrder.values.get("sortPattern") == null ||(sortOrders.get(position).values.get("sortPattern").equals(sortOrder.values.get("sortPattern"))))) {
                        AppUtil.getInstance().setSelectedIcon(holder.sortOrderIcon, Color.parseColor("#2dbaaa"));
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {

                super.onLoadFailed(e, errorDrawable);
            }
        });

        // Both colors are set explicitly because rows are recycled and would otherwise keep the
        // previous row's color.
        if(sortOrders.get(position).values.get("sortOrder").equals(sortOrder.values.get("sortOrder")) && (sortOrder.values.get("sortPattern") == null ||(sortOrders.get(position).values.get("sortPattern").equals(sortOrder.values.get("sortPattern"))))){
            viewHolder.sortOrderText.setTextColor(context.getResources().getColor(R.color.button));
        }
        else{
            viewHolder.sortOrderText.setTextColor(context.getResources().getColor(R.color.black_n));
        }
        return convertView;
    }

    private class ViewHolder {
        NB_TextView sortOrderText;
        ImageView sortOrderIcon;


        public ViewHolder(View view) {
            sortOrderText= view.findViewById(R.id.txt_dialog_sort);
            sortOrderIcon= view.findViewById(R.id.iv_dialog_sort);
        }
    }
}
