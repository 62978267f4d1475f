/*
 * Concrete binding for the timing-slot layout, which declares no variables. Its static table
 * places four view ids at slots 1 to 4. The constructor maps the layout into a five-slot array,
 * passes slots 1 to 4 to the parent's fields and keeps slot 0, the RelativeLayout root, for
 * itself. invalidateAll sets the dirty flag, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemTimingSlotBindingImpl extends ItemTimingSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timing_card, 1);
        sViewsWithIds.put(R.id.tv_timing_slot, 2);
        sViewsWithIds.put(R.id.tv_cashback, 3);
        sViewsWithIds.put(R.id.tv_disable_text, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTimingSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimingSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // The root has no public field in the parent, so it is held here. Its tag is cleared after
        // mapping so that setRootTag can then attach this binding to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, since any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
