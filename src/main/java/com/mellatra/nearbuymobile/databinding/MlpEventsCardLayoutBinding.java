/*
 * Holds the eleven child views of the mlp_events_card_layout layout, a ConstraintLayout root, as
 * final fields. inflate builds the tree and passes it to bind. bind checks each child by id and
 * constructs the binding only when all eleven are present; otherwise it throws, naming the first
 * missing one. Three fields are typed only as View, so callers get no narrower type for
 * bottomSeparator, bottomSpace and dateSeparator.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpEventsCardLayoutBinding implements ViewBinding {
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id satisfies bind.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FlexboxLayout bottomTagsLayout;

  /**
   * A ConstraintLayout inside the root; findViewById searches the root and all its descendants, so
   * children at any depth are found the same way.
   */
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final NB_TextView dateTextView;

  @NonNull
  public final NB_TextView dayTextView;

  @NonNull
  public final NB_TextView eventTitle;

  @NonNull
  public final NB_TextView monthTextView;

  @NonNull
  public final FlexboxLayout topTagsLayout;

  @NonNull
  private final ConstraintLayout rootView;

  private MlpEventsCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomSeparator, @NonNull View bottomSpace,
      @NonNull FlexboxLayout bottomTagsLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull View dateSeparator, @NonNull NB_TextView dateTextView,
      @NonNull NB_TextView dayTextView, @NonNull NB_TextView eventTitle,
      @NonNull NB_TextView monthTextView, @NonNull FlexboxLayout topTagsLayout) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomSeparator = bottomSeparator;
    this.bottomSpace = bottomSpace;
    this.bottomTagsLayout = bottomTagsLayout;
    this.dateLayout = dateLayout;
    this.dateSeparator = dateSeparator;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.eventTitle = eventTitle;
    this.monthTextView = monthTextView;
    this.topTagsLayout = topTagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpEventsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpEventsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mlp_events_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpEventsCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which id is reported: if both bottomSpace and topTagsLayout are missing,
    // id still holds R.id.bottomSpace when the break runs, since later lookups never execute.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.bottomTagsLayout;
      FlexboxLayout bottomTagsLayout = rootView.findViewById(id);
      if (bottomTagsLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateSeparator;
      View dateSeparator = rootView.findViewById(id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      NB_TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      NB_TextView dayTextView = rootView.findViewById(id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      NB_TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      NB_TextView monthTextView = rootView.findViewById(id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.topTagsLayout;
      FlexboxLayout topTagsLayout = rootView.findViewById(id);
      if (topTagsLayout == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a different root class fails with
      // ClassCastException rather than the missing-view error.
      return new MlpEventsCardLayoutBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomSeparator, bottomSpace, bottomTagsLayout, dateLayout, dateSeparator, dateTextView,
          dayTextView, eventTitle, monthTextView, topTagsLayout);
    }
    // Builds the message from the full resource name (package, type and entry) of the id that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
