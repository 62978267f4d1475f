/*
 * Exposes the banner image of the item_book_offer_banner layout as a public final field, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.item_book_offer_banner, so
 * the caller gets back an instance of this type whose fields point into the new or given view
 * tree.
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

public abstract class ItemBookOfferBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  protected ItemBookOfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so the reference stays valid for the life of the
    // binding.
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ItemBookOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferBannerBinding>inflateInternal(inflater, R.layout.item_book_offer_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the four-argument overload below passes a null root and attachToRoot
    // false, so the returned root view is detached and gets no layout parameters from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferBannerBinding>inflateInternal(inflater, R.layout.item_book_offer_banner, null, false, component);
  }

  public static ItemBookOfferBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookOfferBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the general ViewDataBinding result to this type.
    return (ItemBookOfferBannerBinding)bind(component, view, R.layout.item_book_offer_banner);
  }
}
