package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

/**
 * View binding for layout_menu_image.xml.
 */
public final class LayoutMenuImageBinding {

    /**
     * The root view of the layout.
     */
    @NonNull 
    private final LinearLayout rootView;
    /**
     * The menu image view.
     */
    @NonNull 
    public final ImageView menuimageView;

    /**
     * Returns the root view of the layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @NonNull
    public View getRoot() {
        // Returns the same instance as getRootLayout.
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind.
     */
    private LayoutMenuImageBinding(@NonNull LinearLayout rootView1, @NonNull ImageView menuimageViews) {
        this.rootView = rootView1;
        this.menuimageView = menuimageViews;
    }

    /**
     * Inflates a new {@link LayoutMenuImageBinding} binding.
     *
     * @param inflater The {@link LayoutInflater} inflater.
     *
     * @return A new instance of {@link LayoutMenuImageBinding} binding.
     */
    @NonNull
    public static LayoutMenuImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new {@link LayoutMenuImageBinding} binding.
     *
     * @param inflater The {@link LayoutInflater} inflater.
     * @param parent The parent {@link ViewGroup} to which the inflated view will be added if {@code attachToParent} is set to true.
     * @param attachToParent Whether the inflated view should be attached to the given {@code parent}.
     *
     * @return A new instance of {@link LayoutMenuImageBinding} binding.
     */
    @NonNull
    public static LayoutMenuImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params. The view is
        // added to the parent only when attachToParent is true.
        final View rootView1 =  inflater.inflate(R.layout.layout_menu_image, parent, false);
        if (attachToParent) {
            parent.addView(rootView1);
        }
        return bind(rootView1);
    }

    /**
     * Binds a new {@link LayoutMenuImageBinding} binding.
     *
     * @param rootView The root view to bind.
     *
     * @return A new instance of {@link LayoutMenuImageBinding} binding.
     */
    @NonNull
    public static LayoutMenuImageBinding bind(@NonNull final View rootView) {
        // A layout without this id fails here, with the id's resource name in the message, rather
        // than at first use.
        final ImageView menuimageViews = rootView.findViewById(R.id.menuimageView);
        if (menuimageViews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.menuimageView)));
        }
        // The root must be a LinearLayout. Any other root type throws ClassCastException.
        return new LayoutMenuImageBinding((LinearLayout) rootView, menuimageViews);
    }

}
