/*
 * Ties the views of the item_movie_format_popup layout to typed fields. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by ID and
 * either returns a holder or throws naming the first ID it could not find. Callers read
 * formatTitle and movieTagsLayout directly and use getRoot to place the tree on screen.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMovieFormatPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView formatTitle;

  @NonNull
  public final FlexboxLayout movieTagsLayout;

  private ItemMovieFormatPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView formatTitle, @NonNull FlexboxLayout movieTagsLayout) {
    this.rootView = rootView;
    this.formatTitle = formatTitle;
    this.movieTagsLayout = movieTagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieFormatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieFormatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, which is what bind needs. Parent is still passed so the root gets layout params from
    // it, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_format_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieFormatPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.format_title;
      NB_TextView formatTitle = rootView.findViewById(id);
      if (formatTitle == null) {
        break missingId;
      }

      id = R.id.movieTagsLayout;
      FlexboxLayout movieTagsLayout = rootView.findViewById(id);
      if (movieTagsLayout == null) {
        break missingId;
      }

      return new ItemMovieFormatPopupBinding((ConstraintLayout) rootView, formatTitle,
          movieTagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
