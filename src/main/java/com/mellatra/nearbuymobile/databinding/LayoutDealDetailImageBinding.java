/*
 * Binds the deal-detail image layout. inflate loads R.layout.layout_deal_detail_image and hands
 * the result to bind, which finds the single ImageView and wraps it with the LinearLayout root in
 * an immutable holder. A missing view fails at once with a NullPointerException that names the
 * resource, so a partial binding is never returned.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class LayoutDealDetailImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDealImage;

    private LayoutDealDetailImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDealImage) {
        this.rootView = rootView;
        this.ivDealImage = ivDealImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDealDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDealDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent
        // without adding the view. Attaching happens next only on request, and true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layout_deal_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDealDetailImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView ivDealImage = rootView.findViewById(R.id.iv_deal_image);
            if (ivDealImage == null) {
                id = R.id.iv_deal_image;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutDealDetailImageBinding((LinearLayout) rootView, ivDealImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
