/*
 * Wraps the additional-info list item layout and exposes its ConstraintLayout root, a dot image
 * and a title text view. Both inflate overloads end in bind, which checks each child in turn and
 * stops at the first one not found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class MerchantAdditionalLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout additionalInfoText;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final TextView title;

  private MerchantAdditionalLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalInfoText, @NonNull ImageView dotImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalInfoText = additionalInfoText;
    this.dotImage = dotImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantAdditionalLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantAdditionalLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. A null parent
    // with attachToParent true then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.merchant_additional_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantAdditionalLayoutItemBinding bind(@NonNull View rootView) {
    // The root is used directly as additionalInfoText, so only the two children need a lookup; a
    // root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout additionalInfoText = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.dotImage;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      // id is updated before each lookup, so if dotImage is found but title is not, the exception
      // names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MerchantAdditionalLayoutItemBinding((ConstraintLayout) rootView,
          additionalInfoText, dotImage, title);
    }
    // The missing view is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
