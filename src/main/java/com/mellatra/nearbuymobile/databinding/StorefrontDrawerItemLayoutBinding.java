/*
 * Gives typed access to the views of the storefront drawer item layout through view binding, with
 * no rebind cycle. inflate loads the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only when all eight are found. If a
 * lookup returns null, bind stops at that first missing view and throws a NullPointerException
 * naming its resource. A layout that drops or renames one of these ids therefore fails as soon as
 * it is bound, not later when a field is used.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class StorefrontDrawerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NB_TextView attribute;

    @NonNull
    public final Barrier barrier6;

    @NonNull
    public final Barrier barrier7;

    /**
     * Typed as plain View, so any view class placed under the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final NB_TextView newTag;

    @NonNull
    public final NB_TextView subtitle;

    @NonNull
    public final NB_TextView title;

    private StorefrontDrawerItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull NB_TextView attribute,
                                              @NonNull Barrier barrier6, @NonNull Barrier barrier7,
                                              @NonNull View divider, @NonNull ImageView imageView6,
                                              @NonNull NB_TextView newTag, @NonNull NB_TextView subtitle,
                                              @NonNull NB_TextView title) {
        this.rootView = rootView;
        this.attribute = attribute;
        this.barrier6 = barrier6;
        this.barrier7 = barrier7;
        this.divider = divider;
        this.imageView6 = imageView6;
        this.newTag = newTag;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StorefrontDrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StorefrontDrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so the parent still lends layout
        // parameters. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.storefront_drawer_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StorefrontDrawerItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Breaking out of this labelled block skips the constructor and leaves id holding the view
        // that was not found. For example, if subtitle is absent, attribute through newTag have
        // already been found and id is R.id.subtitle when the block exits.
        missingId: {
            id = R.id.attribute;
            NB_TextView attribute = rootView.findViewById(id);
            if (attribute == null) {
                break missingId;
            }
            id = R.id.barrier6;
            Barrier barrier6 = rootView.findViewById(id);
            if (barrier6 == null) {
                break missingId;
            }
            id = R.id.barrier7;
            Barrier barrier7 = rootView.findViewById(id);
            if (barrier7 == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }
            id = R.id.newTag;
            NB_TextView newTag = rootView.findViewById(id);
            if (newTag == null) {
                break missingId;
            }
            id = R.id.subtitle;
            NB_TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            NB_TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the root view is not a ConstraintLayout.
            return new StorefrontDrawerItemLayoutBinding((ConstraintLayout) rootView, attribute, barrier6, barrier7,
                    divider, imageView6, newTag, subtitle, title);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
