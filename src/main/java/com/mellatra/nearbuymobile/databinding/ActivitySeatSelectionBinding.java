/*
 * Holds the inflated seat-selection layout: its root LinearLayout and twenty-two child views,
 * looked up once and exposed as final fields. inflate builds the view tree from
 * R.layout.activity_seat_selection and passes it to bind. bind can also be used on its own for a
 * tree inflated elsewhere. It checks each lookup in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a binding it returns never holds a null
 * field; the constructor only stores references and sets no text, visibility or listeners.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivitySeatSelectionBinding {
    /**
     * Private root of the tree; the cast in bind fixes its type to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * A ConstraintLayout Guideline, found by ID like the other children even though it only
     * positions constraints and draws nothing.
     */
    public final Guideline guideline2;
    public final ImageButton ibLeftIcon;
    public final ImageView ivDateTime;
    public final ImageView ivLocation;
    public final LinearLayout llMainMiniatureView;
    public final LinearLayout llMiniatureView;
    public final LinearLayout llSeatLayout;
    public final LinearLayout llSeatStatusInfo;
    public final LinearLayout llTimeAndVenue;
    public final ImageView proceedArrow;
    /**
     * Custom progress view; its lookup in bind uses a numeric ID literal.
     */
    public final AppProgressBar progressBar;
    public final RelativeLayout rlMainMiniatureView;
    public final ConstraintLayout seatLayoutFooter;
    public final NB_TextView seatPriceText;
    public final NB_TextView selectedCountText;
    public final ScrollView svSeatLayout;
    public final NB_TextView tvDateTime;
    public final NB_TextView tvLanguage;
    public final NB_TextView tvLocation;
    public final NB_TextView tvMovieName;
    /**
     * Declared as a plain View, so bind needs no cast for it and accepts any view type with that
     * ID.
     */
    public final View viewMiniScreenDir;
    public final ImageView viewScreenDirection;

    /**
     * Only bind calls this, after every reference has passed its null check; values are stored
     * unchanged and never reassigned.
     */
    private ActivitySeatSelectionBinding(LinearLayout rootView, Guideline guideline2, ImageButton ibLeftIcon, ImageView ivDateTime, ImageView ivLocation, LinearLayout llMainMiniatureView, LinearLayout llMiniatureView, LinearLayout llSeatLayout, LinearLayout llSeatStatusInfo, LinearLayout llTimeAndVenue, ImageView proceedArrow, AppProgressBar progressBar, RelativeLayout rlMainMiniatureView, ConstraintLayout seatLayoutFooter, NB_TextView seatPriceText, NB_TextView selectedCountText, ScrollView svSeatLayout, NB_TextView tvDateTime, NB_TextView tvLanguage, NB_TextView tvLocation, NB_TextView tvMovieName, View viewMiniScreenDir, ImageView viewScreenDirection) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.ibLeftIcon = ibLeftIcon;
        this.ivDateTime = ivDateTime;
        this.ivLocation = ivLocation;
        this.llMainMiniatureView = llMainMiniatureView;
        this.llMiniatureView = llMiniatureView;
        this.llSeatLayout = llSeatLayout;
        this.llSeatStatusInfo = llSeatStatusInfo;
        this.llTimeAndVenue = llTimeAndVenue;
        this.proceedArrow = proceedArrow;
        this.progressBar = progressBar;
        this.rlMainMiniatureView = rlMainMiniatureView;
        this.seatLayoutFooter = seatLayoutFooter;
        this.seatPriceText = seatPriceText;
        this.selectedCountText = selectedCountText;
        this.svSeatLayout = svSeatLayout;
        this.tvDateTime = tvDateTime;
        this.tvLanguage = tvLanguage;
        this.tvLocation = tvLocation;
        this.tvMovieName = tvMovieName;
        this.viewMiniScreenDir = viewMiniScreenDir;
        this.viewScreenDirection = viewScreenDirection;
    }

    /**
     * Returns the root as a plain View; it is the same object as getRoot_2.
     */
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Same root, typed as LinearLayout for callers that need layout-specific methods.
     */
    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container, and the caller must
     * add it somewhere.
     */
    public static ActivitySeatSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false lets the inflater create layout params
     * suited to that parent. The root is attached by hand only when z is true; with z false the
     * caller decides whether and where to add it.
     */
    public static ActivitySeatSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_seat_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The new tree goes through the same checks as one inflated elsewhere.
        return bind(inflate);
    }

    /**
     * findViewById searches the root and its descendants and returns the first match, so for an ID
     * that appears twice the first view found is used. Each lookup sits inside the previous null
     * check, so reaching the constructor means all twenty-two succeeded. A view with the right ID
     * but another type fails its cast with a ClassCastException, not the missing-view error.
     */
    public static ActivitySeatSelectionBinding bind(View view) {
        // i holds the ID currently looked up, reported if that view is missing
        int i = R.id.guideline2;
        // First lookup; if it fails, i already names guideline2 for the error message.
        Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
        if (guideline2 != null) {
            i = R.id.ib_left_icon;
            // ImageButton extends ImageView, so a layout that put an ImageButton where an
            // ImageView field is declared would still pass the ImageView casts.
            ImageButton ibLeftIcon = (ImageButton) view.findViewById(R.id.ib_left_icon);
            if (ibLeftIcon != null) {
                i = R.id.ivDateTime;
                ImageView ivDateTime = (ImageView) view.findViewById(R.id.ivDateTime);
                if (ivDateTime != null) {
                    i = R.id.ivLocation;
                    ImageView ivLocation = (ImageView) view.findViewById(R.id.ivLocation);
                    if (ivLocation != null) {
                        i = R.id.llMainMiniatureView;
                        LinearLayout llMainMiniatureView = (LinearLayout) view.findViewById(R.id.llMainMiniatureView);
                        if (llMainMiniatureView != null) {
                            i = R.id.llMiniatureView;
                            LinearLayout llMiniatureView = (LinearLayout) view.findViewById(R.id.llMiniatureView);
                            if (llMiniatureView != null) {
                                i = R.id.ll_seat_layout;
                                LinearLayout llSeatLayout = (LinearLayout) view.findViewById(R.id.ll_seat_layout);
                                if (llSeatLayout != null) {
                                    i = R.id.ll_seat_status_info;
                                    LinearLayout llSeatStatusInfo = (LinearLayout) view.findViewById(R.id.ll_seat_status_info);
                                    if (llSeatStatusInfo != null) {
                                        i = R.id.ll_time_and_venue;
                                        LinearLayout llTimeAndVenue = (LinearLayout) view.findViewById(R.id.ll_time_and_venue);
                                        if (llTimeAndVenue != null) {
                                            i = R.id.proceedArrow;
                                            ImageView proceedArrow = (ImageView) view.findViewById(R.id.proceedArrow);
                                            if (proceedArrow != null) {
                                                // i is set to the literal before the lookup, so a
                                                // miss is still reported through getResourceName.
                                                i = 2131298712;
                                                AppProgressBar progressBar = (AppProgressBar) view.findViewById(2131298712);
                                                if (progressBar != null) {
                                                    i = R.id.rlMainMiniatureView;
                                                    RelativeLayout rlMainMiniatureView = (RelativeLayout) view.findViewById(R.id.rlMainMiniatureView);
                                                    if (rlMainMiniatureView != null) {
                                                        i = R.id.seat_layout_footer;
                                                        ConstraintLayout seatLayoutFooter = (ConstraintLayout) view.findViewById(R.id.seat_layout_footer);
                                                        if (seatLayoutFooter != null) {
                                                            i = R.id.seat_price_text;
                                                            NB_TextView seatPriceText = (NB_TextView) view.findViewById(R.id.seat_price_text);
                                                            if (seatPriceText != null) {
                                                                i = R.id.selected_count_text;
                                                                NB_TextView selectedCountText = (NB_TextView) view.findViewById(R.id.selected_count_text);
                                                                if (selectedCountText != null) {
                                                                    i = R.id.svSeatLayout;
                                                                    ScrollView svSeatLayout = (ScrollView) view.findViewById(R.id.svSeatLayout);
                                                                    if (svSeatLayout != null) {
                                                                        i = R.id.tvDateTime;
                                                                        NB_TextView tvDateTime = (NB_TextView) view.findViewById(R.id.tvDateTime);
                                                                        if (tvDateTime != null) {
                                                                            i = R.id.tvLanguage;
                                                                            NB_TextView tvLanguage = (NB_TextView) view.findViewById(R.id.tvLanguage);
                                                                            if (tvLanguage != null) {
                                                                                i = R.id.tvLocation;
                                                                                NB_TextView tvLocation = (NB_TextView) view.findViewById(R.id.tvLocation);
                                                                                if (tvLocation != null) {
                                                                                    i = R.id.tvMovieName;
                                                                                    NB_TextView tvMovieName = (NB_TextView) view.findViewById(R.id.tvMovieName);
                                                                                    if (tvMovieName != null) {
                                                                                        i = R.id.viewMiniScreenDir;
                                                                                        // No cast here, matching the plain View field.
                                                                                        View viewMiniScreenDir = view.findViewById(R.id.viewMiniScreenDir);
                                                                                        if (viewMiniScreenDir != null) {
                                                                                            i = R.id.viewScreenDirection;
                                                                                            ImageView viewScreenDirection = (ImageView) view.findViewById(R.id.viewScreenDirection);
                                                                                            if (viewScreenDirection != null) {
                                                                                                // The root is cast to LinearLayout; a tree with a
                                                                                                // different root type throws ClassCastException at
                                                                                                // this point.
                                                                                                return new ActivitySeatSelectionBinding((LinearLayout) view, guideline2, ibLeftIcon, ivDateTime, ivLocation, llMainMiniatureView, llMiniatureView, llSeatLayout, llSeatStatusInfo, llTimeAndVenue, proceedArrow, progressBar, rlMainMiniatureView, seatLayoutFooter, seatPriceText, selectedCountText, svSeatLayout, tvDateTime, tvLanguage, tvLocation, tvMovieName, viewMiniScreenDir, viewScreenDirection);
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
        // Every failed check falls through to here with i holding the first ID that came back
        // null. getResourceName expands it to package:type/entry; for example, a missing
        // tvMovieName gives a message ending in id/tvMovieName.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // The message carries the full resource name, so the failing ID shows up in the stack
        // trace.
        throw new NullPointerException(concat);
    }
}
