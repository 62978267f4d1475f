/*
 * Binds the ffc_recyclerview_item_layout resource, a ConstraintLayout root with two ImageView
 * children, filterImage and filterTick. inflate builds the view detached, optionally attaches it,
 * and passes it to bind, which constructs the binding only once both children are found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;

public final class FfcRecyclerviewItemLayoutBinding {
    private final ConstraintLayout rootView;

    public final ImageView filterImage;

    public final ImageView filterTick;

    /**
     * Reachable only from bind, after both references have been checked non-null.
     */
    private FfcRecyclerviewItemLayoutBinding(ConstraintLayout rootView, ImageView filterImage, ImageView filterTick) {
        this.rootView = rootView;
        this.filterImage = filterImage;
        this.filterTick = filterTick;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static FfcRecyclerviewItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FfcRecyclerviewItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only lends layout parameters here; attachToParent true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.ffc_recyclerview_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FfcRecyclerviewItemLayoutBinding bind(View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Two lookups give two failure outcomes: missing filterImage is reported without checking
        // filterTick, while filterImage present but filterTick missing reports filterTick.
        missingId: {
            id = R.id.filterImage;
            ImageView filterImage = rootView.findViewById(id);
            if (filterImage == null) {
                break missingId;
            }

            id = R.id.filterTick;
            ImageView filterTick = rootView.findViewById(id);
            if (filterTick == null) {
                break missingId;
            }

            return new FfcRecyclerviewItemLayoutBinding((ConstraintLayout) rootView, filterImage, filterTick);
        }
        // id holds whichever lookup failed, resolved to its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
