/*
 * Binds the nb_rewards_info_popup_item_layout_payable layout, a ConstraintLayout root with desc
 * and title text views. inflate builds the tree and passes its root to bind, which checks desc and
 * then title and returns a holder with fixed references.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsInfoPopupItemLayoutPayableBinding {
    public final NB_TextView desc;
    private final ConstraintLayout rootView;
    public final NB_TextView title;

    public View getRoot() {
        return this.rootView;
    }

    private NbRewardsInfoPopupItemLayoutPayableBinding(ConstraintLayout rootView, NB_TextView desc, NB_TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static NbRewardsInfoPopupItemLayoutPayableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches through addView only when z is true, so the parent can size the root without
     * inflate attaching it. A null viewGroup with z true throws NullPointerException.
     */
    public static NbRewardsInfoPopupItemLayoutPayableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.nb_rewards_info_popup_item_layout_payable, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static NbRewardsInfoPopupItemLayoutPayableBinding bind(View view) {
        // i tracks the ID under lookup: if desc is missing the exception names desc, and if only
        // title is missing it names title.
        int i = R.id.desc;
        NB_TextView desc = (NB_TextView) view.findViewById(R.id.desc);
        if (desc != null) {
            i = R.id.title;
            NB_TextView title = (NB_TextView) view.findViewById(R.id.title);
            if (title != null) {
                return new NbRewardsInfoPopupItemLayoutPayableBinding((ConstraintLayout) view, desc, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
