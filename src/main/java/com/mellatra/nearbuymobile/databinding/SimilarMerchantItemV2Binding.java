/*
 * Holds typed references to the fifteen views of the similar_merchant_item_v2 layout and offers
 * static factories that inflate it or bind to it. It has no bindable variables, so callers set
 * content such as ratingTextV2, tvDistanceV2 or ivImageV2 through the public fields. Compared with
 * SimilarMerchantItemBinding, it adds llMdpRatingV2, ratingStarV2 and ratingTextV2. llDistance
 * keeps its name without the V2 suffix. The concrete subclass the library creates resolves each
 * view and passes it to the constructor.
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

public abstract class SimilarMerchantItemV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvImageV2;

  @NonNull
  public final NB_TextView freeCancellationCTAV2;

  @NonNull
  public final ImageView infoIconV2;

  @NonNull
  public final ImageView ivImageV2;

  /**
   * The only field without the V2 suffix; it has the same name as the field in
   * SimilarMerchantItemBinding, but the two are distinct fields on unrelated binding types.
   */
  @NonNull
  public final RelativeLayout llDistance;

  @NonNull
  public final LinearLayout llMdpRatingV2;

  @NonNull
  public final LinearLayout llOfferingsV2;

  @NonNull
  public final RatingView llRatingV2;

  /**
   * ratingStarV2 and ratingTextV2 are plain views separate from the llRatingV2 RatingView, so
   * callers set each of them independently.
   */
  @NonNull
  public final ImageView ratingStarV2;

  @NonNull
  public final NB_TextView ratingTextV2;

  @NonNull
  public final LinearLayout similarMerchantSectionV2;

  @NonNull
  public final NB_TextView tvDistanceTextV2;

  @NonNull
  public final NB_TextView tvDistanceV2;

  @NonNull
  public final NB_TextView tvHypenV2;

  @NonNull
  public final NB_TextView tvMerchantNameV2;

  /**
   * The parameters are in alphabetical order by field name, and the subclass casts its slots in
   * that same order; a mismatch would put views in the wrong fields or fail the cast.
   */
  protected SimilarMerchantItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImageV2, NB_TextView freeCancellationCTAV2,
      ImageView infoIconV2, ImageView ivImageV2, RelativeLayout llDistance,
      LinearLayout llMdpRatingV2, LinearLayout llOfferingsV2, RatingView llRatingV2,
      ImageView ratingStarV2, NB_TextView ratingTextV2, LinearLayout similarMerchantSectionV2,
      NB_TextView tvDistanceTextV2, NB_TextView tvDistanceV2, NB_TextView tvHypenV2,
      NB_TextView tvMerchantNameV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImageV2 = cvImageV2;
    this.freeCancellationCTAV2 = freeCancellationCTAV2;
    this.infoIconV2 = infoIconV2;
    this.ivImageV2 = ivImageV2;
    this.llDistance = llDistance;
    this.llMdpRatingV2 = llMdpRatingV2;
    this.llOfferingsV2 = llOfferingsV2;
    this.llRatingV2 = llRatingV2;
    this.ratingStarV2 = ratingStarV2;
    this.ratingTextV2 = ratingTextV2;
    this.similarMerchantSectionV2 = similarMerchantSectionV2;
    this.tvDistanceTextV2 = tvDistanceTextV2;
    this.tvDistanceV2 = tvDistanceV2;
    this.tvHypenV2 = tvHypenV2;
    this.tvMerchantNameV2 = tvMerchantNameV2;
  }

  @NonNull
  public static SimilarMerchantItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarMerchantItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SimilarMerchantItemV2Binding>inflateInternal(inflater, R.layout.similar_merchant_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarMerchantItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarMerchantItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<SimilarMerchantItemV2Binding>inflateInternal(inflater, R.layout.similar_merchant_item_v2, null, false, component);
  }

  public static SimilarMerchantItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarMerchantItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the v2 layout id, so the result is
    // cast to this type.
    return (SimilarMerchantItemV2Binding)bind(component, view, R.layout.similar_merchant_item_v2);
  }
}
