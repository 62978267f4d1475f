/*
 * Binds the item_address_search_result layout: a ConstraintLayout root with a divider, a location
 * icon, a spacer and a location text. inflate creates the view unattached, adds it to the parent
 * only when asked, then calls bind. bind looks up the four views in a fixed order and stops at the
 * first one it cannot find, then builds the holder from the four views once all of them are
 * present.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemAddressSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final Space space3;

  @NonNull
  public final NB_TextView tvLocation;

  private ItemAddressSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView locationIcon, @NonNull Space space3,
      @NonNull NB_TextView tvLocation) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.locationIcon = locationIcon;
    this.space3 = space3;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here and addView is called explicitly instead; if
    // attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.item_address_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchResultBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before it runs, so when the block is left by break, id names the view
    // that failed. For example, if location_icon is absent, the check on bottom_divider has
    // already passed and id holds R.id.location_icon.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      NB_TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // This line is reached only after all four lookups have returned views; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemAddressSearchResultBinding((ConstraintLayout) rootView, bottomDivider,
          locationIcon, space3, tvLocation);
    }
    // Turns the int id into its resource name, so the exception names the missing view, for
    // example the one for tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
