/*
 * Supplies Info rows to an AdapterView through BaseAdapter, with the same layout, icon choice and
 * heading text as ParallelBulletAdapter. getView recycles row views by keeping an ItemViewHolder
 * in each view's tag, so the view lookups run only when a row is first inflated.
 * refreshParallelBulletsAdapter replaces the shared list's contents and calls notifyDataSetChanged
 * so the AdapterView redraws every row.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.List;

public class ParallelItemAdapter extends BaseAdapter {

    private List<Info> itemList;
    private LayoutInflater inflater;
    private Activity context;

    public ParallelItemAdapter(Activity context, List<Info> itemList) {
        this.context = context;
        this.itemList = itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return (this.itemList == null) ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list is refreshed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemViewHolder itemViewHolder;

        // A recycled view that has no tag is handled like a missing one and a fresh row is
        // inflated, so the cast in the else branch reads a holder stored by this branch.
        if (view == null || view.getTag() == null) {
            view = inflater.inflate(R.layout.parallel_bullet_item, viewGroup, false);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        }else{
            itemViewHolder = (ItemViewHolder) view.getTag();
        }

        Info info = itemList.get(position);
        if (info == null) {
            return view;
        }

        // A null iconType or any value other than MEDIUM gives the tick icon.
        if("MEDIUM".equals(info.iconType)){
            itemViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.hand));
        }else{
            itemViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.tick_icon));
        }
        itemViewHolder.textView.setText(info.heading);
        return view;
    }

    public void refreshParallelBulletsAdapter(List<Info> itemList){
        // Null or empty input leaves the current rows unchanged.
        if(itemList==null || itemList.size()<=0){
            return;
        }
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Used here only to hold the two looked-up views in a row's tag; BaseAdapter itself does
     * nothing with it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public NB_TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img1);
            textView = (NB_TextView) view.findViewById(R.id.title1);
        }
    }
}
