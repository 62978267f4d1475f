/*
 * Gives typed access to the divider, the DotsIndicator and the RecyclerView of the
 * mdp_layout_item_review_carousel layout. The inflate overloads create the layout and pass it to
 * bind. bind looks up each child by ID in turn and builds the binding only after all three are
 * found, otherwise throwing with the missing name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.modules.utility.DotsIndicator;

public final class MdpLayoutItemReviewCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RecyclerView reviewCarousel;

  private MdpLayoutItemReviewCarouselBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull DotsIndicator dotsIndicator, @NonNull RecyclerView reviewCarousel) {
    this.rootView = rootView;
    this.divider = divider;
    this.dotsIndicator = dotsIndicator;
    this.reviewCarousel = reviewCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpLayoutItemReviewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpLayoutItemReviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so true with a null
    // parent makes that call throw.
    View root = inflater.inflate(R.layout.mdp_layout_item_review_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpLayoutItemReviewCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of this block with its ID kept in
    // id.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.review_carousel;
      RecyclerView reviewCarousel = rootView.findViewById(id);
      if (reviewCarousel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new MdpLayoutItemReviewCarouselBinding((LinearLayout) rootView, divider, dotsIndicator,
          reviewCarousel);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
