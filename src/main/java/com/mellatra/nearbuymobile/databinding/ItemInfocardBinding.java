/*
 * Declares the data-binding contract for the item_infocard layout: a bank icon view, an offer
 * title view, and two bindable variables, the item model and a click handler. Each inflate
 * overload delegates to ViewDataBinding.inflateInternal with this layout, passing
 * DataBindingUtil's default component when none is given. bind casts the binding associated with
 * an existing view. Subclasses implement both setters to store a value and schedule a rebind,
 * while the getters only read the stored fields.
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
import com.mellatra.nearbuymobile.feature.discovery.storefront.BulletCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemInfocardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankIcon;

  /**
   * Despite the iv prefix this is a text view; the concrete binding writes the item title into it.
   */
  @NonNull
  public final NB_TextView ivBankOfferTitle;

  /**
   * When null, the concrete binding leaves the clickable layout with no click listener.
   */
  @Bindable
  protected BulletCardItem.ClickHandler mClickHandler;

  @Bindable
  protected ItemModel mItemData;

  protected ItemInfocardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivBankIcon, @NonNull NB_TextView ivBankOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankIcon = ivBankIcon;
    this.ivBankOfferTitle = ivBankOfferTitle;
  }

  public abstract void setClickHandler(@Nullable BulletCardItem.ClickHandler clickHandler);

  @Nullable
  public BulletCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemInfocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemInfocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfocardBinding>inflateInternal(inflater, R.layout.item_infocard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfocardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemInfocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root to a container.
    return ViewDataBinding.<ItemInfocardBinding>inflateInternal(inflater, R.layout.item_infocard, null, false, component);
  }

  @NonNull
  public static ItemInfocardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  @NonNull
  public static ItemInfocardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_infocard.
    return (ItemInfocardBinding)bind(component, view, R.layout.item_infocard);
  }
}
