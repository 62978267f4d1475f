/*
 * Binds the demographics "all answer" layout, a FrameLayout root holding a LinearLayout and two
 * NB_TextView views. Both inflate overloads create the view tree and pass it to bind. bind checks
 * each required child in a fixed order and either returns a holder of final references or throws
 * naming the first absent id. Callers reach the children through the public fields and the root
 * through getRoot.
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

public final class LayoutDemographicsAllAnswerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final FrameLayout flParentAllAnswer;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final NB_TextView tvSubTitle;

    @NonNull
    public final NB_TextView tvTitle;

    private LayoutDemographicsAllAnswerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flParentAllAnswer, @NonNull LinearLayout llParent,
            @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.flParentAllAnswer = flParentAllAnswer;
        this.llParent = llParent;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemographicsAllAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemographicsAllAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_demographics_all_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemographicsAllAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed for this field because it is the root view itself, so it can
            // never be missing.
            FrameLayout flParentAllAnswer = (FrameLayout) rootView;
            // id is set before each lookup so that a break leaves it naming the view that was not
            // found. For example, if ll_parent is found but tv_sub_title is not, id is
            // R.id.tv_sub_title when control leaves the block.
            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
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

            return new LayoutDemographicsAllAnswerBinding((FrameLayout) rootView,
                    flParentAllAnswer, llParent, tvSubTitle, tvTitle);
        }
        // Runs only when a break left the labeled block; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
