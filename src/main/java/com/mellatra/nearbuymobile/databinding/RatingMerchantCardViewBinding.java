/*
 * Binds the rating_merchant_card_view layout, a ConstraintLayout card. It holds an image, title
 * and merchant title texts, an address line, a RatingBar, top and bottom spacer views and a
 * constraint Barrier. inflate builds the tree and always ends in bind, which looks up the eight
 * child views in a fixed order and stops at the first one it cannot find. Construction is
 * all-or-nothing: the private constructor is reached only when every lookup succeeded, so each
 * public field is non-null for the life of the binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class RatingMerchantCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing and only positions constrained views
   * beside the edge of the views it references.
   */
  @NonNull
  public final Barrier barrier21;

  @NonNull
  public final NB_TextView ratingCardAddressVisitedOn;

  @NonNull
  public final View ratingCardBottomSpace;

  @NonNull
  public final ImageView ratingCardImage;

  @NonNull
  public final NB_TextView ratingCardMerchantTitle;

  @NonNull
  public final RatingBar ratingCardRatingBar;

  @NonNull
  public final NB_TextView ratingCardTitle;

  @NonNull
  public final View ratingCardTopSpace;

  private RatingMerchantCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier21, @NonNull NB_TextView ratingCardAddressVisitedOn,
      @NonNull View ratingCardBottomSpace, @NonNull ImageView ratingCardImage,
      @NonNull NB_TextView ratingCardMerchantTitle, @NonNull RatingBar ratingCardRatingBar,
      @NonNull NB_TextView ratingCardTitle, @NonNull View ratingCardTopSpace) {
    this.rootView = rootView;
    this.barrier21 = barrier21;
    this.ratingCardAddressVisitedOn = ratingCardAddressVisitedOn;
    this.ratingCardBottomSpace = ratingCardBottomSpace;
    this.ratingCardImage = ratingCardImage;
    this.ratingCardMerchantTitle = ratingCardMerchantTitle;
    this.ratingCardRatingBar = ratingCardRatingBar;
    this.ratingCardTitle = ratingCardTitle;
    this.ratingCardTopSpace = ratingCardTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingMerchantCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent before the card appears.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingMerchantCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the addView below
    // does the attaching and throws NullPointerException when parent is null but attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rating_merchant_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingMerchantCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view not
    // found; e.g. if ratingCardImage is absent, three lookups succeed, id equals
    // R.id.ratingCardImage and the later four ids are never searched.
    missingId: {
      id = R.id.barrier21;
      Barrier barrier21 = rootView.findViewById(id);
      if (barrier21 == null) {
        break missingId;
      }

      id = R.id.ratingCardAddressVisitedOn;
      NB_TextView ratingCardAddressVisitedOn = rootView.findViewById(id);
      if (ratingCardAddressVisitedOn == null) {
        break missingId;
      }

      id = R.id.ratingCardBottomSpace;
      View ratingCardBottomSpace = rootView.findViewById(id);
      if (ratingCardBottomSpace == null) {
        break missingId;
      }

      id = R.id.ratingCardImage;
      ImageView ratingCardImage = rootView.findViewById(id);
      if (ratingCardImage == null) {
        break missingId;
      }

      id = R.id.ratingCardMerchantTitle;
      NB_TextView ratingCardMerchantTitle = rootView.findViewById(id);
      if (ratingCardMerchantTitle == null) {
        break missingId;
      }

      id = R.id.ratingCardRatingBar;
      RatingBar ratingCardRatingBar = rootView.findViewById(id);
      if (ratingCardRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingCardTitle;
      NB_TextView ratingCardTitle = rootView.findViewById(id);
      if (ratingCardTitle == null) {
        break missingId;
      }

      id = R.id.ratingCardTopSpace;
      View ratingCardTopSpace = rootView.findViewById(id);
      if (ratingCardTopSpace == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new RatingMerchantCardViewBinding((ConstraintLayout) rootView, barrier21,
          ratingCardAddressVisitedOn, ratingCardBottomSpace, ratingCardImage,
          ratingCardMerchantTitle, ratingCardRatingBar, ratingCardTitle, ratingCardTopSpace);
    }
    // The name has the package:type/entry form, e.g. com.mellatra.nearbuymobile:id/ratingCardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
