/*
 * Wraps the inflated activity_oops layout, whose root must be a LinearLayout, and exposes only
 * that root view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

/**
 * View binding for {@code activity_oops.xml}.
 * <p>
 * Use {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} to create an instance.
 */
public final class ActivityOopsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityOopsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards. Parent must therefore be non-null
        // when attachToParent is true, though it may be null otherwise.
        View root = inflater.inflate(R.layout.activity_oops, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOopsBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new ActivityOopsBinding((LinearLayout) rootView);
    }
}
