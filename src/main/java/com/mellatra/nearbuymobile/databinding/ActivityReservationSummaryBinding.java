/*
 * Holds typed references to the views of the activity_reservation_summary layout, so callers reach
 * them as fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required id, fails on the first one that is absent, and only
 * then calls the private constructor. bind can also be called on its own, on a tree inflated
 * elsewhere. getRoot returns the ConstraintLayout root that a caller puts on screen.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityReservationSummaryBinding {
  /**
   * The tree's outermost view. bind casts the view it is given to ConstraintLayout, so binding a
   * tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerBg;

  @NonNull
  public final Space headerBottomSpace;

  @NonNull
  public final ImageView ivStatusHeader;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final NB_TextView tvStatusHeader;

  @NonNull
  public final NB_TextView tvSubtitleHeader;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked as non-null. The final fields then keep those same views for the binding's
   * lifetime.
   */
  private ActivityReservationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerBg, @NonNull Space headerBottomSpace, @NonNull ImageView ivStatusHeader,
      @NonNull AppProgressBar progressBar, @NonNull RecyclerView rvSection,
      @NonNull NB_TextView tvStatusHeader, @NonNull NB_TextView tvSubtitleHeader) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.headerBottomSpace = headerBottomSpace;
    this.ivStatusHeader = ivStatusHeader;
    this.progressBar = progressBar;
    this.rvSection = rvSection;
    this.tvStatusHeader = tvStatusHeader;
    this.tvSubtitleHeader = tvSubtitleHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated view gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params during
    // inflation. Attaching is done explicitly below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_reservation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSummaryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which goes into the exception.
    int id;
    // Lookups run in a fixed order; if several ids are absent, only the first one in this order is
    // named in the exception.
    missingId: {
      id = R.id.header_bg;
      View headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_bottom_space;
      Space headerBottomSpace = (Space) rootView.findViewById(id);
      if (headerBottomSpace == null) {
        break missingId;
      }

      id = R.id.iv_status_header;
      ImageView ivStatusHeader = (ImageView) rootView.findViewById(id);
      if (ivStatusHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView rvSection = (RecyclerView) rootView.findViewById(id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tv_status_header;
      NB_TextView tvStatusHeader = (NB_TextView) rootView.findViewById(id);
      if (tvStatusHeader == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_header;
      NB_TextView tvSubtitleHeader = (NB_TextView) rootView.findViewById(id);
      if (tvSubtitleHeader == null) {
        break missingId;
      }

      return new ActivityReservationSummaryBinding((ConstraintLayout) rootView, headerBg,
          headerBottomSpace, ivStatusHeader, progressBar, rvSection, tvStatusHeader,
          tvSubtitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
