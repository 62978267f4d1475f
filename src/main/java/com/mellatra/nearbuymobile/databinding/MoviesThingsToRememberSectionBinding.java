/*
 * Binds the things to remember section: a heading NB_TextView, an NB_ExpandedListView, a bottom
 * separator view and a constraint Barrier under a ConstraintLayout root. inflate loads the layout
 * and passes the root to bind, which finds the four ids in a fixed order and constructs the
 * binding only when all are present. A missing view makes bind throw a NullPointerException that
 * names the first absent id, so no partly filled binding exists.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MoviesThingsToRememberSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final Barrier bottomSeparatorRefBarrier;

  @NonNull
  public final NB_ExpandedListView lvDetailDescription;

  @NonNull
  public final NB_TextView moviesThingsToRememberHeading;

  private MoviesThingsToRememberSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull Barrier bottomSeparatorRefBarrier,
      @NonNull NB_ExpandedListView lvDetailDescription,
      @NonNull NB_TextView moviesThingsToRememberHeading) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.bottomSeparatorRefBarrier = bottomSeparatorRefBarrier;
    this.lvDetailDescription = lvDetailDescription;
    this.moviesThingsToRememberHeading = moviesThingsToRememberHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesThingsToRememberSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with neither a parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesThingsToRememberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; parent, when non-null, only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.movies_things_to_remember_section, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView throw NullPointerException.
      parent.addView(root);
    }
    // The root is validated after any attachment, so on failure it stays inside parent.
    return bind(root);
  }

  @NonNull
  public static MoviesThingsToRememberSectionBinding bind(@NonNull View rootView) {
    // Reports the first required view that cannot be found.
    int id;
    // Each step records id before searching, so a break carries the missing id to the error code
    // below.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorRefBarrier;
      // The Barrier is an ordinary view in the tree and is found by id like the others.
      Barrier bottomSeparatorRefBarrier = rootView.findViewById(id);
      if (bottomSeparatorRefBarrier == null) {
        break missingId;
      }

      id = R.id.lvDetailDescription;
      // The generic findViewById result is cast at this assignment; a view of another class with
      // this id throws ClassCastException.
      NB_ExpandedListView lvDetailDescription = rootView.findViewById(id);
      if (lvDetailDescription == null) {
        break missingId;
      }

      id = R.id.moviesThingsToRememberHeading;
      NB_TextView moviesThingsToRememberHeading = rootView.findViewById(id);
      if (moviesThingsToRememberHeading == null) {
        break missingId;
      }

      // All four views exist; the root must be a ConstraintLayout or this cast fails.
      return new MoviesThingsToRememberSectionBinding((ConstraintLayout) rootView, bottomSeparator,
          bottomSeparatorRefBarrier, lvDetailDescription, moviesThingsToRememberHeading);
    }
    // Turns the numeric id into its resource name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids after the missing one are never checked, so only that first id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
