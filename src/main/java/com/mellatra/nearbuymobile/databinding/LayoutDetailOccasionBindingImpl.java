/*
 * Gives the occasion-detail layout's views to their fields and runs a rebind cycle that does no
 * work, since this class has no variables or expressions to bind. The public constructor gathers
 * the views with mapBindings, and the private one passes them to the parent type, tags the root
 * and calls invalidateAll. invalidateAll schedules executeBindings, which only clears the dirty
 * flag, so hasPendingBindings is true only between those two calls.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutDetailOccasionBindingImpl extends LayoutDetailOccasionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array and slot 0 is the root, so three ids
        // plus the root make the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail_occasion_heading, 1);
        sViewsWithIds.put(R.id.iv_detail_occasion_image, 2);
        sViewsWithIds.put(R.id.cta_detail_occasion, 3);
    }

    public LayoutDetailOccasionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDetailOccasionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 3 comes
        // first and the root LinearLayout from slot 0 is third. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.llDetailOccasion.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /**
     * Field initializers run after the super constructor returns, so this all-ones value is
     * written before the constructor body and is then replaced by 1 in invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
