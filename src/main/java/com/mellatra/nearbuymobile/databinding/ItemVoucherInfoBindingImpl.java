/*
 * Concrete binding for item_voucher_info that only finds its views and binds no data. mapBindings
 * fills a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 come from the ids in
 * sViewsWithIds. Because no variable is declared, setVariable accepts everything, onFieldChange
 * never asks for a rebind, and executeBindings only clears the dirty flags that hasPendingBindings
 * reports.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemVoucherInfoBindingImpl extends ItemVoucherInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor, and the root
        // occupies slot 0.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tv_cta_button, 3);
    }

    public ItemVoucherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoucherInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects tvCtaButton first, so slot 3 is passed before slots 2 and
        // 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[1]
            );
        this.llVoucherInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
