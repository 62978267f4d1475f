/*
 * Wraps the views of the mdp_layout_info_item layout in one object, so callers reach its title,
 * info text, two call-to-action text views and description list through fields instead of looking
 * each one up. The inflate methods create the layout and hand its root to bind. bind finds every
 * required child by ID and either returns a fully populated instance or throws. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutInfoItemBinding {
    /**
     * Root of the bound layout. getRoot returns it typed as a View, and getRoot_2 returns the same
     * object typed as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvDescription;
    public final NB_TextView tvInfoText;
    public final NB_TextView tvPrimaryCta;
    public final NB_TextView tvSecondaryCta;
    public final NB_TextView tvTitle;

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * arguments is null.
     */
    private MdpLayoutInfoItemBinding(ConstraintLayout rootView, RecyclerView rvDescription, NB_TextView tvInfoText, NB_TextView tvPrimaryCta, NB_TextView tvSecondaryCta, NB_TextView tvTitle) {
        this.rootView = rootView;
        this.rvDescription = rvDescription;
        this.tvInfoText = tvInfoText;
        this.tvPrimaryCta = tvPrimaryCta;
        this.tvSecondaryCta = tvSecondaryCta;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutInfoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against the parent so the root gets layout params suited to that parent, but never
     * lets the inflater attach it. The view is added by hand only when attachToParent is true, and
     * viewGroup must then be non-null or addView throws.
     */
    public static MdpLayoutInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_info_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutInfoItemBinding bind(View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = 2131298984;
        // Each lookup runs only if the one before it succeeded. When several views are absent, the
        // message therefore names the first one in this order; for example, with both tvInfoText
        // and tvTitle missing, only tvInfoText is reported.
        RecyclerView rvDescription = (RecyclerView) view.findViewById(2131298984);
        if (rvDescription != null) {
            missingId = 2131299496;
            NB_TextView tvInfoText = (NB_TextView) view.findViewById(2131299496);
            if (tvInfoText != null) {
                missingId = 2131299558;
                NB_TextView tvPrimaryCta = (NB_TextView) view.findViewById(2131299558);
                if (tvPrimaryCta != null) {
                    missingId = 2131299580;
                    NB_TextView tvSecondaryCta = (NB_TextView) view.findViewById(2131299580);
                    if (tvSecondaryCta != null) {
                        missingId = 2131299621;
                        NB_TextView tvTitle = (NB_TextView) view.findViewById(2131299621);
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found. A root of another type fails here with a
                            // ClassCastException rather than the NullPointerException below.
                            return new MdpLayoutInfoItemBinding((ConstraintLayout) view, rvDescription, tvInfoText, tvPrimaryCta, tvSecondaryCta, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
