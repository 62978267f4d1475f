/*
 * Gives typed access to the views of the checkbox_item layout: a spacer, a checkbox, a card and
 * two text views under a ConstraintLayout root. The inflate overloads inflate the layout, may
 * attach it to a parent, and call bind. bind looks up the five children by id in order and stops
 * at the first one missing, naming it in a NullPointerException. A successful bind fills every
 * field of the immutable holder through the private constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Has no public constructor; obtain instances through inflate or bind.
 */
public final class CheckboxItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final NB_AppCompatCheckBox cb;

    @NonNull
    public final CardView cvParent;

    @NonNull
    public final NB_TextView tvSubtitle;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Exposes the ConstraintLayout root as a View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private CheckboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
            @NonNull NB_AppCompatCheckBox cb, @NonNull CardView cvParent, @NonNull NB_TextView tvSubtitle,
            @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.cb = cb;
        this.cvParent = cvParent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but false gives the root parent-based layout params; it is
        // added by hand below only when asked. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.checkbox_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup. After a break it therefore names the
        // view that was not found; if cv_parent is missing, id equals R.id.cv_parent.
        missingId: {
            id = R.id.bottom_space;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.cb;
            NB_AppCompatCheckBox cb = rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.cv_parent;
            CardView cvParent = rootView.findViewById(id);
            if (cvParent == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            NB_TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the given root is not a ConstraintLayout.
            return new CheckboxItemBinding((ConstraintLayout) rootView, bottomSpace, cb, cvParent, tvSubtitle,
                    tvTitle);
        }
        // Runs only after a break; the message carries the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
