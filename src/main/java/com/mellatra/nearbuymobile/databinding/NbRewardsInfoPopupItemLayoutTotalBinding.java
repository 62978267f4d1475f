/*
 * Binds the nb_rewards_info_popup_item_layout_total layout, exposing its bottom divider, Barrier,
 * and desc and title text views alongside the ConstraintLayout root. Callers either inflate it or
 * bind an existing tree. Either way, bind returns a holder only after all four children are found
 * and throws otherwise.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsInfoPopupItemLayoutTotalBinding {
    public final View bottomDivider;
    public final NB_TextView desc;
    public final Barrier dividerBarrier;
    private final ConstraintLayout rootView;
    public final NB_TextView title;

    public View getRoot() {
        return this.rootView;
    }

    private NbRewardsInfoPopupItemLayoutTotalBinding(ConstraintLayout rootView, View bottomDivider, NB_TextView desc, Barrier dividerBarrier, NB_TextView title) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.desc = desc;
        this.dividerBarrier = dividerBarrier;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static NbRewardsInfoPopupItemLayoutTotalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is attached by addView rather than by inflate, so with z false the caller must
     * attach getRoot() itself. A true z needs a non-null viewGroup.
     */
    public static NbRewardsInfoPopupItemLayoutTotalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.nb_rewards_info_popup_item_layout_total, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static NbRewardsInfoPopupItemLayoutTotalBinding bind(View view) {
        // Each successful lookup advances i to the next ID before searching. For example, a
        // missing dividerBarrier leaves i at dividerBarrier and the message names it.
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
                        return new NbRewardsInfoPopupItemLayoutTotalBinding((ConstraintLayout) view, bottomDivider, desc, barrier, title);
                    }
                }
            }
        }
        // The message is built from the resource name rather than the raw integer ID, so it reads
        // as the view's declared name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
