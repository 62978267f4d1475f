/*
 * Binds R.layout.event_detail_list_title, exposing the title text, a Barrier, a padding View and
 * the moreTimingsCta text under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and pass it to bind. bind finds all four views or throws a NullPointerException naming the first
 * one that is missing.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EventDetailListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView eventDetailListTitle;

  /**
   * A ConstraintLayout Barrier is a helper that positions itself against referenced views; it is
   * bound like any other view.
   */
  @NonNull
  public final Barrier eventDetailListTitleBottomBarrir;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View eventDetailListTitleBottomPadding;

  @NonNull
  public final NB_TextView moreTimingsCta;

  private EventDetailListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView eventDetailListTitle, @NonNull Barrier eventDetailListTitleBottomBarrir,
      @NonNull View eventDetailListTitleBottomPadding, @NonNull NB_TextView moreTimingsCta) {
    this.rootView = rootView;
    this.eventDetailListTitle = eventDetailListTitle;
    this.eventDetailListTitleBottomBarrir = eventDetailListTitleBottomBarrir;
    this.eventDetailListTitleBottomPadding = eventDetailListTitleBottomPadding;
    this.moreTimingsCta = moreTimingsCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView attaches the root when requested.
    View root = inflater.inflate(R.layout.event_detail_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailListTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // event_detail_list_title is checked first, so it is the id reported when several views are
      // missing.
      id = R.id.event_detail_list_title;
      NB_TextView eventDetailListTitle = rootView.findViewById(id);
      if (eventDetailListTitle == null) {
        break missingId;
      }

      // This id and the next one are camelCase, so their R.id names equal the field names; the
      // other two come from snake_case ids.
      id = R.id.eventDetailListTitleBottomBarrir;
      Barrier eventDetailListTitleBottomBarrir = rootView.findViewById(id);
      if (eventDetailListTitleBottomBarrir == null) {
        break missingId;
      }

      id = R.id.eventDetailListTitleBottomPadding;
      View eventDetailListTitleBottomPadding = rootView.findViewById(id);
      if (eventDetailListTitleBottomPadding == null) {
        break missingId;
      }

      id = R.id.more_timings_cta;
      NB_TextView moreTimingsCta = rootView.findViewById(id);
      if (moreTimingsCta == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new EventDetailListTitleBinding((ConstraintLayout) rootView, eventDetailListTitle,
          eventDetailListTitleBottomBarrir, eventDetailListTitleBottomPadding, moreTimingsCta);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
