/*
 * Declares the data-binding base for the location list row, exposing its tag group and location
 * text view and a bindable Division. The static inflate and bind methods create instances through
 * ViewDataBinding with the item_location_list layout id. ItemLocationListBindingImpl supplies
 * setDivision.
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
import com.mellatra.nearbuymobile.feature.location.Division;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.TagView;

public abstract class ItemLocationListBinding extends ViewDataBinding {
  @NonNull
  public final TagView tagGroup;

  @NonNull
  public final NB_TextView tvLocation;

  /**
   * Read through getDivision and written by the subclass's setDivision.
   */
  @Bindable
  protected Division mDivision;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagView tagGroup, NB_TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagGroup = tagGroup;
    this.tvLocation = tvLocation;
  }

  public abstract void setDivision(@Nullable Division division);

  @Nullable
  public Division getDivision() {
    return mDivision;
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward DataBindingUtil's default component to the deprecated
    // ones that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the returned object is the
    // binding created for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_list, null, false, component);
  }

  public static ItemLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_location_list.
    return (ItemLocationListBinding)bind(component, view, R.layout.item_location_list);
  }
}
