/*
 * Wraps the try_other_payment_option_layout layout and holds its three required text views:
 * subtitle, title and tvPay. inflate creates the views and hands them to bind, which checks each
 * view in that order and throws with the first missing resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class TryOtherPaymentOptionLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final NB_TextView tvPay;

  private TryOtherPaymentOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView subtitle, @NonNull NB_TextView title, @NonNull NB_TextView tvPay) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.tvPay = tvPay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryOtherPaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryOtherPaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.try_other_payment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryOtherPaymentOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // The title id comes from another package's R class (com.appsflyer.R), not the app's own R.
      // The layout's title view must carry that exact id, or this lookup returns null and bind
      // throws.
      id = com.appsflyer.R.id.title;
      NB_TextView title = rootView.findViewById(com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPay;
      NB_TextView tvPay = rootView.findViewById(R.id.tvPay);
      if (tvPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws a ClassCastException here,
      // even when all three views were found.
      return new TryOtherPaymentOptionLayoutBinding((ConstraintLayout) rootView, subtitle, title,
          tvPay);
    }
    // Reached only after a failed lookup. For example, if subtitle exists but title does not, id
    // still holds the title id and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
