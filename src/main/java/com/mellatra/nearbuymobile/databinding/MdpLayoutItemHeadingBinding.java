/*
 * Binds the mdp_layout_item_heading layout, a ConstraintLayout holding the headingTitle and
 * headingCta text views. inflate creates the layout and passes it to bind, which requires both
 * children and otherwise throws, naming the first one it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutItemHeadingBinding {
    public final NB_TextView headingCta;
    public final NB_TextView headingTitle;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    private MdpLayoutItemHeadingBinding(ConstraintLayout rootView, NB_TextView headingCta, NB_TextView headingTitle) {
        this.rootView = rootView;
        this.headingCta = headingCta;
        this.headingTitle = headingTitle;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutItemHeadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since the root is added to it
     * manually after inflation.
     */
    public static MdpLayoutItemHeadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_item_heading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutItemHeadingBinding bind(View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = 2131297465;
        // headingCta is checked before headingTitle, so when both are absent the exception names
        // headingCta. The root is cast to ConstraintLayout only once both are found.
        NB_TextView headingCta = (NB_TextView) view.findViewById(2131297465);
        if (headingCta != null) {
            missingId = 2131297466;
            NB_TextView headingTitle = (NB_TextView) view.findViewById(2131297466);
            if (headingTitle != null) {
                return new MdpLayoutItemHeadingBinding((ConstraintLayout) view, headingCta, headingTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
