/*
 * Concrete binding for activity_voucher_detail that fills the five view slots of its base class
 * and keeps them in step with the included header binding. Static tables tell mapBindings where
 * each view goes in a five-element array: slot 0 is the root layout, slot 2 the included header,
 * and slots 1, 3 and 4 come from view ids. The constructor maps the tree once, stores the header
 * as a contained binding and calls invalidateAll to schedule the first pass. mDirtyFlags uses two
 * bits, 0x1 when the header reports a change and 0x2 for a full invalidation. executeBindings
 * clears the flags and only forwards to the header, since this layout declares no variables.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;

public class ActivityVoucherDetailBindingImpl extends ActivityVoucherDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 5 matches the five binding slots; setIncludes records that the view in slot 0
        // contains the include tagged header, placed in slot 2 and inflated from R.layout.header.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"header"},
                new int[] {2},
                new int[] {R.layout.header});
        // Maps view ids to binding slots; two entries use numeric ids directly, filling slots 1
        // and 3, which the constructor reads as a View and a ListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297559, 1);
        sViewsWithIds.put(2131298228, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    /**
     * Starts with all bits set; the constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityVoucherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 covers only the header binding, which is observed as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            );
        // Clears the tag on the root layout view once mapping has used it.
        this.rlVoucherDetail.setTag(null);
        // Registers the header binding with this one, which is why executeBindings can run it
        // through executeBindingsOn.
        setContainedBinding(this.voucherHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any earlier 0x1 bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own bindings are redone in the same pass.
        voucherHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags are clear, so pending work in
        // the header alone still reports true.
        if (voucherHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes data with the same owner as this binding.
        voucherHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoucherHeader((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucherHeader(com.mellatra.nearbuymobile.databinding.HeaderBinding VoucherHeader, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports a change; other field ids leave the flags
            // untouched and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before running, and nothing else reads them here, so the
            // header is bound whichever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(voucherHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while storing nothing, since this layout binds no
        // variables.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): voucherHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
