/*
 * Concrete binding for the unselected-marker layout: it maps the root LinearLayout and one text
 * view but sets no values on them. Construction maps the two views, clears the root's tag,
 * attaches this binding to the root and invalidates. The dirty flag that invalidation sets stays
 * nonzero, and hasPendingBindings stays true, until executeBindings resets it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class SmallMerchantMarkerUnselectedBindingImpl extends SmallMerchantMarkerUnselectedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the text view and slot 0 the root, matching the 2 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.tv_marker_unselected, 1);
    }

    private long mDirtyFlags = -1L;

    public SmallMerchantMarkerUnselectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SmallMerchantMarkerUnselectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (NB_TextView) bindings[1]
        );
        // Drops the mapping tag on the root, which setRootTag then replaces with this binding.
        this.markerUnselectedParent.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set even though nothing is stored, because this binding has no
        // variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending mark only; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
