/*
 * Binds the event_listing_section_header_layout resource: a ConstraintLayout root with an icon,
 * two NB_TextView children and a Barrier. Each inflate overload produces the view tree detached,
 * optionally attaches it, and routes it through bind. bind resolves all four children by id in a
 * fixed order before constructing the binding, so no field of a returned instance is null, and a
 * tree lacking any child makes bind throw instead of returning a partial binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EventListingSectionHeaderLayoutBinding {
    private final ConstraintLayout rootView;

    public final ImageView eventCTAIcon;

    public final NB_TextView eventHeaderCta;

    /**
     * Barrier is a ConstraintLayout helper view, so it must exist in the inflated tree under this
     * id just like the visible children.
     */
    public final Barrier headerBarrier;

    public final NB_TextView listingSectionHeading;

    private EventListingSectionHeaderLayoutBinding(ConstraintLayout rootView, ImageView eventCTAIcon,
            NB_TextView eventHeaderCta, Barrier headerBarrier, NB_TextView listingSectionHeading) {
        this.rootView = rootView;
        this.eventCTAIcon = eventCTAIcon;
        this.eventHeaderCta = eventHeaderCta;
        this.headerBarrier = headerBarrier;
        this.listingSectionHeading = listingSectionHeading;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static EventListingSectionHeaderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventListingSectionHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; addView does it when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.event_listing_section_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventListingSectionHeaderLayoutBinding bind(View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Lookups run in field order and id is reassigned before each one, so after a break it
        // names the failed child; for example, a tree missing both headerBarrier and
        // listingSectionHeading reports headerBarrier.
        missingId: {
            id = R.id.eventCTAIcon;
            ImageView eventCTAIcon = rootView.findViewById(id);
            if (eventCTAIcon == null) {
                break missingId;
            }

            id = R.id.eventHeaderCta;
            NB_TextView eventHeaderCta = rootView.findViewById(id);
            if (eventHeaderCta == null) {
                break missingId;
            }

            id = R.id.headerBarrier;
            Barrier headerBarrier = rootView.findViewById(id);
            if (headerBarrier == null) {
                break missingId;
            }

            id = R.id.listingSectionHeading;
            NB_TextView listingSectionHeading = rootView.findViewById(id);
            if (listingSectionHeading == null) {
                break missingId;
            }

            return new EventListingSectionHeaderLayoutBinding((ConstraintLayout) rootView, eventCTAIcon, eventHeaderCta,
                    headerBarrier, listingSectionHeading);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
