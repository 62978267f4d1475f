/*
 * Lists feedback choices, one row per FeedbackOptions entry, showing its text in an
 * NB_CheckedTextView. Rows are reused through a holder kept in the view tag.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.apiResponse.FeedbackOptions;
import com.mellatra.nearbuymobile.view.NB_CheckedTextView;

import java.util.ArrayList;

public class FeedbackOptionsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FeedbackOptions> feedbackOptions;

    public FeedbackOptionsAdapter(Context context, ArrayList<FeedbackOptions> feedbackOptions) {
        this.context = context;
        this.feedbackOptions = feedbackOptions;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null before the adapter is attached.
        return feedbackOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return feedbackOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOffer viewHolder = null;
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false gives the row layout params from
            // the parent without adding it; the list adds the returned view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_options, parent, false);
            viewHolder = new ViewHolderOffer(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderOffer) convertView.getTag();
        }
        viewHolder.txtFeedBackOption.setText(feedbackOptions.get(position).text);
        return convertView;
    }


    /**
     * Extends RecyclerView.ViewHolder only to hold the row's view. This adapter stores it in the
     * tag itself, and no RecyclerView binding applies.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {

        public NB_CheckedTextView txtFeedBackOption;

        public ViewHolderOffer(View itemView) {
            super(itemView);
            txtFeedBackOption = itemView.findViewById(R.id.txt_feedback_option);
        }
    }
}
