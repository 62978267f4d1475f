/*
 * Feeds a RecyclerView with one row per Info entry, each showing an icon chosen from iconType next
 * to the heading text. onCreateViewHolder inflates parallel_bullet_item into a ParallelHolder that
 * caches the icon and title views, and onBindViewHolder fills them by position. The adapter shares
 * its list object with the caller, and refreshParallelBulletsAdapter rewrites that list in place
 * before asking for a full rebind.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.List;

public class ParallelBulletAdapter extends RecyclerView.Adapter<ParallelBulletAdapter.ParallelHolder> {

    private List<Info> itemList;
    private LayoutInflater inflater;
    private Activity context;


    public ParallelBulletAdapter(Activity context, List<Info> itemList) {
        this.context = context;
        this.itemList = itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ParallelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parallel_bullet_item, parent, false);
        return new ParallelHolder(view);
    }

    @Override
    public void onBindViewHolder(ParallelHolder holder, int position) {
        Info info = itemList.get(position);
        if (info == null) {
            return;
        }

        // Only the exact string MEDIUM selects the hand icon; any other value, including a null
        // iconType, gets the tick icon, because equals is called on the constant.
        if ("MEDIUM".equals(info.iconType)) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.hand));
        } else {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.tick_icon));
        }
        holder.textView.setText(info.heading);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (this.itemList == null) ? 0 : itemList.size();
    }

    class ParallelHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public NB_TextView textView;

        public ParallelHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img1);
            textView = (NB_TextView) itemView.findViewById(R.id.title1);

        }
    }

    public void refreshParallelBulletsAdapter(List<Info> itemList) {
        // Null or empty input returns early, so an empty reply leaves the current rows in place.
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        // The stored list is the object passed to the constructor, so clearing and refilling it
        // here also changes that list for whoever holds it.
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

}
