/*
 * Holds direct references to the views of the my_credits_redeem_credits_section layout: a
 * ConstraintLayout Group, a barcode image, two divider views and four text views. The constructor
 * is private, so callers get an instance only through inflate or bind. inflate builds the view
 * tree and delegates to bind, which resolves every child once so later code reads fields instead
 * of calling findViewById.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MyCreditsRedeemCreditsSectionBinding {
    /**
     * Group is a ConstraintLayout helper that references other views by ID, so setting its
     * visibility changes those views together rather than containing them.
     */
    public final Group OrGroup;
    public final ImageView barCode;
    public final View divider7;
    public final View divider8;
    public final NB_TextView redeemInfo;
    public final NB_TextView redeemSubtitle;
    public final NB_TextView redeemTitle;
    private final ConstraintLayout rootView;
    public final NB_TextView textView5;

    public View getRoot() {
        return this.rootView;
    }

    private MyCreditsRedeemCreditsSectionBinding(ConstraintLayout rootView, Group orGroup, ImageView barCode, View divider7, View divider8, NB_TextView redeemInfo, NB_TextView redeemSubtitle, NB_TextView redeemTitle, NB_TextView textView5) {
        this.rootView = rootView;
        this.OrGroup = orGroup;
        this.barCode = barCode;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.redeemInfo = redeemInfo;
        this.redeemSubtitle = redeemSubtitle;
        this.redeemTitle = redeemTitle;
        this.textView5 = textView5;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
     * detached.
     */
    public static MyCreditsRedeemCreditsSectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is passed as false and addView is called separately, so bind always receives
     * the layout's own root rather than viewGroup.
     */
    public static MyCreditsRedeemCreditsSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.my_credits_redeem_credits_section, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MyCreditsRedeemCreditsSectionBinding bind(View view) {
        // Lookups run in a fixed order, each nested inside the previous success, and i is updated
        // before each one. The first null result falls through to the throw with that view's
        // resource name.
        int i = R.id.OrGroup;
        Group group = (Group) view.findViewById(R.id.OrGroup);
        if (group != null) {
            i = R.id.barCode;
            ImageView barCode = (ImageView) view.findViewById(R.id.barCode);
            if (barCode != null) {
                i = R.id.divider7;
                View divider7 = view.findViewById(R.id.divider7);
                if (divider7 != null) {
                    i = R.id.divider8;
                    View divider8 = view.findViewById(R.id.divider8);
                    if (divider8 != null) {
                        i = R.id.redeemInfo;
                        NB_TextView redeemInfo = (NB_TextView) view.findViewById(R.id.redeemInfo);
                        if (redeemInfo != null) {
                            i = R.id.redeemSubtitle;
                            NB_TextView redeemSubtitle = (NB_TextView) view.findViewById(R.id.redeemSubtitle);
                            if (redeemSubtitle != null) {
                                i = R.id.redeemTitle;
                                NB_TextView redeemTitle = (NB_TextView) view.findViewById(R.id.redeemTitle);
                                if (redeemTitle != null) {
                                    i = R.id.textView5;
                                    NB_TextView textView5 = (NB_TextView) view.findViewById(R.id.textView5);
                                    if (textView5 != null) {
                                        // The root itself is cast to ConstraintLayout, so a layout
                                        // whose root is another type fails here with
                                        // ClassCastException even after every child was found.
                                        return new MyCreditsRedeemCreditsSectionBinding((ConstraintLayout) view, group, barCode, divider7, divider8, redeemInfo, redeemSubtitle, redeemTitle, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its resource name for the message. This line is
        // reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
