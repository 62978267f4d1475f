/*
 * Wraps the item_op_filter layout: a ConstraintLayout root holding the iv_cross image and the
 * tv_title text view. Both inflate overloads end in bind, which looks up the two children by ID
 * and throws at once if either one is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemOpFilterBinding {
    public final ImageView ivCross;
    private final ConstraintLayout rootView;
    public final NB_TextView tvTitle;

    public View getRoot() {
        return getRootView();
    }

    private ItemOpFilterBinding(ConstraintLayout rootView, ImageView ivCross, NB_TextView tvTitle) {
        this.rootView = rootView;
        this.ivCross = ivCross;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ItemOpFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens by hand after inflation, so a null parent with attachToParent true throws
     * from addView.
     */
    public static ItemOpFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_op_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOpFilterBinding bind(View rootView) {
        // Holds the ID of the first missing view, for use in the error message.
        int id;
        // iv_cross is checked before tv_title, so when both are missing the message names
        // iv_cross.
        ImageView ivCross = (ImageView) rootView.findViewById(R.id.iv_cross);
        if (ivCross == null) {
            id = R.id.iv_cross;
        } else {
            NB_TextView tvTitle = (NB_TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                // The cast of the root throws ClassCastException if the view is not a
                // ConstraintLayout.
                return new ItemOpFilterBinding((ConstraintLayout) rootView, ivCross, tvTitle);
            }
            id = R.id.tv_title;
        }
        // The message includes the full resource name of the missing ID, as resolved from the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
