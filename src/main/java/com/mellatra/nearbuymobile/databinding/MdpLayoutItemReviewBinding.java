/*
 * Holds typed references to the views of the mdp_layout_item_review layout, so callers avoid
 * repeated lookups. Either inflate overload creates the layout and passes it to bind. bind finds
 * each required child by ID and builds the binding only once all are found; otherwise it throws,
 * naming the first ID that was absent. The root LinearLayout is exposed twice, through getRoot and
 * through llReviewItemMain.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llReviewItemMain;

  @NonNull
  public final NB_TextView reviewDescription;

  @NonNull
  public final NB_TextView reviewInfo;

  @NonNull
  public final NB_TextView reviewRating;

  @NonNull
  public final NB_TextView reviewTitle;

  private MdpLayoutItemReviewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llReviewItemMain, @NonNull NB_TextView reviewDescription,
      @NonNull NB_TextView reviewInfo, @NonNull NB_TextView reviewRating,
      @NonNull NB_TextView reviewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.llReviewItemMain = llReviewItemMain;
    this.reviewDescription = reviewDescription;
    this.reviewInfo = reviewInfo;
    this.reviewRating = reviewRating;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpLayoutItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpLayoutItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so passing true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mdp_layout_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpLayoutItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found, so the code after the block can report that one name.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens here because this view is the root itself. The cast runs before the
      // remaining checks, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-ID exception.
      LinearLayout llReviewItemMain = (LinearLayout) rootView;

      id = R.id.review_description;
      NB_TextView reviewDescription = rootView.findViewById(id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_info;
      NB_TextView reviewInfo = rootView.findViewById(id);
      if (reviewInfo == null) {
        break missingId;
      }

      id = R.id.review_rating;
      NB_TextView reviewRating = rootView.findViewById(id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.review_title;
      NB_TextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      return new MdpLayoutItemReviewBinding((LinearLayout) rootView, divider, llReviewItemMain,
          reviewDescription, reviewInfo, reviewRating, reviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
