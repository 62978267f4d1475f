/*
 * Binds the item_reservation_list layout, a CardView, to eighteen typed fields: dividers, a
 * merchant image inside its own CardView, a CTA container, two rating widgets and nine text views.
 * bind checks the ids in field order and throws naming the first absent view, so a returned
 * binding means all eighteen exist under the given root. Both inflate methods end in bind.
 * cvMerchantImage is looked up by id, not taken from the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public final class ItemReservationListBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The three dividers are typed as plain View, so bind needs no cast for them and only requires
   * that a view with the id exists.
   */
  @NonNull
  public final View bottomCtaDivider;

  @NonNull
  public final View ctaDivider;

  @NonNull
  public final CardView cvMerchantImage;

  @NonNull
  public final ImageView ivMerchantImage;

  /**
   * Typed ConstraintLayout despite its name. The cast in bind follows this type, so the layout's
   * view with this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llCtas;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Both the platform RatingBar and the app's RatingView are held, and bind requires both to be
   * present.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View ratingDivider;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final NB_TextView tvBookAgain;

  @NonNull
  public final NB_TextView tvDetailHeading;

  @NonNull
  public final NB_TextView tvDetails;

  @NonNull
  public final NB_TextView tvRating;

  @NonNull
  public final NB_TextView tvRatingTitle;

  @NonNull
  public final NB_TextView tvStatus;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final NB_TextView tvViewDetails;

  /**
   * Private. The argument order here must match the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ItemReservationListBinding(@NonNull CardView rootView, @NonNull View bottomCtaDivider,
      @NonNull View ctaDivider, @NonNull CardView cvMerchantImage, @NonNull ImageView ivMerchantImage,
      @NonNull ConstraintLayout llCtas, @NonNull LinearLayout mainLayout,
      @NonNull RatingBar ratingBar, @NonNull View ratingDivider, @NonNull RatingView ratingView,
      @NonNull NB_TextView tvBookAgain, @NonNull NB_TextView tvDetailHeading,
      @NonNull NB_TextView tvDetails, @NonNull NB_TextView tvRating,
      @NonNull NB_TextView tvRatingTitle, @NonNull NB_TextView tvStatus,
      @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvTitle,
      @NonNull NB_TextView tvViewDetails) {
    this.rootView = rootView;
    this.bottomCtaDivider = bottomCtaDivider;
    this.ctaDivider = ctaDivider;
    this.cvMerchantImage = cvMerchantImage;
    this.ivMerchantImage = ivMerchantImage;
    this.llCtas = llCtas;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.ratingDivider = ratingDivider;
    this.ratingView = ratingView;
    this.tvBookAgain = tvBookAgain;
    this.tvDetailHeading = tvDetailHeading;
    this.tvDetails = tvDetails;
    this.tvRating = tvRating;
    this.tvRatingTitle = tvRatingTitle;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root to a parent itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The next step attaches by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the throw below, with id still holding
    // that view's id.
    missingId: {
      id = R.id.bottom_cta_divider;
      // No cast here, so only absence can stop bind at this step.
      View bottomCtaDivider = rootView.findViewById(id);
      if (bottomCtaDivider == null) {
        break missingId;
      }

      id = R.id.cta_divider;
      View ctaDivider = rootView.findViewById(id);
      if (ctaDivider == null) {
        break missingId;
      }

      id = R.id.cv_merchant_image;
      // This CardView is a child looked up by id, not the root, which is cast to CardView at the
      // end.
      CardView cvMerchantImage = (CardView) rootView.findViewById(id);
      if (cvMerchantImage == null) {
        break missingId;
      }

      id = R.id.iv_merchant_image;
      ImageView ivMerchantImage = (ImageView) rootView.findViewById(id);
      if (ivMerchantImage == null) {
        break missingId;
      }

      id = R.id.ll_ctas;
      ConstraintLayout llCtas = (ConstraintLayout) rootView.findViewById(id);
      if (llCtas == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // If a view with this id is of another class, ClassCastException is thrown here, and it is
      // not turned into the missing-view error.
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_divider;
      View ratingDivider = rootView.findViewById(id);
      if (ratingDivider == null) {
        break missingId;
      }

      id = R.id.rating_view;
      RatingView ratingView = (RatingView) rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tv_book_again;
      NB_TextView tvBookAgain = (NB_TextView) rootView.findViewById(id);
      if (tvBookAgain == null) {
        break missingId;
      }

      id = R.id.tv_detail_heading;
      NB_TextView tvDetailHeading = (NB_TextView) rootView.findViewById(id);
      if (tvDetailHeading == null) {
        break missingId;
      }

      id = R.id.tv_details;
      NB_TextView tvDetails = (NB_TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      NB_TextView tvRating = (NB_TextView) rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      NB_TextView tvRatingTitle = (NB_TextView) rootView.findViewById(id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      NB_TextView tvStatus = (NB_TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NB_TextView tvSubTitle = (NB_TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      NB_TextView tvViewDetails = (NB_TextView) rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // All eighteen children were found. Only now is the root cast to CardView, so a wrong root
      // type surfaces after every lookup has succeeded.
      return new ItemReservationListBinding((CardView) rootView, bottomCtaDivider, ctaDivider,
          cvMerchantImage, ivMerchantImage, llCtas, mainLayout, ratingBar, ratingDivider,
          ratingView, tvBookAgain, tvDetailHeading, tvDetails, tvRating, tvRatingTitle, tvStatus,
          tvSubTitle, tvTitle, tvViewDetails);
    }
    // getResourceName turns the stored id into its full resource name. For example, an absent
    // tv_status yields a message ending in that name; the fourteen views before it were found and
    // the three after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
