/*
 * Concrete binding for item_dealoption that resolves its 21 views but binds no data. mapBindings
 * fills 21 slots: slot 0 is the root offerDetailSection and slots 1 to 20 come from the id table.
 * Since the layout has no variables or observed fields, executeBindings only clears the dirty
 * flags, so a rebind changes no view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemDealoptionBindingImpl extends ItemDealoptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one of slots 1 to 20, which the private constructor casts to the
        // matching view type and passes in its own order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTableGuaranteed, 1);
        sViewsWithIds.put(R.id.offer_title, 2);
        sViewsWithIds.put(R.id.tv_valid_on, 3);
        sViewsWithIds.put(R.id.menu_more_cta, 4);
        sViewsWithIds.put(R.id.ll_price_selector, 5);
        sViewsWithIds.put(R.id.ll_offer_price, 6);
        sViewsWithIds.put(R.id.offer_strike_price, 7);
        sViewsWithIds.put(R.id.offer_price_original, 8);
        sViewsWithIds.put(R.id.saving_text, 9);
        sViewsWithIds.put(2131299870, 10);
        sViewsWithIds.put(R.id.ll_quantity_offers_sold_out, 11);
        sViewsWithIds.put(R.id.layout_quantity_offers, 12);
        sViewsWithIds.put(R.id.minus_icon, 13);
        sViewsWithIds.put(R.id.addon_quantity, 14);
        sViewsWithIds.put(R.id.plus_icon, 15);
        sViewsWithIds.put(R.id.txt_sold_out, 16);
        sViewsWithIds.put(R.id.tv_min_purchase_quantity, 17);
        sViewsWithIds.put(R.id.ll_serving_msg, 18);
        sViewsWithIds.put(R.id.iv_serving_msg, 19);
        sViewsWithIds.put(R.id.tv_serving_msg, 20);
    }

    public ItemDealoptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root at index 0 and the 20 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDealoptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order, for example addonQuantity is slot 14 and
        // offerDetailSection slot 0; a view of another type in a slot fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            );
        // Only the root needs its tag cleared, since the children are found by id rather than by
        // tag.
        this.offerDetailSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll, or from the all-ones start value, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass just clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
