/*
 * Binds the activity_upisaved_apps layout, a ConstraintLayout root holding a progress area and a
 * verification section, to seven public typed fields plus the private root. inflate produces the
 * view tree and calls bind. bind resolves each field by id in declaration order. The first lookup
 * that returns null stops the search and raises a NullPointerException naming that id. Every field
 * is looked up by id; none reuses the root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityUpisavedAppsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressParent;

    @NonNull
    public final NB_TextView upiVerifyInfoText;

    @NonNull
    public final ConstraintLayout upiVerifyLayout;

    /**
     * Found by its own id rather than taken from the root. findViewById also checks the root
     * itself, so this could be the root if the root carries that id.
     */
    @NonNull
    public final ConstraintLayout upiVerifyParentLayout;

    @NonNull
    public final NB_TextView upiVerifyPaymentText;

    @NonNull
    public final AppProgressBar upiVerifyProgress;

    /**
     * Private, so instances come only from bind, which guarantees all eight arguments are
     * non-null.
     */
    private ActivityUpisavedAppsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressParent,
            @NonNull NB_TextView upiVerifyInfoText, @NonNull ConstraintLayout upiVerifyLayout,
            @NonNull ConstraintLayout upiVerifyParentLayout,
            @NonNull NB_TextView upiVerifyPaymentText, @NonNull AppProgressBar upiVerifyProgress) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressParent = progressParent;
        this.upiVerifyInfoText = upiVerifyInfoText;
        this.upiVerifyLayout = upiVerifyLayout;
        this.upiVerifyParentLayout = upiVerifyParentLayout;
        this.upiVerifyPaymentText = upiVerifyPaymentText;
        this.upiVerifyProgress = upiVerifyProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpisavedAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpisavedAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation and is attached afterwards if
        // requested. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_upisaved_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpisavedAppsBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so breaking out of this block leaves id naming
        // the view that was not found.
        missingId: {
            // Two AppProgressBar views are resolved, progress_bar here and upiVerifyProgress last.
            // If either view has a different class in the layout, the assignment throws
            // ClassCastException.
            id = R.id.progress_bar;
            AppProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_parent;
            RelativeLayout progressParent = rootView.findViewById(id);
            if (progressParent == null) {
                break missingId;
            }

            id = R.id.upiVerifyInfoText;
            NB_TextView upiVerifyInfoText = rootView.findViewById(id);
            if (upiVerifyInfoText == null) {
                break missingId;
            }

            // upiVerifyLayout and upiVerifyParentLayout are separate views with separate ids, and
            // both are required.
            id = R.id.upiVerifyLayout;
            ConstraintLayout upiVerifyLayout = rootView.findViewById(id);
            if (upiVerifyLayout == null) {
                break missingId;
            }

            id = R.id.upiVerifyParentLayout;
            ConstraintLayout upiVerifyParentLayout = rootView.findViewById(id);
            if (upiVerifyParentLayout == null) {
                break missingId;
            }

            id = R.id.upiVerifyPaymentText;
            NB_TextView upiVerifyPaymentText = rootView.findViewById(id);
            if (upiVerifyPaymentText == null) {
                break missingId;
            }

            id = R.id.upiVerifyProgress;
            AppProgressBar upiVerifyProgress = rootView.findViewById(id);
            if (upiVerifyProgress == null) {
                break missingId;
            }

            // The root is cast, not looked up; a different root type throws ClassCastException
            // before the constructor runs.
            return new ActivityUpisavedAppsBinding((ConstraintLayout) rootView, progressBar,
                    progressParent, upiVerifyInfoText, upiVerifyLayout, upiVerifyParentLayout,
                    upiVerifyPaymentText, upiVerifyProgress);
        }
        // getResourceName turns the int id into a readable name such as
        // com.mellatra.nearbuymobile:id/upiVerifyProgress.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if upiVerifyLayout is absent, the search stops there, the later views are
        // never looked up, and the message names upiVerifyLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
