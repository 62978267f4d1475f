// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter),
// which no registry serves: a RecyclerView adapter that lays its visible sections one after the
// other, maps each adapter position to a section and a place in it, and gives each section its
// own header, footer and item view types.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * The library reserves more view types per section, for its loading, failed and empty states;
     * this stub has no section states, so each visible section always shows its content items.
     */
    private static final int TYPES_PER_SECTION = 3;

    private final List<Section> sections = new ArrayList<>();
    /** First view type of each section; a section keeps its types while it is in the adapter. */
    private final Map<Section, Integer> viewTypeBase = new HashMap<>();
    private final Map<Integer, Section> sectionByViewTypeBase = new HashMap<>();
    private int nextViewTypeBase = 0;

    /**
     * The library's addSection returns a generated tag for the section and has overloads taking a
     * tag; this one returns nothing and finds sections only by identity.
     */
    public void addSection(Section section) {
        sections.add(section);
        viewTypeBase.put(section, nextViewTypeBase);
        sectionByViewTypeBase.put(nextViewTypeBase, section);
        nextViewTypeBase += TYPES_PER_SECTION;
    }

    public void removeSection(Section section) {
        sections.remove(section);
        Integer base = viewTypeBase.remove(section);
        if (base != null) sectionByViewTypeBase.remove(base);
    }

    public void removeAllSections() {
        sections.clear();
        viewTypeBase.clear();
        sectionByViewTypeBase.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            if (section.isVisible()) count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** The visible section that holds the adapter position. */
    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : sections) {
            if (!section.isVisible()) continue;
            int total = section.getSectionItemsTotal();
            if (position >= start && position < start + total) return section;
            start += total;
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }

    /** The adapter position of the section's first row (its header if it has one). */
    public int getSectionPosition(Section section) {
        int start = 0;
        for (Section s : sections) {
            if (s == section) return start;
            if (s.isVisible()) start += s.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("The section is not in this adapter");
    }

    /** The adapter position of the content item at positionInSection (0 = first item after the header). */
    private int getPositionInAdapter(Section section, int positionInSection) {
        return getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + positionInSection;
    }

    public void notifyItemChangedInSection(Section section, int position) {
        notifyItemChanged(getPositionInAdapter(section, position));
    }

    public void notifyItemRangeInsertedInSection(Section section, int positionStart, int itemCount) {
        notifyItemRangeInserted(getPositionInAdapter(section, positionStart), itemCount);
    }

    public void notifyItemRangeRemovedFromSection(Section section, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getPositionInAdapter(section, positionStart), itemCount);
    }

    /** Reports the rows of a section that was visible at previousSectionPosition and is now hidden. */
    public void notifySectionChangedToInvisible(Section section, int previousSectionPosition) {
        notifyItemRangeRemoved(previousSectionPosition, section.getSectionItemsTotal());
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Section section : sections) {
            if (!section.isVisible()) continue;
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int base = viewTypeBase.get(section);
                int offset = position - start;
                if (section.hasHeader() && offset == 0) return base + TYPE_HEADER;
                if (section.hasFooter() && offset == total - 1) return base + TYPE_FOOTER;
                return base + TYPE_ITEM;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = viewType % TYPES_PER_SECTION;
        Section section = sectionByViewTypeBase.get(viewType - kind);
        if (section == null) throw new IllegalStateException("No section has view type " + viewType);
        SectionParameters p = section.parameters;
        switch (kind) {
            case TYPE_HEADER:
                return section.getHeaderViewHolder(p.headerViewWillBeProvided
                        ? section.getHeaderView(parent) : inflate(p.headerResourceId, parent));
            case TYPE_FOOTER:
                return section.getFooterViewHolder(p.footerViewWillBeProvided
                        ? section.getFooterView(parent) : inflate(p.footerResourceId, parent));
            default:
                return section.getItemViewHolder(p.itemViewWillBeProvided
                        ? section.getItemView(parent) : inflate(p.itemResourceId, parent));
        }
    }

    private static View inflate(Integer layoutId, ViewGroup parent) {
        if (layoutId == null) throw new IllegalStateException("The section gives neither a layout nor a view");
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        int offset = position - getSectionPosition(section);
        if (section.hasHeader() && offset == 0) {
            section.onBindHeaderViewHolder(holder);
        } else if (section.hasFooter() && offset == section.getSectionItemsTotal() - 1) {
            section.onBindFooterViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, offset - (section.hasHeader() ? 1 : 0));
        }
    }

    /** A holder for a view that needs no binding. */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
