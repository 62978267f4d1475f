/*
 * Binds the three images and two texts of the reward_error layout to typed fields. inflate builds
 * the tree from the layout and optionally adds it to a parent; either way it returns bind's result
 * for the root. bind finds the views by ID in a fixed order and returns a binding that holds them
 * all. If any view is absent, bind throws NullPointerException naming the first one missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class RewardErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Three ImageViews are held in this binding; bind checks them in the order bgImageView, ivSad,
     * primaryIcon, before the two texts.
     */
    public final ImageView bgImageView;

    public final ImageView ivSad;

    public final ImageView primaryIcon;

    public final NB_TextView tvErrorDesc;

    public final NB_TextView tvMainError;

    private RewardErrorBinding(ConstraintLayout rootView, ImageView bgImageView, ImageView ivSad,
            ImageView primaryIcon, NB_TextView tvErrorDesc, NB_TextView tvMainError) {
        this.rootView = rootView;
        this.bgImageView = bgImageView;
        this.ivSad = ivSad;
        this.primaryIcon = primaryIcon;
        this.tvErrorDesc = tvErrorDesc;
        this.tvMainError = tvMainError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RewardErrorBinding inflate(LayoutInflater inflater) {
        // With no parent supplied, the root's layout_ attributes yield no LayoutParams, so whoever
        // adds this view to a container must account for that.
        return inflate(inflater, null, false);
    }

    public static RewardErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so that this method returns the layout root; addView
        // attaches it afterwards, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.reward_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RewardErrorBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.bgImageView;
            ImageView bgImageView = rootView.findViewById(id);
            if (bgImageView == null) {
                break missingId;
            }

            id = R.id.iv_sad;
            // A view with ID iv_sad that is not an ImageView fails at this assignment with
            // ClassCastException, before the null check runs.
            ImageView ivSad = rootView.findViewById(id);
            if (ivSad == null) {
                break missingId;
            }

            id = R.id.primaryIcon;
            ImageView primaryIcon = rootView.findViewById(id);
            if (primaryIcon == null) {
                // Example: if bgImageView and ivSad are present but primaryIcon is not, id is
                // R.id.primaryIcon at this break, and the message names it regardless of whether
                // the texts exist.
                break missingId;
            }

            id = R.id.tvErrorDesc;
            NB_TextView tvErrorDesc = rootView.findViewById(id);
            if (tvErrorDesc == null) {
                break missingId;
            }

            id = R.id.tvMainError;
            NB_TextView tvMainError = rootView.findViewById(id);
            if (tvMainError == null) {
                // tvMainError is checked last, so it is reported only when the other four views
                // are all present.
                break missingId;
            }

            // The binding is built only after all five lookups succeed. The root must be a
            // ConstraintLayout, or this cast throws.
            return new RewardErrorBinding((ConstraintLayout) rootView, bgImageView, ivSad,
                    primaryIcon, tvErrorDesc, tvMainError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
