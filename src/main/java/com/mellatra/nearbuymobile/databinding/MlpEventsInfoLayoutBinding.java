/*
 * Binds the mlp_events_info_layout layout, whose ConstraintLayout root holds a heading, a
 * subheading, a call-to-action text view, a LinearLayout for events and a header Barrier. Either
 * inflate path ends in bind, which resolves the five children by id in declaration order and fails
 * on the first one absent.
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

public final class MlpEventsInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final NB_TextView eventHeading;

  @NonNull
  public final NB_TextView eventSubheading;

  /**
   * Filled from the id events_c_t_a, as the lookup in bind shows.
   */
  @NonNull
  public final NB_TextView eventsCTA;

  @NonNull
  public final LinearLayout eventsLayout;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  private final ConstraintLayout rootView;

  private MlpEventsInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView eventHeading, @NonNull NB_TextView eventSubheading,
      @NonNull NB_TextView eventsCTA, @NonNull LinearLayout eventsLayout,
      @NonNull Barrier headerBarrier) {
    this.rootView = rootView;
    this.eventHeading = eventHeading;
    this.eventSubheading = eventSubheading;
    this.eventsCTA = eventsCTA;
    this.eventsLayout = eventsLayout;
    this.headerBarrier = headerBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpEventsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpEventsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the root is
    // added by hand only when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.mlp_events_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpEventsInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup just tried: a layout that lacks events_layout but has the three
    // text views breaks out with id equal to R.id.events_layout.
    missingId: {
      id = R.id.event_heading;
      NB_TextView eventHeading = rootView.findViewById(id);
      if (eventHeading == null) {
        break missingId;
      }

      id = R.id.event_subheading;
      NB_TextView eventSubheading = rootView.findViewById(id);
      if (eventSubheading == null) {
        break missingId;
      }

      id = R.id.events_c_t_a;
      NB_TextView eventsCTA = rootView.findViewById(id);
      if (eventsCTA == null) {
        break missingId;
      }

      id = R.id.events_layout;
      LinearLayout eventsLayout = rootView.findViewById(id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = rootView.findViewById(id);
      if (headerBarrier == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new MlpEventsInfoLayoutBinding((ConstraintLayout) rootView, eventHeading,
          eventSubheading, eventsCTA, eventsLayout, headerBarrier);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
