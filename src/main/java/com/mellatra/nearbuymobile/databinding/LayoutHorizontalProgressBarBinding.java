/*
 * Holds typed references to the two progress bars of the horizontal progress bar layout, under a
 * LinearLayout root. inflate always inflates detached, adds the root to the parent itself when
 * asked, and then hands the view to bind. bind looks up each bar by id and throws with the missing
 * id's resource name if either one is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class LayoutHorizontalProgressBarBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    /**
     * The constructor is private, so instances come only from bind, after both bars have been
     * found.
     */
    private LayoutHorizontalProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView lets bind run the same way whatever
        // attachToParent is. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_horizontal_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHorizontalProgressBarBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the single error path below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.progress_bar_1;
            ProgressBar progressBar1 = rootView.findViewById(id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progress_bar_2;
            ProgressBar progressBar2 = rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutHorizontalProgressBarBinding((LinearLayout) rootView, progressBar1,
                    progressBar2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
