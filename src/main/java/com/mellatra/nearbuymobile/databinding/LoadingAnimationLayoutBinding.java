/*
 * Gives direct access to the RelativeLayout root of loading_animation_layout and to its single
 * id-bearing child, the circle_icon ImageView. inflate inflates without attaching, adds the root
 * to the parent only when attachToParent is true, and passes it to bind. bind either builds the
 * instance or throws if circle_icon is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

/**
 * Use this class to access {@link LoadingAnimationLayoutBinding} views.
 */
public final class LoadingAnimationLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView circleIcon;

    /**
     * Use this method to retrieve the value of this Layout XML property as an inflated View.
     */
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout(), typed as View.
        return getRootLayout();
    }

    private LoadingAnimationLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView circleIcon) {
        this.rootView = rootView;
        this.circleIcon = circleIcon;
    }


    public RelativeLayout getRootLayout() {
        return rootView;

    }
    @NonNull
    public static LoadingAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }


    @NonNull
    public static LoadingAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // parent gives layout params only; attachment happens solely through addView, which needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.loading_animation_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }


    @NonNull
    public static LoadingAnimationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup to the throw below, with id still set to the
        // missing id.
        missingId: {
            id = R.id.circle_icon;
            ImageView circleIcon = rootView.findViewById(id);
            if (circleIcon == null) {
                break missingId;
            }

            // The cast assumes rootView is the RelativeLayout root of this layout.
            return new LoadingAnimationLayoutBinding((RelativeLayout) rootView, circleIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
