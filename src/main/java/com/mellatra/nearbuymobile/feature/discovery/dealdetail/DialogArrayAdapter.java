/*
 * Lists title and subtitle pairs from ModelShowTimingPopups objects as rows that cannot be
 * clicked. Each getView call inflates a new item_movie_tag_popup row, looks up its two text views
 * through ViewHolder, and copies the model's text into them.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.ModelShowTimingPopups;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class DialogArrayAdapter extends BaseAdapter {
    private final ArrayList<ModelShowTimingPopups> movieInfo;
    private final LayoutInflater inflater;

    /**
     * movieInfo may be null; getCount then reports zero rows, so getView is never reached for it.
     */
    public DialogArrayAdapter(Context context, ArrayList<ModelShowTimingPopups> movieInfo) {
        this.movieInfo = movieInfo;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return (movieInfo == null) ? 0 : movieInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return movieInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View mView = inflater.inflate(R.layout.item_movie_tag_popup, null);
        ViewHolder holder = new ViewHolder(mView);
        // A null title or subtitle is replaced by an empty string in the model object itself, so
        // the list's objects keep the empty value after this row is drawn.
        if(movieInfo.get(position).getTitle()==null)
        {
            movieInfo.get(position).setTitle("");
        }
        holder.tvTitle.setText(movieInfo.get(position).getTitle());

        if(movieInfo.get(position).getSubTitle()==null)
        {
            movieInfo.get(position).setSubTitle("");
        }
        holder.tvSubtitle.setText(movieInfo.get(position).getSubTitle());

        return mView;
    }

    public class ViewHolder  extends RecyclerView.ViewHolder {
        public NB_TextView tvTitle;
        public NB_TextView tvSubtitle;

        /**
         * Looks up both text views once per inflated row, so getView reads them from the holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
        }
    }

    /**
     * Returning false for every position makes each row unclickable and unselectable, so the list
     * only displays information.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
