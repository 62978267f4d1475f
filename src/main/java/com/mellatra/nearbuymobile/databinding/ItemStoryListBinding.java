/*
 * Builds and wraps the item_story_list layout, whose root is a LinearLayout. inflate creates the
 * tree from that resource and hands its root to bind. bind finds every required child by id in a
 * fixed order and passes them, with the root, to the private constructor. The first child not
 * found stops the search and bind throws naming that id, so a returned object never holds a null
 * view. Callers then reach views through its public fields instead of searching again.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Only bind creates instances, so every field below is set once, non-null and of the declared
 * type.
 */
public final class ItemStoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View bgImageBackdrop;

  @NonNull
  public final View bgIsViewed;

  @NonNull
  public final CardView collectionCard;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llViewAgain;

  @NonNull
  public final LinearLayout llViewsCount;

  /**
   * Found below the root by id, so here it is a separate view from getRoot(), unlike the field of
   * the same name in ItemStorySfBinding, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NB_TextView tvLikeCount;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTag;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final NB_TextView tvViewAgain;

  @NonNull
  public final NB_TextView tvViewsCount;

  private ItemStoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull View bgImageBackdrop, @NonNull View bgIsViewed,
      @NonNull CardView collectionCard, @NonNull LinearLayout llLikeCount,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llViewAgain,
      @NonNull LinearLayout llViewsCount, @NonNull ConstraintLayout mainView,
      @NonNull NB_TextView tvLikeCount, @NonNull NB_TextView tvSubtitle,
      @NonNull NB_TextView tvTag, @NonNull NB_TextView tvTitle, @NonNull NB_TextView tvViewAgain,
      @NonNull NB_TextView tvViewsCount) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgImageBackdrop = bgImageBackdrop;
    this.bgIsViewed = bgIsViewed;
    this.collectionCard = collectionCard;
    this.llLikeCount = llLikeCount;
    this.llTag = llTag;
    this.llViewAgain = llViewAgain;
    this.llViewsCount = llViewsCount;
    this.mainView = mainView;
    this.tvLikeCount = tvLikeCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvViewAgain = tvViewAgain;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and passing parent still lets it take layout params
    // suited to that parent. attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.bg_image;
      // findViewById checks rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but another class therefore throws
      // ClassCastException rather than taking the missing-id path.
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_image_backdrop;
      View bgImageBackdrop = rootView.findViewById(id);
      if (bgImageBackdrop == null) {
        break missingId;
      }

      id = R.id.bg_is_viewed;
      View bgIsViewed = rootView.findViewById(id);
      if (bgIsViewed == null) {
        break missingId;
      }

      id = R.id.collectionCard;
      CardView collectionCard = rootView.findViewById(id);
      if (collectionCard == null) {
        break missingId;
      }

      id = R.id.llLikeCount;
      LinearLayout llLikeCount = rootView.findViewById(id);
      if (llLikeCount == null) {
        break missingId;
      }

      // Order decides the report: if llTag and tvTitle were both missing, only llTag would be
      // named, since it is checked first.
      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llViewAgain;
      LinearLayout llViewAgain = rootView.findViewById(id);
      if (llViewAgain == null) {
        break missingId;
      }

      id = R.id.llViewsCount;
      LinearLayout llViewsCount = rootView.findViewById(id);
      if (llViewsCount == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      NB_TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      NB_TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      NB_TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAgain;
      NB_TextView tvViewAgain = rootView.findViewById(id);
      if (tvViewAgain == null) {
        break missingId;
      }

      id = R.id.tvViewsCount;
      NB_TextView tvViewsCount = rootView.findViewById(id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing child is
      // reported before a wrong root type would be.
      return new ItemStoryListBinding((LinearLayout) rootView, bgImage, bgImageBackdrop,
          bgIsViewed, collectionCard, llLikeCount, llTag, llViewAgain, llViewsCount, mainView,
          tvLikeCount, tvSubtitle, tvTag, tvTitle, tvViewAgain, tvViewsCount);
    }
    // id still holds the id tried last, which is the one that failed. getResourceName turns it
    // into its full resource name and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
