/*
 * Holds direct references to the bullet and content text views of the item_dialog_content layout,
 * whose root must be a LinearLayout. The instance is created by inflating that layout or by
 * binding an existing view, and bind throws if either child id is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * This class holds all view bindings of the layout file item_dialog_content.xml
 */
public final class ItemDialogContentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NB_TextView tvBullet;

    @NonNull
    public final NB_TextView tvContent;

    private ItemDialogContentBinding(@NonNull LinearLayout rootView,
            @NonNull NB_TextView tvBullet, @NonNull NB_TextView tvContent) {
        this.rootView = rootView;
        this.tvBullet = tvBullet;
        this.tvContent = tvContent;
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
    public static ItemDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; the view is added
        // explicitly afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so on a break the error path names the first view that
        // was not found.
        missingId: {
            id = R.id.tvBullet;
            NB_TextView tvBullet = rootView.findViewById(id);
            if (tvBullet == null) {
                break missingId;
            }
            id = R.id.tvContent;
            NB_TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new ItemDialogContentBinding((LinearLayout) rootView, tvBullet, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the resource name of the
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
