/*
 * Concrete guest detail binding: it maps the layout's six bound views into the base fields and
 * forwards binding work to the included header. The static tables tell mapBindings where each view
 * sits, and mDirtyFlags records what needs rebinding. Invalidation, pending checks, lifecycle
 * owner and execution all pass through to headerView, so the header rebinds whenever this binding
 * does.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.BR;

public class ActivityGuestDetailBindingImpl extends ActivityGuestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; setIncludes says view 0, the root, contains the header include,
        // stored in slot 2 from R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
        // Maps the remaining ids to slots 1, 3, 4 and 5, which the private constructor reads back
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.footer_view, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.guest_detail_heading, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.guest_detail_subheading, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_infos, 5);
    }

    public ActivityGuestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the header binding, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag left on the root during mapping; setRootTag then stores this binding on
        // root so a later bind on that view can return it.
        this.activityGuestDetail.setTag(null);
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the all-ones start value is replaced here, since
                // the constructor calls this method.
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
                        // Sets the headerView bit: after invalidateAll, 0x2 | 0x1 gives 0x3, and
                        // executeBindings later resets it to 0.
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
            // Flags are cleared before the header executes, so a change signalled during execution
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
