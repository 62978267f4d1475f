/*
 * Binds the empty-state layout by pulling its root LinearLayout and three divider views out of the
 * inflated tree and passing the dividers to the superclass. The layout has no bindable variables,
 * so setVariable does nothing and executeBindings only clears the dirty flag that invalidateAll
 * set. The public constructor runs mapBindings first, and the private constructor then casts the
 * filled slots by index.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class NewEmptyLayoutBindingImpl extends NewEmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given a slot from 1 to 3; slot 0 is the root, which has no id entry, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.white_divider, 1);
        sViewsWithIds.put(R.id.thin_divider, 2);
        sViewsWithIds.put(R.id.thick_divider, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public NewEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // Slot 0 holds the root; clearing its tag removes the marker that mapBindings has already
        // used to place it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this single bit stands for the whole binding; requestRebind
                // then schedules executeBindings, which clears it.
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
        // No variables exist here, so any id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
