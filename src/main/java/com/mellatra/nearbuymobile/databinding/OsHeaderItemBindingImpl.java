/*
 * Binds the header item layout, whose only bound view is the NB_TextView held in tvHeader, and it
 * has no variables or expressions to evaluate. Construction maps the view tree, clears the root's
 * tag, registers the binding on the root and marks it dirty so that one rebind is scheduled.
 * executeBindings then only clears the dirty bits, which is what later makes hasPendingBindings
 * report false.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.view.NB_TextView;

public class OsHeaderItemBindingImpl extends OsHeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped separately because the one bound view is the root itself, which
     * mapBindings finds through its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public OsHeaderItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 1 sizes the array that mapBindings fills, and slot 0 holds the tagged root
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OsHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[0]
            );
        // The tag was needed only to locate the view during mapping, so it is cleared once the
        // view has been captured.
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for "everything", which is enough because there are no
                // expressions to track separately.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
