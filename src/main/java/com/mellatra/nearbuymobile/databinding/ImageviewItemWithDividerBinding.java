/*
 * Binds the imageview_item_with_divider layout: a ConstraintLayout root containing an ImageView
 * with id iv_root. inflate inflates the layout detached, optionally adds it to the parent, and
 * calls bind. bind finds the image by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ImageviewItemWithDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here ivRoot is a child found by id inside the ConstraintLayout, not the root itself.
   */
  @NonNull
  public final ImageView ivRoot;

  private ImageviewItemWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoot) {
    this.rootView = rootView;
    this.ivRoot = ivRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewItemWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewItemWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always gets this layout's
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.imageview_item_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewItemWithDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The single lookup means a break always stands for a missing iv_root, with id still set to
    // R.id.iv_root.
    missingId: {
      id = R.id.iv_root;
      ImageView ivRoot = rootView.findViewById(id);
      if (ivRoot == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or the cast throws before any instance
      // exists.
      return new ImageviewItemWithDividerBinding((ConstraintLayout) rootView, ivRoot);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
