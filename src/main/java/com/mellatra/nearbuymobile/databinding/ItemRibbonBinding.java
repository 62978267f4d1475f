/*
 * Defines the data-binding holder for the item_ribbon layout: public references to the FrameLayout
 * root and the title text view, plus an ItemModel variable stored here whose setter a subclass
 * must supply. Every inflate and bind overload ends in ViewDataBinding with R.layout.item_ribbon.
 * Overloads without a component argument pass DataBindingUtil's default component, and the
 * component-taking forms are marked deprecated. The concrete class returned depends on which
 * subclass the data-binding runtime pairs with that layout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemRibbonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvRibbonTitle;

  /**
   * Holds the last value passed to setItemData; it is null until one is set, and getItemData
   * returns it unchanged.
   */
  protected ItemModel mItemData;

  protected ItemRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, NB_TextView tvRibbonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvRibbonTitle = tvRibbonTitle;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRibbonBinding>inflateInternal(inflater, R.layout.item_ribbon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRibbonBinding>inflateInternal(inflater, R.layout.item_ribbon, null, false, component);
  }

  @NonNull
  public static ItemRibbonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRibbonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime pairs item_ribbon with a subclass of this type; a view from
    // another layout would not yield an ItemRibbonBinding.
    return (ItemRibbonBinding)bind(component, view, R.layout.item_ribbon);
  }
}
