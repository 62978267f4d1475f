/*
 * Binds the item_connected_account layout, which has no variables, so it only holds view
 * references and keeps the usual dirty-flag bookkeeping. The constructor maps the root and seven
 * child views into an eight-slot array, passes the children to the parent, and ends with
 * invalidateAll; executeBindings then just clears the flags, since there is nothing to copy into
 * the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemConnectedAccountBindingImpl extends ItemConnectedAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every child view is listed with a slot from 1 to 7; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_connected_account, 1);
        sViewsWithIds.put(R.id.iv_connected_account, 2);
        sViewsWithIds.put(R.id.tv_connected_text, 3);
        sViewsWithIds.put(R.id.connected_cta_button, 4);
        sViewsWithIds.put(R.id.lv_description, 5);
        sViewsWithIds.put(R.id.iv_note, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a rebind is reported as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemConnectedAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemConnectedAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
        );
        // The root is held separately because the parent class declares no field for it; its tag
        // is cleared like those of the other bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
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
        // This binding holds no variables, so the value is dropped; the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so clearing the flags is all a bind pass does; that alone makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
