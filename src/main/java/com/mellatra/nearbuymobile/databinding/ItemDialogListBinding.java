/*
 * Holds direct references to the sort icon and sort label of the item_dialog_list layout, whose
 * root must be a LinearLayout. inflate builds the view hierarchy and then calls bind, which checks
 * each required child id in turn and throws with the name of the first one it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * This class holds all view bindings of the layout file item_dialog_list.xml
 */
public final class ItemDialogListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogSort;

    @NonNull
    public final NB_TextView txtDialogSort;

    private ItemDialogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogSort,
            @NonNull NB_TextView txtDialogSort) {
        this.rootView = rootView;
        this.ivDialogSort = ivDialogSort;
        this.txtDialogSort = txtDialogSort;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from it;
        // attaching is then done by addView only when requested.
        View root = inflater.inflate(R.layout.item_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives both lookups one shared failure path; id holds the last id tried
        // when the break happens.
        missingId: {
            id = R.id.iv_dialog_sort;
            ImageView ivDialogSort = rootView.findViewById(id);
            if (ivDialogSort == null) {
                break missingId;
            }
            id = R.id.txt_dialog_sort;
            NB_TextView txtDialogSort = rootView.findViewById(id);
            if (txtDialogSort == null) {
                break missingId;
            }

            // Succeeds only when the icon and the label are both present; the root cast requires a
            // LinearLayout.
            return new ItemDialogListBinding((LinearLayout) rootView, ivDialogSort, txtDialogSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message includes the resource name of the missing id, e.g. the sort label's
        // id if only the icon was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
