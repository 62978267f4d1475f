/*
 * Wraps the booking status item layout, exposing the texts, icons, call-to-action labels and
 * constraint helpers of one status row. inflate builds the tree from
 * R.layout.booking_status_layout_item and passes the root to bind, which resolves sixteen views in
 * a fixed order and hands them to the private constructor. Every lookup is mandatory, including
 * the Barrier and Space helpers, so a layout variant that drops any of them fails in bind rather
 * than leaving a null field. The first absent id in lookup order is the one reported.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class BookingStatusLayoutItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additionalInfoLayout;

  @NonNull
  public final NB_TextView additionalTitle;

  @NonNull
  public final NB_TextView bookingDescription;

  @NonNull
  public final NB_TextView bookingStatusTitle;

  @NonNull
  public final NB_TextView bookingSubtitle;

  @NonNull
  public final ImageView ctaIcon;

  @NonNull
  public final NB_TextView flatCTA;

  @NonNull
  public final Barrier itemContentBarrier;

  @NonNull
  public final ImageView offerStatusIcon;

  @NonNull
  public final View offerStatusLine;

  @NonNull
  public final NB_TextView otpView;

  @NonNull
  public final NB_TextView primaryCTA;

  @NonNull
  public final NB_TextView secondaryCTA;

  @NonNull
  public final Space space2;

  @NonNull
  public final Barrier statusContentBarrier;

  @NonNull
  public final Barrier statusHeadingRefBarrier;

  /**
   * Parameters follow the same order as the lookups in bind and its return statement, so adding a
   * view means changing all three together. Runs of same-typed NB_TextView arguments would swap
   * silently if misordered.
   */
  private BookingStatusLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalInfoLayout, @NonNull NB_TextView additionalTitle,
      @NonNull NB_TextView bookingDescription, @NonNull NB_TextView bookingStatusTitle,
      @NonNull NB_TextView bookingSubtitle, @NonNull ImageView ctaIcon, @NonNull NB_TextView flatCTA,
      @NonNull Barrier itemContentBarrier, @NonNull ImageView offerStatusIcon,
      @NonNull View offerStatusLine, @NonNull NB_TextView otpView, @NonNull NB_TextView primaryCTA,
      @NonNull NB_TextView secondaryCTA, @NonNull Space space2,
      @NonNull Barrier statusContentBarrier, @NonNull Barrier statusHeadingRefBarrier) {
    this.rootView = rootView;
    this.additionalInfoLayout = additionalInfoLayout;
    this.additionalTitle = additionalTitle;
    this.bookingDescription = bookingDescription;
    this.bookingStatusTitle = bookingStatusTitle;
    this.bookingSubtitle = bookingSubtitle;
    this.ctaIcon = ctaIcon;
    this.flatCTA = flatCTA;
    this.itemContentBarrier = itemContentBarrier;
    this.offerStatusIcon = offerStatusIcon;
    this.offerStatusLine = offerStatusLine;
    this.otpView = otpView;
    this.primaryCTA = primaryCTA;
    this.secondaryCTA = secondaryCTA;
    this.space2 = space2;
    this.statusContentBarrier = statusContentBarrier;
    this.statusHeadingRefBarrier = statusHeadingRefBarrier;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingStatusLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingStatusLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.booking_status_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingStatusLayoutItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // additionalInfoLayout is a nested ConstraintLayout, and its children are still looked up
      // from the root, because findViewById searches the whole subtree.
      id = R.id.additionalInfoLayout;
      ConstraintLayout additionalInfoLayout = rootView.findViewById(id);
      if (additionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.additionalTitle;
      NB_TextView additionalTitle = rootView.findViewById(id);
      if (additionalTitle == null) {
        break missingId;
      }

      // Layout ids here use snake case, as in booking_description, while the field is camel case;
      // renaming the id in the layout needs the matching R.id change here.
      id = R.id.booking_description;
      NB_TextView bookingDescription = rootView.findViewById(id);
      if (bookingDescription == null) {
        break missingId;
      }

      id = R.id.booking_status_title;
      NB_TextView bookingStatusTitle = rootView.findViewById(id);
      if (bookingStatusTitle == null) {
        break missingId;
      }

      id = R.id.booking_subtitle;
      NB_TextView bookingSubtitle = rootView.findViewById(id);
      if (bookingSubtitle == null) {
        break missingId;
      }

      id = R.id.ctaIcon;
      ImageView ctaIcon = rootView.findViewById(id);
      if (ctaIcon == null) {
        break missingId;
      }

      // flat_cta maps to the field flatCTA, so searching the code for the id name will not find
      // the field.
      id = R.id.flat_cta;
      NB_TextView flatCTA = rootView.findViewById(id);
      if (flatCTA == null) {
        break missingId;
      }

      // Barriers only guide constraints, but they are still required; removing one from the layout
      // makes bind throw here.
      id = R.id.itemContentBarrier;
      Barrier itemContentBarrier = rootView.findViewById(id);
      if (itemContentBarrier == null) {
        break missingId;
      }

      id = R.id.offer_status_icon;
      ImageView offerStatusIcon = rootView.findViewById(id);
      if (offerStatusIcon == null) {
        break missingId;
      }

      // This is declared as a plain View, so whatever widget the layout puts under
      // offer_status_line satisfies the lookup without a cast failure.
      id = R.id.offer_status_line;
      View offerStatusLine = rootView.findViewById(id);
      if (offerStatusLine == null) {
        break missingId;
      }

      id = R.id.otpView;
      NB_TextView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.primary_cta;
      NB_TextView primaryCTA = rootView.findViewById(id);
      if (primaryCTA == null) {
        break missingId;
      }

      id = R.id.secondary_cta;
      NB_TextView secondaryCTA = rootView.findViewById(id);
      if (secondaryCTA == null) {
        break missingId;
      }

      // space2 is a Space that only takes up room, yet it still must exist.
      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.statusContentBarrier;
      Barrier statusContentBarrier = rootView.findViewById(id);
      if (statusContentBarrier == null) {
        break missingId;
      }

      id = R.id.statusHeadingRefBarrier;
      Barrier statusHeadingRefBarrier = rootView.findViewById(id);
      if (statusHeadingRefBarrier == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires a ConstraintLayout
      // root.
      return new BookingStatusLayoutItemBinding((ConstraintLayout) rootView,
          additionalInfoLayout, additionalTitle, bookingDescription, bookingStatusTitle,
          bookingSubtitle, ctaIcon, flatCTA, itemContentBarrier, offerStatusIcon, offerStatusLine,
          otpView, primaryCTA, secondaryCTA, space2, statusContentBarrier, statusHeadingRefBarrier);
    }
    // If ctaIcon and otpView were both absent, id would still hold R.id.ctaIcon, because the break
    // comes at the first failure, so only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
