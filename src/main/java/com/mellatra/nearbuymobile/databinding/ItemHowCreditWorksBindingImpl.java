/*
 * Concrete binding for the credit-works layout, with no data variables. The public constructor
 * finds all eleven views in one mapBindings pass, and the private one passes them to the parent's
 * fields and marks the binding dirty. After construction, the only state that changes is the dirty
 * flag, which invalidateAll, hasPendingBindings and executeBindings share under a lock on this.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemHowCreditWorksBindingImpl extends ItemHowCreditWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ten ids take slots 1 to 10, and mapBindings gets
        // 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_heading, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.rl_credity_expiry_example, 5);
        sViewsWithIds.put(R.id.tv_credits_expiry_title, 6);
        sViewsWithIds.put(R.id.tv_credits_usage_1, 7);
        sViewsWithIds.put(R.id.tv_credits_usage_2, 8);
        sViewsWithIds.put(R.id.tv_credits_usage_3, 9);
        sViewsWithIds.put(R.id.tv_credits_usage_4, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHowCreditWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHowCreditWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example, tv_title
        // sits in slot 3 but is passed last as tvTitle, and tv_subtitle in slot 4 is passed just
        // before it.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[10]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[3]
            );
        // The root is kept in a private field, not a public one, and its tag is cleared before
        // setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so
        // hasPendingBindings reports the flag set above until that run clears it.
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
