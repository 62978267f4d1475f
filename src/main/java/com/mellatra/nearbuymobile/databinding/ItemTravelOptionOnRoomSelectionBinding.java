/*
 * Declares typed fields for ten views of the room-selection travel-option layout: two
 * LinearLayouts, one RelativeLayout and seven text views. It also holds the static factories that
 * create a binding for R.layout.item_travel_option_on_room_selection. The public inflate and bind
 * overloads without a component forward to deprecated ones with DataBindingUtil's default
 * component. Those call ViewDataBinding's inflateInternal or bind. The fields are final and are
 * set once by the protected constructor from views a subclass has mapped.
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

public abstract class ItemTravelOptionOnRoomSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlTravelOption;

  @NonNull
  public final NB_TextView tvCutOffPrice;

  @NonNull
  public final NB_TextView tvInclusion;

  @NonNull
  public final NB_TextView tvOfferTitle;

  @NonNull
  public final NB_TextView tvPrice;

  @NonNull
  public final NB_TextView tvSaveMsg;

  @NonNull
  public final NB_TextView tvTaxDisclaimer;

  @NonNull
  public final NB_TextView tvTxtPerNight;

  protected ItemTravelOptionOnRoomSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDetails, LinearLayout llPrice,
      RelativeLayout rlTravelOption, NB_TextView tvCutOffPrice, NB_TextView tvInclusion,
      NB_TextView tvOfferTitle, NB_TextView tvPrice, NB_TextView tvSaveMsg,
      NB_TextView tvTaxDisclaimer, NB_TextView tvTxtPerNight) {
    // The local field count goes straight to the base class, and the remaining arguments fill the
    // fields in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetails = llDetails;
    this.llPrice = llPrice;
    this.rlTravelOption = rlTravelOption;
    this.tvCutOffPrice = tvCutOffPrice;
    this.tvInclusion = tvInclusion;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPrice = tvPrice;
    this.tvSaveMsg = tvSaveMsg;
    this.tvTaxDisclaimer = tvTaxDisclaimer;
    this.tvTxtPerNight = tvTxtPerNight;
  }

  @NonNull
  public static ItemTravelOptionOnRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null until one is set through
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
  public static ItemTravelOptionOnRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root when attachToRoot is true, and returns the binding
    // the library creates for that layout id.
    return ViewDataBinding.<ItemTravelOptionOnRoomSelectionBinding>inflateInternal(inflater, R.layout.item_travel_option_on_room_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelOptionOnRoomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} which uses 
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTravelOptionOnRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemTravelOptionOnRoomSelectionBinding>inflateInternal(inflater, R.layout.item_travel_option_on_room_selection, null, false, component);
  }

  @NonNull
  public static ItemTravelOptionOnRoomSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTravelOptionOnRoomSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because the base bind looks up
    // the binding class by layout id. A view from any other layout fails here.
    return (ItemTravelOptionOnRoomSelectionBinding)bind(component, view, R.layout.item_travel_option_on_room_selection);
  }
}
