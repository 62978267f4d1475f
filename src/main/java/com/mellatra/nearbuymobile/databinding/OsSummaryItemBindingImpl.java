/*
 * Concrete binding for os_summary_item. A static id table and mapBindings fill a five-slot array,
 * and the constructor casts each slot into a field of the parent class; no expressions run after
 * that. Dirty state lives in mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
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

public class OsSummaryItemBindingImpl extends OsSummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the tagged root, so the
        // table uses 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlViewRoot, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.viewSeperator, 4);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll writes 0x1.
     */
    private long mDirtyFlags = -1;
    public OsSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OsSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order. tvSubtitle takes bindings[3] and
        // tvTitle takes bindings[2], matching the table entries tvTitle to 2 and tvSubtitle to 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the root carried a binding tag for mapBindings, so only it is cleared; the other
        // four views were found by id.
        this.llMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings.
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
            // Clearing the flags is the whole bind step, and it leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
