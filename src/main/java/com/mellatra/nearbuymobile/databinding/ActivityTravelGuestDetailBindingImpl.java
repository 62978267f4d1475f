/*
 * Concrete binding for the guest detail layout, whose only dynamic part is the included header
 * binding. The header sits in slot 2 as a nested binding and is the single observed local field,
 * with id 0. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to it, and a change it reports sets dirty bit 0x1. This binding has no expressions of
 * its own, so executeBindings only clears the flags and runs the header's pending bindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTravelGuestDetailBindingImpl extends ActivityTravelGuestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. setIncludes(0, ...) records that the include tagged header sits inside the
        // view at slot 0, that it is inflated from R.layout.header, and that its binding goes in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is left out here because the include table fills it, and slot 0 is the root.
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.footer_view, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.guest_detail_heading, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.guest_detail_subheading, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_infos, 5);
    }

    public ActivityTravelGuestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTravelGuestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 1 because the header binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Registers headerView as a child, so its changes reach onFieldChange with localFieldId 0
        // and its rebinds run from this binding.
        setContainedBinding(this.headerView);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh also rebinds the included layout.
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
        // Pending work in the header counts as pending work for this binding.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        headerView.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 marks this binding dirty. Any other property id returns false and leaves
        // the flags alone.
        switch (fieldId) {
            // 0 means every property of the included binding changed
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's bindings if any are pending, after this binding's
        // flags have been cleared.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
