/*
 * Binds the nb_rewards_info_popup_item_layout_saving layout, whose ConstraintLayout root holds a
 * bottom divider, a Barrier, and desc and title text views. inflate creates the view tree and
 * delegates to bind, which resolves the children once so callers read fields instead of searching
 * the tree again. The private constructor makes inflate and bind the only ways to get an instance.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsInfoPopupItemLayoutSavingBinding {
    public final View bottomDivider;
    public final NB_TextView desc;
    public final Barrier dividerBarrier;
    private final ConstraintLayout rootView;
    public final NB_TextView title;

    public View getRoot() {
        return this.rootView;
    }

    private NbRewardsInfoPopupItemLayoutSavingBinding(ConstraintLayout rootView, View bottomDivider, NB_TextView desc, Barrier dividerBarrier, NB_TextView title) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.desc = desc;
        this.dividerBarrier = dividerBarrier;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is created detached and without layout parameters from a
     * container.
     */
    public static NbRewardsInfoPopupItemLayoutSavingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NbRewardsInfoPopupItemLayoutSavingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.nb_rewards_info_popup_item_layout_saving, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants. A null at any step stops the
     * chain, leaving i on that step's ID for the exception message.
     */
    public static NbRewardsInfoPopupItemLayoutSavingBinding bind(View view) {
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
                        // Casting the root requires the layout's top element to be a
                        // ConstraintLayout; otherwise a ClassCastException occurs instead of the
                        // missing-view exception.
                        return new NbRewardsInfoPopupItemLayoutSavingBinding((ConstraintLayout) view, bottomDivider, desc, barrier, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
