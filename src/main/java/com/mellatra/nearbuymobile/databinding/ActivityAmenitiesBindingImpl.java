/*
 * Concrete amenities binding that wires in an included header layout and stores no variables of
 * its own. mapBindings fills three slots: the root LinearLayout at 0, the header's binding at 1
 * through sIncludes, and the ListView at 2. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the header binding, and executeBindings clears its own flag
 * and then runs the header's pending bindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;

public class ActivityAmenitiesBindingImpl extends ActivityAmenitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 contains an include named header, whose binding goes in
        // slot 1 and uses the header layout.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_amenities, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.mellatra.nearbuymobile.databinding.HeaderBinding mboundView1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and no setter sets it, so only invalidateAll marks this
                // binding dirty.
                mDirtyFlags = 1;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included header has changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityAmenitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAmenitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored here; the result is true for every id.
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
        // Runs the header's bindings in the same pass, whether or not this binding's own flag was
        // set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
