/*
 * Binds the title text and the nested RecyclerView of the reservation_service_item layout to typed
 * fields. inflate creates the tree from the layout and delegates to bind. bind checks the list
 * first and then the title, and builds the binding only when both are found. The RecyclerView is
 * exposed as is; its adapter and layout manager are left for callers to set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ReservationServiceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvServicesItems;

    public final NB_TextView tvTitle;

    private ReservationServiceItemBinding(ConstraintLayout rootView,
            RecyclerView rvServicesItems, NB_TextView tvTitle) {
        this.rootView = rootView;
        this.rvServicesItems = rvServicesItems;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReservationServiceItemBinding inflate(LayoutInflater inflater) {
        // This one-argument form never attaches the view and gives it no parent, so the caller is
        // responsible for adding the root to a container.
        return inflate(inflater, null, false);
    }

    public static ReservationServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on
        // parent directly when it is true.
        View root = inflater.inflate(R.layout.reservation_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationServiceItemBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.rvServicesItems;
            RecyclerView rvServicesItems = rootView.findViewById(id);
            // When both views are missing, only rvServicesItems is reported, because it is checked
            // first and the break skips the tvTitle lookup.
            if (rvServicesItems == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast.
            return new ReservationServiceItemBinding((ConstraintLayout) rootView, rvServicesItems,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
