/*
 * Concrete voucher detail header binding. The four children are found by id through sViewsWithIds
 * into a five-slot array and handed to the base constructor by slot, while the outer LinearLayout
 * stays local. The layout has no variables, so the dirty-flag cycle only sets and clears bit 0.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutVoucherDetailHeaderBindingImpl extends LayoutVoucherDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 4, and slot 0 is left for the tagged LinearLayout, which gives
        // mapBindings a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 1);
        sViewsWithIds.put(R.id.iv_merchant, 2);
        sViewsWithIds.put(R.id.tv_merchant_name, 3);
        sViewsWithIds.put(R.id.tv_merchant_address, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutVoucherDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVoucherDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot: the name is slot 3 and the address slot 4, but the address
        // comes first in the parameter list, so bindings[4] precedes bindings[3].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[3]
            );
        // The LinearLayout's tag is cleared once it is captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // The flags start with every bit set, so the binding reports pending work until
            // executeBindings runs.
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
            // There is nothing to bind, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
