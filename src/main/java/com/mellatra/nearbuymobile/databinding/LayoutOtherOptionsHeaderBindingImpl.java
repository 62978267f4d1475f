/*
 * Gives typed access to the views of the other-options header layout, which declares no binding
 * variables or expressions. The public constructor lets mapBindings walk the inflated tree once
 * and fill a three-slot array, with slot 0 for the root and slots 1 and 2 from sViewsWithIds. The
 * private constructor then casts those slots into the base class fields. The dirty-flag methods
 * only track whether a rebind is pending, since executeBindings has no views to update.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutOtherOptionsHeaderBindingImpl extends LayoutOtherOptionsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root. The array size
        // of 3 passed below must exceed the largest slot.
        sViewsWithIds.put(R.id.tv_other_options_title, 1);
        sViewsWithIds.put(R.id.tv_other_options_subtitle, 2);
    }

    public LayoutOtherOptionsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutOtherOptionsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (NB_TextView) bindings[2]
                , (NB_TextView) bindings[1]
        );
        // Clears the layout tag on the root after mapBindings has read it.
        this.lvOtherOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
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

    // dirty flag
    private long mDirtyFlags = -1L;
}
