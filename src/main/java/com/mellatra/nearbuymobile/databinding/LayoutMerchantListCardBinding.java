/*
 * Gives typed access to the views of the merchant list card layout without the data binding
 * runtime. Each view is looked up by ID once and its reference is kept. inflate builds the view
 * tree and defers to bind. bind resolves each required view in turn, wraps the included footer in
 * a LayoutFooterMerchantCardBinding, and throws on the first ID it cannot find. No data or dirty
 * state is tracked, so the object only holds the views found at bind time.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CropImageView;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Final with a private constructor, so an instance can only come from inflate or bind.
 */
public final class LayoutMerchantListCardBinding {
  /**
   * Root of the card; bind casts the view it was given to RelativeLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gradientOverlay;

  @NonNull
  public final CropImageView ivDealImage;

  @NonNull
  public final LinearLayout llLocationDistance;

  @NonNull
  public final RatingView llRating;

  /**
   * Binding for the included footer layout rather than a raw view, so that its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutFooterMerchantCardBinding lytFooterDealCard;

  @NonNull
  public final RelativeLayout rlDealImage;

  @NonNull
  public final RelativeLayout rlDealListItemFooter;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final NB_TextView tvDealLocation;

  @NonNull
  public final NB_TextView tvDealLocationDistance;

  @NonNull
  public final NB_TextView tvOfferDetails;

  private LayoutMerchantListCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gradientOverlay, @NonNull CropImageView ivDealImage,
      @NonNull LinearLayout llLocationDistance, @NonNull RatingView llRating,
      @NonNull LayoutFooterMerchantCardBinding lytFooterDealCard,
      @NonNull RelativeLayout rlDealImage, @NonNull RelativeLayout rlDealListItemFooter,
      @NonNull RelativeLayout rlMainContent, @NonNull NB_TextView tvDealLocation,
      @NonNull NB_TextView tvDealLocationDistance, @NonNull NB_TextView tvOfferDetails) {
    this.rootView = rootView;
    this.gradientOverlay = gradientOverlay;
    this.ivDealImage = ivDealImage;
    this.llLocationDistance = llLocationDistance;
    this.llRating = llRating;
    this.lytFooterDealCard = lytFooterDealCard;
    this.rlDealImage = rlDealImage;
    this.rlDealListItemFooter = rlDealListItemFooter;
    this.rlMainContent = rlMainContent;
    this.tvDealLocation = tvDealLocation;
    this.tvDealLocationDistance = tvDealLocationDistance;
    this.tvOfferDetails = tvOfferDetails;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the root returned is the card
    // itself and not the parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_merchant_list_card, parent, false);
    // Attaching calls parent.addView, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in the order below, and the exception names the first one missing. For
   * example, if iv_deal_image is absent, id still holds R.id.iv_deal_image when the block is left,
   * so later views are never looked up.
   */
  @NonNull
  public static LayoutMerchantListCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error path,
    // so any code after the block runs only on failure.
    missingId: {
      id = R.id.gradient_overlay;
      RelativeLayout gradientOverlay = rootView.findViewById(id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.iv_deal_image;
      CropImageView ivDealImage = rootView.findViewById(id);
      if (ivDealImage == null) {
        break missingId;
      }

      id = R.id.ll_location_distance;
      LinearLayout llLocationDistance = rootView.findViewById(id);
      if (llLocationDistance == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      RatingView llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.lyt_footer_deal_card;
      // Looked up as a plain View because the include's root type is handled by the nested
      // binding's own bind.
      View lytFooterDealCard = rootView.findViewById(id);
      if (lytFooterDealCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the footer surfaces
      // from there before any later ID here is checked.
      LayoutFooterMerchantCardBinding binding_lytFooterDealCard = LayoutFooterMerchantCardBinding.bind(lytFooterDealCard);

      id = R.id.rl_deal_image;
      RelativeLayout rlDealImage = rootView.findViewById(id);
      if (rlDealImage == null) {
        break missingId;
      }

      id = R.id.rl_deal_list_item_footer;
      RelativeLayout rlDealListItemFooter = rootView.findViewById(id);
      if (rlDealListItemFooter == null) {
        break missingId;
      }

      id = R.id.rl_mainContent;
      RelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.tv_deal_location;
      NB_TextView tvDealLocation = rootView.findViewById(id);
      if (tvDealLocation == null) {
        break missingId;
      }

      id = R.id.tv_deal_location_distance;
      NB_TextView tvDealLocationDistance = rootView.findViewById(id);
      if (tvDealLocationDistance == null) {
        break missingId;
      }

      id = R.id.tv_offer_details;
      NB_TextView tvOfferDetails = rootView.findViewById(id);
      if (tvOfferDetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new LayoutMerchantListCardBinding((RelativeLayout) rootView, gradientOverlay,
          ivDealImage, llLocationDistance, llRating, binding_lytFooterDealCard, rlDealImage,
          rlDealListItemFooter, rlMainContent, tvDealLocation, tvDealLocationDistance,
          tvOfferDetails);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
