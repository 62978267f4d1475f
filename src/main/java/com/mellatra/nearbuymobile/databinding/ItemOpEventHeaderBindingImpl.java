/*
 * Concrete binding for the event header. At construction it finds the title, tvCtaCard and tvCta
 * views by ID and passes them to the parent in the parent's field order. Nothing is data-bound, so
 * a rebind only clears the single dirty bit. Any content in these views has to be set through the
 * public fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemOpEventHeaderBindingImpl extends ItemOpEventHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold title, tvCtaCard and tvCta. Slot 0 is the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvCtaCard, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cta, 3);
    }

    public ItemOpEventHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOpEventHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvCta before tvCtaCard, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 0, (NB_TextView) bindings[1], (NB_TextView) bindings[3], (CardView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings returning true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing the flag is the entire rebind, because no view takes its value from a variable.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
