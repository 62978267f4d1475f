/*
 * Concrete binding for os_additional_options_item with no variables and no observed fields, so it
 * only maps views and tracks a single dirty bit. The static SparseIntArray pairs view ids with
 * slots in the bindings array that mapBindings fills from the root, and the constructor hands
 * those slots to the parent's fields. mDirtyFlags drives rebinding under the instance lock:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class OsAdditionalOptionsItemBindingImpl extends OsAdditionalOptionsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids fill slots 1 to 5 and mapBindings is
        // given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelection, 1);
        // The entries with literal ids fill slots 2 and 3, which the constructor passes on as
        // tvTitle and tvSubtitle.
        sViewsWithIds.put(2131299621, 2);
        sViewsWithIds.put(2131299597, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvInfoText, 5);
    }

    public OsAdditionalOptionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OsAdditionalOptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 1 is the checkbox,
        // slot 0 the root, then slots 4, 5, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // Clears the tag on the root view that was used to locate it, before setRootTag marks root
        // as belonging to this binding.
        this.rlViewRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and asks for a first rebind.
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
            // Any nonzero flag means a rebind is still pending; once executeBindings stores 0,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
