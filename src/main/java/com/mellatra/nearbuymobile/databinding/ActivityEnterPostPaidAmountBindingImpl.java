/*
 * Binds the post-paid amount screen: a root RelativeLayout that includes the header layout, plus a
 * footer view and a sections layout found by id. The constructor maps the view tree into a
 * four-slot array, passes the slots to the parent class, registers the header as a contained
 * binding and schedules a first rebind. One dirty-flag word, guarded by a lock on this object, is
 * shared by invalidation, header change callbacks and executeBindings. Each of these passes is
 * forwarded to the header binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.BR;

public class ActivityEnterPostPaidAmountBindingImpl extends ActivityEnterPostPaidAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes the header layout, whose binding is placed in slot 2
        // of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
        // Views that have ids but no binding expressions: footer_view goes to slot 1 and
        // ll_sections to slot 3, which matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.footer_view, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_sections, 3);
    }

    public ActivityEnterPostPaidAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEnterPostPaidAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the header binding that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.activityEnterPostPaidAmount.setTag(null);
        // Registering the header here lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1 (0x2) alone; the header is
                // invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any header change (BR._all) sets flag 0 (0x1) and returns true so that a
                        // rebind is scheduled, while other field ids return false.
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
            // The flags are cleared before the header runs its own bindings, so an invalidation
            // that arrives during that pass sets fresh bits and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
