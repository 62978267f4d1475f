/*
 * Declares the data-binding type for the ticket calendar header layout, whose only child is the
 * calendarHeader text view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass
 * layout_ticket_calendar_header to ViewDataBinding, which creates the concrete binding for that
 * layout id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutTicketCalendarHeaderBinding extends ViewDataBinding {
    @NonNull
    public final NB_TextView calendarHeader;

    /**
     * _localFieldCount counts the observable fields the subclass tracks.
     */
    protected LayoutTicketCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NB_TextView calendarHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarHeader = calendarHeader;
    }

    @NonNull
    public static LayoutTicketCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTicketCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The view is attached to parent only when attachToParent is true.
        return ViewDataBinding.<LayoutTicketCalendarHeaderBinding>inflateInternal(inflater, R.layout.layout_ticket_calendar_header, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutTicketCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTicketCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false produce a detached root.
        return ViewDataBinding.<LayoutTicketCalendarHeaderBinding>inflateInternal(inflater, R.layout.layout_ticket_calendar_header, null, false, component);
    }

    public static LayoutTicketCalendarHeaderBinding bind(@NonNull View view) {
        // For an already inflated header view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTicketCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the header layout, because the binding class is resolved from
        // that layout id and the result is cast to this type.
        return (LayoutTicketCalendarHeaderBinding)bind(component, view, R.layout.layout_ticket_calendar_header);
    }
}
