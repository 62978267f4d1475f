/*
 * Implements the grid_reservation_slots binding, where the root GridLayout is the only view mapped
 * and is handed to the superclass as gridSlots. Construction maps the root, strips its tag, tags
 * the root and calls invalidateAll. With no variables or expressions, executeBindings only resets
 * mDirtyFlags, the flag that invalidateAll sets and hasPendingBindings tests.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridReservationSlotsBindingImpl extends GridReservationSlotsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1 has every bit set, so a pending rebind is reported from the moment the field exists;
     * afterwards only 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1;

    public GridReservationSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are null and one slot is requested, so only bindings[0], the
        // root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GridReservationSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[0]
            );
        // Clearing the tag drops the marker the library used to locate this view during mapping.
        this.gridSlots.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock and calling requestRebind outside it keeps the
                // lock short while the rebind is scheduled.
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
        // No variables exist in this layout, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from being
        // lost halfway through.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
