/*
 * Feeds a dialog list with rows built from either sort options or phone number strings. When
 * sortOptions is non-null it takes precedence: each row shows an option's title and a remotely
 * loaded icon, and the option whose value matches the selected one gets highlighted text and a
 * tinted icon. Otherwise each row shows a phone number in the highlight colour with its icon
 * hidden. Rows are recycled, with a ViewHolder kept as each view's tag.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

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
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class SortOptionListAdpater extends BaseAdapter {

    private final Context context;
    private ArrayList<SortOptions> sortOptions;
    private SortOptions sortOrder;
    /**
     * Read only when sortOptions is null.
     */
    private ArrayList<String> phoneNumbers;

    public SortOptionListAdpater(Context context, ArrayList<SortOptions> sortOptions, SortOptions selectedItem, ArrayList<String> phoneNumbers) {

        this.context = context;
        this.sortOptions = sortOptions;
        this.sortOrder = selectedItem;
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Counts the sort options if present, otherwise the phone numbers, otherwise returns 0, which
     * matches the source getView draws from.
     */
    public int getCount() {
        if (sortOptions != null) {
            return sortOptions.size();
        } else if (phoneNumbers != null) {
            return phoneNumbers.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        if (sortOptions != null) {
            return sortOptions.get(position);
        } else if (phoneNumbers != null) {
            return phoneNumbers.get(position);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        // The position itself serves as the id, so ids stay stable only while the list is
        // unchanged.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        ViewHolder holder;

        // A null convertView means no recycled row exists, so one is inflated and its holder
        // stored as the tag. A recycled row's tag is cast back to the ViewHolder that this method
        // set when it inflated that row.
        if (rowView == null) {

            rowView = View.inflate(context, R.layout.item_dialog_list, null);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        if (sortOptions != null) {
            holder.sortOrderText.setText(sortOptions.get(position).title);

            final ViewHolder finalHolder = holder;
            // The icon loads asynchronously, with sortby_black as the fallback image. When it is
            // ready, the callback compares values case-insensitively and tints the icon of the
            // selected option.
            AppUtil.getInstance().loadImageGlideWithCallBack(context, sortOptions.get(position).iconUrl, R.drawable.sortby_black, new GlideDrawableImageViewTarget(holder.sortOrderIcon) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                    if (context != null && position != -1 && finalHolder != null && sortOptions.get(position).value.equalsIgnoreCase(sortOrder.value)) {
                        AppUtil.getInstance().setSelectedIcon(finalHolder.sortOrderIcon, Color.parseColor("#039be5"));
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                }
            });
            // Text colour is set in both branches because rows are recycled, so a reused row
            // cannot keep the selected colour from an earlier position.
            if (sortOptions.get(position).value.equalsIgnoreCase(sortOrder.value)) {
                holder.sortOrderText.setTextColor(context.getResources().getColor(R.color.delight));
            } else {
                holder.sortOrderText.setTextColor(context.getResources().getColor(R.color.smoke));
            }
        } else {
            holder.sortOrderText.setText(phoneNumbers.get(position));
            holder.sortOrderIcon.setVisibility(View.GONE);
            holder.sortOrderText.setTextColor(context.getResources().getColor(R.color.delight));
        }
        return rowView;
    }

    private class ViewHolder {
        NB_TextView sortOrderText;
        ImageView sortOrderIcon;

        public ViewHolder(View rowView) {
            sortOrderText = rowView.findViewById(R.id.txt_dialog_sort);
            sortOrderIcon = rowView.findViewById(R.id.iv_dialog_sort);
        }
    }
}
