/*
 * Holds typed references into the activity_uber_connect_dialog layout, whose root is a
 * RelativeLayout containing an AppProgressBar. inflate builds the view tree and passes it to bind.
 * bind looks up the progress bar by id and either builds the holder or throws an exception that
 * names the id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityUberConnectDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppProgressBar progressBar;

    private ActivityUberConnectDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUberConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUberConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can create layout params. Attaching is done
        // separately, so inflate returns the layout root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_uber_connect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUberConnectDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup, so a break leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.progress_bar;
            AppProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityUberConnectDialogBinding((RelativeLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if progress_bar is absent, the message ends with the resource name of
        // R.id.progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
