/*
 * View binding for the item_spinner layout, whose root is itself the only NB_TextView. inflate
 * inflates the layout and hands the root to bind, so rootView and textViewSpinnerItem refer to the
 * same view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class ItemSpinnerBinding {
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView rootView;

    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView textViewSpinnerItem;

    private ItemSpinnerBinding(@NonNull com.mellatra.nearbuymobile.view.NB_TextView rootView,
            @NonNull com.mellatra.nearbuymobile.view.NB_TextView textViewSpinnerItem) {
        this.rootView = rootView;
        this.textViewSpinnerItem = textViewSpinnerItem;
    }

    @NonNull
    public View getRoot() {
        // getRoot returns the root as a plain View; getRoot_2 returns the same object with its
        // NB_TextView type.
        return getRoot_2();
    }

    @NonNull
    public com.mellatra.nearbuymobile.view.NB_TextView getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. When attachToParent is true the view is
        // added afterwards, so a non-null parent is then required.
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        // A null root fails at once with a message naming the argument. A root that is not an
        // NB_TextView fails in the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        com.mellatra.nearbuymobile.view.NB_TextView textViewSpinnerItem = (com.mellatra.nearbuymobile.view.NB_TextView) rootView;

        return new ItemSpinnerBinding((com.mellatra.nearbuymobile.view.NB_TextView) rootView, textViewSpinnerItem);
    }
}
