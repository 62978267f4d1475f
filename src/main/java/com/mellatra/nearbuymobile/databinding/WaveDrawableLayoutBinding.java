/*
 * Binds the wave_drawable_layout tree, a RelativeLayout root with one ImageView, so callers reach
 * the image through circleIcon. inflate builds the tree from the layout resource and passes it to
 * bind, or callers bind a tree they already hold. bind either returns the binding or throws,
 * naming the missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class WaveDrawableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIcon;

  private WaveDrawableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleIcon) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveDrawableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaveDrawableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wave_drawable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaveDrawableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_icon;
      ImageView circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout, even when
      // circle_icon was found.
      return new WaveDrawableLayoutBinding((RelativeLayout) rootView, circleIcon);
    }
    // Reached only through the break, so id still holds circle_icon and the message ends in
    // "id/circle_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
