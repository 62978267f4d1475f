/*
 * Holds typed references to the eight views of the item_guest_selector layout: minus and plus
 * image buttons, a guest-type icon, two text views, a divider and two RelativeLayout containers.
 * Its static factories inflate that layout or bind to an existing view through the data-binding
 * runtime. The runtime builds the concrete subclass, which supplies the found views to the
 * protected constructor in field order.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemGuestSelectorBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so no widget-specific methods are reachable through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView ivGuestType;

  /**
   * Typed as RelativeLayout, whatever its name suggests.
   */
  @NonNull
  public final RelativeLayout llNoOfGuests;

  @NonNull
  public final RelativeLayout rlGuestSelector;

  @NonNull
  public final NB_TextView tvGuests;

  @NonNull
  public final NB_TextView tvTxtGuestType;

  /**
   * The views are passed in the same alphabetical order as the fields. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemGuestSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageButton ibMinus, ImageButton ibPlus, ImageView ivGuestType,
      RelativeLayout llNoOfGuests, RelativeLayout rlGuestSelector, NB_TextView tvGuests,
      NB_TextView tvTxtGuestType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.ivGuestType = ivGuestType;
    this.llNoOfGuests = llNoOfGuests;
    this.rlGuestSelector = rlGuestSelector;
    this.tvGuests = tvGuests;
    this.tvTxtGuestType = tvTxtGuestType;
  }

  @NonNull
  public static ItemGuestSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // detached.
    return ViewDataBinding.<ItemGuestSelectorBinding>inflateInternal(inflater, R.layout.item_guest_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuestSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params are applied until the caller adds the view to a
    // container.
    return ViewDataBinding.<ItemGuestSelectorBinding>inflateInternal(inflater, R.layout.item_guest_selector, null, false, component);
  }

  @NonNull
  public static ItemGuestSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_guest_selector layout.
    return (ItemGuestSelectorBinding)bind(component, view, R.layout.item_guest_selector);
  }
}
