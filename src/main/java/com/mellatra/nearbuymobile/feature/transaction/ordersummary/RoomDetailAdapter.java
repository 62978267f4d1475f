/*
 * Fills a list of room rows, each showing a room's title and subtitle from the given Room list.
 * getView reuses a recycled row when one is passed in, finding its text views through a holder
 * stored as the view's tag, and inflates a new row only otherwise.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.Room;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class RoomDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list, used by position; it must not be null, since getCount calls size on it.
     */
    private ArrayList<Room> rooms;

    public RoomDetailAdapter(Context context, ArrayList<Room> rooms) {
        super();
        this.context = context;
        this.rooms = rooms;
    }


    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to rows only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOffer holder = null;

        // New rows get their holder attached as a tag here, so the else branch can cast the tag
        // back without another findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_detail, parent, false);
            holder = new ViewHolderOffer(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOffer) convertView.getTag();
        }

        Room room = rooms.get(position);
        // A null room clears the texts, so a recycled row does not keep the previous room's
        // text.
        if(room!=null){
            holder.tvRoomCount.setText(room.title);
            holder.tvRoomDetail.setText(room.subTitle);
        } else {
            holder.tvRoomCount.setText("");
            holder.tvRoomDetail.setText("");
        }
        return convertView;
    }


    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        public NB_TextView tvRoomCount, tvRoomDetail;

        public ViewHolderOffer(View itemView) {
            super(itemView);
            tvRoomCount = itemView.findViewById(R.id.tv_room_count);
            tvRoomDetail = itemView.findViewById(R.id.tv_room_detail);
        }
    }
}
