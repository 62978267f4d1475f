/*
 * View binding for the base screen with a header: it finds each required child of an inflated
 * RelativeLayout root by id and keeps them as typed fields, including a nested
 * LayoutFooterTabsBinding for the footer. inflate creates the tree without attaching it, adds it
 * to the parent only on request, then calls bind. bind checks each view in turn and stops at the
 * first one that is missing, throwing a NullPointerException that names its resource id. The
 * binding is built only when every lookup succeeds.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class LayoutBaseWithHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final FrameLayout flOverLay;

    /**
     * Nested binding built from the footer_tabs view, so the footer's own children are typed as
     * well.
     */
    @NonNull
    public final LayoutFooterTabsBinding footerTabs;

    @NonNull
    public final AppBarLayout headerParent;

    /**
     * Same view as rootView; bind takes it from the root itself rather than looking it up by id.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressParent;

    private LayoutBaseWithHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
            @NonNull FrameLayout flOverLay, @NonNull LayoutFooterTabsBinding footerTabs,
            @NonNull AppBarLayout headerParent, @NonNull RelativeLayout parent,
            @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressParent) {
        this.rootView = rootView;
        this.content = content;
        this.flOverLay = flOverLay;
        this.footerTabs = footerTabs;
        this.headerParent = headerParent;
        this.parent = parent;
        this.progressBar = progressBar;
        this.progressParent = progressParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_base_with_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseWithHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The labelled block lets any failed lookup jump past the return to the shared throw
        // below, with id still holding the view that was not found.
        missingId: {
            id = R.id.content;
            RelativeLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.fl_overLay;
            FrameLayout flOverLay = rootView.findViewById(R.id.fl_overLay);
            if (flOverLay == null) {
                break missingId;
            }

            id = R.id.footer_tabs;
            View footerTabs = rootView.findViewById(R.id.footer_tabs);
            if (footerTabs == null) {
                break missingId;
            }
            // The footer view is wrapped in its own binding as soon as it is found, before the
            // remaining lookups run.
            LayoutFooterTabsBinding binding_footerTabs = LayoutFooterTabsBinding.bind(footerTabs);

            id = R.id.headerParent;
            AppBarLayout headerParent = rootView.findViewById(R.id.headerParent);
            if (headerParent == null) {
                break missingId;
            }

            // parent needs no lookup: the root is cast directly, so a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.progress_bar;
            AppProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_parent;
            RelativeLayout progressParent = rootView.findViewById(R.id.progress_parent);
            if (progressParent == null) {
                break missingId;
            }

            return new LayoutBaseWithHeaderBinding((RelativeLayout) rootView, content, flOverLay,
                    binding_footerTabs, headerParent, parent, progressBar, progressParent);
        }
        // getResourceName turns the numeric id into its package-qualified name; for example, a
        // missing progress bar gives a name ending in id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
