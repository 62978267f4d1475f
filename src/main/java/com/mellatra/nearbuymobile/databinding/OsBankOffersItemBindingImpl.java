/*
 * Concrete binding for os_bank_offers_item with no variables or observed fields. mapBindings fills
 * a four-slot array from the root using the static id-to-slot table, and the constructor hands the
 * slots to the parent's view fields. A single bit in mDirtyFlags, guarded by the instance lock,
 * records whether a rebind is pending.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class OsBankOffersItemBindingImpl extends OsBankOffersItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids fill slots 1 to 3 and mapBindings is given a size
        // of 4.
        sViewsWithIds.put(R.id.llPaymentOffers, 1);
        // The literal-id entry fills slot 2, which the constructor passes on as tvTitle, while
        // slot 3 becomes lvPaymentOffers.
        sViewsWithIds.put(2131299621, 2);
        sViewsWithIds.put(R.id.lv_payment_offers, 3);
    }

    public OsBankOffersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OsBankOffersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // Clears the lookup tag on the root view, then setRootTag marks root with this binding.
        this.llMainView.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind.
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
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and answers true for any id.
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
            // No expressions exist, so binding only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
