/*
 * Declares the view fields of the amenities-view item layout and the static entry points that
 * inflate that layout or attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_amenities_view, and bind passes the same
 * layout id, so callers receive the concrete subclass the data binding runtime creates for that
 * layout, cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); those taking one are marked deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemAmenitiesViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAmenity;

  @NonNull
  public final NB_TextView ivMore;

  @NonNull
  public final NB_TextView tvAmenity;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array, in the order it
   * passes them.
   */
  protected ItemAmenitiesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmenity, NB_TextView ivMore, NB_TextView tvAmenity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenity = ivAmenity;
    this.ivMore = ivMore;
    this.tvAmenity = tvAmenity;
  }

  @NonNull
  public static ItemAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when true the new view is added to root,
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAmenitiesViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_amenities_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without parent layout parameters.
    return (ItemAmenitiesViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_amenities_view, null, false, component);
  }

  public static ItemAmenitiesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenitiesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout inflated from item_amenities_view.
    return (ItemAmenitiesViewBinding)bind(component, view, R.layout.item_amenities_view);
  }
}
