/*
 * Fills the ticketing calendar section binding with views found in the inflated tree and keeps a
 * single dirty flag, because no variables are bound. The public constructor collects six views
 * with mapBindings, and the private one passes them to the parent and then calls invalidateAll.
 * invalidateAll requests a rebind, and the executeBindings that follows only clears the flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutDetailTicketingCalendarSectionBindingImpl extends LayoutDetailTicketingCalendarSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5 and the root RelativeLayout takes slot 0, which gives the
        // array size of 6 used in the constructor below.
        sViewsWithIds.put(R.id.ll_calendar_option_details, 1);
        sViewsWithIds.put(R.id.calendar_option_header, 2);
        sViewsWithIds.put(R.id.tv_selected_date, 3);
        sViewsWithIds.put(R.id.tv_calendar_starting_price, 4);
        sViewsWithIds.put(R.id.tv_change_date, 5);
    }

    public LayoutDetailTicketingCalendarSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDetailTicketingCalendarSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's parameter order: header from slot 2, details from slot 1
        // and the root from slot 0, then slots 4, 5 and 3.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        // Removes the tag that marked the root for mapBindings; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rlCalendarOptionSection.setTag(null);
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
            // A non-zero flag means invalidateAll has run and executeBindings has not cleared it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing, because this class has no variable
        // fields.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
