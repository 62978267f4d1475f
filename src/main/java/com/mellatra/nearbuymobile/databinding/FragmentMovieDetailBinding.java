/*
 * Holds typed references to the views of the fragment_movie_detail layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through an inflate method or pass an already
 * inflated tree to bind, and both paths end in bind. bind looks up eight child views by ID and
 * stops at the first one that is absent. Every reference is final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentMovieDetailBinding {
    @NonNull
    public final LinearLayout llFormat;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final View marginTop;

    @NonNull
    public final RecyclerView rvDates;

    @NonNull
    public final RecyclerView rvSections;

    @NonNull
    public final NB_TextView tvFormatSubtitle;

    @NonNull
    public final NB_TextView tvFormatTitle;

    @NonNull
    public final View viewDivider;
    /**
     * Kept private: getRoot_2 returns it as a LinearLayout and getRoot returns the same object as
     * a plain View.
     */
    private final LinearLayout rootView;

    @NonNull
    public View getRoot() {
        // Delegates to getRoot_2, so both getters always return the same root object.
        return getRoot_2();
    }

    private FragmentMovieDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFormat,
            @NonNull LinearLayout llHeader, @NonNull View marginTop, @NonNull RecyclerView rvDates,
            @NonNull RecyclerView rvSections, @NonNull NB_TextView tvFormatSubtitle,
            @NonNull NB_TextView tvFormatTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llFormat = llFormat;
        this.llHeader = llHeader;
        this.marginTop = marginTop;
        this.rvDates = rvDates;
        this.rvSections = rvSections;
        this.tvFormatSubtitle = tvFormatSubtitle;
        this.tvFormatTitle = tvFormatTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and when a parent is given it only shapes the root's layout
        // params. Attaching is done by hand below, so the root is added to the parent at most
        // once.
        View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovieDetailBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block to the throw after it; the block returns only
        // when all eight views are found.
        missingId: {
            id = R.id.llFormat;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID.
            LinearLayout llFormat = rootView.findViewById(R.id.llFormat);
            if (llFormat == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = rootView.findViewById(R.id.llHeader);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.marginTop;
            View marginTop = rootView.findViewById(R.id.marginTop);
            if (marginTop == null) {
                break missingId;
            }

            id = R.id.rv_dates;
            RecyclerView rvDates = rootView.findViewById(R.id.rv_dates);
            if (rvDates == null) {
                break missingId;
            }

            id = R.id.rv_sections;
            RecyclerView rvSections = rootView.findViewById(R.id.rv_sections);
            if (rvSections == null) {
                break missingId;
            }

            id = R.id.tv_format_subtitle;
            NB_TextView tvFormatSubtitle = rootView.findViewById(R.id.tv_format_subtitle);
            if (tvFormatSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_format_title;
            NB_TextView tvFormatTitle = rootView.findViewById(R.id.tv_format_title);
            if (tvFormatTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = rootView.findViewById(R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even when every
            // child ID is present.
            return new FragmentMovieDetailBinding((LinearLayout) rootView, llFormat, llHeader, marginTop, rvDates,
                    rvSections, tvFormatSubtitle, tvFormatTitle, viewDivider);
        }
        // Only the first missing ID in lookup order is reported. For example, if both
        // tv_format_title and viewDivider are absent, the break happens at tv_format_title, so id
        // still holds R.id.tv_format_title and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
