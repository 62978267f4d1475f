/*
 * Concrete binding for the merchant info layout. It collects the root and the three views with IDs
 * in one tree walk, passes the three to the abstract parent, and keeps the root in a private
 * field. Because the layout has no variables or observable fields, its rebind cycle only sets and
 * clears a dirty flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutMerchantInfoBindingImpl extends LayoutMerchantInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three IDs take slots 1 to 3 after the root's slot 0, which gives the array length of 4
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_status, 1);
        sViewsWithIds.put(R.id.ll_about_merchant_container, 2);
        sViewsWithIds.put(R.id.know_more_cta, 3);
    }
    /**
     * The root LinearLayout has no ID-based field in the parent, so it is kept privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order: knowMoreCta from bindings[3],
        // llAboutMerchantContainer from bindings[2], tvOpenStatus from bindings[1].
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Slot 0 holds the root view found by mapBindings. Its tag is cleared before setRootTag
        // stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Only resets the flag, so hasPendingBindings turns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
