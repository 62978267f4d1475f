/*
 * Holds typed references to the views of the similar_merchant_item layout and offers static
 * factories that inflate a new view tree or bind an existing one. It declares no bindable
 * variables, so callers fill views directly through the public fields, for example text on
 * tvMerchantName or an image on ivImage. Every factory overload ends in the library's
 * inflateInternal or bind, with the same layout id.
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

/**
 * There are twelve final view fields, assigned once in the constructor, so a binding never points
 * at a different tree later.
 */
public abstract class SimilarMerchantItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final NB_TextView freeCancellationCTA;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llDistance;

  @NonNull
  public final LinearLayout llOfferings;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout similarMerchantSection;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvDistanceText;

  @NonNull
  public final NB_TextView tvHypen;

  @NonNull
  public final NB_TextView tvMerchantName;

  /**
   * The subclass must pass the views in exactly this order; swapping two arguments of the same
   * type, such as the two ImageViews, would compile but wire the wrong views.
   */
  protected SimilarMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, NB_TextView freeCancellationCTA, ImageView infoIcon, ImageView ivImage,
      RelativeLayout llDistance, LinearLayout llOfferings, RatingView llRating,
      LinearLayout similarMerchantSection, NB_TextView tvDistance, NB_TextView tvDistanceText,
      NB_TextView tvHypen, NB_TextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.freeCancellationCTA = freeCancellationCTA;
    this.infoIcon = infoIcon;
    this.ivImage = ivImage;
    this.llDistance = llDistance;
    this.llOfferings = llOfferings;
    this.llRating = llRating;
    this.similarMerchantSection = similarMerchantSection;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvHypen = tvHypen;
    this.tvMerchantName = tvMerchantName;
  }

  @NonNull
  public static SimilarMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SimilarMerchantItemBinding>inflateInternal(inflater, R.layout.similar_merchant_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<SimilarMerchantItemBinding>inflateInternal(inflater, R.layout.similar_merchant_item, null, false, component);
  }

  public static SimilarMerchantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarMerchantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, so the result is
    // cast to this type.
    return (SimilarMerchantItemBinding)bind(component, view, R.layout.similar_merchant_item);
  }
}
