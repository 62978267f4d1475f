/*
 * Concrete binding for the trip advisor rating layout, which has no variables or expressions, so
 * its rebind cycle only sets and clears a dirty flag. The constructor maps the root into a
 * one-slot array and hands the ListView to the parent. It then marks the binding dirty and
 * requests a rebind. executeBindings later clears the flag, after which hasPendingBindings reports
 * false.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTripAdvisorRatingBindingImpl extends ActivityTripAdvisorRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the only view needed is the root, which mapBindings places
        // at index 0 without an id table.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, the single
     * flag this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTripAdvisorRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array; slot 0 holds the root, which here is the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityTripAdvisorRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[0]
            );
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.taList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings and hasPendingBindings take the same lock, so reads and writes of
        // mDirtyFlags never interleave.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing bindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
