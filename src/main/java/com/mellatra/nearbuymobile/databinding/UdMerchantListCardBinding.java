/*
 * Abstract data-binding class for the ud_merchant_list_card layout. It holds typed, non-null
 * references to the card's views and one bindable Merchants variable, and leaves setMerchant to a
 * concrete subclass that turns the merchant into texts and visibilities. Callers get an instance
 * from an inflate overload, which creates a new view tree, or from bind, which wraps an existing
 * view. Both paths end in ViewDataBinding with R.layout.ud_merchant_list_card and, unless another
 * is passed, the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.Merchants;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Every view field is final and set once in the constructor, so the view references never change
 * for the life of the binding.
 */
public abstract class UdMerchantListCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutFav;

  @NonNull
  public final LinearLayout llCuisine;

  @NonNull
  public final RelativeLayout llDistance;

  @NonNull
  public final LinearLayout llOfferings;

  @NonNull
  public final RelativeLayout llRating;

  @NonNull
  public final LinearLayout merchantCardContainer;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final NB_TextView tvAddFav;

  @NonNull
  public final NB_TextView tvBoughtCount;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvDistanceText;

  @NonNull
  public final NB_TextView tvHypen;

  @NonNull
  public final NB_TextView tvMerchantName;

  /**
   * Holds the last merchant passed to setMerchant, and getMerchant returns it as is; it stays null
   * until a merchant has been set.
   */
  @Bindable
  protected Merchants mMerchant;

  /**
   * Receives views the subclass has already located and stores each in its matching field;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected UdMerchantListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView ivFav, ImageView ivImage, LinearLayout layoutFav,
      LinearLayout llCuisine, RelativeLayout llDistance, LinearLayout llOfferings,
      RelativeLayout llRating, LinearLayout merchantCardContainer, RatingView ratingView,
      NB_TextView tvAddFav, NB_TextView tvBoughtCount, NB_TextView tvDistance,
      NB_TextView tvDistanceText, NB_TextView tvHypen, NB_TextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.layoutFav = layoutFav;
    this.llCuisine = llCuisine;
    this.llDistance = llDistance;
    this.llOfferings = llOfferings;
    this.llRating = llRating;
    this.merchantCardContainer = merchantCardContainer;
    this.ratingView = ratingView;
    this.tvAddFav = tvAddFav;
    this.tvBoughtCount = tvBoughtCount;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvHypen = tvHypen;
    this.tvMerchantName = tvMerchantName;
  }

  /**
   * A null merchant is allowed here; the implementation stores it and schedules a rebind.
   */
  public abstract void setMerchant(@Nullable Merchants Merchant);

  @Nullable
  public Merchants getMerchant() {
    return mMerchant;
  }

  @NonNull
  public static UdMerchantListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UdMerchantListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout under root, attaches it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<UdMerchantListCardBinding>inflateInternal(inflater, R.layout.ud_merchant_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static UdMerchantListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: it forwards the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UdMerchantListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false builds a detached tree with no layout parameters from a
    // parent, which the caller must attach itself.
    return ViewDataBinding.<UdMerchantListCardBinding>inflateInternal(inflater, R.layout.ud_merchant_list_card, null, false, component);
  }

  public static UdMerchantListCardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UdMerchantListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the binding for a view inflated from this layout; the cast
    // relies on the layout id mapping to this class.
    return (UdMerchantListCardBinding)bind(component, view, R.layout.ud_merchant_list_card);
  }
}
