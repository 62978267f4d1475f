/*
 * Builds the binding for the different-guests selection layout: the static table assigns four view
 * ids to slots 1 to 4 of the array mapBindings fills, and slot 0 is the root LinearLayout. The
 * constructor casts those slots, passes them up in field order, records the binding on the root
 * and marks it dirty. With no variables or observed fields, a rebind only resets the flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemBookOfferDifferentGuestsSelectionBindingImpl extends ItemBookOfferDifferentGuestsSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the indices the private constructor reads; renumbering only one
        // side would cast the wrong view into a field.
        sViewsWithIds.put(R.id.tv_txt_no_of_guests, 1);
        sViewsWithIds.put(R.id.tv_max_guests, 2);
        sViewsWithIds.put(R.id.ll_guest_selector, 3);
        sViewsWithIds.put(R.id.tv_guest_description, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookOfferDifferentGuestsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookOfferDifferentGuestsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[3], the ll_guest_selector view, is passed first as
        // llGuestSelector, while bindings[1], tv_txt_no_of_guests, goes last as tvTxtNoOfGuests.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind pass; until executeBindings runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only work a rebind does is clear the flag.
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
            // With no variable fields here, the method stores nothing and returns true for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Held under the same lock as invalidateAll, so a concurrent invalidate is not lost
            // halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
