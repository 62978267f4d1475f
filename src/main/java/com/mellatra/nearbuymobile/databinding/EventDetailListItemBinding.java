/*
 * Binds R.layout.event_detail_list_item, finding six views under a ConstraintLayout root:
 * eventDetailListPrimaryCTA, eventDetailListSecondaryCTA, the eventIcon image, the eventInfo and
 * eventSubtitle texts and the eventTitles LinearLayout. The static inflate overloads create the
 * view tree and hand it to bind. bind checks each view in field order and throws an exception with
 * the first missing id, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EventDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView eventDetailListPrimaryCTA;

  @NonNull
  public final NB_TextView eventDetailListSecondaryCTA;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final NB_TextView eventInfo;

  @NonNull
  public final NB_TextView eventSubtitle;

  @NonNull
  public final LinearLayout eventTitles;

  private EventDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView eventDetailListPrimaryCTA,
      @NonNull NB_TextView eventDetailListSecondaryCTA, @NonNull ImageView eventIcon,
      @NonNull NB_TextView eventInfo, @NonNull NB_TextView eventSubtitle,
      @NonNull LinearLayout eventTitles) {
    this.rootView = rootView;
    this.eventDetailListPrimaryCTA = eventDetailListPrimaryCTA;
    this.eventDetailListSecondaryCTA = eventDetailListSecondaryCTA;
    this.eventIcon = eventIcon;
    this.eventInfo = eventInfo;
    this.eventSubtitle = eventSubtitle;
    this.eventTitles = eventTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order matches the field order, so the primary id is reported first when several
      // views are missing.
      id = R.id.event_detail_list_primary_CTA;
      NB_TextView eventDetailListPrimaryCTA = rootView.findViewById(id);
      if (eventDetailListPrimaryCTA == null) {
        break missingId;
      }

      id = R.id.event_detail_list_secondary_CTA;
      NB_TextView eventDetailListSecondaryCTA = rootView.findViewById(id);
      if (eventDetailListSecondaryCTA == null) {
        break missingId;
      }

      id = R.id.event_icon;
      ImageView eventIcon = rootView.findViewById(id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_info;
      NB_TextView eventInfo = rootView.findViewById(id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.event_subtitle;
      NB_TextView eventSubtitle = rootView.findViewById(id);
      if (eventSubtitle == null) {
        break missingId;
      }

      id = R.id.event_titles;
      // The eventTitles container is typed LinearLayout, so a view of a different class under this
      // id would fail at this assignment.
      LinearLayout eventTitles = rootView.findViewById(id);
      if (eventTitles == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new EventDetailListItemBinding((ConstraintLayout) rootView,
          eventDetailListPrimaryCTA, eventDetailListSecondaryCTA, eventIcon, eventInfo,
          eventSubtitle, eventTitles);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
