/*
 * Wraps the ConstraintLayout root of the event_listing_pagination_loader resource, which exposes
 * no child views, so bind only rejects null and casts. inflate builds the view detached,
 * optionally adds it to parent, then delegates to bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;

public final class EventListingPaginationLoaderBinding {
    private final ConstraintLayout rootView;

    private EventListingPaginationLoaderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static EventListingPaginationLoaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventListingPaginationLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, supplies layout parameters only; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.event_listing_pagination_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventListingPaginationLoaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new EventListingPaginationLoaderBinding((ConstraintLayout) rootView);
    }
}
