/*
 * Concrete CVV hint binding. It maps the root and five id-bearing views into one array, hands them
 * to the parent's fields in parameter order, and tracks a dirty flag for the base class's rebind
 * cycle. Construction clears the root tag, registers the binding on the root and queues a first
 * rebind. executeBindings sets nothing on the views and only clears the flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

@SuppressWarnings("unused")
public class LayoutCvvHintBindingImpl extends LayoutCvvHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5, and slot 0 is the root llCvvHint. For example,
        // R.id.amex_cvv_msg maps to 5, and bindings[5] becomes amexCvvMsg, the first constructor
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_visa_cvv_hint, 1);
        sViewsWithIds.put(R.id.visa_cvv_msg, 2);
        sViewsWithIds.put(R.id.cvv_divider, 3);
        sViewsWithIds.put(R.id.ll_amex_cvv_hint, 4);
        sViewsWithIds.put(R.id.amex_cvv_msg, 5);
    }

    public LayoutCvvHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCvvHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // llCvvHint is the root from slot 0, so this clears the root's tag after mapping.
        this.llCvvHint.setTag(null);
        setRootTag(root);
        // Queues the first rebind by setting the dirty bit.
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
            // A non-zero value means executeBindings has not run since the last invalidateAll.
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
        // No field is observed (the local field count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock as invalidateAll, and nothing else is applied to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
