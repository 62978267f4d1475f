/*
 * Wraps the inflated site-under-maintenance layout and holds direct references to its image, its
 * refresh text view and its three message text views, so callers can reach them without further
 * lookups. Both inflate overloads end in bind, and callers can also pass an already inflated root
 * to bind themselves. bind looks up each required child by id and builds the object only once
 * every lookup has succeeded; otherwise it throws a NullPointerException naming the missing id.
 * The root view serves as both rootView and rlNoInternetConnection, so those two references point
 * to the same RelativeLayout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutSiteUnderMaintenanceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMaintenance;

    @NonNull
    public final NB_TextView ivMaintenanceRefresh;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child.
     */
    @NonNull
    public final RelativeLayout rlNoInternetConnection;

    @NonNull
    public final NB_TextView tvFailureMessageDescription1;

    @NonNull
    public final NB_TextView tvFailureMessageDescription2;

    @NonNull
    public final NB_TextView tvFailureMessageTitle;

    private LayoutSiteUnderMaintenanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMaintenance,
            @NonNull NB_TextView ivMaintenanceRefresh, @NonNull RelativeLayout rlNoInternetConnection,
            @NonNull NB_TextView tvFailureMessageDescription1, @NonNull NB_TextView tvFailureMessageDescription2,
            @NonNull NB_TextView tvFailureMessageTitle) {
        this.rootView = rootView;
        this.ivMaintenance = ivMaintenance;
        this.ivMaintenanceRefresh = ivMaintenanceRefresh;
        this.rlNoInternetConnection = rlNoInternetConnection;
        this.tvFailureMessageDescription1 = tvFailureMessageDescription1;
        this.tvFailureMessageDescription2 = tvFailureMessageDescription2;
        this.tvFailureMessageTitle = tvFailureMessageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSiteUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached view whose layout params do
        // not come from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSiteUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent is passed only so it can supply
        // layout params, and attaching is done below by addView. attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_site_under_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSiteUnderMaintenanceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block with id still holding the id it was looking for, so
        // the message below names the first missing view. For example, if iv_maintenance_refresh
        // is absent, the two text-view lookups never run.
        missingId: {
            id = R.id.iv_maintenance;
            ImageView ivMaintenance = rootView.findViewById(id);
            if (ivMaintenance == null) {
                break missingId;
            }

            id = R.id.iv_maintenance_refresh;
            NB_TextView ivMaintenanceRefresh = rootView.findViewById(id);
            if (ivMaintenanceRefresh == null) {
                break missingId;
            }

            // No lookup is made here; a root that is not a RelativeLayout fails with
            // ClassCastException instead of the missing-view error.
            RelativeLayout rlNoInternetConnection = (RelativeLayout) rootView;

            id = R.id.tv_failure_message_description_1;
            NB_TextView tvFailureMessageDescription1 = rootView.findViewById(id);
            if (tvFailureMessageDescription1 == null) {
                break missingId;
            }

            id = R.id.tv_failure_message_description_2;
            NB_TextView tvFailureMessageDescription2 = rootView.findViewById(id);
            if (tvFailureMessageDescription2 == null) {
                break missingId;
            }

            id = R.id.tv_failure_message_title;
            NB_TextView tvFailureMessageTitle = rootView.findViewById(id);
            if (tvFailureMessageTitle == null) {
                break missingId;
            }

            return new LayoutSiteUnderMaintenanceBinding((RelativeLayout) rootView, ivMaintenance,
                    ivMaintenanceRefresh, rlNoInternetConnection, tvFailureMessageDescription1,
                    tvFailureMessageDescription2, tvFailureMessageTitle);
        }
        // Converts the numeric id into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
