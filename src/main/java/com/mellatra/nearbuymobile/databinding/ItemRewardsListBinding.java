/*
 * Holds direct references to the views of the item_rewards_list layout, whose root is a
 * SwipeRevealLayout, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by id and
 * constructs the holder only when all of them are found. If one is absent it throws a
 * NullPointerException naming the first missing id. The root is stored twice: as rootView behind
 * getRoot and as the public swipeRevealLayout field, because bind uses the root itself for that
 * field. All fields are final and set once.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.SwipeRevealLayout;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemRewardsListBinding {
  @NonNull
  public final FrameLayout flPrimary;

  @NonNull
  public final FrameLayout flSecondary;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Typed as a CardView despite its ll prefix; the findViewById result is assigned to CardView in
   * bind, so the element with this id must be a CardView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView llLogo;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final NB_TextView tvPoints;

  @NonNull
  public final NB_TextView tvPointsLabel;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked every view; rootView
   * and swipeRevealLayout receive the same object.
   */
  private ItemRewardsListBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout flPrimary, @NonNull FrameLayout flSecondary, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSecondary, @NonNull LinearLayout llDetails, @NonNull CardView llLogo,
      @NonNull LinearLayout llPoints, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull NB_TextView tvPoints, @NonNull NB_TextView tvPointsLabel,
      @NonNull NB_TextView tvSubtitle, @NonNull NB_TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flPrimary = flPrimary;
    this.flSecondary = flSecondary;
    this.ivLogo = ivLogo;
    this.ivSecondary = ivSecondary;
    this.llDetails = llDetails;
    this.llLogo = llLogo;
    this.llPoints = llPoints;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Inflates with no parent, so layout params declared on the root in XML are not resolved against
   * any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the parent supply layout params, and
    // the view is attached explicitly afterwards; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flPrimary;
      FrameLayout flPrimary = rootView.findViewById(id);
      if (flPrimary == null) {
        break missingId;
      }

      id = R.id.flSecondary;
      FrameLayout flSecondary = rootView.findViewById(id);
      if (flSecondary == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSecondary;
      ImageView ivSecondary = rootView.findViewById(id);
      if (ivSecondary == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llLogo;
      CardView llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = rootView.findViewById(id);
      if (llPoints == null) {
        break missingId;
      }

      // No lookup is done for this field because the root itself is that view; a root of any other
      // type makes the cast throw ClassCastException.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvPoints;
      NB_TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      NB_TextView tvPointsLabel = rootView.findViewById(id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      NB_TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is written with an underscore while its field is viewDivider, whereas the other
      // ids in this method match their field names.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemRewardsListBinding((SwipeRevealLayout) rootView, flPrimary, flSecondary,
          ivLogo, ivSecondary, llDetails, llLogo, llPoints, swipeRevealLayout, tvPoints,
          tvPointsLabel, tvSubtitle, tvTitle, viewDivider);
    }
    // Reached only through a break above; getResourceName gives the full name, e.g.
    // com.mellatra.nearbuymobile:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
