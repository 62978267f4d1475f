/*
 * Concrete binding for os_credits_info_item that maps views and holds no variables or observed
 * fields. mapBindings uses the static id-to-slot table to fill a six-slot array from the root, and
 * the constructor passes those slots to the parent's fields in its argument order. mDirtyFlags,
 * read and written under the instance lock, marks whether executeBindings still has to run.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class OsCreditsInfoItemBindingImpl extends OsCreditsInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids fill slots 1 to 5 and mapBindings is given a size of 6.
        sViewsWithIds.put(R.id.rlViewRoot, 1);
        sViewsWithIds.put(R.id.cbCredits, 2);
        // The literal-id entries fill slots 3 and 4, which the constructor passes on as tvTitle
        // and tvSubtitle.
        sViewsWithIds.put(2131299621, 3);
        sViewsWithIds.put(2131299597, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
    }

    public OsCreditsInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OsCreditsInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        // llMain is slot 0, the root, so this clears the root's lookup tag before setRootTag marks
        // it with this binding.
        this.llMain.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and asks for a first rebind.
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
            // Any nonzero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true for any id.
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
            // No expressions are bound, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
