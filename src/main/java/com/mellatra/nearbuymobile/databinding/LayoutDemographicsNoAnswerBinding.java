/*
 * Binds the demographics "no answer" layout, whose FrameLayout root holds a LinearLayout and three
 * NB_TextView views. inflate creates the tree and passes it to bind. bind checks the children in
 * the order ll_parent, tv_cta, tv_sub_title, tv_title and throws a NullPointerException naming the
 * first absent id. A successful bind returns final references that callers read directly.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutDemographicsNoAnswerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the root itself, so this field and getRoot return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout flParentNoAnswer;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final NB_TextView tvCta;

    @NonNull
    public final NB_TextView tvSubTitle;

    @NonNull
    public final NB_TextView tvTitle;

    private LayoutDemographicsNoAnswerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flParentNoAnswer, @NonNull LinearLayout llParent,
            @NonNull NB_TextView tvCta, @NonNull NB_TextView tvSubTitle,
            @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.flParentNoAnswer = flParentNoAnswer;
        this.llParent = llParent;
        this.tvCta = tvCta;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemographicsNoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemographicsNoAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView gives the parent's layout params
        // without attaching inside the inflater. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_demographics_no_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemographicsNoAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any missing-child check.
            FrameLayout flParentNoAnswer = (FrameLayout) rootView;
            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }
            // Example: if ll_parent exists but tv_cta does not, id becomes R.id.tv_cta and the
            // break skips the remaining two lookups.
            id = R.id.tv_cta;
            NB_TextView tvCta = rootView.findViewById(R.id.tv_cta);
            if (tvCta == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            NB_TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutDemographicsNoAnswerBinding((FrameLayout) rootView, flParentNoAnswer,
                    llParent, tvCta, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
