/*
 * View binding for the item_spinner_single_choice layout, whose root is the single
 * NB_CheckedTextView. inflate inflates the layout and passes the root to bind, so rootView and
 * text1 are the same view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class ItemSpinnerSingleChoiceBinding {
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_CheckedTextView rootView;

    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_CheckedTextView text1;

    private ItemSpinnerSingleChoiceBinding(
            @NonNull com.mellatra.nearbuymobile.view.NB_CheckedTextView rootView,
            @NonNull com.mellatra.nearbuymobile.view.NB_CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public View getRoot() {
        // getRoot returns the root as a plain View; getRoot_2 returns it with its
        // NB_CheckedTextView type.
        return getRoot_2();
    }

    @NonNull
    public com.mellatra.nearbuymobile.view.NB_CheckedTextView getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens afterwards through
        // addView, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spinner_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerSingleChoiceBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming the argument. A root of another view
        // type throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        com.mellatra.nearbuymobile.view.NB_CheckedTextView text1 = (com.mellatra.nearbuymobile.view.NB_CheckedTextView) rootView;

        return new ItemSpinnerSingleChoiceBinding((com.mellatra.nearbuymobile.view.NB_CheckedTextView) rootView, text1);
    }
}
