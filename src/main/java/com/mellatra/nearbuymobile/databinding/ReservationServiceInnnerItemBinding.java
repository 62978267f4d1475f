/*
 * Binds the check box and title text of the reservation_service_innner_item layout to typed
 * fields. Either inflate overload ends in bind, which finds each view by ID from the root and
 * returns a binding that keeps the root and both views. If a view is absent, bind throws
 * NullPointerException instead of returning a partly filled binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ReservationServiceInnnerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final NB_AppCompatCheckBox cb;

    public final NB_TextView tvTitle;

    private ReservationServiceInnnerItemBinding(ConstraintLayout rootView, NB_AppCompatCheckBox cb,
            NB_TextView tvTitle) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReservationServiceInnnerItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    public static ReservationServiceInnnerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the parent's LayoutParams for
        // the root, and also returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.reservation_service_innner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationServiceInnnerItemBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.cb;
            // findViewById infers its type from this assignment, so a view carrying this ID that
            // is not an NB_AppCompatCheckBox raises ClassCastException here.
            NB_AppCompatCheckBox cb = rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                // If cb is found but tvTitle is missing, id is R.id.tvTitle at this point and the
                // error names that view.
                break missingId;
            }

            return new ReservationServiceInnnerItemBinding((ConstraintLayout) rootView, cb,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
