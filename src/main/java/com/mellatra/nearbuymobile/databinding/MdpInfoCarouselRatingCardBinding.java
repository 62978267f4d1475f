/*
 * Wraps the mdp_info_carousel_rating_card layout, a ConstraintLayout root with four id'd children:
 * two text views, an image view and an AppCompatRatingBar. inflate builds the view tree detached,
 * attaches it to the parent only on request, and passes the root to bind. bind fills the four
 * references in a fixed order and refuses to build a partial binding, throwing instead when any
 * child is absent. Callers then use the final public fields directly.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpInfoCarouselRatingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView ratingCardAddressVisitedOn;

  @NonNull
  public final ImageView ratingCardImage;

  /**
   * Typed as AppCompatRatingBar, so the layout's view with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatRatingBar ratingCardRatingBar;

  @NonNull
  public final NB_TextView ratingCardTitle;

  private MdpInfoCarouselRatingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView ratingCardAddressVisitedOn, @NonNull ImageView ratingCardImage,
      @NonNull AppCompatRatingBar ratingCardRatingBar, @NonNull NB_TextView ratingCardTitle) {
    this.rootView = rootView;
    this.ratingCardAddressVisitedOn = ratingCardAddressVisitedOn;
    this.ratingCardImage = ratingCardImage;
    this.ratingCardRatingBar = ratingCardRatingBar;
    this.ratingCardTitle = ratingCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpInfoCarouselRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpInfoCarouselRatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the card's own root. The parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.mdp_info_carousel_rating_card, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpInfoCarouselRatingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Checks ratingCardAddressVisitedOn first and ratingCardTitle last. The first absent one is
    // the id reported.
    missingId: {
      id = R.id.ratingCardAddressVisitedOn;
      NB_TextView ratingCardAddressVisitedOn = rootView.findViewById(id);
      if (ratingCardAddressVisitedOn == null) {
        break missingId;
      }

      id = R.id.ratingCardImage;
      ImageView ratingCardImage = rootView.findViewById(id);
      if (ratingCardImage == null) {
        break missingId;
      }

      id = R.id.ratingCardRatingBar;
      // A view with this id of an unrelated class would fail with ClassCastException on assignment
      // rather than reach the missing-view path.
      AppCompatRatingBar ratingCardRatingBar = rootView.findViewById(id);
      if (ratingCardRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingCardTitle;
      NB_TextView ratingCardTitle = rootView.findViewById(id);
      if (ratingCardTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new MdpInfoCarouselRatingCardBinding((ConstraintLayout) rootView,
          ratingCardAddressVisitedOn, ratingCardImage, ratingCardRatingBar, ratingCardTitle);
    }
    // For example, if only ratingCardImage is absent, id still holds R.id.ratingCardImage and the
    // message ends in id/ratingCardImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
