/*
 * Declares the single LinearLayout field and the factory methods for the container_amenities
 * data-binding layout. The overloads without a component fetch DataBindingUtil's default
 * component. They then forward to deprecated overloads that pass the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass those produce fills the
 * amenities field from its constructor.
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

/**
 * Abstract; callers get an instance of the concrete subclass through the static factories.
 */
public abstract class ContainerAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amenities;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
   */
  protected ContainerAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amenities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenities = amenities;
  }

  @NonNull
  public static ContainerAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContainerAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow normal inflate semantics; the layout id selects this binding
    // type.
    return ViewDataBinding.<ContainerAmenitiesBinding>inflateInternal(inflater, R.layout.container_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContainerAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached root without parent-derived layout params.
    return ViewDataBinding.<ContainerAmenitiesBinding>inflateInternal(inflater, R.layout.container_amenities, null, false, component);
  }

  @NonNull
  public static ContainerAmenitiesBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContainerAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from container_amenities.
    return (ContainerAmenitiesBinding)bind(component, view, R.layout.container_amenities);
  }
}
