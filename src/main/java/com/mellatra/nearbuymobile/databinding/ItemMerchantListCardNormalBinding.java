/*
 * Binds the item_merchant_list_card_normal layout by holding typed references to 25 of its views:
 * containers, two plain View dividers, images, a RatingView and NB_TextView labels. The static
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, which call ViewDataBinding.inflateInternal with this layout id. bind passes the
 * same id to ViewDataBinding.bind. A concrete subclass locates the views and passes them through
 * the protected constructor, after which the final fields never change.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class ItemMerchantListCardNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookingContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final NB_TextView boughtCount;

  @NonNull
  public final RelativeLayout buyOfferContainer;

  @NonNull
  public final RelativeLayout detailContainer;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Typed CardView rather than ImageView, so callers get CardView methods, not ImageView ones.
   */
  @NonNull
  public final CardView ivCardIcon;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutFav;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout locationContainer;

  /**
   * The layout's root view: the Impl subclass fills it from bindings slot 0, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout merchantCardContainer;

  @NonNull
  public final NB_TextView nonSellingInfo;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final NB_TextView tvBuyOfferText;

  @NonNull
  public final NB_TextView tvCuisine;

  @NonNull
  public final NB_TextView tvDealtitle;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvFav;

  @NonNull
  public final NB_TextView tvLocation;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvPriceAfterDiscount;

  @NonNull
  public final NB_TextView tvShare;

  /**
   * Parameters follow the field order, which is alphabetical by name. The subclass must pass views
   * in exactly this order, since several share a type and a swap would still compile.
   */
  protected ItemMerchantListCardNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookingContainer, RelativeLayout bottomContainer, NB_TextView boughtCount,
      RelativeLayout buyOfferContainer, RelativeLayout detailContainer, View divider, View divider2,
      CardView ivCardIcon, ImageView ivFav, ImageView ivImage, LinearLayout layoutFav, RatingView llRating,
      LinearLayout locationContainer, LinearLayout merchantCardContainer, NB_TextView nonSellingInfo,
      RelativeLayout topContainer, NB_TextView tvBuyOfferText, NB_TextView tvCuisine, NB_TextView tvDealtitle,
      NB_TextView tvDistance, NB_TextView tvFav, NB_TextView tvLocation, NB_TextView tvMerchantName,
      NB_TextView tvPriceAfterDiscount, NB_TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingContainer = bookingContainer;
    this.bottomContainer = bottomContainer;
    this.boughtCount = boughtCount;
    this.buyOfferContainer = buyOfferContainer;
    this.detailContainer = detailContainer;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivCardIcon = ivCardIcon;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.layoutFav = layoutFav;
    this.llRating = llRating;
    this.locationContainer = locationContainer;
    this.merchantCardContainer = merchantCardContainer;
    this.nonSellingInfo = nonSellingInfo;
    this.topContainer = topContainer;
    this.tvBuyOfferText = tvBuyOfferText;
    this.tvCuisine = tvCuisine;
    this.tvDealtitle = tvDealtitle;
    this.tvDistance = tvDistance;
    this.tvFav = tvFav;
    this.tvLocation = tvLocation;
    this.tvMerchantName = tvMerchantName;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvShare = tvShare;
  }

  /**
   * Inflates into root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemMerchantListCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantListCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ItemMerchantListCardNormalBinding>inflateInternal(inflater, R.layout.item_merchant_list_card_normal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root stays detached until the caller adds it to a
   * container.
   */
  @NonNull
  public static ItemMerchantListCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantListCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantListCardNormalBinding>inflateInternal(inflater, R.layout.item_merchant_list_card_normal, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_merchant_list_card_normal; the cast assumes that
   * layout.
   */
  public static ItemMerchantListCardNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMerchantListCardNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMerchantListCardNormalBinding)bind(component, view, R.layout.item_merchant_list_card_normal);
  }
}
