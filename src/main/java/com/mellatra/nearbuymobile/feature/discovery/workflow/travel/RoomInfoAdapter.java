/*
 * Feeds a ListView with one read-only row per room, showing its title, subtitle and label. Each
 * call to getView inflates a new row binding and fills it through the ViewHolder. A null room list
 * counts as empty. No click or selection handling is attached.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemRoomInfoBinding;

import java.util.ArrayList;

public class RoomInfoAdapter extends BaseAdapter {

    private ArrayList<Room> rooms;
    private LayoutInflater inflater;
    private Context context;


    public RoomInfoAdapter(Context context, ArrayList<Room> rooms) {
        this.rooms = rooms;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    /**
     * A null list reports zero rows, so ListView never asks getView for a position.
     */
    @Override
    public int getCount() {
        if (rooms == null) {
            return 0;
        }
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        if (rooms == null) return null;

        return rooms.get(position);
    }

    /**
     * Ids are positions, or -1 when there is no list.
     */
    @Override
    public long getItemId(int position) {
        if (rooms == null) {
            return -1;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so every row is inflated from scratch.
        ItemRoomInfoBinding roomInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_room_info,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(roomInfoBinding);
        viewHolder.bindTo(rooms.get(position));

        return viewHolder.getBinding().getRoot();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemRoomInfoBinding mBinding;

        public ViewHolder(ItemRoomInfoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /**
         * Copies the room's three display strings into the row; add-ons and totals are not shown.
         */
        public void bindTo(Room item) {
            mBinding.tvTitle.setText(item.title);
            mBinding.tvSubtitle.setText(item.subTitle);
            mBinding.tvLabel.setText(item.label);


        }
    }
}
