/*
 * Wraps the item_payment_banner_card layout, whose root must be a ConstraintLayout, and exposes
 * its single ivBanner ImageView. Callers either inflate the layout, which ends in bind, or call
 * bind on a view they already hold. bind looks the image up under the root and throws a
 * NullPointerException naming the id if it is absent.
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

public final class ItemPaymentBannerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private ItemPaymentBannerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so a non-null parent only supplies
    // layout parameters; the view is added by hand below. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBannerCardBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout; it runs
      // only after the image was found.
      return new ItemPaymentBannerCardBinding((ConstraintLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
