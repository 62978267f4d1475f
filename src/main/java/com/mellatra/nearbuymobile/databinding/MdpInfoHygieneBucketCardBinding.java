/*
 * Wraps the mdp_info_hygiene_bucket_card layout, whose ConstraintLayout root holds one required
 * image view. Both inflate overloads feed the inflated root to bind. bind either returns a binding
 * holding that image view or throws naming its id.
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

public final class MdpInfoHygieneBucketCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private MdpInfoHygieneBucketCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpInfoHygieneBucketCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpInfoHygieneBucketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this card's root instead of the parent, which bind needs to
    // search the right tree.
    View root = inflater.inflate(R.layout.mdp_info_hygiene_bucket_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpInfoHygieneBucketCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Only one lookup, so a failure here always reports ivBanner.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MdpInfoHygieneBucketCardBinding((ConstraintLayout) rootView, ivBanner);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in
    // id/ivBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
