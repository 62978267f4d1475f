/*
 * Binds the need-to-know layout, a RelativeLayout root holding one image and one NB_TextView
 * description. inflate feeds bind, which finds both children by id and throws naming whichever is
 * missing first.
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

public final class NeedToKnowLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than ConstraintLayout, so bind casts to that class and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final ImageView img;

  private NeedToKnowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NB_TextView description, @NonNull ImageView img) {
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
  public static NeedToKnowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedToKnowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.need_to_know_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedToKnowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups. If description is missing, id stays R.id.description and img is not
    // checked; if only img is missing, id is R.id.img.
    missingId: {
      id = R.id.description;
      NB_TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not itself a RelativeLayout.
      return new NeedToKnowLayoutBinding((RelativeLayout) rootView, description, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
