/*
 * Binds the demographics three-option selection layout. Its LinearLayout root holds three numbered
 * sets of a FrameLayout, a LinearLayout, an option ImageView and an overlap ImageView. It also
 * holds two shared LinearLayout containers, a HorizontalProgressBar and three NB_TextView views.
 * inflate produces the tree from R.layout.layout_demographics_three_child_selection and passes it
 * to bind, which performs eighteen lookups in a fixed order. If all succeed, the eighteen children
 * and the root go into a private constructor that stores them in final fields; otherwise a
 * NullPointerException names the first id not found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.HorizontalProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutDemographicsThreeChildSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each numbered field in this class is bound from the id with the same numeric suffix, for
     * example flOption2 from fl_option2 and ivOverlap2 from iv_overlap2.
     */
    @NonNull
    public final FrameLayout flOption1;

    @NonNull
    public final FrameLayout flOption2;

    @NonNull
    public final FrameLayout flOption3;

    @NonNull
    public final ImageView ivOverlap1;

    @NonNull
    public final ImageView ivOverlap2;

    @NonNull
    public final ImageView ivOverlap3;

    @NonNull
    public final LinearLayout llOption1;

    @NonNull
    public final LinearLayout llOption2;

    @NonNull
    public final LinearLayout llOption3;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llSelection;

    @NonNull
    public final ImageView option1;

    @NonNull
    public final ImageView option2;

    @NonNull
    public final ImageView option3;

    @NonNull
    public final HorizontalProgressBar pbHorizontal;

    @NonNull
    public final NB_TextView tvCta;

    @NonNull
    public final NB_TextView tvError;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Takes nineteen arguments, the root first and then the children in the order bind passes
     * them. Many share a type, so a mismatched order compiles yet wires fields to the wrong views.
     */
    private LayoutDemographicsThreeChildSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flOption1, @NonNull FrameLayout flOption2,
            @NonNull FrameLayout flOption3, @NonNull ImageView ivOverlap1,
            @NonNull ImageView ivOverlap2, @NonNull ImageView ivOverlap3,
            @NonNull LinearLayout llOption1, @NonNull LinearLayout llOption2,
            @NonNull LinearLayout llOption3, @NonNull LinearLayout llParent,
            @NonNull LinearLayout llSelection, @NonNull ImageView option1,
            @NonNull ImageView option2, @NonNull ImageView option3,
            @NonNull HorizontalProgressBar pbHorizontal, @NonNull NB_TextView tvCta,
            @NonNull NB_TextView tvError, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.flOption1 = flOption1;
        this.flOption2 = flOption2;
        this.flOption3 = flOption3;
        this.ivOverlap1 = ivOverlap1;
        this.ivOverlap2 = ivOverlap2;
        this.ivOverlap3 = ivOverlap3;
        this.llOption1 = llOption1;
        this.llOption2 = llOption2;
        this.llOption3 = llOption3;
        this.llParent = llParent;
        this.llSelection = llSelection;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.pbHorizontal = pbHorizontal;
        this.tvCta = tvCta;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemographicsThreeChildSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemographicsThreeChildSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent. The inflater only uses parent for layout
        // params here, and addView does the attaching.
        View root = inflater.inflate(R.layout.layout_demographics_three_child_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemographicsThreeChildSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Some checks set id inside the null branch and others set it before the lookup.
            // Either way, id equals the id just looked up when a break happens, since the
            // assignment always precedes the break.
            FrameLayout flOption1 = rootView.findViewById(R.id.fl_option1);
            if (flOption1 == null) {
                id = R.id.fl_option1;
                break missingId;
            }

            FrameLayout flOption2 = rootView.findViewById(R.id.fl_option2);
            if (flOption2 == null) {
                id = R.id.fl_option2;
                break missingId;
            }

            FrameLayout flOption3 = rootView.findViewById(R.id.fl_option3);
            if (flOption3 == null) {
                id = R.id.fl_option3;
                break missingId;
            }

            ImageView ivOverlap1 = rootView.findViewById(R.id.iv_overlap1);
            if (ivOverlap1 == null) {
                id = R.id.iv_overlap1;
                break missingId;
            }

            ImageView ivOverlap2 = rootView.findViewById(R.id.iv_overlap2);
            if (ivOverlap2 == null) {
                id = R.id.iv_overlap2;
                break missingId;
            }

            ImageView ivOverlap3 = rootView.findViewById(R.id.iv_overlap3);
            if (ivOverlap3 == null) {
                id = R.id.iv_overlap3;
                break missingId;
            }

            LinearLayout llOption1 = rootView.findViewById(R.id.ll_option1);
            if (llOption1 == null) {
                id = R.id.ll_option1;
                break missingId;
            }

            LinearLayout llOption2 = rootView.findViewById(R.id.ll_option2);
            if (llOption2 == null) {
                id = R.id.ll_option2;
                break missingId;
            }

            LinearLayout llOption3 = rootView.findViewById(R.id.ll_option3);
            if (llOption3 == null) {
                id = R.id.ll_option3;
                break missingId;
            }

            // Example: if all nine option-group views resolve but ll_parent does not, id is
            // R.id.ll_parent and the following lookups never run.
            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }

            LinearLayout llSelection = rootView.findViewById(R.id.ll_selection);
            if (llSelection == null) {
                id = R.id.ll_selection;
                break missingId;
            }

            ImageView option1 = rootView.findViewById(R.id.option1);
            if (option1 == null) {
                id = R.id.option1;
                break missingId;
            }

            ImageView option2 = rootView.findViewById(R.id.option2);
            if (option2 == null) {
                id = R.id.option2;
                break missingId;
            }

            ImageView option3 = rootView.findViewById(R.id.option3);
            if (option3 == null) {
                id = R.id.option3;
                break missingId;
            }

            HorizontalProgressBar pbHorizontal = rootView.findViewById(R.id.pb_horizontal);
            if (pbHorizontal == null) {
                id = R.id.pb_horizontal;
                break missingId;
            }

            id = R.id.tv_cta;
            NB_TextView tvCta = rootView.findViewById(R.id.tv_cta);
            if (tvCta == null) {
                break missingId;
            }

            // The first null in the sequence decides the message, so a layout missing both
            // tv_error and tv_title reports only R.id.tv_error.
            NB_TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                id = R.id.tv_error;
                break missingId;
            }

            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Even after all children were found, the cast of rootView throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new LayoutDemographicsThreeChildSelectionBinding((LinearLayout) rootView,
                    flOption1, flOption2, flOption3, ivOverlap1, ivOverlap2, ivOverlap3,
                    llOption1, llOption2, llOption3, llParent, llSelection, option1, option2,
                    option3, pbHorizontal, tvCta, tvError, tvTitle);
        }
        // Reached only by a break. Java's definite-assignment rule accepts id here because every
        // path reaching a break assigns it first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
