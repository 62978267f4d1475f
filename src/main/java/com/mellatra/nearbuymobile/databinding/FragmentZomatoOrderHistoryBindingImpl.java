/*
 * Implements the order history binding by resolving its views and the included empty-state binding
 * from one mapping pass over the inflated tree. It tracks pending work in mDirtyFlags.
 * invalidateAll marks a full rebind and also invalidates the included binding. A change event from
 * the included binding sets bit 0 through onFieldChange. executeBindings clears the flags and lets
 * the included binding run its own pending bindings. The layout binds no variables of its own.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.BR;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public class FragmentZomatoOrderHistoryBindingImpl extends FragmentZomatoOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: index 0 is the root, and setIncludes records that the root
        // contains layout_result_empty, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {R.layout.layout_result_empty});
        // Views with ids take the remaining slots: 2 for the swipe container, 3 for the list and 4
        // for the progress bar, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.lv_fragment_voucher, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentZomatoOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of five entries filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentZomatoOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which is observed as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutResultEmptyBinding) bindings[1]
            , (ListView) bindings[3]
            , (AppProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Registers the included binding as contained by this one, so its rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.emptylayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by 0x2L and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full rebind here also refreshes the
        // empty-state views.
        emptylayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (emptylayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the included binding observes under the same
        // lifecycle.
        emptylayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeEmptylayout((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptylayout(LayoutResultEmptyBinding emptylayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true to request a rebind;
        // changes to individual fields are ignored.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before binding runs, so a change arriving during
            // the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its pass only runs any pending bindings
        // of the included layout.
        executeBindingsOn(emptylayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    // Bit 0 (0x1L): emptylayout changed; bit 1 (0x2L): full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
