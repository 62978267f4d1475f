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

/**
 * Handles data binding for item_map_locations.xml layout.
 */
public abstract class ItemMapLocationsBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor from a view the subclass maps out of the
   * layout, and none is reassigned.
   */
  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout rlAddressDistance;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvStreetAddress;

  /**
   * Views are passed by position in field order; tvDistance and tvStreetAddress share a type, so
   * swapping them would compile yet bind the wrong views.
   */
  protected ItemMapLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingView llRating, LinearLayout rlAddressDistance, NB_TextView tvDistance,
      NB_TextView tvStreetAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRating = llRating;
    this.rlAddressDistance = rlAddressDistance;
    this.tvDistance = tvDistance;
    this.tvStreetAddress = tvStreetAddress;
  }

  @NonNull
  public static ItemMapLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the result depends on whatever
    // DataBindingUtil.setDefaultComponent last set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemMapLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type comes from R.layout.item_map_locations; the generic type only names the
    // expected result.
    return ViewDataBinding.<ItemMapLocationsBinding>inflateInternal(inflater, R.layout.item_map_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemMapLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemMapLocationsBinding>inflateInternal(inflater, R.layout.item_map_locations, null, false, component);
  }

  @NonNull
  public static ItemMapLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemMapLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_map_locations.
    return (ItemMapLocationsBinding)bind(component, view, R.layout.item_map_locations);
  }
}
