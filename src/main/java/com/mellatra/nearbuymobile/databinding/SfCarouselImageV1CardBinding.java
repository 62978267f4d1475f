/*
 * Binds the sf_carousel_image_v1_card layout, a ConstraintLayout root with a CardView and an
 * ImageView. inflate builds the tree, and bind resolves both children or throws.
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
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class SfCarouselImageV1CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageV1Card;

  @NonNull
  public final ImageView imagev1;

  private SfCarouselImageV1CardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageV1Card, @NonNull ImageView imagev1) {
    this.rootView = rootView;
    this.imageV1Card = imageV1Card;
    this.imagev1 = imagev1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfCarouselImageV1CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfCarouselImageV1CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sf_carousel_image_v1_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfCarouselImageV1CardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If imageV1Card is missing the block exits before imagev1 is tried, so only imageV1Card is
    // reported even when both are absent.
    missingId: {
      id = R.id.imageV1Card;
      CardView imageV1Card = rootView.findViewById(id);
      if (imageV1Card == null) {
        break missingId;
      }

      // The ids imageV1Card and imagev1 differ only in letter case, so they are separate resources
      // and each must match the layout exactly.
      id = R.id.imagev1;
      ImageView imagev1 = rootView.findViewById(id);
      if (imagev1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new SfCarouselImageV1CardBinding((ConstraintLayout) rootView, imageV1Card, imagev1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
