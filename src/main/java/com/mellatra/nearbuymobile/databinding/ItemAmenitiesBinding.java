/*
 * Defines the typed view holder for the item_amenities layout, which exposes an icon and a label
 * as public final fields. It declares no bindable variable, so callers fill ivAmenities and
 * tvAmenities directly. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_amenities, so the view it returns comes from that layout.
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

public abstract class ItemAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAmenities;

  @NonNull
  public final NB_TextView tvAmenities;

  /**
   * The subclass resolves both views from the layout and passes them in once; the fields do not
   * change afterwards.
   */
  protected ItemAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmenities, NB_TextView tvAmenities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenities = ivAmenities;
    this.tvAmenities = tvAmenities;
  }

  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need the deprecated overload only when they
    // supply a component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, null, false, component);
  }

  public static ItemAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an item_amenities layout, because the
    // lookup is keyed by that layout id.
    return (ItemAmenitiesBinding)bind(component, view, R.layout.item_amenities);
  }
}
