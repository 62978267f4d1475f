package com.mellatra.nearbuymobile.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.List;

/**
 * RecyclerView adapter over a list of items. Binding a row hooks its tap to the
 * {@link SimpleOnItemClickListener}, when one is set and the row's item is a {@link BaseModel},
 * and then hands the row to {@link #onBindItemViewHolder}.
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerHolder> extends RecyclerView.Adapter<VH> {

    protected List<? extends T> items;
    private SimpleOnItemClickListener onItemClickListener;

    public RecyclerAdapter() {
    }

    public RecyclerAdapter(List<? extends T> items) {
        this.items = items;
    }

    public T getItem(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(SimpleOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final T item = getItem(position);
        if (onItemClickListener != null && item instanceof BaseModel) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, (BaseModel) item);
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
        onBindItemViewHolder(holder, position);
    }

    /**
     * Binds the row's own content; the default binds nothing.
     */
    public void onBindItemViewHolder(VH holder, int position) {
    }
}
