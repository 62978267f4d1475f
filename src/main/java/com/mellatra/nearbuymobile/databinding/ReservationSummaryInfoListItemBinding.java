/*
 * Binds a header text and a RecyclerView from the reservation_summary_info_list_item layout to
 * typed fields. Both inflate overloads end in bind, which finds the list and then the header by
 * ID. bind returns a binding only when both are found; otherwise it throws and names the missing
 * view.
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

public final class ReservationSummaryInfoListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView infoList;

    public final NB_TextView infoListHeader;

    private ReservationSummaryInfoListItemBinding(ConstraintLayout rootView,
            RecyclerView infoList, NB_TextView infoListHeader) {
        this.rootView = rootView;
        this.infoList = infoList;
        this.infoListHeader = infoListHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReservationSummaryInfoListItemBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no LayoutParams from its layout_ attributes, so the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    public static ReservationSummaryInfoListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView instead of by the inflater, which is why the method returns
        // the layout root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.reservation_summary_info_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationSummaryInfoListItemBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.infoList;
            // The RecyclerView is only located here; its adapter and layout manager are not set by
            // the binding.
            RecyclerView infoList = rootView.findViewById(id);
            if (infoList == null) {
                break missingId;
            }

            id = R.id.infoListHeader;
            NB_TextView infoListHeader = rootView.findViewById(id);
            // Example: if infoList exists but infoListHeader does not, id equals
            // R.id.infoListHeader at this break and the message names it.
            if (infoListHeader == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws.
            return new ReservationSummaryInfoListItemBinding((ConstraintLayout) rootView, infoList,
                    infoListHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
