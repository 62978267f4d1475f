/*
 * Locates the pal option item's views and exposes them through the fields of ItemPalOptionBinding.
 * mapBindings fills an 11-slot array from the root and sViewsWithIds, and the private constructor
 * hands those slots to the superclass. The layout binds no data, so a rebinding pass only clears
 * the dirty flags.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemPalOptionBindingImpl extends ItemPalOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every view except the root is found by id here, taking slots 1 to 10. Slot 0 is the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day_slots, 1);
        sViewsWithIds.put(R.id.iv_weather, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_booking_cta_container, 4);
        sViewsWithIds.put(R.id.tv_cta_text, 5);
        sViewsWithIds.put(R.id.tv_cta_subtext, 6);
        sViewsWithIds.put(R.id.tv_pal_cashback, 7);
        sViewsWithIds.put(R.id.tv_cashback_info, 8);
        sViewsWithIds.put(R.id.tv_details_cta, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    /**
     * Starts with all bits set, so a pass is pending. The constructor's invalidateAll then resets
     * the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPalOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must mirror the superclass parameters. For example, slot 10, the divider, is
     * passed first.
     */
    private ItemPalOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[3]
            );
        // Only the root has a layout tag to clear, since no other view is bound by an expression.
        this.llPalOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are tracked, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
