/*
 * Binds the mlp_awards_layout layout, a RelativeLayout root holding a description text and an
 * image. The inflate overloads inflate the layout and pass its root to bind. bind returns a
 * binding only when both views are found, and otherwise throws, naming the first missing ID.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpAwardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final ImageView img;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private MlpAwardsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull NB_TextView description,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.description = description;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpAwardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; a non-null parent also
   * supplies the root's layout params.
   */
  @NonNull
  public static MlpAwardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mlp_awards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpAwardsLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the exception with the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.description;
      NB_TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when both
      // children exist.
      return new MlpAwardsLayoutBinding((RelativeLayout) rootView, description, img);
    }
    // Converts the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
