/*
 * Declares the data-binding contract for the item_landing_teaser layout: a background image, an
 * overlapping image, title and subtitle text views, and two bindable variables, an ItemModel and a
 * landing teaser click handler. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout, using DataBindingUtil's default component when the caller passes none. bind
 * casts the binding associated with an existing view. Subclasses implement the two setters, and
 * the getters return the stored fields, which stay null until set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LandingTeaserItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemLandingTeaserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOverlap;

  @NonNull
  public final NB_TextView subTitle;

  @NonNull
  public final NB_TextView title;

  /**
   * The setters for these bindable fields are abstract, so storing a value and scheduling a rebind
   * happen in the concrete binding.
   */
  @Bindable
  protected LandingTeaserItem.ClickHandler mClickHandler;

  @Bindable
  protected ItemModel mItemData;

  protected ItemLandingTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivBg, @NonNull ImageView ivOverlap, @NonNull NB_TextView subTitle,
      @NonNull NB_TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivOverlap = ivOverlap;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setClickHandler(@Nullable LandingTeaserItem.ClickHandler clickHandler);

  @Nullable
  public LandingTeaserItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemLandingTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemLandingTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, leaving any attaching to the library.
    return ViewDataBinding.<ItemLandingTeaserBinding>inflateInternal(inflater, R.layout.item_landing_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLandingTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemLandingTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemLandingTeaserBinding>inflateInternal(inflater, R.layout.item_landing_teaser, null, false, component);
  }

  @NonNull
  public static ItemLandingTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemLandingTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_landing_teaser.
    return (ItemLandingTeaserBinding)bind(component, view, R.layout.item_landing_teaser);
  }
}
