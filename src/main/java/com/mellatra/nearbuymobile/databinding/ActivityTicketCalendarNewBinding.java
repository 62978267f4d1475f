package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.calendar.CalendarPinnedView;

/**
 * Data binding base for R.layout.activity_ticket_calendar_new. Instances come from
 * ViewDataBinding's inflate and bind helpers, which build the generated subclass chosen by layout
 * id.
 */
public abstract class ActivityTicketCalendarNewBinding extends ViewDataBinding {

    /**
     * The root Linear Layout.
     */
    public final LinearLayout calendarRootLayout;

    /**
     * The lv Calendar Pinned View.
     */
    public final CalendarPinnedView lvCalendar;

    /**
     * @param bindingComponent   The bindingComponent value
     * @param root               The rootView value
     * @param localFieldCount    The localFieldCount value
     * @param calendarRootLayout The calendarRootLayout value
     * @param lvCalendar         The lvCalendar value
     */
    protected ActivityTicketCalendarNewBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout calendarRootLayout,
            CalendarPinnedView lvCalendar
    ) {
        // localFieldCount is the number of observable fields the subclass tracks.
        // ActivityTicketCalendarNewBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.calendarRootLayout = calendarRootLayout;
        this.lvCalendar = lvCalendar;
    }

    /**
     * Inflates a new instance of {@link ActivityTicketCalendarNewBinding}.
     *
     * @param inflater The LayoutInflater value
     * @return The ActivityTicketCalendarNewBinding value, never null
     */
    public static ActivityTicketCalendarNewBinding inflate(LayoutInflater inflater) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent. If none was
        // set, this is null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link ActivityTicketCalendarNewBinding}.
     *
     * @param inflater The LayoutInflater value
     * @param component The bindingComponent value
     * @return The ActivityTicketCalendarNewBinding value, never null
     */
    @Deprecated
    public static ActivityTicketCalendarNewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root gets no container layout params.
        return ViewDataBinding.<ActivityTicketCalendarNewBinding>inflateInternal(inflater, R.layout.activity_ticket_calendar_new, null, false, component);
    }

    /**
     * Inflates {@link ActivityTicketCalendarNewBinding} from {@code inflater}, and attaches it to
     * {@code parent} if {@code attachToParent} is true.
     *
     * @param inflater The LayoutInflater value
     * @param parent The parent value
     * @param attachToParent Whether the inflated view should be added to {@code parent}
     * @return The ActivityTicketCalendarNewBinding value, never null
     */
    public static ActivityTicketCalendarNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link ActivityTicketCalendarNewBinding} from {@code inflater}, and attaches it to
     * {@code root} if {@code attachToParent} is true.
     *
     * @param inflater The LayoutInflater value
     * @param root The parent value
     * @param attachToParent Whether the inflated view should be added to {@code root}
     * @param component The bindingComponent value
     * @return The ActivityTicketCalendarNewBinding value, never null
     */
    @Deprecated
    public static ActivityTicketCalendarNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent, Object component) {
        // Unlike the view-binding classes, attaching to root is left to inflateInternal.
        return ViewDataBinding.<ActivityTicketCalendarNewBinding>inflateInternal(inflater, R.layout.activity_ticket_calendar_new, root, attachToParent, component);
    }

    /**
     * Binds the XML view tree described by {@code view}.
     *
     * @param view the view to bind over
     * @return the component bound to {@code view}
     */
    public static ActivityTicketCalendarNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the XML view tree described by {@code view}.
     *
     * @param view the view to bind over
     * @param component The bindingComponent value
     * @return the component bound to {@code view}
     */
    @Deprecated
    public static ActivityTicketCalendarNewBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which generated binding to build over view. The cast
        // relies on that id matching this class.
        return (ActivityTicketCalendarNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_ticket_calendar_new);
    }
}
