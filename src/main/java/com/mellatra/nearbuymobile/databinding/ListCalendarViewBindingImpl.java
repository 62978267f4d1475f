/*
 * Concrete binding for list_calendar_view that has no variables of its own and mostly forwards
 * work to the included calendar binding. The static include table tells mapBindings to create a
 * binding for calendar_layout_for_search in slot 1, under the root in slot 0. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each passed on to
 * calendarDealView. A change reported by calendarDealView sets flag 0x1 in mDirtyFlags, so this
 * binding rebinds as well.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;

public class ListCalendarViewBindingImpl extends ListCalendarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root LinearLayout at index 0 and the included binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers the include under the view at index 0, with tag name
        // calendar_layout_for_search, target index 1 and its layout id; the three arrays are
        // parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"calendar_layout_for_search"},
            new int[] {1},
            new int[] {R.layout.calendar_layout_for_search});
        sViewsWithIds = null;
    }

    public ListCalendarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so that the included binding can be observed as field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (CalendarLayoutForSearchBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Registers calendarDealView as local field 0, so that a property change in it is
        // delivered to onFieldChange.
        setContainedBinding(this.calendarDealView);
        this.calendarLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this layout itself dirty. The child is invalidated separately because
                // it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        calendarDealView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has some; the
        // parent's own flags start with every bit set, so it is pending from construction.
        if (calendarDealView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the included binding's observation to the same lifecycle as
        // this one.
        calendarDealView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarDealView((CalendarLayoutForSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 so hasPendingBindings reports work; returning true tells the caller a rebind
     * is needed, and every other field id is ignored.
     */
    private boolean onChangeCalendarDealView(CalendarLayoutForSearchBinding CalendarDealView, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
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
        // Runs the child's pending bindings right after clearing this binding's flags, so both
        // update in the same pass.
        executeBindingsOn(calendarDealView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CalendarDealView
        flag 1 (0x2L): null
    flag mapping end*/
}
