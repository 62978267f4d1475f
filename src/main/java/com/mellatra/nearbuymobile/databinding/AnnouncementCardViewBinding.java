/*
 * Wraps the announcement card layout so callers get its card and background image as typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves the two children and constructs the holder. bind can also be called alone on a
 * view inflated elsewhere. A layout missing either view fails at bind time with a
 * NullPointerException naming the absent id, not later at first use.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;

public final class AnnouncementCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView announcementCard;

  @NonNull
  public final ImageView bgImage;

  private AnnouncementCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView announcementCard, @NonNull ImageView bgImage) {
    this.rootView = rootView;
    this.announcementCard = announcementCard;
    this.bgImage = bgImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and it keeps the returned view as
    // the layout root, so bind receives the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.announcement_card_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementCardViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.announcementCard;
      CardView announcementCard = rootView.findViewById(id);
      if (announcementCard == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of any other type
      // throws ClassCastException here.
      return new AnnouncementCardViewBinding((ConstraintLayout) rootView, announcementCard,
          bgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
