/*
 * Declares the data-binding type for the ticket calendar child layout, which has two parallel
 * slots numbered 1 and 2, each with a frame, a day name, a starting price and a selection image.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind. The library then picks the concrete
 * binding class for that layout id and casts the result to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutTicketCalendarChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dateSelection1;

    @NonNull
    public final ImageView dateSelection2;

    @NonNull
    public final NB_TextView dayName1;

    @NonNull
    public final NB_TextView dayName2;

    @NonNull
    public final FrameLayout layout1;

    @NonNull
    public final FrameLayout layout2;

    @NonNull
    public final NB_TextView startingPrice1;

    @NonNull
    public final NB_TextView startingPrice2;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * implementation passes 0.
     */
    protected LayoutTicketCalendarChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dateSelection1, ImageView dateSelection2, NB_TextView dayName1, NB_TextView dayName2,
            FrameLayout layout1, FrameLayout layout2, NB_TextView startingPrice1, NB_TextView startingPrice2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelection1 = dateSelection1;
        this.dateSelection2 = dateSelection2;
        this.dayName1 = dayName1;
        this.dayName2 = dayName2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.startingPrice1 = startingPrice1;
        this.startingPrice2 = startingPrice2;
    }

    @NonNull
    public static LayoutTicketCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, so callers do not need to supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTicketCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding for it, attaching the
        // view to parent only when attachToParent is true.
        return ViewDataBinding.<LayoutTicketCalendarChildBinding>inflateInternal(inflater, R.layout.layout_ticket_calendar_child, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutTicketCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: goes through the component overload below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTicketCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<LayoutTicketCalendarChildBinding>inflateInternal(inflater, R.layout.layout_ticket_calendar_child, null, false, component);
    }

    public static LayoutTicketCalendarChildBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTicketCalendarChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_ticket_calendar_child; the library resolves the binding
        // class from the layout id passed here.
        return (LayoutTicketCalendarChildBinding)bind(component, view, R.layout.layout_ticket_calendar_child);
    }
}
