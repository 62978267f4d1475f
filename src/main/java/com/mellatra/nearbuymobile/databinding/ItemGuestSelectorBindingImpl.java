/*
 * Binds the guest-selector item layout to the fields of ItemGuestSelectorBinding, with no data
 * variables. The public constructor resolves every view once through mapBindings. The private
 * constructor hands those views to the parent in its parameter order and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this,
 * and a rebind only clears that flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemGuestSelectorBindingImpl extends ItemGuestSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // seven ids take slots 1 to 7 and mapBindings gets 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_1, 1);
        sViewsWithIds.put(R.id.tv_txt_guest_type, 2);
        sViewsWithIds.put(R.id.iv_guest_type, 3);
        sViewsWithIds.put(R.id.rl_guest_selector, 4);
        sViewsWithIds.put(R.id.ib_minus, 5);
        sViewsWithIds.put(R.id.tv_guests, 6);
        sViewsWithIds.put(R.id.ib_plus, 7);
    }

    public ItemGuestSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGuestSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the view
        // in slot 1 goes first, and the root from slot 0 goes sixth as llNoOfGuests.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[2]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // binding can later be found from the view.
        this.llNoOfGuests.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty. The all-ones start value of the
                // field is replaced here during construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
