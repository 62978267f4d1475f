/*
 * Binds the rating layout's LinearLayout root and four children (an icon, a RatingBar, a text view
 * and a divider) to typed fields. inflate always routes through bind, which resolves each child by
 * id and stops at the first absent one with a NullPointerException that names it. llRatingBg is
 * not looked up: it is the root itself, so getRoot and llRatingBg return the same view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRating;

  /**
   * Same object as rootView, so changing its background or visibility affects the whole layout.
   */
  @NonNull
  public final LinearLayout llRatingBg;

  @NonNull
  public final RatingBar myRating;

  @NonNull
  public final NB_TextView tvRating;

  @NonNull
  public final View viewDividerRating;

  private LayoutRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRating,
      @NonNull LinearLayout llRatingBg, @NonNull RatingBar myRating,
      @NonNull NB_TextView tvRating, @NonNull View viewDividerRating) {
    this.rootView = rootView;
    this.ivRating = ivRating;
    this.llRatingBg = llRatingBg;
    this.myRating = myRating;
    this.tvRating = tvRating;
    this.viewDividerRating = viewDividerRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order iv_rating, myRating, tv_rating, viewDividerRating; the first null
    // skips the rest.
    missingId: {
      ImageView ivRating = rootView.findViewById(R.id.iv_rating);
      if (ivRating == null) {
        id = R.id.iv_rating;
        break missingId;
      }
      // Taken from the root by a cast instead of a lookup, so this step can never report a missing
      // id; it can only fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout llRatingBg = (LinearLayout) rootView;
      RatingBar myRating = rootView.findViewById(R.id.myRating);
      if (myRating == null) {
        id = R.id.myRating;
        break missingId;
      }
      NB_TextView tvRating = rootView.findViewById(R.id.tv_rating);
      if (tvRating == null) {
        id = R.id.tv_rating;
        break missingId;
      }
      View viewDividerRating = rootView.findViewById(R.id.viewDividerRating);
      if (viewDividerRating == null) {
        id = R.id.viewDividerRating;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as llRatingBg.
      return new LayoutRatingBinding((LinearLayout) rootView, ivRating, llRatingBg, myRating,
          tvRating, viewDividerRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
