/*
 * Exposes ten typed views from the activity_upipayment layout, whose root is a ConstraintLayout
 * holding a banner, a scroll area, an options list, a progress area and a verification section.
 * inflate creates the view tree and passes it to bind. bind finds each view by id in a fixed order
 * and builds the holder only if all of them are present. The root is exposed twice, through
 * getRoot() and through upiLayoutRoot, because bind reuses the root for that field instead of
 * looking it up.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityUpipaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    /**
     * progressBar is found by progress_bar and upiVerifyProgress by upiVerifyProgress. They are
     * separate views, so each can be shown or hidden on its own.
     */
    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressParent;

    @NonNull
    public final NestedScrollView svMain;

    /**
     * Not found by id: bind assigns the root view itself, so this field needs no lookup and is
     * never the id reported as missing.
     */
    @NonNull
    public final ConstraintLayout upiLayoutRoot;

    @NonNull
    public final RecyclerView upiOptionsList;

    @NonNull
    public final NB_TextView upiVerifyInfoText;

    @NonNull
    public final ConstraintLayout upiVerifyLayout;

    @NonNull
    public final NB_TextView upiVerifyPaymentText;

    @NonNull
    public final AppProgressBar upiVerifyProgress;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityUpipaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBanner, @NonNull AppProgressBar progressBar,
            @NonNull RelativeLayout progressParent, @NonNull NestedScrollView svMain,
            @NonNull ConstraintLayout upiLayoutRoot, @NonNull RecyclerView upiOptionsList,
            @NonNull NB_TextView upiVerifyInfoText, @NonNull ConstraintLayout upiVerifyLayout,
            @NonNull NB_TextView upiVerifyPaymentText, @NonNull AppProgressBar upiVerifyProgress) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.progressBar = progressBar;
        this.progressParent = progressParent;
        this.svMain = svMain;
        this.upiLayoutRoot = upiLayoutRoot;
        this.upiOptionsList = upiOptionsList;
        this.upiVerifyInfoText = upiVerifyInfoText;
        this.upiVerifyLayout = upiVerifyLayout;
        this.upiVerifyPaymentText = upiVerifyPaymentText;
        this.upiVerifyProgress = upiVerifyProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpipaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpipaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false gives parent-based layout params and still
        // returns the layout root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_upipayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpipaymentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was just searched.
        missingId: {
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth.
            id = R.id.ivBanner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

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

            id = R.id.svMain;
            NestedScrollView svMain = rootView.findViewById(id);
            if (svMain == null) {
                break missingId;
            }

            // Taken directly from rootView rather than searched, so no id is checked. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout upiLayoutRoot = (ConstraintLayout) rootView;

            // Order matters only for the error message. For example, if both upi_options_list and
            // upiVerifyProgress were absent, the exception names upi_options_list because it is
            // checked first.
            id = R.id.upi_options_list;
            RecyclerView upiOptionsList = rootView.findViewById(id);
            if (upiOptionsList == null) {
                break missingId;
            }

            id = R.id.upiVerifyInfoText;
            NB_TextView upiVerifyInfoText = rootView.findViewById(id);
            if (upiVerifyInfoText == null) {
                break missingId;
            }

            id = R.id.upiVerifyLayout;
            ConstraintLayout upiVerifyLayout = rootView.findViewById(id);
            if (upiVerifyLayout == null) {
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

            // rootView and upiLayoutRoot are passed in as the same object.
            return new ActivityUpipaymentBinding((ConstraintLayout) rootView, ivBanner, progressBar,
                    progressParent, svMain, upiLayoutRoot, upiOptionsList, upiVerifyInfoText,
                    upiVerifyLayout, upiVerifyPaymentText, upiVerifyProgress);
        }
        // Reached only through a break; id holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
