/*
 * Binds the five child views of the home_services_processing_item_layout layout, under a
 * ConstraintLayout root, to final fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then hand the root to bind. bind looks up
 * each child in a fixed order and throws on the first one it cannot find, so a returned instance
 * always has every field set.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesProcessingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View processingDivider;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  private HomeServicesProcessingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView description, @NonNull ImageView infoIcon,
      @NonNull View processingDivider, @NonNull NB_TextView subtitle,
      @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.infoIcon = infoIcon;
    this.processingDivider = processingDivider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesProcessingItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesProcessingItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the item's own root.
    // A true attachToParent with a null parent cannot reach addView safely, so callers must pair
    // true with a real parent.
    View root = inflater.inflate(R.layout.home_services_processing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesProcessingItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is updated before each lookup, so after any break it identifies the failing view. If
    // description and infoIcon resolve but processingDivider does not, the message names
    // processingDivider.
    missingId: {
      id = R.id.description;
      NB_TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.processingDivider;
      View processingDivider = rootView.findViewById(id);
      if (processingDivider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails the cast here even
      // when all five children exist.
      return new HomeServicesProcessingItemLayoutBinding((ConstraintLayout) rootView, description,
          infoIcon, processingDivider, subtitle, title);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
