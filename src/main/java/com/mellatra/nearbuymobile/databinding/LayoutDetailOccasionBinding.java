/*
 * Declares the data-binding holder for the detail-occasion layout. It is an abstract
 * ViewDataBinding with final references to a call-to-action NB_TextView, an ImageView, a
 * LinearLayout and a heading NB_TextView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_detail_occasion,
 * and the data binding library supplies the concrete instance. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(); those that take one explicitly are
 * deprecated.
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

public abstract class LayoutDetailOccasionBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView ctaDetailOccasion;

  @NonNull
  public final ImageView ivDetailOccasionImage;

  @NonNull
  public final LinearLayout llDetailOccasion;

  @NonNull
  public final NB_TextView tvDetailOccasionHeading;

  /**
   * Protected, so only a subclass can construct it. The first three arguments go to
   * ViewDataBinding unchanged, and the four views are stored as given.
   */
  protected LayoutDetailOccasionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView ctaDetailOccasion, ImageView ivDetailOccasionImage, LinearLayout llDetailOccasion,
      NB_TextView tvDetailOccasionHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaDetailOccasion = ctaDetailOccasion;
    this.ivDetailOccasionImage = ivDetailOccasionImage;
    this.llDetailOccasion = llDetailOccasion;
    this.tvDetailOccasionHeading = tvDetailOccasionHeading;
  }

  @NonNull
  public static LayoutDetailOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this overload to layout_detail_occasion; inflateInternal handles
    // inflation, attaching and creating the binding.
    return ViewDataBinding.<LayoutDetailOccasionBinding>inflateInternal(inflater, R.layout.layout_detail_occasion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailOccasionBinding>inflateInternal(inflater, R.layout.layout_detail_occasion, null, false, component);
  }

  /**
   * Unlike the inflate methods, this method is not marked NonNull, so the annotations give no
   * non-null guarantee for its result.
   */
  public static LayoutDetailOccasionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailOccasionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding registered for this layout id.
    return (LayoutDetailOccasionBinding)bind(component, view, R.layout.layout_detail_occasion);
  }
}
