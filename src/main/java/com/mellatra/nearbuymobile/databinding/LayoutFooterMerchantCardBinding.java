/*
 * Binds the merchant-card footer layout, with a LinearLayout root, to its eight views and to a
 * nested LayoutFavouriteBinding for the included favourite view. inflate inflates detached and
 * adds the view to parent only on request, so bind always gets the layout's root. bind looks up
 * the views in a fixed order and breaks out at the first one missing. It then throws a
 * NullPointerException naming that id. The favourite view is bound through
 * LayoutFavouriteBinding.bind as soon as it is found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutFooterMerchantCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView boughtCount;

  @NonNull
  public final RelativeLayout buyOfferContainer;

  @NonNull
  public final NB_TextView dealTitleText;

  /**
   * This is a nested binding, not a View; its root is the view with id layout_fav.
   */
  @NonNull
  public final LayoutFavouriteBinding layoutFav;

  @NonNull
  public final NB_TextView nonSellingInfo;

  @NonNull
  public final View seperatorLine;

  @NonNull
  public final NB_TextView tvBuyOfferText;

  @NonNull
  public final NB_TextView tvPriceAfterDiscount;

  @NonNull
  public final NB_TextView tvShare;

  private LayoutFooterMerchantCardBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView boughtCount, @NonNull RelativeLayout buyOfferContainer,
      @NonNull NB_TextView dealTitleText, @NonNull LayoutFavouriteBinding layoutFav,
      @NonNull NB_TextView nonSellingInfo, @NonNull View seperatorLine,
      @NonNull NB_TextView tvBuyOfferText, @NonNull NB_TextView tvPriceAfterDiscount,
      @NonNull NB_TextView tvShare) {
    this.rootView = rootView;
    this.boughtCount = boughtCount;
    this.buyOfferContainer = buyOfferContainer;
    this.dealTitleText = dealTitleText;
    this.layoutFav = layoutFav;
    this.nonSellingInfo = nonSellingInfo;
    this.seperatorLine = seperatorLine;
    this.tvBuyOfferText = tvBuyOfferText;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterMerchantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterMerchantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because attaching would return the parent instead of the card root that
    // bind needs.
    View root = inflater.inflate(R.layout.layout_footer_merchant_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterMerchantCardBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing; only the first one
      // found missing is named.
      id = R.id.bought_count;
      NB_TextView boughtCount = rootView.findViewById(id);
      if (boughtCount == null) {
        break missingId;
      }

      id = R.id.buy_offer_container;
      RelativeLayout buyOfferContainer = rootView.findViewById(id);
      if (buyOfferContainer == null) {
        break missingId;
      }

      id = R.id.deal_title_text;
      NB_TextView dealTitleText = rootView.findViewById(id);
      if (dealTitleText == null) {
        break missingId;
      }

      id = R.id.layout_fav;
      // Only a plain View is needed here, because the nested binding does its own typed lookups.
      View layoutFav = rootView.findViewById(id);
      if (layoutFav == null) {
        break missingId;
      }
      // If the included layout lacks iv_fav or tv_fav, this throws its own NullPointerException
      // naming the inner id, before the rest of the card is checked.
      LayoutFavouriteBinding binding_layoutFav = LayoutFavouriteBinding.bind(layoutFav);

      id = R.id.non_selling_info;
      NB_TextView nonSellingInfo = rootView.findViewById(id);
      if (nonSellingInfo == null) {
        break missingId;
      }

      id = R.id.seperator_line;
      View seperatorLine = rootView.findViewById(id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.tv_buy_offer_text;
      NB_TextView tvBuyOfferText = rootView.findViewById(id);
      if (tvBuyOfferText == null) {
        break missingId;
      }

      id = R.id.tv_price_after_discount;
      NB_TextView tvPriceAfterDiscount = rootView.findViewById(id);
      if (tvPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_share;
      NB_TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast needs the card's root to be a LinearLayout.
      return new LayoutFooterMerchantCardBinding((LinearLayout) rootView, boughtCount,
          buyOfferContainer, dealTitleText, binding_layoutFav, nonSellingInfo, seperatorLine,
          tvBuyOfferText, tvPriceAfterDiscount, tvShare);
    }
    // getResourceName gives the full package:type/name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
