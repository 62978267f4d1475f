/*
 * Holds typed references to the my credits layout's views, one of them the header wrapped in a
 * HeaderBinding. inflate builds the layout and calls bind, which checks each id in turn and
 * returns a binding only when all were found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityMyCreditsBinding implements ViewBinding {

    /**
     * A plain ProgressBar, separate from the AppProgressBar below; bind requires both.
     */
    @NonNull
    public final ProgressBar footerProgressBar;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private ActivityMyCreditsBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar footerProgressBar, @NonNull HeaderBinding header,
            @NonNull AppProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.footerProgressBar = footerProgressBar;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCreditsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true, the parent must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.activity_my_credits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCreditsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any check jumps past the return to the throw, with id naming the lookup
        // that failed.
        missingId: {
            id = R.id.footer_progress_bar;
            ProgressBar footerProgressBar = rootView.findViewById(id);
            if (footerProgressBar == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Reached only once the header view is non-null, so HeaderBinding.bind always gets an
            // existing view.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            id = R.id.progress_bar;
            AppProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ActivityMyCreditsBinding((RelativeLayout) rootView, footerProgressBar,
                    binding_header, progressBar, recyclerView, swipeContainer);
        }
        // For example, a layout without swipeContainer passes four checks, and the message names
        // the swipeContainer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
