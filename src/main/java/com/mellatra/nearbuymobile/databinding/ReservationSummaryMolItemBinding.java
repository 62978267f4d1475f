/*
 * Binds the five views of the reservation_summary_mol_item layout, a CardView and four
 * NB_TextViews, to typed fields. inflate builds the tree from the layout and passes the root to
 * bind. bind looks up the views in a fixed order, from cvCta to tv_title. It creates the binding
 * only when every lookup succeeds, and otherwise throws NullPointerException naming the first
 * absent ID.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ReservationSummaryMolItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * cvCta and tvCta are two separate views with separate IDs; finding one says nothing about the
     * other.
     */
    public final CardView cvCta;

    public final NB_TextView tvCta;

    public final NB_TextView tvPrice;

    public final NB_TextView tvSubTitle;

    public final NB_TextView tvTitle;

    private ReservationSummaryMolItemBinding(ConstraintLayout rootView, CardView cvCta,
            NB_TextView tvCta, NB_TextView tvPrice, NB_TextView tvSubTitle, NB_TextView tvTitle) {
        this.rootView = rootView;
        this.cvCta = cvCta;
        this.tvCta = tvCta;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReservationSummaryMolItemBinding inflate(LayoutInflater inflater) {
        // This overload never attaches the view and gives it no parent, so its layout_ attributes
        // are not turned into LayoutParams until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ReservationSummaryMolItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams fitting that
        // parent; addView then attaches it when requested, so parent must not be null in that
        // case.
        View root = inflater.inflate(R.layout.reservation_summary_mol_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationSummaryMolItemBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The first ID is camelCase while the later ones use underscores. Each R.id name must
            // match the layout's ID exactly, and a rename in the layout must be repeated here.
            id = R.id.cvCta;
            CardView cvCta = rootView.findViewById(id);
            if (cvCta == null) {
                break missingId;
            }

            id = R.id.tv_cta;
            NB_TextView tvCta = rootView.findViewById(id);
            if (tvCta == null) {
                break missingId;
            }

            id = R.id.tv_price;
            NB_TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                // If tvPrice and every later view are missing, only R.id.tv_price is reported,
                // because the break skips the remaining lookups.
                break missingId;
            }

            id = R.id.tv_sub_title;
            NB_TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views are non-null. A root that is not a ConstraintLayout
            // makes this cast throw.
            return new ReservationSummaryMolItemBinding((ConstraintLayout) rootView, cvCta, tvCta,
                    tvPrice, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
