/*
 * Fills the coach-mark binding by mapping the inflated tree into a four-slot array and passing
 * each slot to the parent constructor. It then uses a single dirty bit to track whether a rebind
 * is pending. invalidateAll sets the bit and schedules a rebind, and hasPendingBindings reads it.
 * executeBindings writes nothing to the views and only clears the bit, all under the same lock on
 * this.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutMerchantListCoachmarkBindingImpl extends LayoutMerchantListCoachmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its slot in the bindings array, and slot 0 goes to the root. So
        // tv_coach_mark lands in slot 1 and becomes tvCoachMark, while cta in slot 2 becomes the
        // first view passed on.
        sViewsWithIds.put(R.id.tv_coach_mark, 1);
        sViewsWithIds.put(R.id.cta, 2);
        sViewsWithIds.put(R.id.iv_coach_mark, 3);
    }

    public LayoutMerchantListCoachmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 plus the three id-mapped slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMerchantListCoachmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.llCoachMarkBg.setTag(null);
        setRootTag(root);
        // Starts with the bit set, so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, so 0x1 marks everything dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
