/*
 * Concrete binding for the redemption steps layout. Its public constructor maps the root and three
 * children found by id into a four-slot array, passes them to the abstract parent in that class's
 * parameter order, then marks the binding dirty and asks for a rebind. No variables or observed
 * fields are kept, so executeBindings has nothing to write and only clears the flag that
 * hasPendingBindings reads.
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
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutRedemptionStepsBindingImpl extends LayoutRedemptionStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.redemption_title, 1);
        sViewsWithIds.put(R.id.list_redemption_steps, 2);
        sViewsWithIds.put(R.id.tv_redemption_steps, 3);
    }

    public LayoutRedemptionStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRedemptionStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: list_redemption_steps is
        // slot 2 but goes first, and the root in slot 0 becomes parentRedemptionSteps.
        super(bindingComponent, root, 0
            , (NB_ExpandedListView) bindings[2]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[3]
            );
        // parentRedemptionSteps is the root, so this clears the root's tag before setRootTag
        // attaches this binding to it.
        this.parentRedemptionSteps.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the scheduled
        // executeBindings runs.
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
        // No variable is stored; the call returns true whatever id is passed.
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
            // Resetting to 0 is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
