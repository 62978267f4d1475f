// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter),
// which no registry serves: where a section's header, item and footer views come from.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

public final class SectionParameters {
    final Integer itemResourceId;
    final Integer headerResourceId;
    final Integer footerResourceId;
    final boolean itemViewWillBeProvided;
    final boolean headerViewWillBeProvided;
    final boolean footerViewWillBeProvided;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
        footerResourceId = builder.footerResourceId;
        itemViewWillBeProvided = builder.itemViewWillBeProvided;
        headerViewWillBeProvided = builder.headerViewWillBeProvided;
        footerViewWillBeProvided = builder.footerViewWillBeProvided;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;
        private Integer footerResourceId;
        private boolean itemViewWillBeProvided;
        private boolean headerViewWillBeProvided;
        private boolean footerViewWillBeProvided;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int id) {
            itemResourceId = id;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int id) {
            headerResourceId = id;
            return this;
        }

        public Builder footerResourceId(@LayoutRes int id) {
            footerResourceId = id;
            return this;
        }

        public Builder itemViewWillBeProvided() {
            itemViewWillBeProvided = true;
            return this;
        }

        public Builder headerViewWillBeProvided() {
            headerViewWillBeProvided = true;
            return this;
        }

        public Builder footerViewWillBeProvided() {
            footerViewWillBeProvided = true;
            return this;
        }

        /**
         * Unlike the library, whose parameters reject setting both or neither of an item layout
         * and a provided item view, this stub checks nothing here; a section with neither fails
         * only when the adapter tries to inflate its item layout.
         */
        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
