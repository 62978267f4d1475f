/*
 * Binds the item_snap_scroll layout: a LinearLayout root containing the RecyclerView rvItems and a
 * plain View divider. bind finds rvItems and then the divider, returning the holder only when both
 * are present and otherwise throwing with the missing id's resource name.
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

public final class ItemSnapScrollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItems;

    /**
     * Filled from the layout id thin_divider, so the field name and the id are spelled
     * differently; renaming one does not rename the other.
     */
    @NonNull
    public final View thinDivider;

    private ItemSnapScrollBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems,
            @NonNull View thinDivider) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.thinDivider = thinDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSnapScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSnapScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater itself, so bind receives the item root even
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_snap_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSnapScrollBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.rvItems;
            RecyclerView rvItems = rootView.findViewById(id);
            if (rvItems == null) {
                break missingId;
            }

            // The lookup uses R.id.thin_divider; a failure here reports that name, not
            // thinDivider.
            id = R.id.thin_divider;
            View thinDivider = rootView.findViewById(id);
            if (thinDivider == null) {
                break missingId;
            }

            return new ItemSnapScrollBinding((LinearLayout) rootView, rvItems, thinDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
