/*
 * Gives typed access to the views of the ticket status section layout, rooted at a
 * ConstraintLayout. The inflate overloads create the tree without attaching, optionally add it to
 * the parent, and then defer to bind. bind resolves nine child views by id in a fixed sequence and
 * stops at the first one missing, so a binding exists only when every view was found. The labels,
 * texts, status image and message, movie info block and payment details container are then exposed
 * as public final fields for the caller to fill.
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

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemTicketStatusSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView leftLabel;

  @NonNull
  public final NB_TextView leftText;

  @NonNull
  public final LinearLayout movieInfo;

  @NonNull
  public final NB_TextView rightLabel;

  @NonNull
  public final NB_TextView rightText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final NB_TextView tvStatus;

  @NonNull
  public final NB_TextView tvStatusMessage;

  @NonNull
  public final ConstraintLayout viewPaymentDetails;

  /**
   * Private, so the only way to build one is through bind, which has already checked each of the
   * nine views for null.
   */
  private ItemTicketStatusSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView leftLabel, @NonNull NB_TextView leftText,
      @NonNull LinearLayout movieInfo, @NonNull NB_TextView rightLabel,
      @NonNull NB_TextView rightText, @NonNull ImageView statusImage, @NonNull NB_TextView tvStatus,
      @NonNull NB_TextView tvStatusMessage, @NonNull ConstraintLayout viewPaymentDetails) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.leftText = leftText;
    this.movieInfo = movieInfo;
    this.rightLabel = rightLabel;
    this.rightText = rightText;
    this.statusImage = statusImage;
    this.tvStatus = tvStatus;
    this.tvStatusMessage = tvStatusMessage;
    this.viewPaymentDetails = viewPaymentDetails;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketStatusSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the section has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the section itself; with attaching, inflate would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_ticket_status_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketStatusSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.leftLabel;
      NB_TextView leftLabel = rootView.findViewById(id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.leftText;
      NB_TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.movieInfo;
      LinearLayout movieInfo = rootView.findViewById(id);
      if (movieInfo == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      NB_TextView rightLabel = rootView.findViewById(id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.rightText;
      NB_TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      NB_TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      NB_TextView tvStatusMessage = rootView.findViewById(id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.viewPaymentDetails;
      ConstraintLayout viewPaymentDetails = rootView.findViewById(id);
      if (viewPaymentDetails == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemTicketStatusSectionBinding((ConstraintLayout) rootView, leftLabel, leftText,
          movieInfo, rightLabel, rightText, statusImage, tvStatus, tvStatusMessage,
          viewPaymentDetails);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
