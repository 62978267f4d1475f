/*
 * Declares the data-binding type for item_no_pal_location: five view fields plus two bindable
 * variables, an item model and a click handler, whose setters are left abstract for the
 * implementing class. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with this layout's ID and cast the result. The object
 * returned is therefore whatever binding class the data-binding mapper registers for that layout.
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
import com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemNoPalLocationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNoPalIcon;

  @NonNull
  public final NB_TextView tvChangeCityToViewOffers;

  @NonNull
  public final NB_TextView tvExploreOtherOffers;

  @NonNull
  public final NB_TextView tvNoPalSubTitle;

  @NonNull
  public final NB_TextView tvNoPalTitle;

  /**
   * Read back by getItemData and written only through the abstract setItemData.
   */
  @Bindable
  protected ItemModel mItemData;

  @Bindable
  protected DealCardItem.ClickHandler mClickHandler;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it for the number of
   * observed fields.
   */
  protected ItemNoPalLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivNoPalIcon, @NonNull NB_TextView tvChangeCityToViewOffers,
      @NonNull NB_TextView tvExploreOtherOffers, @NonNull NB_TextView tvNoPalSubTitle,
      @NonNull NB_TextView tvNoPalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPalIcon = ivNoPalIcon;
    this.tvChangeCityToViewOffers = tvChangeCityToViewOffers;
    this.tvExploreOtherOffers = tvExploreOtherOffers;
    this.tvNoPalSubTitle = tvNoPalSubTitle;
    this.tvNoPalTitle = tvNoPalTitle;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  public abstract void setClickHandler(@Nullable DealCardItem.ClickHandler clickHandler);

  @Nullable
  public DealCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemNoPalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The four-argument overload that
    // takes an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoPalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ItemNoPalLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_no_pal_location, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemNoPalLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoPalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (ItemNoPalLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_no_pal_location, null, false, _bindingComponent);
  }

  public static ItemNoPalLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoPalLocationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view. The layout ID tells the mapper which binding class to
    // create.
    return (ItemNoPalLocationBinding)bind(_bindingComponent, view, R.layout.item_no_pal_location);
  }
}
