/*
 * Declares the abstract data binding for the review list row, exposing the rating ImageView and
 * the reviews NB_TextView and holding a bindable Review. A subclass provides setReview and writes
 * the Review into these views. The static inflate and bind overloads all reach ViewDataBinding
 * with this row's layout id, and those without a component argument supply DataBindingUtil's
 * default one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.rating.Review;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class AdapterTripAdvisorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView listRatingImg;

  @NonNull
  public final NB_TextView tvReviewsRating;

  @Bindable
  protected Review mReview;

  protected AdapterTripAdvisorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView listRatingImg, NB_TextView tvReviewsRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRatingImg = listRatingImg;
    this.tvReviewsRating = tvReviewsRating;
  }

  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static AdapterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, passing the parent, if any,
    // and the attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTripAdvisorListBinding>inflateInternal(inflater, R.layout.adapter_trip_advisor_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTripAdvisorListBinding>inflateInternal(inflater, R.layout.adapter_trip_advisor_list, null, false, component);
  }

  @NonNull
  public static AdapterTripAdvisorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripAdvisorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this abstract type, so
    // callers work only with the declared fields and setReview.
    return (AdapterTripAdvisorListBinding)bind(component, view, R.layout.adapter_trip_advisor_list);
  }
}
