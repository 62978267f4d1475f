/*
 * Binds the imageview_item layout, whose root is itself an ImageView. Unlike layouts that are
 * searched by id, bind here does no lookup: it casts the root and stores the same object as both
 * rootView and ivRoot. inflate creates the view detached, optionally adds it to the parent, and
 * delegates to bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ImageviewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * ivRoot refers to the same ImageView that getRoot returns.
   */
  @NonNull
  public final ImageView ivRoot;

  private ImageviewItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivRoot) {
    this.rootView = rootView;
    this.ivRoot = ivRoot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after inflation, so bind gets the ImageView root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.imageview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewItemBinding bind(@NonNull View rootView) {
    // An explicit null check, because no findViewById call would otherwise fail first. A null
    // rootView becomes a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not an ImageView; both
    // fields then receive this one object.
    ImageView ivRoot = (ImageView) rootView;
    return new ImageviewItemBinding((ImageView) rootView, ivRoot);
  }
}
