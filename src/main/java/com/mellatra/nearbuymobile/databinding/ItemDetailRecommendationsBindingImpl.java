/*
 * Binds a recommendations card to one RecommendationItem and shows or hides its title and footer
 * depending on which of the item's strings are present. setItemData stores the item and sets a
 * dirty bit, and invalidateAll marks a full refresh. Both then schedule a rebind, and
 * executeBindings later consumes the flags under the object lock and pushes text and visibility
 * into the views. The dirty-flag field is shared between the setter thread and the binding pass,
 * which is why every read or write of it is synchronized.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ItemDetailRecommendationsBindingImpl extends ItemDetailRecommendationsBinding {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots 5–7 of the bindings array, while
     * slots 0–4 hold the bound views that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_recommended_offers, 5);
        sViewsWithIds.put(R.id.iv_left_icon, 6);
        sViewsWithIds.put(R.id.iv_right_icon, 7);
    }

    /**
     * Bit 0x1 means itemData changed and bit 0x2 means a full invalidation; the starting value -1
     * has every bit set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailRecommendationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, 1–4 are the title,
        // divider, footer and "view all" views, and 5–7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDetailRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.llItemRecommendation.setTag(null);
        this.recommendationDivider.setTag(null);
        this.rlRecommendationFooter.setTag(null);
        this.tvRecommendationTitle.setTag(null);
        this.tvViewAllOption.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views even if setItemData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is absorbed into the full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationItem ItemData) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item.
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 19 listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a setter running
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemDataFooterTitle = null;
        int ItemDataHeaderTitleVisibilityRRecommendationFooterVisibleGone = 0;
        java.lang.String ItemDataHeaderTitle = null;
        boolean ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmpty = false;
        String ItemDataDeeplink = null;
        boolean ItemDataFooterTitleNotNullOrEmpty = false;
        int ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmptyVviewAllOptionVisibilityVisibleGone = 0;
        boolean ItemDataHeaderTitleNotNullOrEmpty = false;
        com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationItem itemData = mItemData;

        // Mask 0x3 covers both the item-changed and full-invalidation bits; when neither is set no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item all three strings stay null, so both the title and the footer end
            // up GONE.
            if (itemData != null) {
                // read itemData.footerTitle
                ItemDataFooterTitle = itemData.footerTitle;
                // read itemData.headerTitle
                ItemDataHeaderTitle = itemData.headerTitle;
                // read itemData.deeplink
                ItemDataDeeplink = itemData.deeplink;
            }


            // read AppUtil.isNotNullOrEmpty(itemData.footerTitle)
            ItemDataFooterTitleNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(ItemDataFooterTitle);
            // read AppUtil.isNotNullOrEmpty(itemData.headerTitle)
            ItemDataHeaderTitleNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(ItemDataHeaderTitle);
            // read AppUtil.isNotNullOrEmpty(itemData.deeplink)
            ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(ItemDataDeeplink);
        if((dirtyFlags & 0x3L) != 0) {
            // Records in the local copy of the flags which branch of the header-visibility choice
            // was taken.
            if(ItemDataHeaderTitleNotNullOrEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read AppUtil.isNotNullOrEmpty(itemData.headerTitle) ? View.VISIBLE : View.GONE
            ItemDataHeaderTitleVisibilityRRecommendationFooterVisibleGone = ((ItemDataHeaderTitleNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;
            // read AppUtil.isNotNullOrEmpty(itemData.footerTitle) && AppUtil.isNotNullOrEmpty(itemData.deeplink)
            ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmpty = ItemDataFooterTitleNotNullOrEmpty & ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmpty;
        if((dirtyFlags & 0x3L) != 0) {
            if(ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {

                ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmptyVviewAllOptionVisibilityVisibleGone = ((ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider and the footer container share the same visibility value, so they always
            // appear or disappear together.
            this.recommendationDivider.setVisibility(ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmptyVviewAllOptionVisibilityVisibleGone);
            this.rlRecommendationFooter.setVisibility(ItemDataFooterTitleNotNullOrEmptyItemDataDeeplinkNotNullOrEmptyVviewAllOptionVisibilityVisibleGone);
            // Text is set even when the view is being hidden, so it is already current if a later
            // item makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendationTitle, ItemDataHeaderTitle);
            this.tvRecommendationTitle.setVisibility(ItemDataHeaderTitleVisibilityRRecommendationFooterVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewAllOption, ItemDataFooterTitle);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so change callbacks never request a rebind.
        return false;
    }
}
