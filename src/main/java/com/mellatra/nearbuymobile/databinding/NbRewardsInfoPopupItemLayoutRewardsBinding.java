/*
 * Binds the nb_rewards_info_popup_item_layout_rewards layout: a bottom divider, a ConstraintLayout
 * Barrier, and desc and title text views under a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up the four children in a fixed order and fails fast with the first missing
 * ID. As a result, a returned instance always has every field non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsInfoPopupItemLayoutRewardsBinding {
    public final View bottomDivider;
    public final NB_TextView desc;
    /**
     * A Barrier positions itself from the edges of the views it references and is not drawn, so
     * other views can be constrained to it.
     */
    public final Barrier dividerBarrier;
    private final ConstraintLayout rootView;
    public final NB_TextView title;

    public View getRoot() {
        return this.rootView;
    }

    private NbRewardsInfoPopupItemLayoutRewardsBinding(ConstraintLayout rootView, View bottomDivider, NB_TextView desc, Barrier dividerBarrier, NB_TextView title) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.desc = desc;
        this.dividerBarrier = dividerBarrier;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static NbRewardsInfoPopupItemLayoutRewardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView keeps the return value as the
     * layout's own root, which bind needs for its final cast.
     */
    public static NbRewardsInfoPopupItemLayoutRewardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.nb_rewards_info_popup_item_layout_rewards, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static NbRewardsInfoPopupItemLayoutRewardsBinding bind(View view) {
        // Lookup order is bottomDivider, desc, dividerBarrier, title. i is overwritten just before
        // each lookup so the message names whichever view failed first.
        int i = R.id.bottomDivider;
        View bottomDivider = view.findViewById(R.id.bottomDivider);
        if (bottomDivider != null) {
            i = R.id.desc;
            NB_TextView desc = (NB_TextView) view.findViewById(R.id.desc);
            if (desc != null) {
                i = R.id.dividerBarrier;
                Barrier barrier = (Barrier) view.findViewById(R.id.dividerBarrier);
                if (barrier != null) {
                    i = R.id.title;
                    NB_TextView title = (NB_TextView) view.findViewById(R.id.title);
                    if (title != null) {
                        return new NbRewardsInfoPopupItemLayoutRewardsBinding((ConstraintLayout) view, bottomDivider, desc, barrier, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
