/*
 * Concrete binding for the pay-bill popup cashback section. Its constructor uses mapBindings to
 * collect the root and seventeen id'd views into an array. It then passes each slot to the base
 * class in the order the base constructor expects. The layout binds no variables and observes no
 * fields, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutPayBillPopupCashbackSectionBindingImpl extends LayoutPayBillPopupCashbackSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * use slots 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billAmountTitle, 1);
        sViewsWithIds.put(R.id.billAmountText, 2);
        sViewsWithIds.put(R.id.merchantCashbackTitle, 3);
        sViewsWithIds.put(R.id.merchantCashbackText, 4);
        sViewsWithIds.put(R.id.mellatraCashbackTitle, 5);
        sViewsWithIds.put(R.id.barrier3, 6);
        sViewsWithIds.put(R.id.mellatraCashbackText, 7);
        sViewsWithIds.put(R.id.barrier4, 8);
        sViewsWithIds.put(R.id.promoTag, 9);
        sViewsWithIds.put(R.id.cashbackInfo, 10);
        sViewsWithIds.put(R.id.totalCashbackTitle, 11);
        sViewsWithIds.put(R.id.totalCashbackText, 12);
        sViewsWithIds.put(R.id.merchantCashbackSection, 13);
        sViewsWithIds.put(R.id.mellatraCashbackSection, 14);
        sViewsWithIds.put(R.id.billAfterDiscountTitle, 15);
        sViewsWithIds.put(R.id.billAfterDiscountText, 16);
        sViewsWithIds.put(R.id.billAfterDiscountSection, 17);
    }

    public LayoutPayBillPopupCashbackSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: the root at index 0 plus the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutPayBillPopupCashbackSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot sViewsWithIds gave that view. For example, barrier3 was put at 6,
        // so bindings[6] fills the barrier3 parameter, and billAfterDiscountSection at 17 is
        // passed third. The zero is the local field count, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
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
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
