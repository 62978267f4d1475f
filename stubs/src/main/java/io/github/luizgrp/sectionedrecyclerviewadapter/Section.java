// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter),
// which no registry serves: one section of the list, an optional header, its content items and
// an optional footer.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    final SectionParameters parameters;
    private boolean visible = true;

    protected Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean hasHeader() {
        return parameters.headerResourceId != null || parameters.headerViewWillBeProvided;
    }

    final boolean hasFooter() {
        return parameters.footerResourceId != null || parameters.footerViewWillBeProvided;
    }

    /** Header, content items and footer together. */
    final int getSectionItemsTotal() {
        return (hasHeader() ? 1 : 0) + getContentItemsTotal() + (hasFooter() ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    /** Called when the parameters say the header view will be provided. */
    public View getHeaderView(ViewGroup parent) {
        throw new UnsupportedOperationException("getHeaderView is not overridden");
    }

    /** Called when the parameters say the item view will be provided. */
    public View getItemView(ViewGroup parent) {
        throw new UnsupportedOperationException("getItemView is not overridden");
    }

    /** Called when the parameters say the footer view will be provided. */
    public View getFooterView(ViewGroup parent) {
        throw new UnsupportedOperationException("getFooterView is not overridden");
    }

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }
}
