/*
 * Gives typed access to the two child views of the fragment_movie_voucher layout, whose root must
 * be a ConstraintLayout. Both inflate methods inflate the layout and pass it to bind. bind looks
 * up the RecyclerView and the SwipeRefreshLayout by ID and throws, naming the first one that is
 * not found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.R;

public final class FragmentMovieVoucherBinding {
    @NonNull
    public final RecyclerView lvFragmentVoucher;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * getRoot_2 returns this with its ConstraintLayout type, and getRoot returns the same object
     * as a View.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    private FragmentMovieVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lvFragmentVoucher,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.lvFragmentVoucher = lvFragmentVoucher;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static FragmentMovieVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; a non-null parent only supplies layout params, and
        // attaching is done below when requested.
        View root = inflater.inflate(R.layout.fragment_movie_voucher, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovieVoucherBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // lv_fragment_voucher is checked before swipe_container, so if both are absent the message
        // names lv_fragment_voucher.
        missingId: {
            id = R.id.lv_fragment_voucher;
            RecyclerView lvFragmentVoucher = rootView.findViewById(R.id.lv_fragment_voucher);
            if (lvFragmentVoucher == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = rootView.findViewById(R.id.swipe_container);
            if (swipeContainer == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout.
            return new FragmentMovieVoucherBinding((ConstraintLayout) rootView, lvFragmentVoucher, swipeContainer);
        }
        // Reached only through a break, so id is the ID that findViewById returned null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
