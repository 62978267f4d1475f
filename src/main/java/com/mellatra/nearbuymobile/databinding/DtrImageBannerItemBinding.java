/*
 * Declares the binding type for R.layout.dtr_image_banner_item. It holds the banner ImageView, the
 * root LinearLayout and a slot for a NavigationCardItem.ClickHandler. Every inflate and bind
 * overload ends in a ViewDataBinding helper that receives this layout id. The overloads without a
 * component parameter fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Subclasses must implement setClickHandler and write mClickHandler,
 * which getClickHandler returns.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem;

public abstract class DtrImageBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout root;

  /**
   * Written only by a subclass's setClickHandler; it stays null until a handler is set.
   */
  protected NavigationCardItem.ClickHandler mClickHandler;

  /**
   * _localFieldCount is handed to the superclass unchanged. The two view fields are final, so the
   * views they point to can't be swapped after construction.
   */
  protected DtrImageBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.root = root;
  }

  public abstract void setClickHandler(@Nullable NavigationCardItem.ClickHandler clickHandler);

  @Nullable
  public NavigationCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DtrImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtrImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DtrImageBannerItemBinding>inflateInternal(inflater, R.layout.dtr_image_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static DtrImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtrImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<DtrImageBannerItemBinding>inflateInternal(inflater, R.layout.dtr_image_banner_item, null, false, component);
  }

  @NonNull
  public static DtrImageBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtrImageBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view belongs to
    // R.layout.dtr_image_banner_item.
    return (DtrImageBannerItemBinding)bind(component, view, R.layout.dtr_image_banner_item);
  }
}
