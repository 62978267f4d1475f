/*
 * Wraps the try_other_payment_info_layout layout and holds its single required text view,
 * infoTitle. inflate builds the view and passes it to bind, and bind throws with the resource name
 * if infoTitle is absent.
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

public final class TryOtherPaymentInfoLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView infoTitle;

  private TryOtherPaymentInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView infoTitle) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryOtherPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryOtherPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.try_other_payment_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryOtherPaymentInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that a failed lookup can report it. Here the lookup
      // also reuses the variable instead of the constant, which finds the same view.
      id = R.id.infoTitle;
      NB_TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails before any holder exists.
      return new TryOtherPaymentInfoLayoutBinding((ConstraintLayout) rootView, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
