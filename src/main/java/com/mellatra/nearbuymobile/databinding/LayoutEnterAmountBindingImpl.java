/*
 * Binds the enter-amount layout, which has a ConstraintLayout root, to view references and
 * declares no variables or expressions. The static table maps each view id to a slot, and
 * mapBindings fills an 18-slot array from the inflated root. The private constructor casts each
 * slot and hands it to the superclass, then ties this binding to the root and marks it dirty. The
 * dirty flag goes from all bits set, to 0x1 in invalidateAll, to 0 in executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class LayoutEnterAmountBindingImpl extends LayoutEnterAmountBinding {

    /**
     * With no included sub-layouts, mapBindings has no include table to consult.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root layout, so ids take
     * slots 1 to 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor reads; for example,
        // the id given slot 3 is the one cast to NB_EditText.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131299229, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.amountBox, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.imageView5, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.margin, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.constraintLayout3, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cashBackTitle, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.userGetText, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.userCouponTextline1, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.userCouponTextline2, 10);
        sViewsWithIds.put(2131297569, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.savingsShowState, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider_line, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.barrier2, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.barrier5, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cashbackInfoSection, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.guideline3, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutEnterAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped slots, so adding a mapped
        // view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutEnterAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which matches onFieldChange returning
        // false; the casts follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Space) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            );
        // The root in slot 0 is kept here because none of the superclass arguments takes it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and schedules a rebind, so executeBindings runs
        // once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a binding starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variable id and stores nothing, because the layout declares
            // no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
