/*
 * Concrete binding for layout_voucher_section that has no variables or expressions, so its binding
 * pass only clears the dirty flag. The static id table sends the two views to slots 1 and 2 of the
 * array that mapBindings fills, with the root FrameLayout at slot 0. The private constructor casts
 * those slots into the superclass fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags and read or write it under the instance lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutVoucherSectionBindingImpl extends LayoutVoucherSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor:
        // ll_voucher_detail lands in bindings[1] and iv_bill_paid in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_voucher_detail, 1);
        sViewsWithIds.put(R.id.iv_bill_paid, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutVoucherSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutVoucherSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag that mapBindings used to find the root is cleared once it has been mapped;
        // setRootTag then stores this binding on root so that a later bind on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks the whole layout for rebind; requestRebind
                // schedules executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The field starts with every bit set, so this
            // returns true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to apply, so the pass only resets the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
