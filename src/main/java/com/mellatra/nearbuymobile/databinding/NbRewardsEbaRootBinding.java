/*
 * Binds the nb_rewards_eba_root layout: an amount entry field with its underline and rupee icon, a
 * Group, two LinearLayouts, a payable-amount section with its border, and title and subtitle text.
 * inflate creates the tree and hands it to bind. bind checks ten child IDs in order and returns a
 * holder whose fields never change.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsEbaRootBinding {
    public final NB_EditText amountText;
    public final View amountUnderLine;
    public final Group enterAmountGroup;
    public final LinearLayout infoCardLayout;
    public final LinearLayout paybleAmountLayout;
    public final View paybleAmountSection;
    public final View paybleAmountSectionBorder;
    /**
     * Not looked up by ID: bind assigns the root view itself here, so it is always the same object
     * as rootView.
     */
    public final ConstraintLayout rewardsEbaRoot;
    private final ConstraintLayout rootView;
    public final ImageView rupeeIcon;
    public final NB_TextView subtitle;
    public final NB_TextView title;

    public View getRoot() {
        return this.rootView;
    }

    private NbRewardsEbaRootBinding(ConstraintLayout rootView, NB_EditText amountText, View amountUnderLine, Group enterAmountGroup, LinearLayout infoCardLayout, LinearLayout paybleAmountLayout, View paybleAmountSection, View paybleAmountSectionBorder, ConstraintLayout rewardsEbaRoot, ImageView rupeeIcon, NB_TextView subtitle, NB_TextView title) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.amountUnderLine = amountUnderLine;
        this.enterAmountGroup = enterAmountGroup;
        this.infoCardLayout = infoCardLayout;
        this.paybleAmountLayout = paybleAmountLayout;
        this.paybleAmountSection = paybleAmountSection;
        this.paybleAmountSectionBorder = paybleAmountSectionBorder;
        this.rewardsEbaRoot = rewardsEbaRoot;
        this.rupeeIcon = rupeeIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, leaving the root unattached and without parent-derived
     * layout parameters, so the caller must add it to a hierarchy.
     */
    public static NbRewardsEbaRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to inflate only for layout parameters. Attachment, when z is true,
     * happens through addView, so the returned root is still the inflated layout. A true z with a
     * null viewGroup throws NullPointerException.
     */
    public static NbRewardsEbaRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.nb_rewards_eba_root, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static NbRewardsEbaRootBinding bind(View view) {
        // Each lookup is nested inside the previous one's success and i is set first, so a null
        // result at any depth reaches the throw carrying that view's ID. For example, if
        // infoCardLayout is absent, the message names infoCardLayout and the later views are never
        // searched.
        int i = R.id.amountText;
        NB_EditText amountText = (NB_EditText) view.findViewById(R.id.amountText);
        if (amountText != null) {
            i = R.id.amountUnderLine;
            View amountUnderLine = view.findViewById(R.id.amountUnderLine);
            if (amountUnderLine != null) {
                i = R.id.enterAmountGroup;
                // This cast and those below throw ClassCastException if a view with the ID exists
                // but has another type. That is a different failure from the missing-view
                // exception.
                Group group = (Group) view.findViewById(R.id.enterAmountGroup);
                if (group != null) {
                    i = R.id.infoCardLayout;
                    LinearLayout infoCardLayout = (LinearLayout) view.findViewById(R.id.infoCardLayout);
                    if (infoCardLayout != null) {
                        i = R.id.paybleAmountLayout;
                        LinearLayout paybleAmountLayout = (LinearLayout) view.findViewById(R.id.paybleAmountLayout);
                        if (paybleAmountLayout != null) {
                            i = R.id.paybleAmountSection;
                            View paybleAmountSection = view.findViewById(R.id.paybleAmountSection);
                            if (paybleAmountSection != null) {
                                i = R.id.paybleAmountSectionBorder;
                                View paybleAmountSectionBorder = view.findViewById(R.id.paybleAmountSectionBorder);
                                if (paybleAmountSectionBorder != null) {
                                    // The root layout itself is the rewardsEbaRoot view
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    i = R.id.rupeeIcon;
                                    ImageView rupeeIcon = (ImageView) view.findViewById(R.id.rupeeIcon);
                                    if (rupeeIcon != null) {
                                        i = R.id.subtitle;
                                        NB_TextView subtitle = (NB_TextView) view.findViewById(R.id.subtitle);
                                        if (subtitle != null) {
                                            i = R.id.title;
                                            NB_TextView title = (NB_TextView) view.findViewById(R.id.title);
                                            if (title != null) {
                                                // Argument order must match the constructor's
                                                // parameter list: the root goes first and again in
                                                // ninth place for rewardsEbaRoot.
                                                return new NbRewardsEbaRootBinding(constraintLayout, amountText, amountUnderLine, group, infoCardLayout, paybleAmountLayout, paybleAmountSection, paybleAmountSectionBorder, constraintLayout, rupeeIcon, subtitle, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a view is missing. getResourceName resolves i to the
        // view's declared resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
