/*
 * Exposes the item_category_collapsed_view_merchant layout as a data-binding type with two linear
 * containers, a category image, a category name text and a count text. The plain inflate and bind
 * overloads forward DataBindingUtil's default component to the overloads that take a component.
 * Those overloads pass this layout id to ViewDataBinding. In the subclass shown alongside,
 * categoryItem is the layout root, and categoryInnerLayout and the other three views are children
 * found by id.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCategoryCollapsedViewMerchantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryInnerLayout;

  @NonNull
  public final LinearLayout categoryItem;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final NB_TextView tvCat;

  @NonNull
  public final NB_TextView tvCatCount;

  protected ItemCategoryCollapsedViewMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout categoryInnerLayout, LinearLayout categoryItem,
      ImageView ivCat, NB_TextView tvCat, NB_TextView tvCatCount) {
    // The subclass shown alongside passes 0 as the local field count, so the base class tracks no
    // observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryInnerLayout = categoryInnerLayout;
    this.categoryItem = categoryItem;
    this.ivCat = ivCat;
    this.tvCat = tvCat;
    this.tvCatCount = tvCatCount;
  }

  @NonNull
  public static ItemCategoryCollapsedViewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so both inflation paths end in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCollapsedViewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, which is attached only when attachToRoot is true, and the
    // result is typed to this class.
    return ViewDataBinding.<ItemCategoryCollapsedViewMerchantBinding>inflateInternal(inflater, R.layout.item_category_collapsed_view_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryCollapsedViewMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, leaving the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCollapsedViewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemCategoryCollapsedViewMerchantBinding>inflateInternal(inflater, R.layout.item_category_collapsed_view_merchant, null, false, component);
  }

  public static ItemCategoryCollapsedViewMerchantBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryCollapsedViewMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the component, the view and this layout id, and its ViewDataBinding
    // result is narrowed here by cast.
    return (ItemCategoryCollapsedViewMerchantBinding)bind(component, view, R.layout.item_category_collapsed_view_merchant);
  }
}
