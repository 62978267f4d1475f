/*
 * Concrete binding for calendar_layout_for_search that maps the inflated views into the parent
 * class's fields and tracks whether a rebind is pending. The constructor runs mapBindings over
 * four slots and casts each slot to its field type. It then calls invalidateAll, which sets a
 * dirty bit and requests a rebind. executeBindings clears the flags, and hasPendingBindings reads
 * them under the same lock. No variables or observed fields are handled, so a rebind only resets
 * state.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.weekcalendar.WeekCalendar;

public class CalendarLayoutForSearchBindingImpl extends CalendarLayoutForSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so the children take 1
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.clearDateButton, 2);
        sViewsWithIds.put(R.id.weeKCalendar, 3);
    }

    public CalendarLayoutForSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarLayoutForSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: bindings[1] is cancelButton, [2]
        // clearDateButton and [3] weeKCalendar.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[2]
            , (WeekCalendar) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.calendarViewLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll on
            // other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
