/*
 * View-binding holder for item_feed_filter. inflate loads the layout and hands the root to bind,
 * which finds ivCross and tvTitle by ID and keeps them with the CardView root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemFeedFilterBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemFeedFilterBinding(@NonNull CardView rootView, @NonNull ImageView ivCross,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, so if both views are missing the exception names ivCross, the
    // first one checked.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(R.id.ivCross);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root type makes this cast throw
      // ClassCastException.
      return new ItemFeedFilterBinding((CardView) rootView, ivCross, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
