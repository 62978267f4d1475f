/*
 * Holds typed references to the movie voucher detail layout's views, including a nested
 * HeaderBinding for the header. inflate creates the layout and calls bind, which looks up six
 * views by id in order, wraps the header view through HeaderBinding.bind and builds the instance.
 * The first missing id ends in a NullPointerException naming it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityMovieVoucherDetailBinding implements ViewBinding {

    @NonNull
    public final FloatingActionButton fab;

    /**
     * A binding for the header subtree rather than a view; its own fields give access to the views
     * inside the header.
     */
    @NonNull
    public final HeaderBinding headerView;

    @NonNull
    public final ImageView moviePoster;

    @NonNull
    public final RecyclerView movieVoucherSections;

    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressParent;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMovieVoucherDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull HeaderBinding headerView,
            @NonNull ImageView moviePoster, @NonNull RecyclerView movieVoucherSections,
            @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressParent) {
        this.rootView = rootView;
        this.fab = fab;
        this.headerView = headerView;
        this.moviePoster = moviePoster;
        this.movieVoucherSections = movieVoucherSections;
        this.progressBar = progressBar;
        this.progressParent = progressParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_movie_voucher_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMovieVoucherDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break skips the return and lands at the throw below, with id holding the failed
        // lookup.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.header_view;
            // Found as a plain View first, so its absence is reported here under header_view
            // before the view is handed on.
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // Runs only after the null check above, so HeaderBinding.bind never receives a null
            // view from here.
            HeaderBinding binding_headerView = HeaderBinding.bind(headerView);

            id = R.id.movie_poster;
            ImageView moviePoster = rootView.findViewById(id);
            if (moviePoster == null) {
                break missingId;
            }

            id = R.id.movie_voucher_sections;
            RecyclerView movieVoucherSections = rootView.findViewById(id);
            if (movieVoucherSections == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Typed as AppProgressBar in this layout, unlike the LinearLayout with the same id in
            // the movie detail binding; each binding class follows its own layout.
            AppProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_parent;
            RelativeLayout progressParent = rootView.findViewById(id);
            if (progressParent == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityMovieVoucherDetailBinding((ConstraintLayout) rootView, fab,
                    binding_headerView, moviePoster, movieVoucherSections, progressBar,
                    progressParent);
        }
        // Turns the failing numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
