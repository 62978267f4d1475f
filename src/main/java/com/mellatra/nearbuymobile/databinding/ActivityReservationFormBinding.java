/*
 * Gives typed access to the reservation form's six required views under a RelativeLayout root,
 * with no data expressions involved. inflate builds the view tree and hands it to bind. bind looks
 * up each view by id in a fixed order and throws as soon as one is missing, so a returned instance
 * always has all six fields filled.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityReservationFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final NB_TextView tvFooter;

  @NonNull
  public final NB_TextView tvFooterTitle;

  private ActivityReservationFormBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCta,
      @NonNull AppProgressBar progressBar, @NonNull RelativeLayout rlFooter,
      @NonNull RecyclerView rvSections, @NonNull NB_TextView tvFooter,
      @NonNull NB_TextView tvFooterTitle) {
    this.rootView = rootView;
    this.cvCta = cvCta;
    this.progressBar = progressBar;
    this.rlFooter = rlFooter;
    this.rvSections = rvSections;
    this.tvFooter = tvFooter;
    this.tvFooterTitle = tvFooterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent supplies layout params and addView
    // below does the attaching. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_reservation_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // If cv_cta is found but progressBar is not, id was last set to R.id.progressBar, so the
    // message names progressBar and the later views are never searched.
    missingId: {
      id = R.id.cv_cta;
      CardView cvCta = rootView.findViewById(R.id.cv_cta);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(R.id.rlFooter);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = rootView.findViewById(R.id.rv_sections);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      NB_TextView tvFooter = rootView.findViewById(R.id.tvFooter);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvFooterTitle;
      NB_TextView tvFooterTitle = rootView.findViewById(R.id.tvFooterTitle);
      if (tvFooterTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityReservationFormBinding((RelativeLayout) rootView, cvCta, progressBar,
          rlFooter, rvSections, tvFooter, tvFooterTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
