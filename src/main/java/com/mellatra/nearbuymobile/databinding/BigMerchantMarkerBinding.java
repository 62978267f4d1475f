/*
 * Declares the observable binding type for the big merchant marker layout, exposing its divider,
 * rating view, container and cashback label. The inflate and bind entry points delegate to the
 * data binding library, which inflates the layout resource and returns the concrete binding for
 * it. The overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The library resolves the views from the inflated tree, so
 * this type has no lookup code of its own.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class BigMerchantMarkerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NB_TextView tvCashbackAmount;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks and goes
   * straight to ViewDataBinding; the view arguments arrive already resolved from the inflated
   * tree.
   */
  protected BigMerchantMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RatingView llRating, LinearLayout parent, NB_TextView tvCashbackAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llRating = llRating;
    this.parent = parent;
    this.tvCashbackAmount = tvCashbackAmount;
  }

  @NonNull
  public static BigMerchantMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigMerchantMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.big_merchant_marker and binds the result, typed by the
    // explicit type argument.
    return ViewDataBinding.<BigMerchantMarkerBinding>inflateInternal(inflater, R.layout.big_merchant_marker, root, attachToRoot, component);
  }

  @NonNull
  public static BigMerchantMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigMerchantMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<BigMerchantMarkerBinding>inflateInternal(inflater, R.layout.big_merchant_marker, null, false, component);
  }

  public static BigMerchantMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigMerchantMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the inherited bind returns a
    // ViewDataBinding, hence the cast.
    return (BigMerchantMarkerBinding)bind(component, view, R.layout.big_merchant_marker);
  }
}
