/*
 * Binds a card whose root LinearLayout holds three copies of item_of_three_item_layout, held as
 * the child bindings left, center and right. The constructor maps the view tree into a four-slot
 * array, passes the slots to the superclass, registers each child as a contained binding and marks
 * everything dirty. mDirtyFlags is the shared state: invalidateAll and the onChange handlers set
 * its bits under the instance lock, hasPendingBindings reads them, and executeBindings clears them
 * before running each child's bindings. Invalidation, pending checks and lifecycle owners are all
 * passed on to the three children.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.BR;

public class NewThreeItemCardBindingImpl extends NewThreeItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root and indices 1 to 3 are the included children.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers the three includes under parent index 0 at binding slots 1, 2 and 3, all
        // inflated from the same layout resource.
        sIncludes.setIncludes(0,
            new String[] {"item_of_three_item_layout", "item_of_three_item_layout", "item_of_three_item_layout"},
            new int[] {1, 2, 3},
            new int[] {
                com.mellatra.nearbuymobile.R.layout.item_of_three_item_layout,
                com.mellatra.nearbuymobile.R.layout.item_of_three_item_layout,
                com.mellatra.nearbuymobile.R.layout.item_of_three_item_layout});
        // No view other than the root and the includes is looked up by id, so there is no id map.
        sViewsWithIds = null;
    }

    public NewThreeItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree with sIncludes and fills an array of 4 entries, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewThreeItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: one observed field per child binding, which reach
        // onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding) bindings[2]
            , (com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding) bindings[3]
            );
        // Registering a child as a contained binding ties it to this parent, so the parent can
        // drive its bindings.
        setContainedBinding(this.center);
        setContainedBinding(this.left);
        this.llParent.setTag(null);
        setContainedBinding(this.right);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field starts with every bit set; this call narrows that to bit 3 and invalidates the
        // children, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is not tied to any child. The children's bits 0 to 2 stay clear
                // because each child is invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        left.invalidateAll();
        center.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work. Otherwise each child is asked in
            // turn, and the first one reporting true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (center.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every child, so the included layouts observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        center.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 go to right, left and center; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLeft((com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCenter((com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding Right, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and reports true; a change to one field
        // of the child returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding Left, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenter(com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBinding Center, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(left);
        executeBindingsOn(center);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): left
        flag 2 (0x4L): center
        flag 3 (0x8L): null
    flag mapping end*/
}
