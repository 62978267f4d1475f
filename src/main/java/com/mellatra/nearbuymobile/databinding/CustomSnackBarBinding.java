/*
 * Gives typed access to the views of the custom_snack_bar layout: a RelativeLayout root, a
 * LinearLayout of legends and a promo text view. The inflate overloads inflate the layout, may
 * attach it to a parent, and call bind. bind looks up the two child views by id and stops at the
 * first one missing, with a NullPointerException. It reuses the root as the holdSnackbar field, so
 * that field and getRootLayout return the same object.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Immutable holder; get one only through inflate or bind.
 */
public final class CustomSnackBarBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fblLegends;

    /**
     * Always the same object as rootView, because bind assigns the root to it.
     */
    @NonNull
    public final RelativeLayout holdSnackbar;

    @NonNull
    public final NB_TextView promoText;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private CustomSnackBarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout fblLegends,
            @NonNull RelativeLayout holdSnackbar, @NonNull NB_TextView promoText) {
        this.rootView = rootView;
        this.fblLegends = fblLegends;
        this.holdSnackbar = holdSnackbar;
        this.promoText = promoText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but false gives parent-based layout params without attaching.
        // If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.custom_snack_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSnackBarBinding bind(@NonNull View rootView) {
        int id;
        // Only fbl_legends and promoText are looked up by id. id holds the last id tried, so after
        // a break it names the missing view.
        missingId: {
            id = R.id.fbl_legends;
            LinearLayout fblLegends = rootView.findViewById(id);
            if (fblLegends == null) {
                break missingId;
            }

            // The root view itself is the snackbar holder.
            RelativeLayout holdSnackbar = (RelativeLayout) rootView;

            id = R.id.promoText;
            NB_TextView promoText = rootView.findViewById(id);
            if (promoText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, both here and in the holdSnackbar cast above;
            // otherwise a ClassCastException is thrown.
            return new CustomSnackBarBinding((RelativeLayout) rootView, fblLegends, holdSnackbar, promoText);
        }
        // Reached only through a break; converts the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
