/*
 * Declares the binding for list_calendar_view. Its fields are a LinearLayout and calendarDealView,
 * which is the binding of an included calendar_layout_for_search layout rather than a single view.
 * All inflate overloads end in ViewDataBinding.inflateInternal with R.layout.list_calendar_view,
 * and the bind overloads end in ViewDataBinding.bind with the same id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Construction is left to a concrete
 * subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ListCalendarViewBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayoutForSearchBinding calendarDealView;
    @NonNull
    public final LinearLayout calendarLinearLayout;

    /**
     * calendarDealView is a nested binding, so callers reach the included layout's views through
     * that binding's own fields.
     */
    protected ListCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayoutForSearchBinding calendarDealView, LinearLayout calendarLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarDealView = calendarDealView;
        this.calendarLinearLayout = calendarLinearLayout;
    }

    @NonNull
    public static ListCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<ListCalendarViewBinding>inflateInternal(inflater, R.layout.list_calendar_view, root, attachToRoot, component);
    }

    @NonNull
    public static ListCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<ListCalendarViewBinding>inflateInternal(inflater, R.layout.list_calendar_view, null, false, component);
    }

    public static ListCalendarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a list_calendar_view tree.
        return (ListCalendarViewBinding)bind(component, view, R.layout.list_calendar_view);
    }
}
