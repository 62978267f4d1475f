/*
 * Declares typed fields for sixteen views of the travel-option item layout: one plain View, four
 * LinearLayouts, one RelativeLayout and ten text views. It also holds the static factories that
 * produce a binding for that layout. The three-argument and one-argument inflate calls and
 * bind(View) each forward to a deprecated overload with DataBindingUtil's default component. Those
 * overloads call ViewDataBinding's helpers with R.layout.item_travel_option. The constructor is
 * protected, so only a concrete subclass that has mapped the views can fill the final fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemTravelOptionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View ivSelectionButton;

  @NonNull
  public final LinearLayout llInclusions;

  @NonNull
  public final LinearLayout llOptionRightSection;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout parentItemTravelOption;

  @NonNull
  public final RelativeLayout rlTravelOption;

  @NonNull
  public final NB_TextView tvCutOffPrice;

  @NonNull
  public final NB_TextView tvInclusion;

  @NonNull
  public final NB_TextView tvInfo;

  @NonNull
  public final NB_TextView tvMoreInclusions;

  @NonNull
  public final NB_TextView tvOfferTitle;

  @NonNull
  public final NB_TextView tvPrice;

  @NonNull
  public final NB_TextView tvSaveMsg;

  @NonNull
  public final NB_TextView tvSoldoutMinNightRequired;

  @NonNull
  public final NB_TextView tvTaxDisclaimer;

  @NonNull
  public final NB_TextView tvTxtPerNight;

  protected ItemTravelOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivSelectionButton, LinearLayout llInclusions, LinearLayout llOptionRightSection,
      LinearLayout llPrice, LinearLayout parentItemTravelOption, RelativeLayout rlTravelOption,
      NB_TextView tvCutOffPrice, NB_TextView tvInclusion, NB_TextView tvInfo,
      NB_TextView tvMoreInclusions, NB_TextView tvOfferTitle, NB_TextView tvPrice,
      NB_TextView tvSaveMsg, NB_TextView tvSoldoutMinNightRequired, NB_TextView tvTaxDisclaimer,
      NB_TextView tvTxtPerNight) {
    // The base class receives the component, root and field count first. The fields below are then
    // filled in parameter order, which a subclass must match slot for slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectionButton = ivSelectionButton;
    this.llInclusions = llInclusions;
    this.llOptionRightSection = llOptionRightSection;
    this.llPrice = llPrice;
    this.parentItemTravelOption = parentItemTravelOption;
    this.rlTravelOption = rlTravelOption;
    this.tvCutOffPrice = tvCutOffPrice;
    this.tvInclusion = tvInclusion;
    this.tvInfo = tvInfo;
    this.tvMoreInclusions = tvMoreInclusions;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPrice = tvPrice;
    this.tvSaveMsg = tvSaveMsg;
    this.tvSoldoutMinNightRequired = tvSoldoutMinNightRequired;
    this.tvTaxDisclaimer = tvTaxDisclaimer;
    this.tvTxtPerNight = tvTxtPerNight;
  }

  @NonNull
  public static ItemTravelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses 
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTravelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_travel_option, attaching it to root when attachToRoot is true.
    // It returns the binding the library creates for that layout id.
    return ViewDataBinding.<ItemTravelOptionBinding>inflateInternal(inflater, R.layout.item_travel_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} which uses 
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTravelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTravelOptionBinding>inflateInternal(inflater, R.layout.item_travel_option, null, false, component);
  }

  @NonNull
  public static ItemTravelOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTravelOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is item_travel_option, because the base bind picks
    // the binding class by layout id.
    return (ItemTravelOptionBinding)bind(component, view, R.layout.item_travel_option);
  }
}
