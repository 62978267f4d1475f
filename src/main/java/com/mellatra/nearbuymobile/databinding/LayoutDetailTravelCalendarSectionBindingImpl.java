/*
 * Supplies the travel calendar section binding with views taken from the inflated tree and tracks
 * one dirty flag, because no variables are bound. The public constructor maps seven views with
 * mapBindings, and the private one casts them into the parent, tags the root and calls
 * invalidateAll. invalidateAll schedules executeBindings, which just resets the flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutDetailTravelCalendarSectionBindingImpl extends LayoutDetailTravelCalendarSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 1 to 6 and the root takes slot 0, so mapBindings is given an array
        // size of 7.
        sViewsWithIds.put(R.id.ll_check_in_out_dates, 1);
        sViewsWithIds.put(R.id.tv_txt_select_travel_dates, 2);
        sViewsWithIds.put(R.id.tv_check_in_date, 3);
        sViewsWithIds.put(R.id.tv_txt_slash_divider, 4);
        sViewsWithIds.put(R.id.tv_check_out_date, 5);
        sViewsWithIds.put(R.id.tv_date_selector, 6);
    }

    public LayoutDetailTravelCalendarSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDetailTravelCalendarSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 1, then the root from slot 0, then
        // slots 3, 5, 6, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            );
        // Clears the root tag that mapBindings used to place the root in slot 0, before this
        // binding is recorded on the root.
        this.rlTravelCalendarSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only flag bit is enough to count as pending; requestRebind then
                // schedules executeBindings.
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
        // Returning false means no watched field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This value is overwritten by the invalidateAll call in the constructor, because field
     * initializers run before the constructor body that follows super.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
