/*
 * Declares the typed handle for a card with three item slots, left, center and right, each a
 * nested binding of the same included item layout, alongside a LinearLayout named llParent. The
 * card has no bindable values of its own, so callers fill each side through its nested binding.
 * Every inflate and bind overload resolves to R.layout.new_three_item_card, and the shorter ones
 * use DataBindingUtil's default component.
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

public abstract class NewThreeItemCardBinding extends ViewDataBinding {
  /**
   * These are three separate binding objects for one layout type, so changing one side leaves the
   * other two untouched.
   */
  @NonNull
  public final ItemOfThreeItemLayoutBinding center;

  @NonNull
  public final ItemOfThreeItemLayoutBinding left;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ItemOfThreeItemLayoutBinding right;

  protected NewThreeItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemOfThreeItemLayoutBinding center, ItemOfThreeItemLayoutBinding left,
      LinearLayout llParent, ItemOfThreeItemLayoutBinding right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.left = left;
    this.llParent = llParent;
    this.right = right;
  }

  /**
   * root supplies layout parameters for the card and, when attachToRoot is true, also receives the
   * inflated card as a child.
   */
  @NonNull
  public static NewThreeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewThreeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewThreeItemCardBinding>inflateInternal(inflater, R.layout.new_three_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewThreeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the card is never attached to a parent.
   */
  @Deprecated
  @NonNull
  public static NewThreeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewThreeItemCardBinding>inflateInternal(inflater, R.layout.new_three_item_card, null, false, component);
  }

  /**
   * The view must be the root of a new_three_item_card layout; the result is cast to this type.
   */
  public static NewThreeItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewThreeItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewThreeItemCardBinding)bind(component, view, R.layout.new_three_item_card);
  }
}
