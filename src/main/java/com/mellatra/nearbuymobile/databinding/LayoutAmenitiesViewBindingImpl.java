/*
 * Concrete amenities binding with no variables and no observed fields: it only places views into
 * the base class fields and keeps the dirty bookkeeping the framework expects. The constructor
 * maps two views, clears the root tag and calls invalidateAll, whose single flag executeBindings
 * later clears without binding any data.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAmenitiesViewBindingImpl extends LayoutAmenitiesViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid lands in slot 1 and the root LinearLayout in slot 0, which is why mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.amenities_grid, 1);
    }

    /**
     * All bits are set until invalidateAll replaces them with 0x1, so hasPendingBindings stays
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutAmenitiesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAmenitiesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1], (android.widget.LinearLayout) bindings[0]
            );

        this.llParent.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
