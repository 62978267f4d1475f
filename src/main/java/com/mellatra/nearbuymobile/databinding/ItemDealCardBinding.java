/*
 * Declares the item_deal_card binding type. It holds eight view fields, covering the card's three
 * top images, the rating, the image row, the starting price, the title and a plain View. It also
 * holds two bindable properties, the item data and the click handler. Subclasses supply the
 * setters for those properties, while the getters here return the stored fields directly. Static
 * inflate and bind overloads create instances from R.layout.item_deal_card, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Base binding for item_deal_card.
 */
public abstract class ItemDealCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final RatingView llRating;

  @NonNull
  public final LinearLayout llTopImages;

  @NonNull
  public final NB_TextView tvStartingPrice;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewId;

  @Bindable
  protected com.mellatra.nearbuymobile.feature.discovery.ItemModel mItemData;

  /**
   * Bindable handler field; like mItemData, it starts null and is protected so subclasses can
   * assign it.
   */
  @Bindable
  protected com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler mClickHandler;

  protected ItemDealCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, RatingView llRating, LinearLayout
      llTopImages, NB_TextView tvStartingPrice, NB_TextView tvTitle, View viewId) {
    // Each view argument is stored as given; the superclass receives the local field count for
    // observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llRating = llRating;
    this.llTopImages = llTopImages;
    this.tvStartingPrice = tvStartingPrice;
    this.tvTitle = tvTitle;
    this.viewId = viewId;
  }

  /**
   * Abstract; getItemData reads only mItemData, so an implementation that does not assign that
   * field leaves the getter's result unchanged.
   */
  public abstract void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel itemData);

  @Nullable
  public com.mellatra.nearbuymobile.feature.discovery.ItemModel getItemData() {
    // Returns the field directly, or null if nothing has been stored.
    return mItemData;
  }

  public abstract void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler clickHandler);

  @Nullable
  public com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemDealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot true attaches the card to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDealCardBinding>inflateInternal(inflater, R.layout.item_deal_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the card view is returned on its own.
    return ViewDataBinding.<ItemDealCardBinding>inflateInternal(inflater, R.layout.item_deal_card, null, false, component);
  }

  @NonNull
  public static ItemDealCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDealCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind build the matching binding, and the result is cast to
    // ItemDealCardBinding.
    return (ItemDealCardBinding)bind(component, view, R.layout.item_deal_card);
  }
}
