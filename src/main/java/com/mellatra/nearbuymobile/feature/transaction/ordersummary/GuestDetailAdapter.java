/*
 * ListView adapter that shows each UserInfo as a read-only label and value row. getView reuses
 * convertView through a holder kept in its tag and resets visibility on every call. It then hides
 * rows whose isVisible is false or that have no value to show. Checkbox fields show displayValue
 * and other fields show userTypedValue. In travel mode the label is hidden on every row.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class GuestDetailAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<UserInfo> userInfos;
    private boolean isTravel;

    public GuestDetailAdapter(Context context, ArrayList<UserInfo> userInfos, boolean isTravel) {
        this.context = context;
        this.userInfos = userInfos;
        this.isTravel = isTravel;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; BookingDetailsActivity only creates this adapter when the list
        // is non-empty.
        return userInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOffer viewHolder;
        // Inflates only when no recycled view is offered, and stores the holder in the tag so
        // reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guest_detail, parent, false);
            viewHolder = new ViewHolderOffer(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderOffer) convertView.getTag();
        }
        // Visibility is reset on every call because a recycled row may still be hidden from a
        // previous item.
        if (!isTravel) {
            viewHolder.labelDetail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.labelDetail.setVisibility(View.GONE);
        }
        viewHolder.txtDetail.setVisibility(View.VISIBLE);

        String userTypedValue = userInfos.get(position).userTypedValue;
        String displayValue = userInfos.get(position).displayValue;
        String label = userInfos.get(position).label;
        // isVisible is a boxed Boolean: null counts as visible, and only an explicit false hides
        // the row.
        if (userInfos.get(position).isVisible != null && !userInfos.get(position).isVisible) {
            viewHolder.labelDetail.setVisibility(View.GONE);
            viewHolder.txtDetail.setVisibility(View.GONE);
        } else {
            viewHolder.labelDetail.setText(label);
            // CHECKBOX rows show displayValue and other types show userTypedValue; when the chosen
            // value fails AppUtil.isNotNullOrEmpty, the whole row is hidden.
            if ("CHECKBOX".equals(userInfos.get(position).type)&&AppUtil.isNotNullOrEmpty(displayValue)){
                viewHolder.txtDetail.setText(displayValue);
            }
            else if (!"CHECKBOX".equals(userInfos.get(position).type)&&AppUtil.isNotNullOrEmpty(userTypedValue)){
                viewHolder.txtDetail.setText(userTypedValue);
            }
            else {
                //hide the row when there is no value to show.
                viewHolder.txtDetail.setVisibility(View.GONE);
                viewHolder.labelDetail.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    /**
     * Used here only as a holder, kept in the view tag, for the row's two text views.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        public NB_TextView txtDetail;
        public NB_TextView labelDetail;
        public ViewHolderOffer(View itemView) {
            super(itemView);
            txtDetail = itemView.findViewById(R.id.txt_detail);
            labelDetail = itemView.findViewById(R.id.label_detail);
        }
    }
}
