/*
 * Concrete binding for the non-selling merchant header layout. It gathers the layout's views into
 * an array in one tree walk, hands them to the abstract parent, and keeps a dirty flag. With no
 * variables or observable fields, executeBindings only clears that flag. invalidateAll in the
 * constructor leaves the binding pending until the first rebind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutMerchantDetailNonSellingHeaderBindingImpl extends LayoutMerchantDetailNonSellingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the seven IDs use slots 1 to 7 and the array built below
        // has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_expiry_msg, 1);
        sViewsWithIds.put(R.id.ll_expiry_msg, 2);
        sViewsWithIds.put(R.id.iv_expiry_msg, 3);
        sViewsWithIds.put(R.id.tv_expiry_msg, 4);
        sViewsWithIds.put(R.id.rl_request_offer, 5);
        sViewsWithIds.put(R.id.tv_info_request_offer, 6);
        sViewsWithIds.put(R.id.tv_request_offer, 7);
    }

    public LayoutMerchantDetailNonSellingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view into its mapped slot, with the
        // root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMerchantDetailNonSellingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order.
        // dividerExpiryMsg comes first from bindings[1], while llNonSellingMerchant comes fourth
        // from bindings[0], the root. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so that it
        // can be retrieved from the view.
        this.llNonSellingMerchant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind, and requestRebind schedules executeBindings to
                // run.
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
        // With no variables declared, true is returned for any id and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag only; no view depends on bound data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
