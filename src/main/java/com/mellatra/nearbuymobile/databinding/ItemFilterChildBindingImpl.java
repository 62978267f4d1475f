/*
 * Concrete binding for item_filter_child. It finds the views once, hands them to the base
 * constructor and keeps a dirty flag that drives rebinding. The layout binds no expressions, so a
 * rebind does nothing but clear that flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemFilterChildBindingImpl extends ItemFilterChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // container, so the two ids take slots 1 and 2 and the array needs 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter, 1);
        sViewsWithIds.put(R.id.checkbox_child, 2);
    }

    /**
     * Starts as all bits set, so the binding counts as having pending work until its first
     * execution.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before super, because the base constructor takes the found views
        // as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFilterChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
                );
        this.childFilterParent.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it again.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every write and read of the flag happens under the binding's own lock, so a flag
                // set on one thread is seen by the thread that clears it.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to super), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
