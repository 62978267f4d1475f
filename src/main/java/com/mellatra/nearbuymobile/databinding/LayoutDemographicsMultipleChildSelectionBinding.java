/*
 * Binds the demographics multiple-selection layout: a LinearLayout root containing two nested
 * LinearLayout containers, a HashtagView, a HorizontalProgressBar and three NB_TextView views.
 * inflate builds the tree from R.layout.layout_demographics_multiple_child_selection and hands it
 * to bind, which resolves seven children in a fixed order. Either every child is found and an
 * instance of final references is returned, or a NullPointerException names the first id that
 * could not be found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.HorizontalProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.hashtagview.HashtagView;

/**
 * Holds direct references so callers avoid repeated findViewById searches; getRoot returns the
 * same root that bind received.
 */
public final class LayoutDemographicsMultipleChildSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llSelection;

    @NonNull
    public final HashtagView multipleSelectionView;

    @NonNull
    public final HorizontalProgressBar pbHorizontal;

    @NonNull
    public final NB_TextView tvCta;

    @NonNull
    public final NB_TextView tvError;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * The argument order must match the order in which bind passes them. Several arguments share a
     * type, so swapping two LinearLayout or NB_TextView arguments would compile but attach fields
     * to the wrong views.
     */
    private LayoutDemographicsMultipleChildSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent, @NonNull LinearLayout llSelection,
            @NonNull HashtagView multipleSelectionView,
            @NonNull HorizontalProgressBar pbHorizontal, @NonNull NB_TextView tvCta,
            @NonNull NB_TextView tvError, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.llSelection = llSelection;
        this.multipleSelectionView = multipleSelectionView;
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
    public static LayoutDemographicsMultipleChildSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemographicsMultipleChildSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in this call so that the optional addView below is the only attaching
        // step. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_demographics_multiple_child_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemographicsMultipleChildSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is updated before each findViewById, its value at a break is always the
            // id just looked up. For example, a missing HashtagView leaves
            // R.id.multipleSelectionView for the message.
            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }
            id = R.id.ll_selection;
            LinearLayout llSelection = rootView.findViewById(R.id.ll_selection);
            if (llSelection == null) {
                break missingId;
            }
            id = R.id.multipleSelectionView;
            HashtagView multipleSelectionView = rootView.findViewById(R.id.multipleSelectionView);
            if (multipleSelectionView == null) {
                break missingId;
            }
            id = R.id.pb_horizontal;
            HorizontalProgressBar pbHorizontal = rootView.findViewById(R.id.pb_horizontal);
            if (pbHorizontal == null) {
                break missingId;
            }
            id = R.id.tv_cta;
            NB_TextView tvCta = rootView.findViewById(R.id.tv_cta);
            if (tvCta == null) {
                break missingId;
            }
            id = R.id.tv_error;
            NB_TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutDemographicsMultipleChildSelectionBinding((LinearLayout) rootView,
                    llParent, llSelection, multipleSelectionView, pbHorizontal, tvCta, tvError,
                    tvTitle);
        }
        // Reached only through a break, so id has been assigned on every path into this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
