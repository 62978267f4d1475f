/*
 * Binds the mdp_layout_item_nsm_mol layout, a LinearLayout root holding the nsmCta LinearLayout
 * and the nsmTitle text view. inflate creates the layout and passes it to bind, which returns an
 * instance only when both children exist and otherwise throws, naming the first one missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutItemNsmMolBinding {
    public final LinearLayout nsmCta;
    public final NB_TextView nsmTitle;
    private final LinearLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    private MdpLayoutItemNsmMolBinding(LinearLayout rootView, LinearLayout nsmCta, NB_TextView nsmTitle) {
        this.rootView = rootView;
        this.nsmCta = nsmCta;
        this.nsmTitle = nsmTitle;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutItemNsmMolBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null whenever attachToParent is true, because the root is added to it
     * manually after inflation.
     */
    public static MdpLayoutItemNsmMolBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_item_nsm_mol, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutItemNsmMolBinding bind(View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = 2131298521;
        // nsmCta is checked first, so when both children are absent the exception names nsmCta.
        // The root is cast to LinearLayout only after both lookups succeed.
        LinearLayout nsmCta = (LinearLayout) view.findViewById(2131298521);
        if (nsmCta != null) {
            missingId = 2131298522;
            NB_TextView nsmTitle = (NB_TextView) view.findViewById(2131298522);
            if (nsmTitle != null) {
                return new MdpLayoutItemNsmMolBinding((LinearLayout) view, nsmCta, nsmTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
