/*
 * Concrete binding for the travel calendar layout, where the only bound data is the check-in and
 * check-out label text taken from a CalendarScreen. setCalendarScreen stores the object and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read checkIn and
 * checkOut and push them into the two labels. The flags are read and cleared under the object's
 * lock, and the views are updated outside it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTravelCalendarBindingImpl extends ActivityTravelCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 are missing from this table. They hold the root, checkInLabel and
        // checkOutLabel, which mapBindings finds by their binding tags, and the constructor clears
        // those tags afterwards.
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_selected_date_depiction, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.dayUsePackageInfo, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.checkInCheckOutLayout, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.checkInDate, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.date_divider, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.checkOutDate, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_calendar, 9);
    }

    public ActivityTravelCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTravelCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, checkInLabel is third and
        // takes bindings[1], one of the tag-found slots.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.PinnedSectionListView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Once mapping is done, the binding tags on these three views are no longer needed, so
        // they are cleared.
        this.checkInLabel.setTag(null);
        this.checkOutLabel.setTag(null);
        this.travelCalendarRootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes the labels even if setCalendarScreen
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces a pending 0x1 bit. The 0x3 mask in
                // executeBindings also covers 0x2, so the labels still refresh.
                mDirtyFlags = 0x2L;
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
        // Any id other than 6 returns false, telling the caller the variable was not taken. A
        // value for id 6 that is not a CalendarScreen throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the generated id of the calendarScreen variable
        if (6 == variableId) {
            setCalendarScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.CalendarScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.CalendarScreen CalendarScreen) {
        // The steps run in order: write, flag, notify, then request. requestRebind only schedules
        // executeBindings, so several setter calls before it runs end in a single view update.
        this.mCalendarScreen = CalendarScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same property id that setVariable checks. Observers of this binding are told
        // that calendarScreen changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // update then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendarScreenCheckIn = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.CalendarScreen calendarScreen = mCalendarScreen;
        java.lang.String calendarScreenCheckOut = null;

        // Mask 0x3 covers flag 0 (calendarScreen) and flag 1 (invalidate all). For example, after
        // only setCalendarScreen, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null calendarScreen leaves both strings null, so both labels are given null
                // text.
                if (calendarScreen != null) {
                    // read calendarScreen.checkIn
                    calendarScreenCheckIn = calendarScreen.checkIn;
                    // read calendarScreen.checkOut
                    calendarScreenCheckOut = calendarScreen.checkOut;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the TextView call when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInLabel, calendarScreenCheckIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkOutLabel, calendarScreenCheckOut);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
