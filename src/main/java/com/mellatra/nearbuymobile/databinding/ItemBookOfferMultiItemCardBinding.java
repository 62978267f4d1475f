/*
 * Typed entry points for the item_book_offer_multi_item_card layout. The inflate overloads inflate
 * it through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads called without a component pass DataBindingUtil's default one. The concrete subclass
 * fills multiItemView, the only view field.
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
 * Base binding for item_book_offer_multi_item_card.
 */
public abstract class ItemBookOfferMultiItemCardBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id multi_item_view. It is set once in the constructor and is marked
   * non-null.
   */
  @NonNull
  public final LinearLayout multiItemView;

  protected ItemBookOfferMultiItemCardBinding(Object _bindingComponent, View _root, int
      _localFieldCount, LinearLayout multiItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiItemView = multiItemView;
  }

  @NonNull
  public static ItemBookOfferMultiItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with the default component, so callers that give none get
    // the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferMultiItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply but the view is not
    // added. With attachToRoot true, it is added to the parent.
    return ViewDataBinding.<ItemBookOfferMultiItemCardBinding>inflateInternal(inflater, R.layout.item_book_offer_multi_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferMultiItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferMultiItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no layout params
    // until the caller adds it to a hierarchy.
    return ViewDataBinding.<ItemBookOfferMultiItemCardBinding>inflateInternal(inflater, R.layout.item_book_offer_multi_item_card, null, false, component);
  }

  @NonNull
  public static ItemBookOfferMultiItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBookOfferMultiItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against this layout id. The cast assumes the view was inflated from
    // item_book_offer_multi_item_card.
    return (ItemBookOfferMultiItemCardBinding)bind(component, view, R.layout.item_book_offer_multi_item_card);
  }
}
