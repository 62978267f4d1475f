/*
 * Concrete binding for map_view_list. It declares no variables and no observed fields, so a
 * binding pass only clears the dirty state. The constructor maps three views out of the root, then
 * marks everything dirty and requests a rebind. A shared dirty-flag field, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.CustomViewPager;

public class MapViewListBindingImpl extends MapViewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is not listed here and is read as
        // the FrameLayout mapParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapProgressBar, 1);
        sViewsWithIds.put(R.id.map_view_pager, 2);
    }

    public MapViewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size, one slot each for mapParent, mapProgressBar and mapViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapViewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppProgressBar) bindings[1]
            , (CustomViewPager) bindings[2]
            );
        this.mapParent.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1. hasPendingBindings then reports
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so the starting value -1 and the 0x1 set by
            // invalidateAll both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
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
            // Clearing the flags is the whole binding pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits set. Field initializers run before the constructor body, so invalidateAll in the
     * constructor replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
