/*
 * Abstract handle for the item_detail_recommendation_card layout: three images in a LinearLayout
 * row, a title, a starting price, a RatingView and a view with id viewId. The static inflate and
 * bind methods are the entry points. The component-less forms pass DataBindingUtil's default
 * component to the deprecated forms, which hand the layout id to ViewDataBinding to create the
 * concrete binding. The protected constructor stores the eight views and passes the root and local
 * field count to the superclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class ItemDetailRecommendationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout llTopImages;

  @NonNull
  public final NB_TextView tvStartingPrice;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewId;

  /**
   * Views arrive in alphabetical order of field name. The concrete binding must pass its mapped
   * slots in this same order or views land in the wrong fields, which the compiler only catches
   * where the types differ.
   */
  protected ItemDetailRecommendationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3,
      RatingView llRating, LinearLayout llTopImages, NB_TextView tvStartingPrice,
      NB_TextView tvTitle, View viewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llRating = llRating;
    this.llTopImages = llTopImages;
    this.tvStartingPrice = tvStartingPrice;
    this.tvTitle = tvTitle;
    this.viewId = viewId;
  }

  @NonNull
  public static ItemDetailRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_detail_recommendation_card and returns the binding
    // bound to its root.
    return ViewDataBinding.<ItemDetailRecommendationCardBinding>inflateInternal(inflater, R.layout.item_detail_recommendation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRecommendationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<ItemDetailRecommendationCardBinding>inflateInternal(inflater, R.layout.item_detail_recommendation_card, null, false, component);
  }

  public static ItemDetailRecommendationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRecommendationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for the view under this layout id, cast to this abstract type.
    return (ItemDetailRecommendationCardBinding)bind(component, view, R.layout.item_detail_recommendation_card);
  }
}
