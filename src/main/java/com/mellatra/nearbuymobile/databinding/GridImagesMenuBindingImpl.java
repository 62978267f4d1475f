/*
 * Implements the data binding for a layout whose only mapped view is its root, a GridLayout, which
 * the superclass exposes as gridImages. The constructors map that view, clear its tag, tag the
 * root and mark the binding dirty. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, since the layout has no expressions
 * to evaluate.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridImagesMenuBindingImpl extends GridImagesMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 (every bit set), so the binding counts as pending even before the constructor's
     * invalidateAll; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1;

    public GridImagesMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and both lookup tables are null, so bindings[0] is the root
        // GridLayout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GridImagesMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[0]
            );
        // Clearing the tag removes the marker the data binding library used to find this view
        // while mapping.
        this.gridImages.setTag(null);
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
        // The superclass is given zero local observable fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
