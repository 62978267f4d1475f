/*
 * Holds typed references into the op_info layout: a LinearLayout root with one ImageView and two
 * NB_TextView children. inflate builds the tree and hands it to bind, which resolves the children
 * in the order image, description, heading. It stops at the first missing one and throws with that
 * view's resource name; otherwise the private constructor stores all four views.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class OpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvHeading;

  private OpInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTiming,
      @NonNull NB_TextView tvDescription, @NonNull NB_TextView tvHeading) {
    this.rootView = rootView;
    this.ivTiming = ivTiming;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to supply layout params and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.op_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpInfoBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_timing;
      ImageView ivTiming = rootView.findViewById(R.id.iv_timing);
      if (ivTiming == null) {
        // Breaking here leaves the later lookups undone, with id still set to R.id.iv_timing.
        break missingId;
      }

      id = R.id.tv_description;
      NB_TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      NB_TextView tvHeading = rootView.findViewById(R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayout.
      return new OpInfoBinding((LinearLayout) rootView, ivTiming, tvDescription, tvHeading);
    }
    // Only a break lands here, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
