/*
 * Feeds an AdapterView with one row per PromisesModel. Each row shows the model's title and
 * subTitle in two NB_TextViews, and its iconUrl goes through AppUtil's Glide helper into an
 * ImageView. getCount and getItem read straight from the list given to the constructor. getView
 * binds the row at a position to the model at the same index, with the three child views kept in a
 * ViewHolderPromises.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.PromisesModel;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class PromiseListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list reach the rows only when the
     * owner calls notifyDataSetChanged; this adapter never calls it itself.
     */
    private ArrayList<PromisesModel> promises;
    /**
     * Used only for the image load; inflation takes its context from the parent view.
     */
    private Context context;

    public PromiseListAdapter (ArrayList<PromisesModel> promises, Context context){
        this.promises = promises;
        this.context = context;
    }

    @Override
    public int getCount() {
        return promises.size();
    }

    @Override
    public Object getItem(int positon) {
        return promises.get(positon);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not tied to an item.
        return position;
    }

    /**
     * Inflates subitem_mellatra_promise only when no recycled view is supplied. Otherwise it reuses
     * the holder kept in the view's tag, so the child lookups run once per row view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderPromises viewHolderPromises;

        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subitem_mellatra_promise, parent, false);
            viewHolderPromises = new ViewHolderPromises(convertView);
            convertView.setTag(viewHolderPromises);
        }else {
            viewHolderPromises = (ViewHolderPromises) convertView.getTag();
        }

        viewHolderPromises.promiseMainText.setText(promises.get(position).title);
        viewHolderPromises.promiseSubText.setText(promises.get(position).subTitle);
        AppUtil.getInstance().loadImageGlide(context, promises.get(position).iconUrl,viewHolderPromises.promiseIcon, 0);

        return convertView;
    }

    public class ViewHolderPromises extends  RecyclerView.ViewHolder{
        public NB_TextView promiseMainText;
        public NB_TextView promiseSubText;
        public ImageView promiseIcon;

        public ViewHolderPromises(@NonNull View itemView) {
            super(itemView);

            promiseMainText = itemView.findViewById(R.id.promise_main_text);
            promiseSubText = itemView.findViewById(R.id.promise_sub_text);
            promiseIcon = itemView.findViewById(R.id.promise_icon);
        }
    }
}
