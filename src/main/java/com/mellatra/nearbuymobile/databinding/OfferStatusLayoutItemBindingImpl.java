/*
 * Concrete binding for the offer status item. The constructor collects eight views, the root plus
 * seven children found by id, and hands the seven to the base class. With no variables or observed
 * fields, the dirty-flag cycle only carries the bit set by invalidateAll, and executeBindings just
 * clears it. Nothing is written to the views after construction.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class OfferStatusLayoutItemBindingImpl extends OfferStatusLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by id into slots 1 to 7; slot 0 is the root, the only view located
        // by its tag.
        sViewsWithIds.put(R.id.offerStatusIcon, 1);
        sViewsWithIds.put(R.id.offerStatusTitle, 2);
        sViewsWithIds.put(R.id.offerInfoLayout, 3);
        sViewsWithIds.put(R.id.offerCondition, 4);
        sViewsWithIds.put(R.id.offerStatusLine, 5);
        sViewsWithIds.put(R.id.offerStatusLineRefBarrier, 6);
        sViewsWithIds.put(R.id.space2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OfferStatusLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OfferStatusLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.Space) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it keeps hasPendingBindings true until
                // the first pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0 and no observables are registered, so there
        // is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this starting value, because field initializers
     * run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
