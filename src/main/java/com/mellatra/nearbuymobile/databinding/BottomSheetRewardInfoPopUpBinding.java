/*
 * Gives typed access to the views of the bottom_sheet_reward_info_pop_up layout. Both inflate
 * overloads inflate the layout, may attach it to a parent, and pass the root to bind. bind finds
 * the six child views by id in a fixed order and builds the immutable holder through the private
 * constructor. The first absent view stops the lookup, and its resource name is reported in a
 * NullPointerException, so every field of a returned instance is set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class BottomSheetRewardInfoPopUpBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NB_TextView tvListTitle;

    @NonNull
    public final NB_TextView tvSubTitle;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private BottomSheetRewardInfoPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivLogo, @NonNull RecyclerView recyclerView, @NonNull NB_TextView tvListTitle,
            @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivLogo = ivLogo;
        this.recyclerView = recyclerView;
        this.tvListTitle = tvListTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRewardInfoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRewardInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without adding the view. Attachment is done by hand below, so bind always receives the
        // layout root itself.
        View root = inflater.inflate(R.layout.bottom_sheet_reward_info_pop_up, parent, false);
        // When attachToParent is true, the caller must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRewardInfoPopUpBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id first, so a break leaves id naming the view that was not
        // found. For example, if iv_logo is absent, control leaves right after id = R.id.iv_logo
        // and that name is reported below.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_list_title;
            NB_TextView tvListTitle = rootView.findViewById(id);
            if (tvListTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            NB_TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails here with a
            // ClassCastException.
            return new BottomSheetRewardInfoPopUpBinding((ConstraintLayout) rootView, divider, ivLogo,
                    recyclerView, tvListTitle, tvSubTitle, tvTitle);
        }
        // Reached only through a break; turns the failing numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
