/*
 * Builds the pay-bill credit section binding from an inflated tree. mapBindings walks the views
 * once into a sixteen-slot array, with slot 0 holding the root ConstraintLayout and slots 1 to 15
 * filled from sViewsWithIds. The private constructor casts each slot into the matching base class
 * parameter. No variables are declared, so executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutPayBillCreditSectionBindingImpl extends LayoutPayBillCreditSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // The use_my_credits_section id lands in slot 1. The constructor casts that slot to
        // AppCompatCheckBox and passes it as creditApplicable.
        sViewsWithIds.put(R.id.use_my_credits_section, 1);
        sViewsWithIds.put(R.id.useMyCreditsText, 2);
        sViewsWithIds.put(R.id.creditDeduction, 3);
        sViewsWithIds.put(R.id.billAmountTitle, 4);
        sViewsWithIds.put(R.id.billAmountText, 5);
        sViewsWithIds.put(R.id.instantDiscountTitle, 6);
        sViewsWithIds.put(R.id.instantDiscountText, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.discountBarrier, 9);
        sViewsWithIds.put(R.id.dividerBarrier, 10);
        sViewsWithIds.put(R.id.netPaybleTitle, 11);
        sViewsWithIds.put(R.id.netPaybleText, 12);
        sViewsWithIds.put(R.id.barrier15, 13);
        sViewsWithIds.put(R.id.billAmountSection, 14);
        sViewsWithIds.put(R.id.instantDiscountSection, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutPayBillCreditSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 is one more than the highest slot, 15. Adding a view id with a larger slot means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutPayBillCreditSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers appear
        // shuffled. Slot 13 comes first as barrier15, and slot 0 is left out because the root is
        // kept separately below.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
        );
        // The root is held privately because the base class has no field for it. Clearing its tag
        // drops the marker mapBindings read, and setRootTag links the root back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
