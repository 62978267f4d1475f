/*
 * Binds the direction section of a movie voucher: a heading, theater name and description texts, a
 * LinearLayout for contact entries, a bottom separator view and a Barrier, all under a
 * ConstraintLayout root. inflate loads the layout without letting the inflater attach it, attaches
 * it to the parent itself when asked, then calls bind. bind resolves six ids in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the root so a caller can place it after detached
 * inflation.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MoviesVoucherDirectionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactDescriptionLayout;

  @NonNull
  public final View directionBottomSeparator;

  @NonNull
  public final NB_TextView directionHeading;

  @NonNull
  public final Barrier phoneInfoRefBarrier;

  @NonNull
  public final NB_TextView theaterDescription;

  @NonNull
  public final NB_TextView theaterName;

  private MoviesVoucherDirectionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contactDescriptionLayout, @NonNull View directionBottomSeparator,
      @NonNull NB_TextView directionHeading, @NonNull Barrier phoneInfoRefBarrier,
      @NonNull NB_TextView theaterDescription, @NonNull NB_TextView theaterName) {
    this.rootView = rootView;
    this.contactDescriptionLayout = contactDescriptionLayout;
    this.directionBottomSeparator = directionBottomSeparator;
    this.directionHeading = directionHeading;
    this.phoneInfoRefBarrier = phoneInfoRefBarrier;
    this.theaterDescription = theaterDescription;
    this.theaterName = theaterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesVoucherDirectionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesVoucherDirectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; a non-null parent still lends its layout
    // parameters.
    View root = inflater.inflate(R.layout.movies_voucher_direction_section, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MoviesVoucherDirectionSectionBinding bind(@NonNull View rootView) {
    // Reports the first required view that cannot be found.
    int id;
    // Recording id before every lookup lets a break carry the missing id straight to the error
    // text.
    missingId: {
      id = R.id.contactDescriptionLayout;
      // The generic lookup is cast at this assignment, so a view with this id but another type
      // throws ClassCastException instead of breaking.
      LinearLayout contactDescriptionLayout = rootView.findViewById(id);
      if (contactDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.directionBottomSeparator;
      View directionBottomSeparator = rootView.findViewById(id);
      if (directionBottomSeparator == null) {
        break missingId;
      }

      id = R.id.directionHeading;
      NB_TextView directionHeading = rootView.findViewById(id);
      if (directionHeading == null) {
        break missingId;
      }

      id = R.id.phoneInfoRefBarrier;
      // The Barrier is a view in the tree, so it is looked up by id like the rest.
      Barrier phoneInfoRefBarrier = rootView.findViewById(id);
      if (phoneInfoRefBarrier == null) {
        break missingId;
      }

      id = R.id.theaterDescription;
      NB_TextView theaterDescription = rootView.findViewById(id);
      if (theaterDescription == null) {
        break missingId;
      }

      id = R.id.theaterName;
      NB_TextView theaterName = rootView.findViewById(id);
      if (theaterName == null) {
        break missingId;
      }

      // Every view was found; the root must still be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MoviesVoucherDirectionSectionBinding((ConstraintLayout) rootView,
          contactDescriptionLayout, directionBottomSeparator, directionHeading, phoneInfoRefBarrier,
          theaterDescription, theaterName);
    }
    // The numeric id is converted to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view, since lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
