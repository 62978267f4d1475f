/*
 * Wraps the item_movie_booking_sf layout, whose root LinearLayout is also the one exposed view
 * llMovieCard. The inflate methods create the layout and bind wraps it, and no child lookup takes
 * place.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

/**
 * A view binding class for the layout defined in item_movie_booking_sf.xml.
 */
public final class ItemMovieBookingSfBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMovieCard;

  private ItemMovieBookingSfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMovieCard) {
    this.rootView = rootView;
    this.llMovieCard = llMovieCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieBookingSfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieBookingSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_movie_booking_sf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieBookingSfBinding bind(@NonNull View rootView) {
    // An explicit check, because no findViewById call would fail on a null view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMovieCard is the root itself, so both fields refer to the same view object.
    LinearLayout llMovieCard = (LinearLayout) rootView;

    // Both casts throw ClassCastException unless the view is a LinearLayout.
    return new ItemMovieBookingSfBinding((LinearLayout) rootView, llMovieCard);
  }
}
