/*
 * Binds the two-item card: a root LinearLayout with two included item_of_two_item_layout children,
 * left and right. The constructor maps the view tree into three slots, passes them to the
 * superclass, registers both children and marks all work pending. mDirtyFlags holds the state:
 * invalidateAll and the change handlers set bits under the instance lock, hasPendingBindings reads
 * them, and executeBindings clears them and then runs both children. Invalidation, pending checks
 * and the lifecycle owner are passed on to left and right.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.BR;

public class NewTwoItemCardBindingImpl extends NewTwoItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, and 1 and 2 are the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under parent index 0, at binding slots 1 and 2, and use the same
        // layout resource.
        sIncludes.setIncludes(0,
            new String[] {"item_of_two_item_layout", "item_of_two_item_layout"},
            new int[] {1, 2},
            new int[] {
                com.mellatra.nearbuymobile.R.layout.item_of_two_item_layout,
                com.mellatra.nearbuymobile.R.layout.item_of_two_item_layout});
        sViewsWithIds = null;
    }

    public NewTwoItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array from the view tree using sIncludes, and the private
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewTwoItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observed child, which arrive in onFieldChange as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding) bindings[2]
            );
        // Contained registration links each child to this parent so this binding can execute its
        // bindings.
        setContainedBinding(this.left);
        this.llParent.setTag(null);
        setContainedBinding(this.right);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the bit not tied to a child. Bits 0 and 1 stay clear because left
                // and right are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit answers true at once. Otherwise left and then right are asked, and the
            // first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so true is returned for every id and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is right and id 1 is left; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLeft((com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding Right, int fieldId) {
        // Only a BR._all change sets bit 0 and returns true; a single-field change returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding Left, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised during their pass sets a new
            // bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): left
        flag 2 (0x4L): null
    flag mapping end*/
}
