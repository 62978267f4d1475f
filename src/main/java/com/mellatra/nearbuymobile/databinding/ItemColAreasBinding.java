/*
 * Binds the item_col_areas layout without data binding. bind looks up three child views by id
 * under the given root and keeps them in final fields, and inflate builds that root first. The
 * lookups run in order, and the first one that returns null stops the search and throws a
 * NullPointerException naming that id's resource. A layout missing a view therefore fails at bind
 * time rather than at first use.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemColAreasBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llSeatAlphaView;
    @NonNull
    public final RecyclerView rvSeatLayout;
    @NonNull
    public final NB_TextView tvAreaTitle;

    private ItemColAreasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeatAlphaView, @NonNull RecyclerView rvSeatLayout, @NonNull NB_TextView tvAreaTitle) {
        this.rootView = rootView;
        this.llSeatAlphaView = llSeatAlphaView;
        this.rvSeatLayout = rvSeatLayout;
        this.tvAreaTitle = tvAreaTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColAreasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params; the code
        // attaches the view itself below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_col_areas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColAreasBinding bind(@NonNull View rootView) {
        int missingId;
        LinearLayout llSeatAlphaView = rootView.findViewById(R.id.llSeatAlphaView);
        if (llSeatAlphaView == null) {
            missingId = R.id.llSeatAlphaView;
        } else {
            RecyclerView rvSeatLayout = rootView.findViewById(R.id.rvSeatLayout);
            if (rvSeatLayout == null) {
                missingId = R.id.rvSeatLayout;
            } else {
                NB_TextView tvAreaTitle = rootView.findViewById(R.id.tvAreaTitle);
                if (tvAreaTitle != null) {
                    // The root itself must be a LinearLayout, or this cast fails.
                    return new ItemColAreasBinding((LinearLayout) rootView, llSeatAlphaView, rvSeatLayout, tvAreaTitle);
                }
                missingId = R.id.tvAreaTitle;
            }
        }
        // Example: if tvAreaTitle is absent, missingId is R.id.tvAreaTitle and the message ends
        // with its full resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
