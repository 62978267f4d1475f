/*
 * Binds the item_movies_list layout, exposing eight child views (a CardView, an ImageView, a
 * FlexboxLayout and several text views) alongside the ConstraintLayout root. inflate creates the
 * tree and passes its root to bind, which resolves the children one by one in a fixed order and
 * builds the holder only when all eight are found. The first absent ID ends bind with a
 * NullPointerException naming that resource, and the remaining IDs are not examined. Callers reach
 * the children through the public final fields and attach or detach the tree through getRoot.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMoviesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bookNow;

  @NonNull
  public final NB_TextView imageTag;

  @NonNull
  public final NB_TextView info;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final NB_TextView movieTitle;

  @NonNull
  public final NB_TextView subTitle;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final NB_TextView tvCtaTitle;

  private ItemMoviesListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bookNow,
      @NonNull NB_TextView imageTag, @NonNull NB_TextView info, @NonNull ImageView movieImage,
      @NonNull NB_TextView movieTitle, @NonNull NB_TextView subTitle,
      @NonNull FlexboxLayout tagsLayout, @NonNull NB_TextView tvCtaTitle) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.imageTag = imageTag;
    this.info = info;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
    this.subTitle = subTitle;
    this.tagsLayout = tagsLayout;
    this.tvCtaTitle = tvCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root that bind expects, while parent
    // still supplies layout params. The addView call below performs the attachment and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run book_now, image_tag, info, movie_image, movie_title, subTitle, tags_layout,
    // tv_cta_title in that order. If movie_image and tags_layout are both missing, id holds
    // movie_image's ID at the break and that name is reported.
    missingId: {
      id = R.id.book_now;
      CardView bookNow = rootView.findViewById(id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.image_tag;
      NB_TextView imageTag = rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.info;
      NB_TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = rootView.findViewById(id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_title;
      NB_TextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      NB_TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      FlexboxLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_cta_title;
      NB_TextView tvCtaTitle = rootView.findViewById(id);
      if (tvCtaTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after every lookup succeeds, and any other
      // root type throws ClassCastException here.
      return new ItemMoviesListBinding((ConstraintLayout) rootView, bookNow, imageTag, info,
          movieImage, movieTitle, subTitle, tagsLayout, tvCtaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
