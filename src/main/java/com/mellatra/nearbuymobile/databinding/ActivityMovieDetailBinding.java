/*
 * Holds typed references to nineteen views of the movie detail layout and creates them in one
 * step. inflate builds the layout and hands its root to bind, which looks each view up by id in a
 * fixed order and passes them all to the private constructor. The first lookup that returns null
 * stops the sequence and ends in a NullPointerException naming that id. A binding therefore exists
 * only when all nineteen views were found, which is what lets every field be final and non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityMovieDetailBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageButton headerFav;

    @NonNull
    public final ImageView ivMovieBanner;

    @NonNull
    public final ImageView ivPlayMovie;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final ImageView ivToolbarShare;

    @NonNull
    public final LinearLayout llToolbarContent;

    /**
     * The progress_bar id is typed as a LinearLayout in this layout, so callers can only treat it
     * as a container.
     */
    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    /**
     * Kept private and exposed through getRoot; bind casts whatever root it receives to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NB_TextView tvBannerInfo;

    @NonNull
    public final NB_TextView tvBannerSubtitle;

    @NonNull
    public final NB_TextView tvBannerTitle;

    @NonNull
    public final NB_TextView tvToolbarTitle;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final TextView viewBottomSpace;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityMovieDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageButton headerFav,
            @NonNull ImageView ivMovieBanner, @NonNull ImageView ivPlayMovie,
            @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarShare,
            @NonNull LinearLayout llToolbarContent, @NonNull LinearLayout progressBar,
            @NonNull CoordinatorLayout rootCoordinatorLayout, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar, @NonNull NB_TextView tvBannerInfo,
            @NonNull NB_TextView tvBannerSubtitle, @NonNull NB_TextView tvBannerTitle,
            @NonNull NB_TextView tvToolbarTitle, @NonNull VideoView videoView,
            @NonNull TextView viewBottomSpace, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsing = collapsing;
        this.headerFav = headerFav;
        this.ivMovieBanner = ivMovieBanner;
        this.ivPlayMovie = ivPlayMovie;
        this.ivToolbarBack = ivToolbarBack;
        this.ivToolbarShare = ivToolbarShare;
        this.llToolbarContent = llToolbarContent;
        this.progressBar = progressBar;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBannerInfo = tvBannerInfo;
        this.tvBannerSubtitle = tvBannerSubtitle;
        this.tvBannerTitle = tvBannerTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.videoView = videoView;
        this.viewBottomSpace = viewBottomSpace;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outer RelativeLayout, not rootCoordinatorLayout, which is a separate view
        // found inside it.
        return rootView;
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must put getRoot() into a view
        // tree itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false: a given parent only supplies layout
        // parameters, and attachment is done explicitly below.
        View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
        // Passing attachToParent as true requires a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view still throws after the root has been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves this block early and falls through to the throw after it, with id
        // still holding the lookup that failed; only a complete run reaches the return.
        missingId: {
            id = R.id.appbar;
            // findViewById searches the root and all its descendants, so these views can sit at
            // any depth in the layout.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = rootView.findViewById(id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.header_fav;
            ImageButton headerFav = rootView.findViewById(id);
            if (headerFav == null) {
                break missingId;
            }

            id = R.id.ivMovieBanner;
            ImageView ivMovieBanner = rootView.findViewById(id);
            if (ivMovieBanner == null) {
                break missingId;
            }

            id = R.id.ivPlayMovie;
            ImageView ivPlayMovie = rootView.findViewById(id);
            if (ivPlayMovie == null) {
                break missingId;
            }

            id = R.id.ivToolbarBack;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.ivToolbarShare;
            ImageView ivToolbarShare = rootView.findViewById(id);
            if (ivToolbarShare == null) {
                break missingId;
            }

            id = R.id.llToolbarContent;
            LinearLayout llToolbarContent = rootView.findViewById(id);
            if (llToolbarContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearLayout progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rootCoordinatorLayout;
            CoordinatorLayout rootCoordinatorLayout = rootView.findViewById(id);
            if (rootCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBannerInfo;
            NB_TextView tvBannerInfo = rootView.findViewById(id);
            if (tvBannerInfo == null) {
                break missingId;
            }

            id = R.id.tvBannerSubtitle;
            NB_TextView tvBannerSubtitle = rootView.findViewById(id);
            if (tvBannerSubtitle == null) {
                break missingId;
            }

            id = R.id.tvBannerTitle;
            NB_TextView tvBannerTitle = rootView.findViewById(id);
            if (tvBannerTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            NB_TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.viewBottomSpace;
            TextView viewBottomSpace = rootView.findViewById(id);
            if (viewBottomSpace == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All nineteen lookups succeeded; the cast throws ClassCastException if the root
            // passed to bind is not a RelativeLayout.
            return new ActivityMovieDetailBinding((RelativeLayout) rootView, appbar, collapsing,
                    headerFav, ivMovieBanner, ivPlayMovie, ivToolbarBack, ivToolbarShare,
                    llToolbarContent, progressBar, rootCoordinatorLayout, tabLayout, toolbar,
                    tvBannerInfo, tvBannerSubtitle, tvBannerTitle, tvToolbarTitle, videoView,
                    viewBottomSpace, viewPager);
        }
        // Gives the full name, e.g. "com.mellatra.nearbuymobile:id/appbar", so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without tab_layout passes the first ten checks, fails the
        // eleventh, and the message ends with the tab_layout resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
