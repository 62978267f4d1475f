/*
 * Holds the single image view of the onboarding promo item layout, found by id, with no data
 * variables.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class NewOnboardingImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView promoImage;

  private NewOnboardingImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView promoImage) {
    this.rootView = rootView;
    this.promoImage = promoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOnboardingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOnboardingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_onboarding_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOnboardingImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to the error path with id still holding
    // the missing view's id, which is turned into its resource name for the message.
    missingId: {
      id = R.id.promoImage;
      ImageView promoImage = (ImageView) rootView.findViewById(id);
      if (promoImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new NewOnboardingImageItemBinding((ConstraintLayout) rootView, promoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
