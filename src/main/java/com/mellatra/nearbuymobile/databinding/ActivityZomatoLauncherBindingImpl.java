/*
 * Concrete binding for the launcher layout. It maps four slots: the root, the included empty
 * layout and the two progress views. The empty layout is registered as a contained binding, and it
 * is the one observed field. State sits in mDirtyFlags under synchronized(this): invalidateAll
 * sets it, onChangeEmptylayout adds to it, and executeBindings clears it and then forwards
 * rebinding to the child.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public class ActivityZomatoLauncherBindingImpl extends ActivityZomatoLauncherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers slots 0 to 3. Slot 0, the root ConstraintLayout, contains the
        // "layout_result_empty" include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.mellatra.nearbuymobile.R.layout.layout_result_empty});
        // Only the progress container (slot 2) and the bar (slot 3) are located by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_parent, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    /**
     * -1 sets every bit, so the binding is dirty from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityZomatoLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityZomatoLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the emptylayout field at local id 0. Slot 0 serves both as the mapped
        // root and as the mainParent field.
        super(bindingComponent, root, 1
            , (LayoutResultEmptyBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppProgressBar) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // Registers the included binding as a child so it is rebound and invalidated together with
        // this one.
        setContainedBinding(this.emptylayout);
        // The root ConstraintLayout's layout tag is cleared before setRootTag tags the root view.
        this.mainParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from bit 0x1, which onChangeEmptylayout
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its pending work is in place before requestRebind
        // schedules a pass.
        this.emptylayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's flags are 0.
        if (emptylayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner so both observe one lifecycle.
        this.emptylayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the emptylayout binding.
                return onChangeEmptylayout((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptylayout(LayoutResultEmptyBinding Emptylayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a handled change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass, so a change arriving during it leaves a bit set
            // again.
            mDirtyFlags = 0;
        }
        // The only work is rebinding the included empty layout.
        executeBindingsOn(emptylayout);
    }
}
