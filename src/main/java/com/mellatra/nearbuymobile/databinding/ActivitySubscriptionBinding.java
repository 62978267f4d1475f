package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mellatra.nearbuymobile.R;

/**
 * View binding over R.layout.activity_subscription, holding a single required ListView.
 */
public final class ActivitySubscriptionBinding {

    public final ListView lvSubscriptionCities;

    /**
     * The root Relative Layout.
     */
    private final RelativeLayout rootView;

    /**
     * @param rootView The rootView value
     * @param lvSubscriptionCities The lvSubscriptionCities value
     */
    private ActivitySubscriptionBinding(
            RelativeLayout rootView,
            ListView lvSubscriptionCities
    ) {
        this.rootView = rootView;
        this.lvSubscriptionCities = lvSubscriptionCities;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivitySubscriptionBinding}.
     *
     * @param layoutInflater The LayoutInflater value
     * @return The ActivitySubscriptionBinding value, never null
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link ActivitySubscriptionBinding} from {@code layoutInflater}, and attaches it to
     * {@code parent} if {@code attachToParent} is true.
     *
     * @param layoutInflater The LayoutInflater value
     * @param parent The parent value
     * @param attachToParent Whether the inflated view should be added to {@code parent}
     * @return The ActivitySubscriptionBinding value, never null
     */
    public static ActivitySubscriptionBinding inflate(
        LayoutInflater layoutInflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is inflated detached so bind receives the layout root. Attaching, if asked
        // for, happens separately below.
        final View view = layoutInflater.inflate(R.layout.activity_subscription, parent, false);

        // attachToParent as true with a null parent throws NullPointerException here.
        if (attachToParent) {
           parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the XML view tree described by {@code view}.
     *
     * @param view the view to bind over
     * @return the component bound to {@code view}
     */
    public static ActivitySubscriptionBinding bind(View view) {
        // Holds the id being checked, so the exception can name it after the break.
        int id;
        missingId: {
            id = R.id.lv_subscription_cities;
            ListView lvSubscriptionCities = view.findViewById(id);
            if (lvSubscriptionCities == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivitySubscriptionBinding((RelativeLayout) view, lvSubscriptionCities);
        }
        // Reached only when the ListView is absent. getResourceName formats its id for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
