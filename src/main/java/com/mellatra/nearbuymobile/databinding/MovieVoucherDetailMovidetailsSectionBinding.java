/*
 * Gives typed access to the views of the movie details section layout: a LinearLayout for the
 * details plus left and right white and shadow views. inflate loads the layout and hands its root
 * to bind, which looks up each required id under that root in a fixed order and stops at the first
 * missing one. The binding keeps the root as a ConstraintLayout and exposes it through getRoot, so
 * a caller that inflates without attaching must add getRoot() to a parent itself.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class MovieVoucherDetailMovidetailsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftWhite;

  @NonNull
  public final View leftshadow;

  @NonNull
  public final LinearLayout movieDetailSectionLayout;

  @NonNull
  public final View rightWhite;

  @NonNull
  public final View rightshadow;

  private MovieVoucherDetailMovidetailsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftWhite, @NonNull View leftshadow,
      @NonNull LinearLayout movieDetailSectionLayout, @NonNull View rightWhite,
      @NonNull View rightshadow) {
    this.rootView = rootView;
    this.leftWhite = leftWhite;
    this.leftshadow = leftshadow;
    this.movieDetailSectionLayout = movieDetailSectionLayout;
    this.rightWhite = rightWhite;
    this.rightshadow = rightshadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieVoucherDetailMovidetailsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieVoucherDetailMovidetailsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the returned View is the layout root itself; parent
    // still lends its layout parameters when non-null.
    View root = inflater.inflate(R.layout.movie_voucher_detail_movidetails_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind checks the views the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static MovieVoucherDetailMovidetailsSectionBinding bind(@NonNull View rootView) {
    // Reports the first required view that cannot be found.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block, id names the view
    // that was not found.
    missingId: {
      id = R.id.left_white;
      View leftWhite = rootView.findViewById(id);
      if (leftWhite == null) {
        break missingId;
      }

      id = R.id.leftshadow;
      View leftshadow = rootView.findViewById(id);
      if (leftshadow == null) {
        break missingId;
      }

      id = R.id.movieDetailSectionLayout;
      LinearLayout movieDetailSectionLayout = rootView.findViewById(id);
      if (movieDetailSectionLayout == null) {
        break missingId;
      }

      id = R.id.right_white;
      View rightWhite = rootView.findViewById(id);
      if (rightWhite == null) {
        break missingId;
      }

      id = R.id.rightshadow;
      View rightshadow = rootView.findViewById(id);
      if (rightshadow == null) {
        break missingId;
      }

      // All five ids were found; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MovieVoucherDetailMovidetailsSectionBinding((ConstraintLayout) rootView,
          leftWhite, leftshadow, movieDetailSectionLayout, rightWhite, rightshadow);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing view are never tried, so only the first absent id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
