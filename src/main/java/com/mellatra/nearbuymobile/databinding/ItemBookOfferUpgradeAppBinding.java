/*
 * Typed entry points for item_book_offer_upgrade_app. Its icon, title, subtitle and store text are
 * final fields, set once by the constructor. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing view goes through
 * ViewDataBinding.bind. Overloads called without a component use DataBindingUtil's default one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Base binding for item_book_offer_upgrade_app.
 */
public abstract class ItemBookOfferUpgradeAppBinding extends ViewDataBinding {
  /**
   * Only a text view reference. This binding attaches no click handling to it, so any action has
   * to be wired by the code that uses the binding.
   */
  @NonNull
  public final NB_TextView goToAppStore;

  @NonNull
  public final NB_TextView upgradeApp;

  @NonNull
  public final ImageView upgradeAppIcon;

  @NonNull
  public final NB_TextView upgradeAppSubtitle;

  /**
   * The fields are assigned in parameter order. The subclass passes array slots 4, 2, 1 and 3, so
   * the order here and its casts must agree.
   */
  protected ItemBookOfferUpgradeAppBinding(Object _bindingComponent, View _root, int
      _localFieldCount, NB_TextView goToAppStore, NB_TextView upgradeApp, ImageView upgradeAppIcon,
      NB_TextView upgradeAppSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToAppStore = goToAppStore;
    this.upgradeApp = upgradeApp;
    this.upgradeAppIcon = upgradeAppIcon;
    this.upgradeAppSubtitle = upgradeAppSubtitle;
  }

  @NonNull
  public static ItemBookOfferUpgradeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with the default component. With attachToRoot false, the
    // parent supplies layout params but the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferUpgradeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferUpgradeAppBinding>inflateInternal(inflater, R.layout.item_book_offer_upgrade_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferUpgradeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferUpgradeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return ViewDataBinding.<ItemBookOfferUpgradeAppBinding>inflateInternal(inflater, R.layout.item_book_offer_upgrade_app, null, false, component);
  }

  @NonNull
  public static ItemBookOfferUpgradeAppBinding bind(@NonNull View view) {
    // Uses the default component, to match bindings made by the inflate overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferUpgradeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against this layout id. The cast assumes the view came from
    // item_book_offer_upgrade_app.
    return (ItemBookOfferUpgradeAppBinding)bind(component, view, R.layout.item_book_offer_upgrade_app);
  }
}
