/*
 * Exposes the RecyclerView rvValues and the NB_TextView tvItemTitle of the item_smart_filter_list
 * layout through final fields filled once. The inflate overloads funnel into bind, which finds
 * rvValues first and tvItemTitle second, and returns the holder only when both exist; the
 * top-level view is kept privately and returned by getRoot.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSmartFilterListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvValues;

    @NonNull
    public final NB_TextView tvItemTitle;

    private ItemSmartFilterListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvValues,
            @NonNull NB_TextView tvItemTitle) {
        this.rootView = rootView;
        this.rvValues = rvValues;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_smart_filter_list, parent, false);
        // Attachment is done here rather than by the inflater, so bind always receives the
        // layout's own root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartFilterListBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.rvValues;
            RecyclerView rvValues = rootView.findViewById(id);
            if (rvValues == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            NB_TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Both lookups succeeded; rootView itself is cast, so passing a view whose class is
            // not LinearLayout throws ClassCastException here.
            return new ItemSmartFilterListBinding((LinearLayout) rootView, rvValues, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
