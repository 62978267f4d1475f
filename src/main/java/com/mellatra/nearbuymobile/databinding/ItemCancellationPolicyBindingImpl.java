/*
 * Concrete binding for the cancellation policy layout that evaluates no expressions. The public
 * constructor maps the layout's views into a three-slot array. The private constructor passes
 * those slots to the parent as typed fields and then requests a first rebind. Rebinding only
 * clears the dirty flag, so hasPendingBindings stays true from construction until executeBindings
 * runs.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemCancellationPolicyBindingImpl extends ItemCancellationPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers in the array from mapBindings. Slot 0 is
        // kept for the root, so these two ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelation_policy_header, 1);
        sViewsWithIds.put(R.id.cancellation_policy_text, 2);
    }

    public ItemCancellationPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root at 0, the header at 1 and the policy text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCancellationPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done; setRootTag then associates this binding with
        // the root view.
        this.containerCancelationPolicy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it marks the binding dirty before requestRebind
                // schedules executeBindings.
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
            // Reports success for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
