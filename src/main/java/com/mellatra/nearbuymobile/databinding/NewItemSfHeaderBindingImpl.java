/*
 * Implements the new_item_sf_header binding by mapping eight views from the inflated tree and
 * passing them to the superclass. The constructor runs mapBindings, casts each slot to its view
 * type and marks the binding dirty. Because the layout has no variables, setVariable stores
 * nothing and executeBindings only resets the dirty flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class NewItemSfHeaderBindingImpl extends NewItemSfHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are given slots 1 to 7; slot 0 is the root with no id entry, which gives the 8 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.rl_cta, 5);
        sViewsWithIds.put(R.id.tv_cta, 6);
        sViewsWithIds.put(R.id.iv_expand, 7);
    }

    public NewItemSfHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewItemSfHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivExpand, the first argument, is slot 7 and tvTitle, the last, is slot 3, so
        // each index must match the id table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[3]
            );
        // Only the root's tag is cleared; the other views were found by id.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 alone stands for the whole binding.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set as soon as field initializers run; the constructor's invalidateAll then
     * replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
