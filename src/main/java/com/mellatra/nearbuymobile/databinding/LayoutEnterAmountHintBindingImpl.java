/*
 * Fills the enter-amount-hint binding from a four-slot array that mapBindings builds from the
 * inflated root. The static table gives slots 1 to 3 to the inner LinearLayout, the ImageView and
 * the text view, and slot 0 is the root. The private constructor passes these to the superclass,
 * clears the root's tag and ties the binding to the root. A single dirty flag then tracks whether
 * a rebind is pending.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutEnterAmountHintBindingImpl extends LayoutEnterAmountHintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids mapped to slot indexes; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_enter_amount_hint, 1);
        sViewsWithIds.put(R.id.iv_hint, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
    }

    public LayoutEnterAmountHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEnterAmountHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes llCvvHint, and slot 1 becomes llEnterAmountHint; swapping
        // these indexes would swap the two LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        // Clears the root's tag once mapping has read it, before setRootTag attaches this binding
        // to the root.
        this.llCvvHint.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because there are no variable bits to set.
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
            // Returns true for any id but keeps nothing, since the layout has no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no expressions set view values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
