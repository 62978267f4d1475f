/*
 * Binds the item_movie_types layout: bind finds the fblShowTimings FlexboxLayout and the tvTitle
 * text view under the LinearLayout root and packs them into a holder. inflate builds the tree and
 * routes it through bind. Lookups run in order, and the first missing one ends bind with a
 * NullPointerException naming its resource.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMovieTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fblShowTimings;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemMovieTypesBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblShowTimings, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.fblShowTimings = fblShowTimings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching here would make inflate return parent
    // instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_movie_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fblShowTimings is checked first, so if both views are absent the message names
      // fblShowTimings.
      id = R.id.fblShowTimings;
      FlexboxLayout fblShowTimings = rootView.findViewById(id);
      if (fblShowTimings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups are done at this point, so a root that is not a LinearLayout now fails with
      // ClassCastException.
      return new ItemMovieTypesBinding((LinearLayout) rootView, fblShowTimings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
