/*
 * Wraps the inflated root of the event_list_section_footer_layout resource; no child views are
 * bound, so bind only rejects null before building the instance. Both inflate overloads create the
 * view detached and hand it to bind, the only caller of the private constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatra.nearbuymobile.R;

public final class EventListSectionFooterLayoutBinding {
    private final View rootView;

    private EventListSectionFooterLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static EventListSectionFooterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, and parent only supplies layout parameters;
     * addView attaches it when asked, so attachToParent true with a null parent throws there.
     */
    public static EventListSectionFooterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_list_section_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventListSectionFooterLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EventListSectionFooterLayoutBinding(rootView);
    }
}
