/*
 * Holds typed references to the views of the merchant_listing_v4 layout: a card with a merchant
 * cover, title, address, rating, a combo section, price tags and two bottom call-to-action cards.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up every
 * required child by ID and builds the instance in one step, so callers read public fields instead
 * of calling findViewById. Every field is final, so a binding stays tied to the one view tree it
 * was built from.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public final class MerchantListingV4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barriers draw nothing; they only give a shared constraint edge to the views placed against
   * them.
   */
  @NonNull
  public final Barrier comboBottomBarrier;

  @NonNull
  public final View comboDivider;

  @NonNull
  public final NB_TextView comboTitle;

  @NonNull
  public final Barrier comboVerticalBarrier;

  @NonNull
  public final NB_TextView comboVoucherTitle;

  @NonNull
  public final CardView cvBottomCtaDetails;

  @NonNull
  public final CardView cvBottomCtaPay;

  @NonNull
  public final LinearLayout llPriceTags;

  @NonNull
  public final NB_TextView merchantAddress;

  @NonNull
  public final ImageView merchantCover;

  @NonNull
  public final NB_TextView merchantTitle;

  @NonNull
  public final Barrier ratingBarrier;

  @NonNull
  public final RatingView ratingView;

  /**
   * Not found by ID: bind stores the root itself here, so this and getRoot refer to the same card.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final NB_TextView tvPay;

  @NonNull
  public final NB_TextView tvRatingCount;

  @NonNull
  public final NB_TextView tvViewDetails;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so no field of a built
   * binding is ever null.
   */
  private MerchantListingV4Binding(@NonNull CardView rootView, @NonNull Barrier comboBottomBarrier,
      @NonNull View comboDivider, @NonNull NB_TextView comboTitle,
      @NonNull Barrier comboVerticalBarrier, @NonNull NB_TextView comboVoucherTitle,
      @NonNull CardView cvBottomCtaDetails, @NonNull CardView cvBottomCtaPay,
      @NonNull LinearLayout llPriceTags, @NonNull NB_TextView merchantAddress,
      @NonNull ImageView merchantCover, @NonNull NB_TextView merchantTitle,
      @NonNull Barrier ratingBarrier, @NonNull RatingView ratingView,
      @NonNull CardView rootCardView, @NonNull NB_TextView tvPay,
      @NonNull NB_TextView tvRatingCount, @NonNull NB_TextView tvViewDetails) {
    this.rootView = rootView;
    this.comboBottomBarrier = comboBottomBarrier;
    this.comboDivider = comboDivider;
    this.comboTitle = comboTitle;
    this.comboVerticalBarrier = comboVerticalBarrier;
    this.comboVoucherTitle = comboVoucherTitle;
    this.cvBottomCtaDetails = cvBottomCtaDetails;
    this.cvBottomCtaPay = cvBottomCtaPay;
    this.llPriceTags = llPriceTags;
    this.merchantAddress = merchantAddress;
    this.merchantCover = merchantCover;
    this.merchantTitle = merchantTitle;
    this.ratingBarrier = ratingBarrier;
    this.ratingView = ratingView;
    this.rootCardView = rootCardView;
    this.tvPay = tvPay;
    this.tvRatingCount = tvRatingCount;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static MerchantListingV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MerchantListingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.merchant_listing_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView whose subtree holds a view for each ID below; findViewById
   * searches rootView itself and all its descendants.
   */
  @NonNull
  public static MerchantListingV4Binding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after a break the exception can name the view that
    // was missing.
    int id;
    // Any break jumps past the return to the throw. The 16 lookups stop at the first miss, so only
    // the first missing ID in this order is reported: if both comboTitle and tv_pay are absent,
    // the message names comboTitle.
    missingId: {
      id = R.id.comboBottomBarrier;
      // The generic findViewById result is cast to the declared type, so a view with this ID but
      // of another class throws ClassCastException instead of breaking.
      Barrier comboBottomBarrier = rootView.findViewById(R.id.comboBottomBarrier);
      if (comboBottomBarrier == null) {
        break missingId;
      }

      id = R.id.comboDivider;
      // Typed as plain View, so any view class with this ID is accepted.
      View comboDivider = rootView.findViewById(R.id.comboDivider);
      if (comboDivider == null) {
        break missingId;
      }

      id = R.id.comboTitle;
      NB_TextView comboTitle = rootView.findViewById(R.id.comboTitle);
      if (comboTitle == null) {
        break missingId;
      }

      id = R.id.comboVerticalBarrier;
      Barrier comboVerticalBarrier = rootView.findViewById(R.id.comboVerticalBarrier);
      if (comboVerticalBarrier == null) {
        break missingId;
      }

      id = R.id.comboVoucherTitle;
      NB_TextView comboVoucherTitle = rootView.findViewById(R.id.comboVoucherTitle);
      if (comboVoucherTitle == null) {
        break missingId;
      }

      id = R.id.cv_bottom_cta_details;
      CardView cvBottomCtaDetails = rootView.findViewById(R.id.cv_bottom_cta_details);
      if (cvBottomCtaDetails == null) {
        break missingId;
      }

      id = R.id.cv_bottom_cta_pay;
      CardView cvBottomCtaPay = rootView.findViewById(R.id.cv_bottom_cta_pay);
      if (cvBottomCtaPay == null) {
        break missingId;
      }

      id = R.id.ll_price_tags;
      LinearLayout llPriceTags = rootView.findViewById(R.id.ll_price_tags);
      if (llPriceTags == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      NB_TextView merchantAddress = rootView.findViewById(R.id.merchant_address);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_cover;
      ImageView merchantCover = rootView.findViewById(R.id.merchant_cover);
      if (merchantCover == null) {
        break missingId;
      }

      id = R.id.merchant_title;
      NB_TextView merchantTitle = rootView.findViewById(R.id.merchant_title);
      if (merchantTitle == null) {
        break missingId;
      }

      id = R.id.ratingBarrier;
      Barrier ratingBarrier = rootView.findViewById(R.id.ratingBarrier);
      if (ratingBarrier == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = rootView.findViewById(R.id.ratingView);
      if (ratingView == null) {
        break missingId;
      }

      // Casts without a lookup: a root that is not a CardView throws ClassCastException here,
      // after the earlier lookups have already run.
      CardView rootCardView = (CardView) rootView;

      id = R.id.tv_pay;
      NB_TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_ratingCount;
      NB_TextView tvRatingCount = rootView.findViewById(R.id.tv_ratingCount);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      NB_TextView tvViewDetails = rootView.findViewById(R.id.tv_view_details);
      if (tvViewDetails == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootCardView.
      return new MerchantListingV4Binding((CardView) rootView, comboBottomBarrier, comboDivider,
          comboTitle, comboVerticalBarrier, comboVoucherTitle, cvBottomCtaDetails, cvBottomCtaPay,
          llPriceTags, merchantAddress, merchantCover, merchantTitle, ratingBarrier, ratingView,
          rootCardView, tvPay, tvRatingCount, tvViewDetails);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
