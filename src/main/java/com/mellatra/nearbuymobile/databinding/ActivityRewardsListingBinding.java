/*
 * Wraps an inflated reward-listing layout and keeps direct references to its root RelativeLayout
 * and eleven child views, so callers reach them without repeated lookups. The inflate overloads
 * build the view tree and pass it to bind. bind is the one place that looks each child up by ID
 * and creates the instance through the private constructor. It stops at the first absent ID with a
 * NullPointerException naming it, so a returned binding has every field non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityRewardsListingBinding {
    /**
     * Root of the inflated tree; it is private and reachable only through getRoot and getRoot_2.
     */
    private final RelativeLayout rootView;
    public final ImageView headerBack;
    public final ImageView headerLogo;
    public final AppBarLayout headerParent;
    public final LinearLayout llEmptyView;
    public final LinearLayout llMainHeader;
    public final AppProgressBar progressBar;
    public final RecyclerView rvListing;
    public final NB_TextView tvCta;
    public final NB_TextView tvEmptyViewSubtitle;
    public final NB_TextView tvEmptyViewTitle;
    public final NB_TextView tvPageTitle;

    /**
     * Private so that instances come only from bind, after each view has passed its null check;
     * the arguments are stored as given and never reassigned.
     */
    private ActivityRewardsListingBinding(RelativeLayout rootView, ImageView headerBack, ImageView headerLogo, AppBarLayout headerParent, LinearLayout llEmptyView, LinearLayout llMainHeader, AppProgressBar progressBar, RecyclerView rvListing, NB_TextView tvCta, NB_TextView tvEmptyViewSubtitle, NB_TextView tvEmptyViewTitle, NB_TextView tvPageTitle) {
        this.rootView = rootView;
        this.headerBack = headerBack;
        this.headerLogo = headerLogo;
        this.headerParent = headerParent;
        this.llEmptyView = llEmptyView;
        this.llMainHeader = llMainHeader;
        this.progressBar = progressBar;
        this.rvListing = rvListing;
        this.tvCta = tvCta;
        this.tvEmptyViewSubtitle = tvEmptyViewSubtitle;
        this.tvEmptyViewTitle = tvEmptyViewTitle;
        this.tvPageTitle = tvPageTitle;
    }

    /**
     * Returns the same object as getRoot_2, typed as a plain View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityRewardsListingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so the root's layout params are
     * generated for that parent's type. The root is then attached by hand only when z is true, and
     * in both cases bind receives the new root.
     */
    public static ActivityRewardsListingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_rewards_listing, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks the children up in a fixed order, each lookup nested inside the previous null check,
     * so the first missing ID ends the chain. The root is cast to RelativeLayout, so a tree with
     * any other root type fails with a ClassCastException instead.
     */
    public static ActivityRewardsListingBinding bind(View view) {
        // i holds the ID currently looked up, reported if that view is missing
        int i = R.id.header_back;
        ImageView headerBack = (ImageView) view.findViewById(R.id.header_back);
        if (headerBack != null) {
            i = R.id.header_logo;
            ImageView headerLogo = (ImageView) view.findViewById(R.id.header_logo);
            if (headerLogo != null) {
                i = R.id.header_parent;
                AppBarLayout headerParent = (AppBarLayout) view.findViewById(R.id.header_parent);
                if (headerParent != null) {
                    i = R.id.ll_empty_view;
                    LinearLayout llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
                    if (llEmptyView != null) {
                        i = R.id.ll_main_header;
                        LinearLayout llMainHeader = (LinearLayout) view.findViewById(R.id.ll_main_header);
                        if (llMainHeader != null) {
                            // This lookup uses a numeric ID literal; i is still set first, so a
                            // miss is reported by resource name like the others.
                            i = 2131298707;
                            AppProgressBar progressBar = (AppProgressBar) view.findViewById(2131298707);
                            if (progressBar != null) {
                                i = R.id.rv_listing;
                                RecyclerView rvListing = (RecyclerView) view.findViewById(R.id.rv_listing);
                                if (rvListing != null) {
                                    i = R.id.tv_cta;
                                    NB_TextView tvCta = (NB_TextView) view.findViewById(R.id.tv_cta);
                                    if (tvCta != null) {
                                        i = R.id.tv_empty_view_subtitle;
                                        NB_TextView tvEmptyViewSubtitle = (NB_TextView) view.findViewById(R.id.tv_empty_view_subtitle);
                                        if (tvEmptyViewSubtitle != null) {
                                            i = R.id.tv_empty_view_title;
                                            NB_TextView tvEmptyViewTitle = (NB_TextView) view.findViewById(R.id.tv_empty_view_title);
                                            if (tvEmptyViewTitle != null) {
                                                i = R.id.tv_page_title;
                                                NB_TextView tvPageTitle = (NB_TextView) view.findViewById(R.id.tv_page_title);
                                                if (tvPageTitle != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view.
                                                    return new ActivityRewardsListingBinding((RelativeLayout) view, headerBack, headerLogo, headerParent, llEmptyView, llMainHeader, progressBar, rvListing, tvCta, tvEmptyViewSubtitle, tvEmptyViewTitle, tvPageTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the recorded ID into its full package:type/entry name for the
        // message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
