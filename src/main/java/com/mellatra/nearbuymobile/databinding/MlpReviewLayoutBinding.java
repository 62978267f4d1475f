/*
 * Declares the typed handle for the review layout. Public final fields hold its views and mSection
 * holds the bound MLPSection. Static inflate and bind factories create instances through
 * ViewDataBinding, and a subclass supplies setSection.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class MlpReviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RatingView ratingSection;

  @NonNull
  public final NB_TextView readMoreCta;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvReview;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewMarginBottom;

  @Bindable
  protected MLPSection mSection;

  /**
   * Stores the views exactly in parameter order. Several arguments share the NB_TextView type, so
   * a subclass that swaps two of them still compiles but holds the wrong views in the fields.
   */
  protected MlpReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RatingView ratingSection, NB_TextView readMoreCta, NB_TextView tvHeading,
      NB_TextView tvReview, NB_TextView tvTitle, View viewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ratingSection = ratingSection;
    this.readMoreCta = readMoreCta;
    this.tvHeading = tvHeading;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
    this.viewMarginBottom = viewMarginBottom;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated overloads that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlpReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlpReviewLayoutBinding>inflateInternal(inflater, R.layout.mlp_review_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MlpReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlpReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and no parent's layout
    // params are applied while inflating.
    return ViewDataBinding.<MlpReviewLayoutBinding>inflateInternal(inflater, R.layout.mlp_review_layout, null, false, component);
  }

  public static MlpReviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpReviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of R.layout.mlp_review_layout instead of inflating one, and
    // casts the result to this type.
    return (MlpReviewLayoutBinding)bind(component, view, R.layout.mlp_review_layout);
  }
}
