/*
 * Binds R.layout.edit_reservation_dialog. bind looks up two dividers, the ivCross image and the
 * tvCancelReservation and tvModifyReservation text views under the root. It then stores them in
 * final fields, or throws an exception naming the first one it can't find. Both inflate overloads
 * inflate the layout and delegate to bind, so every instance passes the same checks.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EditReservationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final NB_TextView tvCancelReservation;

  @NonNull
  public final NB_TextView tvModifyReservation;

  private EditReservationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivCross,
      @NonNull NB_TextView tvCancelReservation, @NonNull NB_TextView tvModifyReservation) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivCross = ivCross;
    this.tvCancelReservation = tvCancelReservation;
    this.tvModifyReservation = tvModifyReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReservationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReservationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation; the parent still supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_reservation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReservationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order fixes which id is reported: divider_1 is checked first and tv_modify_reservation
      // last.
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reservation;
      NB_TextView tvCancelReservation = rootView.findViewById(id);
      if (tvCancelReservation == null) {
        break missingId;
      }

      id = R.id.tv_modify_reservation;
      NB_TextView tvModifyReservation = rootView.findViewById(id);
      if (tvModifyReservation == null) {
        break missingId;
      }

      // All five views were found, so no field can be null.
      return new EditReservationDialogBinding((ConstraintLayout) rootView, divider1, divider2,
          ivCross, tvCancelReservation, tvModifyReservation);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
