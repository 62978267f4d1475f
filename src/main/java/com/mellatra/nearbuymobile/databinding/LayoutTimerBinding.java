/*
 * Declares the data-binding type for the countdown timer layout. Four TickerViews show days,
 * hours, minutes and seconds, and a text view shows the title. The bindable mTimer field holds the
 * Timer whose values the concrete subclass writes into these views once setTimer is called. The
 * inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the library resolves the concrete class from the
 * layout_timer id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Timer;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.robinhood.ticker.TickerView;

public abstract class LayoutTimerBinding extends ViewDataBinding {
    /**
     * The root container of the layout; the implementation takes it from slot 0.
     */
    @NonNull
    public final LinearLayout llTimer;

    @NonNull
    public final TickerView tvDays;

    @NonNull
    public final TickerView tvHours;

    @NonNull
    public final TickerView tvMin;

    @NonNull
    public final TickerView tvSec;

    @NonNull
    public final NB_TextView tvTimerTitle;

    /**
     * Written only through setTimer in the subclass, which also marks the binding dirty.
     */
    @Bindable
    protected Timer mTimer;

    protected LayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTimer,
            TickerView tvDays, TickerView tvHours, TickerView tvMin, TickerView tvSec, NB_TextView tvTimerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTimer = llTimer;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvMin = tvMin;
        this.tvSec = tvSec;
        this.tvTimerTitle = tvTimerTitle;
    }

    /**
     * The implementation stores the timer and schedules a rebind; null makes every time group
     * hide.
     */
    public abstract void setTimer(@Nullable Timer timer);

    @Nullable
    public Timer getTimer() {
        // Returns null until setTimer has been called.
        return mTimer;
    }

    @NonNull
    public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Forwards with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The view is attached to parent only when attachToParent is true.
        return ViewDataBinding.<LayoutTimerBinding>inflateInternal(inflater, R.layout.layout_timer, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached root.
        return ViewDataBinding.<LayoutTimerBinding>inflateInternal(inflater, R.layout.layout_timer, null, false, component);
    }

    public static LayoutTimerBinding bind(@NonNull View view) {
        // Binds an existing layout_timer view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from layout_timer.
        return (LayoutTimerBinding)bind(component, view, R.layout.layout_timer);
    }
}
