/*
 * Binds the item_merchant_list_card_test layout: it exposes 21 views as final fields and one
 * layout variable of type ItemModel. Static inflate overloads without a component pass
 * DataBindingUtil's default component on to inflateInternal with this layout id. bind passes the
 * same id to ViewDataBinding.bind. The protected constructor takes the views from a concrete
 * subclass. setItemData is abstract, so how the model is applied is left to that subclass, while
 * getItemData reads mItemData directly.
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
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class ItemMerchantListCardTestBinding extends ViewDataBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout field of the same name in the normal card
   * binding.
   */
  @NonNull
  public final RelativeLayout bookingContainer;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final RelativeLayout detailContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView ivCardIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout lvTiming;

  @NonNull
  public final LinearLayout merchantCardContainer;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final NB_TextView tvCashback;

  @NonNull
  public final NB_TextView tvCost;

  @NonNull
  public final NB_TextView tvCtaSubtext;

  @NonNull
  public final NB_TextView tvCtaText;

  @NonNull
  public final NB_TextView tvCuisine;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvLocation;

  @NonNull
  public final NB_TextView tvMerchantName;

  @NonNull
  public final NB_TextView tvTime;

  /**
   * Holds the ItemModel variable for the layout. It stays null until a subclass stores one, and
   * getItemData reads it.
   */
  @Nullable
  protected ItemModel mItemData;

  /**
   * Parameters follow alphabetical field order. Several share the NB_TextView type, so a subclass
   * passing them in the wrong order would compile yet bind the wrong views.
   */
  protected ItemMerchantListCardTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookingContainer, LinearLayout ctaContainer, RelativeLayout detailContainer, View divider,
      CardView ivCardIcon, ImageView ivImage, ImageView ivWeather, RatingView llRating,
      LinearLayout locationContainer, LinearLayout lvTiming, LinearLayout merchantCardContainer,
      RelativeLayout topContainer, NB_TextView tvCashback, NB_TextView tvCost, NB_TextView tvCtaSubtext,
      NB_TextView tvCtaText, NB_TextView tvCuisine, NB_TextView tvDistance, NB_TextView tvLocation,
      NB_TextView tvMerchantName, NB_TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingContainer = bookingContainer;
    this.ctaContainer = ctaContainer;
    this.detailContainer = detailContainer;
    this.divider = divider;
    this.ivCardIcon = ivCardIcon;
    this.ivImage = ivImage;
    this.ivWeather = ivWeather;
    this.llRating = llRating;
    this.locationContainer = locationContainer;
    this.lvTiming = lvTiming;
    this.merchantCardContainer = merchantCardContainer;
    this.topContainer = topContainer;
    this.tvCashback = tvCashback;
    this.tvCost = tvCost;
    this.tvCtaSubtext = tvCtaSubtext;
    this.tvCtaText = tvCtaText;
    this.tvCuisine = tvCuisine;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvMerchantName = tvMerchantName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is recorded and applied; null is
   * allowed.
   */
  public abstract void setItemData(@Nullable ItemModel itemData);

  /**
   * Returns the field as is, with no copy, so the result may be null.
   */
  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  /**
   * Inflates into root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemMerchantListCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantListCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantListCardTestBinding>inflateInternal(inflater, R.layout.item_merchant_list_card_test, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemMerchantListCardTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantListCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantListCardTestBinding>inflateInternal(inflater, R.layout.item_merchant_list_card_test, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_merchant_list_card_test; the cast assumes that layout.
   */
  public static ItemMerchantListCardTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMerchantListCardTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMerchantListCardTestBinding)bind(component, view, R.layout.item_merchant_list_card_test);
  }
}
