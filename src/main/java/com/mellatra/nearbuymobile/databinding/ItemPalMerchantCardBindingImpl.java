/*
 * Maps the merchant card's inflated views into the 23 typed fields of its abstract parent and
 * tracks a dirty bit, but sets no values on any view. mapBindings fills a 23-slot array from the
 * id table, with slot 0 as the root container and slots 1 to 22 as the views with ids. The private
 * constructor hands each slot to the parent, clears the root's tag and schedules the first pass.
 * There are no included layouts and no observed fields, so onFieldChange always returns false and
 * executeBindings only resets mDirtyFlags.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPalMerchantCardBindingImpl extends ItemPalMerchantCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings is given null here.
        sIncludes = null;
        // Each id maps to one slot from 1 to 22; three entries use raw numeric ids instead of R.id
        // constants, and they land in slots 2, 9 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cardView, 1);
        sViewsWithIds.put(2131298939, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.top_container, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_merchantName, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_cardIcon, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.location_container, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_location, 8);
        sViewsWithIds.put(2131299798, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.detail_container, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cost, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cuisine, 12);
        sViewsWithIds.put(2131298117, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.booking_container, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cashback, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_timing, 17);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_weather, 18);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_time, 19);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cta_container, 20);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cta_text, 21);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cta_subtext, 22);
    }

    public ItemPalMerchantCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPalMerchantCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 0 becomes
        // merchantCardContainer, the root. Slots 2, 9 and 13, the raw-id entries, become rlParent,
        // tvDistance and llRating.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            );
        // Clears the root container's tag now that the view is held in merchantCardContainer.
        this.merchantCardContainer.setTag(null);
        setRootTag(root);
        // Drops the all-ones starting value of mDirtyFlags to the single invalidate bit and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, the only pending work is this binding's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the only one accepted and goes to setItemData; any other id returns
        // false.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
