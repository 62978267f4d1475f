/*
 * Exposes the background image and the parent container of the item_promo_multi_image_card layout
 * as public views, with no bindable variables. Instances come from the inflate overloads or from
 * bind. Each path hands that layout id to the data-binding runtime, and the overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ItemPromoMultiImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Stores the two views that the implementing class resolved from the inflated tree; the fields
   * are final, so the references never change after construction.
   */
  protected ItemPromoMultiImageCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgImage, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgImage = ivBgImage;
    this.llParent = llParent;
  }

  @NonNull
  public static ItemPromoMultiImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromoMultiImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoMultiImageCardBinding>inflateInternal(inflater, R.layout.item_promo_multi_image_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoMultiImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is null and attachment is false, so the view comes back detached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromoMultiImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoMultiImageCardBinding>inflateInternal(inflater, R.layout.item_promo_multi_image_card, null, false, component);
  }

  public static ItemPromoMultiImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoMultiImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout instead of inflating again,
    // and casts the returned binding.
    return (ItemPromoMultiImageCardBinding)bind(component, view, R.layout.item_promo_multi_image_card);
  }
}
