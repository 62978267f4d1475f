/*
 * Binds the event_listing_bottom_cta_layout resource to typed references: its ConstraintLayout
 * root plus a text view, an icon and an inner ConstraintLayout. inflate creates the tree
 * unattached, optionally adds it to the parent, and passes it to bind. bind looks up each child by
 * id and calls the private constructor only when all are found, so every public field of a
 * returned binding is non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EventListingBottomCtaLayoutBinding {
    private final ConstraintLayout rootView;

    public final NB_TextView pastEventCTA;

    public final ImageView pastEventCTAIcon;

    public final ConstraintLayout pastEventCTAbtn;

    private EventListingBottomCtaLayoutBinding(ConstraintLayout rootView, NB_TextView pastEventCTA,
            ImageView pastEventCTAIcon, ConstraintLayout pastEventCTAbtn) {
        this.rootView = rootView;
        this.pastEventCTA = pastEventCTA;
        this.pastEventCTAIcon = pastEventCTAIcon;
        this.pastEventCTAbtn = pastEventCTAbtn;
    }

    /**
     * Returns the same object as getRoot_2, widened to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static EventListingBottomCtaLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventListingBottomCtaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater does not add the view and parent only shapes its
        // layout parameters; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.event_listing_bottom_cta_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventListingBottomCtaLayoutBinding bind(View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // break missingId skips the return and leaves id holding the lookup that failed; for
        // example, if pastEventCTA is found but pastEventCTAIcon is not, the message names
        // pastEventCTAIcon even when pastEventCTAbtn is also absent.
        missingId: {
            id = R.id.pastEventCTA;
            NB_TextView pastEventCTA = rootView.findViewById(id);
            if (pastEventCTA == null) {
                break missingId;
            }

            id = R.id.pastEventCTAIcon;
            ImageView pastEventCTAIcon = rootView.findViewById(id);
            if (pastEventCTAIcon == null) {
                break missingId;
            }

            id = R.id.pastEventCTAbtn;
            ConstraintLayout pastEventCTAbtn = rootView.findViewById(id);
            if (pastEventCTAbtn == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new EventListingBottomCtaLayoutBinding((ConstraintLayout) rootView, pastEventCTA, pastEventCTAIcon,
                    pastEventCTAbtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
