/*
 * Wraps the mdp_info_hygiene_rating_card layout, a ConstraintLayout root with eight id'd children:
 * two Guidelines, an image view, a LinearLayout and four text views. inflate builds the view tree
 * without attaching it, attaches it on request, and calls bind. bind resolves every child by id
 * and either returns a binding holding all eight or throws a NullPointerException naming the first
 * missing id. The fields are final and public, so the references never change after construction.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpInfoHygieneRatingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in the tree, so bind looks them up by id and requires them like the
   * visible children.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Exposed so callers can reach this LinearLayout and its children directly. bind only checks
   * that it exists.
   */
  @NonNull
  public final LinearLayout llRecentRatings;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvRatingText;

  @NonNull
  public final NB_TextView tvRecentRatingTitle;

  @NonNull
  public final NB_TextView tvTitle;

  private MdpInfoHygieneRatingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRecentRatings, @NonNull NB_TextView tvCta,
      @NonNull NB_TextView tvRatingText, @NonNull NB_TextView tvRecentRatingTitle,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ivIcon = ivIcon;
    this.llRecentRatings = llRecentRatings;
    this.tvCta = tvCta;
    this.tvRatingText = tvRatingText;
    this.tvRecentRatingTitle = tvRecentRatingTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpInfoHygieneRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpInfoHygieneRatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root rather than the parent. bind must
    // search that root.
    View root = inflater.inflate(R.layout.mdp_info_hygiene_rating_card, parent, false);
    // Requires a non-null parent here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpInfoHygieneRatingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Eight lookups run in declaration order, and the block exits at the first null. If both tvCta
    // and tvTitle are missing, only tvCta is named.
    missingId: {
      // Each step sets id before searching, so on failure id names the view that was not found.
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llRecentRatings;
      LinearLayout llRecentRatings = rootView.findViewById(id);
      if (llRecentRatings == null) {
        break missingId;
      }

      id = R.id.tvCta;
      NB_TextView tvCta = rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      NB_TextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tvRecentRatingTitle;
      NB_TextView tvRecentRatingTitle = rootView.findViewById(id);
      if (tvRecentRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all eight
      // children were found.
      return new MdpInfoHygieneRatingCardBinding((ConstraintLayout) rootView, guideline6, guideline7,
          ivIcon, llRecentRatings, tvCta, tvRatingText, tvRecentRatingTitle, tvTitle);
    }
    // For example, if the first three lookups succeed and llRecentRatings is absent, the message
    // ends in id/llRecentRatings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
