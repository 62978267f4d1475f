/*
 * Plain list of text lines, each row optionally led by a bullet view, with one bullet setting for
 * the whole adapter. Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;

import java.util.ArrayList;

public class ContentBaseAdapter extends BaseAdapter {
    private Context context;
    private boolean showBullets;
    private ArrayList<String> contentStrings;

    public ContentBaseAdapter(Context context, ArrayList<String> contentStrings, boolean showBullets) {
        this.context = context;
        this.contentStrings = contentStrings;
        this.showBullets = showBullets;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
        return contentStrings==null?0:contentStrings.size();
    }

    @Override
    public Object getItem(int position) {
        return contentStrings!=null?contentStrings.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_contentbase, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.contentText = convertView.findViewById(R.id.content);
            viewHolder.bullet = convertView.findViewById(R.id.bullet);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set on every bind, not only at inflation, so a recycled row always matches
        // the flag.
        if (showBullets)
            viewHolder.bullet.setVisibility(View.VISIBLE);
        else
            viewHolder.bullet.setVisibility(View.GONE);

        viewHolder.contentText.setText(contentStrings.get(position));

        return convertView;
    }

    /**
     * Static, so it holds no reference to the enclosing adapter.
     */
    private static class ViewHolder {
        TextView contentText;
        View bullet;
    }
}
