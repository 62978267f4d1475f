/*
 * Binds the item_movie_tnc layout, whose root is itself the one text view, so the holder exposes
 * that view both through getRoot and as contentText.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMovieTncBinding implements ViewBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView contentText;

  private ItemMovieTncBinding(@NonNull NB_TextView rootView, @NonNull NB_TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the text view itself, because attachment is left to addView.
    View root = inflater.inflate(R.layout.item_movie_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTncBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods here, there is no ID lookup. The only checks are this explicit
    // null test and the cast below, which throws ClassCastException if the root is not an
    // NB_TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NB_TextView contentText = (NB_TextView) rootView;

    return new ItemMovieTncBinding((NB_TextView) rootView, contentText);
  }
}
