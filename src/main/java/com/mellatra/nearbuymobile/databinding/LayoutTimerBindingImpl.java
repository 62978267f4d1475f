/*
 * Binds a Timer to the countdown layout. Its day, hour, minute and second strings go into four
 * TickerViews, and its four show flags switch the matching container views between VISIBLE and
 * GONE. setTimer stores the timer, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then takes a snapshot of the flags and clears them under the lock,
 * reads every Timer field, and applies all texts and visibilities whenever either bit is set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutTimerBindingImpl extends LayoutTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id. mapBindings fills the other slots, 0 to 11, from views
        // the layout marks for binding.
        sViewsWithIds.put(R.id.tv_timer_title, 12);
    }
    /**
     * Visibility groups applied in executeBindings: slot 1 follows showDays, slots 3 and 4 follow
     * showHours, slots 6 and 7 follow showMins, and slots 9 and 10 follow showSecs.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    public LayoutTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 slots, 0 through 12, with 12 being the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot mapping: llTimer 0, tvDays 2, tvHours 5, tvMin 8, tvSec 11, tvTimerTitle 12.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.robinhood.ticker.TickerView) bindings[2]
                , (com.robinhood.ticker.TickerView) bindings[5]
                , (com.robinhood.ticker.TickerView) bindings[8]
                , (com.robinhood.ticker.TickerView) bindings[11]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
        );
        // Clears the tags on every bound view, then setRootTag links this binding to the root.
        this.llTimer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDays.setTag(null);
        this.tvHours.setTag(null);
        this.tvMin.setTag(null);
        this.tvSec.setTag(null);
        setRootTag(root);
        // Forces one full pass so the views reflect the current timer, which is null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from setTimer's 0x1; executeBindings tests the mask 0x3, so
            // either bit triggers the full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is the binding id of the "timer" variable
        if (51 == variableId) {
            // A value of another type throws ClassCastException here.
            setTimer((com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Timer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimer(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Timer Timer) {
        // The field is assigned before the flag is set, so the pass that the flag schedules reads
        // the new timer.
        this.mTimer = Timer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the timer property with the same id used in setVariable,
        // then schedules the rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setTimer and invalidateAll start a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setTimer call that arrives during the
            // pass sets the flag again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Timer timer = mTimer;
        java.lang.String hoursTimer = null;
        java.lang.String daysTimer = null;
        boolean timerShowHours = false;
        java.lang.String minsTimer = null;
        boolean timerShowMins = false;
        int viewVISIBLETimerShowDaysVIEWGONE = 0;
        boolean timerShowDays = false;
        boolean timerShowSecs = false;
        java.lang.String secTimer = null;
        int viewVISIBLETimerShowHoursVIEWGONE = 0;
        int viewVISIBLETimerShowSecsVIEWGONE = 0;
        int viewVISIBLETimerShowMinsVIEWGONE = 0;

        // With a null timer the strings stay null and every show flag stays false, so all time
        // groups become GONE and the tickers get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (timer != null) {
                // read Timer.showHours
                timerShowHours = timer.showHours;
                // read Timer.hours
                hoursTimer = timer.hours;
                // read Timer.mins
                minsTimer = timer.mins;
                // read Timer.days
                daysTimer = timer.days;
                // read Timer.showDays
                timerShowDays = timer.showDays;
                // read Timer.sec
                secTimer = timer.sec;
                // read Timer.showMins
                timerShowMins = timer.showMins;
                // read Timer.showSecs
                timerShowSecs = timer.showSecs;
            }
            // These four checks record in the local flags which value each show flag took: hours
            // 0x20 or 0x10, days 0x200 or 0x100, minutes 0x80 or 0x40, seconds 0x8 or 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if (timerShowHours) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (timerShowDays) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (timerShowMins) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (timerShowSecs) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read Timer.showHours ? View.VISIBLE : View.GONE
            viewVISIBLETimerShowHoursVIEWGONE = ((timerShowHours) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Timer.showDays ? View.VISIBLE : View.GONE
            viewVISIBLETimerShowDaysVIEWGONE = ((timerShowDays) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Timer.showMins ? View.VISIBLE : View.GONE
            viewVISIBLETimerShowMinsVIEWGONE = ((timerShowMins) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Timer.showSecs ? View.VISIBLE : View.GONE
            viewVISIBLETimerShowSecsVIEWGONE = ((timerShowSecs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showDays false and showHours, showMins and showSecs true hide slot 1 and show
        // slots 3, 4, 6, 7, 9 and 10; all four tickers still receive their text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(viewVISIBLETimerShowDaysVIEWGONE);
            this.mboundView10.setVisibility(viewVISIBLETimerShowSecsVIEWGONE);
            this.mboundView3.setVisibility(viewVISIBLETimerShowHoursVIEWGONE);
            this.mboundView4.setVisibility(viewVISIBLETimerShowHoursVIEWGONE);
            this.mboundView6.setVisibility(viewVISIBLETimerShowMinsVIEWGONE);
            this.mboundView7.setVisibility(viewVISIBLETimerShowMinsVIEWGONE);
            this.mboundView9.setVisibility(viewVISIBLETimerShowSecsVIEWGONE);
            this.tvDays.setText(daysTimer);
            this.tvHours.setText(hoursTimer);
            this.tvMin.setText(minsTimer);
            this.tvSec.setText(secTimer);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
