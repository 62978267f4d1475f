/*
 * Lists a voucher's guest detail rows. Each row shows a left and right heading and description
 * from a GuestInfo, with a divider that is hidden under the last row. Rows are recycled through a
 * holder stored in the view's tag.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.GuestInfo;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class VoucherGuestDetailAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GuestInfo> guestInfos;

    public VoucherGuestDetailAdapter(Context context, ArrayList<GuestInfo> guestInfos) {
        this.context = context;
        this.guestInfos = guestInfos;
    }


    @Override
    public int getCount() {
        // guestInfos must be non-null, since its size is read without a check.
        return guestInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return guestInfos.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        VoucherGuestDetailAdapter.ViewHolderOffer holder;
        if (view == null) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it, so the list view can attach it itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guest_details, parent, false);
            holder = new VoucherGuestDetailAdapter.ViewHolderOffer(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolderOffer) view.getTag();
        }

        holder.textLeftHeading.setText(guestInfos.get(position).leftHeading);
        holder.textLeftDescription.setText(guestInfos.get(position).leftDescription);
        holder.textRightHeading.setText(guestInfos.get(position).rightHeading);
        holder.textRightDescription.setText(guestInfos.get(position).rightDescription);
        // The divider is set in both branches because a recycled view from the last row would
        // otherwise stay hidden. Example: with 3 guests, position 2 hides it and positions 0 and 1
        // show it.
        if(position==getCount()-1){
            holder.divider.setVisibility(View.INVISIBLE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

        return view;

    }
    /**
     * Extends RecyclerView.ViewHolder only to hold the looked-up views; this BaseAdapter keeps it
     * in the row's tag.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {

        public NB_TextView textLeftHeading;
        public NB_TextView textLeftDescription;
        public NB_TextView textRightHeading;
        public NB_TextView textRightDescription;
        View divider;

        public ViewHolderOffer(View itemView) {
            super(itemView);
            textLeftHeading=itemView.findViewById(R.id.txt_left_heading);
            textLeftDescription=itemView.findViewById(R.id.txt_left_description);
            textRightHeading=itemView.findViewById(R.id.txt_right_heading);
            textRightDescription=itemView.findViewById(R.id.txt_right_description);
            divider=itemView.findViewById(R.id.divider_guest_detail);
        }
    }
}
