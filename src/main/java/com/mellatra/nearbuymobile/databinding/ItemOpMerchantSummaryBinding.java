/*
 * Abstract data-binding base for item_op_merchant_summary. It exposes four views as public final
 * fields and holds one OpItem variable. A subclass constructor hands over views it has already
 * found in the layout. setOpItem is left abstract, so the subclass decides how the item is stored,
 * and getOpItem reads the protected field back. The inflate and bind overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given, and the ViewDataBinding
 * library builds the concrete binding for R.layout.item_op_merchant_summary.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * Base binding for item_op_merchant_summary.
 */
public abstract class ItemOpMerchantSummaryBinding extends ViewDataBinding {
  /**
   * These four view fields are assigned once, in the constructor, from the array that the subclass
   * fills.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final RelativeLayout rlViewRoot;

  /**
   * Written by the subclass in setOpItem; null until a value has been set.
   */
  @Bindable
  protected com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem mOpItem;

  /**
   * The argument order is ivImage, llRating, ratingView, rlViewRoot, and subclasses must pass the
   * views in exactly this order because the types alone do not tell them apart for every slot.
   */
  protected ItemOpMerchantSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llRating, RatingView ratingView, RelativeLayout rlViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llRating = llRating;
    this.ratingView = ratingView;
    this.rlViewRoot = rlViewRoot;
  }

  /**
   * Also reached through setVariable when the matching variable id is given.
   */
  public abstract void setOpItem(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem opItem);

  @Nullable
  public com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem getOpItem() {
    // Returns whatever setOpItem last stored, or null.
    return mOpItem;
  }

  @NonNull
  public static ItemOpMerchantSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpMerchantSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<ItemOpMerchantSummaryBinding>inflateInternal(inflater, R.layout.item_op_merchant_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpMerchantSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent, reached through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpMerchantSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so no layout params are taken from a parent.
    return ViewDataBinding.<ItemOpMerchantSummaryBinding>inflateInternal(inflater, R.layout.item_op_merchant_summary, null, false, component);
  }

  @NonNull
  public static ItemOpMerchantSummaryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpMerchantSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding built for item_op_merchant_summary.
    return (ItemOpMerchantSummaryBinding)bind(component, view, R.layout.item_op_merchant_summary);
  }
}
