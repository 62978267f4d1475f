/*
 * Declares the abstract data-binding base for the heading-and-description item: two public text
 * views plus static factories for R.layout.item_heading_description. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, which
 * create the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemHeadingDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvHeading;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding as the number of local observable fields the subclass tracks.
   */
  protected ItemHeadingDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView tvDescription, NB_TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ItemHeadingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadingDescriptionBinding>inflateInternal(inflater, R.layout.item_heading_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view gets no parent layout params and
    // the caller must add it to a parent.
    return ViewDataBinding.<ItemHeadingDescriptionBinding>inflateInternal(inflater, R.layout.item_heading_description, null, false, component);
  }

  public static ItemHeadingDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadingDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_heading_description, since bind
    // looks up the binding by that layout id.
    return (ItemHeadingDescriptionBinding)bind(component, view, R.layout.item_heading_description);
  }
}
