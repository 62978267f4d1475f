/*
 * Binds the sf_carousel_feed_card layout, whose root is a CardView holding two images, a
 * FlexboxLayout of tags and three NB_TextView labels. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the children by id and builds the binding only when all are
 * present. The root is exposed twice, through getRoot and as rootCardView.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class SfCarouselFeedCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexboxLayout fblTags;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivHeart;

  /**
   * This is the same object as rootView, because bind assigns the cast root itself with no id
   * lookup.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final NB_TextView tvFav;

  @NonNull
  public final NB_TextView tvReadTime;

  @NonNull
  public final NB_TextView tvTitle;

  private SfCarouselFeedCardBinding(@NonNull CardView rootView, @NonNull FlexboxLayout fblTags,
      @NonNull ImageView ivFeed, @NonNull ImageView ivHeart, @NonNull CardView rootCardView,
      @NonNull NB_TextView tvFav, @NonNull NB_TextView tvReadTime, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.fblTags = fblTags;
    this.ivFeed = ivFeed;
    this.ivHeart = ivHeart;
    this.rootCardView = rootCardView;
    this.tvFav = tvFav;
    this.tvReadTime = tvReadTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SfCarouselFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfCarouselFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent's params apply. addView runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sf_carousel_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfCarouselFeedCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with tv_read_time absent, fbl_tags, iv_feed and iv_heart are found, id is left at
    // R.id.tv_read_time, and the exception names it.
    missingId: {
      id = R.id.fbl_tags;
      FlexboxLayout fblTags = rootView.findViewById(id);
      if (fblTags == null) {
        break missingId;
      }

      id = R.id.iv_feed;
      ImageView ivFeed = rootView.findViewById(id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out. A root that is not
      // a CardView throws ClassCastException here, before tv_fav is checked.
      CardView rootCardView = (CardView) rootView;

      id = R.id.tv_fav;
      NB_TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      NB_TextView tvReadTime = rootView.findViewById(id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root again yields the same CardView already stored in rootCardView.
      return new SfCarouselFeedCardBinding((CardView) rootView, fblTags, ivFeed, ivHeart,
          rootCardView, tvFav, tvReadTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
