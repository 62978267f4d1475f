/*
 * Abstract data-binding base for the item_stats layout: it holds final references to the layout's
 * containers, dividers and text views so that callers can use them directly. The static inflate
 * and bind methods give the layout id to ViewDataBinding helpers, which create the concrete
 * binding for that layout and return it as this type. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent. The fields are set once in the constructor, so a
 * subclass must pass every view in the declared parameter order.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final View distanceDivider;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout placesLayout;

  @NonNull
  public final View placesLayoutDivider;

  @NonNull
  public final NB_TextView tvCashBack;

  @NonNull
  public final NB_TextView tvCashBackTitle;

  @NonNull
  public final NB_TextView tvDistance;

  @NonNull
  public final NB_TextView tvDistanceTitle;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvPlaces;

  @NonNull
  public final NB_TextView tvPlacesTitle;

  @NonNull
  public final NB_TextView tvUpto;

  /**
   * Subclasses pass each view in this exact order. A swapped argument of the same type, such as
   * two NB_TextViews, compiles but binds the wrong view to the field. _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cashBackLayout, View distanceDivider, LinearLayout distanceLayout,
      LinearLayout llCounter, LinearLayout llParent, LinearLayout placesLayout,
      View placesLayoutDivider, NB_TextView tvCashBack, NB_TextView tvCashBackTitle,
      NB_TextView tvDistance, NB_TextView tvDistanceTitle, NB_TextView tvHeading,
      NB_TextView tvPlaces, NB_TextView tvPlacesTitle, NB_TextView tvUpto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashBackLayout = cashBackLayout;
    this.distanceDivider = distanceDivider;
    this.distanceLayout = distanceLayout;
    this.llCounter = llCounter;
    this.llParent = llParent;
    this.placesLayout = placesLayout;
    this.placesLayoutDivider = placesLayoutDivider;
    this.tvCashBack = tvCashBack;
    this.tvCashBackTitle = tvCashBackTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvHeading = tvHeading;
    this.tvPlaces = tvPlaces;
    this.tvPlacesTitle = tvPlacesTitle;
    this.tvUpto = tvUpto;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which may be null when the application has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_stats under root and binds it. When attachToRoot is
    // true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemStatsBinding>inflateInternal(inflater, R.layout.item_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemStatsBinding>inflateInternal(inflater, R.layout.item_stats, null, false, component);
  }

  @NonNull
  public static ItemStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the view with the item_stats layout id and cast to this type;
    // the view must come from that layout.
    return (ItemStatsBinding)bind(component, view, R.layout.item_stats);
  }
}
