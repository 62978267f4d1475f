/*
 * Binds the views of the reservation_service_flex_item layout to typed fields. inflate builds the
 * view tree, optionally adds it to a parent, and passes the root to bind. bind looks up the cross
 * image and the service text by ID and either returns a binding holding both or throws, naming the
 * first view it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ReservationServiceFlexItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCross;

    public final NB_TextView tvService;

    private ReservationServiceFlexItemBinding(ConstraintLayout rootView, ImageView ivCross,
            NB_TextView tvService) {
        this.rootView = rootView;
        this.ivCross = ivCross;
        this.tvService = tvService;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReservationServiceFlexItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReservationServiceFlexItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the root's layout attributes become LayoutParams;
        // attaching happens in the next step instead, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.reservation_service_flex_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationServiceFlexItemBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.ivCross;
            ImageView ivCross = rootView.findViewById(id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.tvService;
            NB_TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                // Example: if ivCross is found but tvService is not, id already holds
                // R.id.tvService when this break runs, so the exception message names tvService.
                break missingId;
            }

            // The cast fails with ClassCastException if the root handed to bind is not a
            // ConstraintLayout.
            return new ReservationServiceFlexItemBinding((ConstraintLayout) rootView, ivCross,
                    tvService);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
