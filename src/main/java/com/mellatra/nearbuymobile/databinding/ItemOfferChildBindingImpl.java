/*
 * Fills the three view fields of the offer child layout from a 3-slot array built by mapBindings,
 * then marks itself dirty and requests a rebind. There are no variables or observed fields, so
 * executeBindings only zeroes mDirtyFlags, the shared flag word guarded by the instance lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemOfferChildBindingImpl extends ItemOfferChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The descriptions view goes to slot 1 and the ctas view to slot 2; slot 0 is not in the
        // table.
        sViewsWithIds.put(R.id.offer_descriptions, 1);
        sViewsWithIds.put(R.id.offer_ctas, 2);
    }

    public ItemOfferChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOfferChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 fills containerMenuMore. Its tag is cleared before setRootTag so that, when it is
        // the root, the binding tag set afterwards survives.
        this.containerMenuMore.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
