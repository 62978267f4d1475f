/*
 * Binds the QR code section layout, exposing its QR background, image, code text, heading and
 * unique text views under a LinearLayout root. inflate loads the layout detached and passes its
 * root to bind, which finds each view by id in a fixed order. If any view is missing, bind throws
 * a NullPointerException that names the first absent id. getRoot hands the root back so callers
 * can add it to their hierarchy.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MovieVoucherDetailQrCodeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout qrBackground;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final NB_TextView qrCodeText;

  @NonNull
  public final NB_TextView qrHeading;

  @NonNull
  public final NB_TextView uniqueText;

  private MovieVoucherDetailQrCodeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout qrBackground, @NonNull ImageView qrCodeImage,
      @NonNull NB_TextView qrCodeText, @NonNull NB_TextView qrHeading,
      @NonNull NB_TextView uniqueText) {
    this.rootView = rootView;
    this.qrBackground = qrBackground;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeText = qrCodeText;
    this.qrHeading = qrHeading;
    this.uniqueText = uniqueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieVoucherDetailQrCodeSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieVoucherDetailQrCodeSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the result as the layout root rather than the parent; a non-null
    // parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.movie_voucher_detail_qr_code_section, parent, false);
    if (attachToParent) {
      // Attaching manually needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MovieVoucherDetailQrCodeSectionBinding bind(@NonNull View rootView) {
    // Reports the first required view that cannot be found.
    int id;
    // Each check stores the id first, so a break leaves id pointing at the absent view for the
    // error below.
    missingId: {
      id = R.id.qr_background;
      ConstraintLayout qrBackground = rootView.findViewById(id);
      if (qrBackground == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      // The generic findViewById result is cast at this assignment, so a view with this id but
      // another type throws ClassCastException.
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_text;
      NB_TextView qrCodeText = rootView.findViewById(id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.qr_heading;
      NB_TextView qrHeading = rootView.findViewById(id);
      if (qrHeading == null) {
        break missingId;
      }

      id = R.id.unique_text;
      NB_TextView uniqueText = rootView.findViewById(id);
      if (uniqueText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new MovieVoucherDetailQrCodeSectionBinding((LinearLayout) rootView, qrBackground,
          qrCodeImage, qrCodeText, qrHeading, uniqueText);
    }
    // Converts the missing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the block breaks out at its first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
