/*
 * Binds the dialog_new layout's nine indexed views to the fields of DialogNewBinding, with no
 * variables or expressions to evaluate. The public constructor has mapBindings walk the root and
 * fill a nine-slot array. Slot 0 is not in the id table and is passed as the root LinearLayout,
 * and slots 1 to 8 are assigned by sViewsWithIds. The private constructor casts each slot into the
 * parent's fields. A dirty flag only records that a rebind is pending, and executeBindings clears
 * it without touching any view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class DialogNewBindingImpl extends DialogNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; for example
        // R.id.svContent goes to slot 1, which the private constructor casts to ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svContent, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_dialog_header, 3);
        sViewsWithIds.put(R.id.tv_dialog_message, 4);
        sViewsWithIds.put(R.id.ll_content_list, 5);
        sViewsWithIds.put(R.id.llCta, 6);
        sViewsWithIds.put(R.id.tv_dialog_action_1, 7);
        sViewsWithIds.put(R.id.tv_dialog_action_2, 8);
    }

    public DialogNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root at slot 0 plus the eight table entries; a smaller size would
        // leave no room for the highest index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing is watched and onFieldChange
        // always returns false; the casts must match the view types in the layout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            );
        // Clears the tag mapBindings used to find the root layout, then setRootTag records this
        // binding on the root view.
        llRoot.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass runs even though nothing is bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // rebind is pending.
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

    /**
     * Accepts any variable id and value, stores neither, and returns true.
     */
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
        // Nothing is bound, so a pass only resets the flag, after which hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
