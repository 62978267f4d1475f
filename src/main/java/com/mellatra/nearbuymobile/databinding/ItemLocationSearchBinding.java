/*
 * Declares the data-binding base for the location search row, exposing its location text view and
 * two bindable inputs, a Division and a prefix string. The static inflate and bind methods create
 * instances through ViewDataBinding with the item_location_search layout id.
 * ItemLocationSearchBindingImpl implements both setters.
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

public abstract class ItemLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView textLocation;

  /**
   * Read through getDivision and written by the subclass's setDivision.
   */
  @Bindable
  protected Division mDivision;

  /**
   * Read through getPrefix and written by the subclass's setPrefix.
   */
  @Bindable
  protected String mPrefix;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView textLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLocation = textLocation;
  }

  public abstract void setDivision(@Nullable Division division);

  @Nullable
  public Division getDivision() {
    return mDivision;
  }

  public abstract void setPrefix(@Nullable String prefix);

  @Nullable
  public String getPrefix() {
    return mPrefix;
  }

  @NonNull
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward DataBindingUtil's default component to the overloads
    // that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the returned object is the
    // binding created for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_search, null, false, component);
  }

  public static ItemLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_location_search.
    return (ItemLocationSearchBinding)bind(component, view, R.layout.item_location_search);
  }
}
