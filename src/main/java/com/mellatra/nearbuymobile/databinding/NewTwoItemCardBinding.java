/*
 * Declares the typed view holders for the new_two_item_card layout: a root LinearLayout plus two
 * included item_of_two_item_layout bindings, left and right. Each inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the resulting binding is cast
 * to this type. Overloads that take no component pass DataBindingUtil's default component.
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

@SuppressWarnings("unchecked")
public abstract class NewTwoItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemOfTwoItemLayoutBinding left;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ItemOfTwoItemLayoutBinding right;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The three
   * view fields are final, so they are set here once and never change.
   */
  protected NewTwoItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemOfTwoItemLayoutBinding left, LinearLayout llParent, ItemOfTwoItemLayoutBinding right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.llParent = llParent;
    this.right = right;
  }

  @NonNull
  public static NewTwoItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewTwoItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to new_two_item_card. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return (NewTwoItemCardBinding)ViewDataBinding.<NewTwoItemCardBinding>inflateInternal(inflater, R.layout.new_two_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewTwoItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewTwoItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
    // view itself.
    return (NewTwoItemCardBinding)ViewDataBinding.<NewTwoItemCardBinding>inflateInternal(inflater, R.layout.new_two_item_card, null, false, component);
  }

  public static NewTwoItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewTwoItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from new_two_item_card; the cast assumes the binding found
    // for it is of this type.
    return (NewTwoItemCardBinding)bind(component, view, R.layout.new_two_item_card);
  }
}
