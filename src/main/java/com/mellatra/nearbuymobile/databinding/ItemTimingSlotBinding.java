/*
 * Declares the view fields of the timing-slot layout and the static factories that create a
 * binding for it. Every inflate and bind overload ends in a ViewDataBinding helper tied to
 * R.layout.item_timing_slot. The overloads without a component argument pass DataBindingUtil's
 * default component. The four fields are final and are set once by the constructor, which a
 * concrete subclass calls with the views it mapped.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemTimingSlotBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvCashback;

  @NonNull
  public final NB_TextView tvDisableText;

  @NonNull
  public final CardView tvTimingCard;

  @NonNull
  public final NB_TextView tvTimingSlot;

  protected ItemTimingSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvCashback, NB_TextView tvDisableText, CardView tvTimingCard,
      NB_TextView tvTimingSlot) {
    // _localFieldCount goes straight to the base class, which uses it as the number of observable
    // fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCashback = tvCashback;
    this.tvDisableText = tvDisableText;
    this.tvTimingCard = tvTimingCard;
    this.tvTimingSlot = tvTimingSlot;
  }

  @NonNull
  public static ItemTimingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses 
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTimingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemTimingSlotBinding>inflateInternal(inflater, R.layout.item_timing_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimingSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} which uses 
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTimingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is never attached.
    return ViewDataBinding.<ItemTimingSlotBinding>inflateInternal(inflater, R.layout.item_timing_slot, null, false, component);
  }

  @NonNull
  public static ItemTimingSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ItemTimingSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_timing_slot, because the base bind
    // resolves the binding class from the layout id.
    return (ItemTimingSlotBinding)bind(component, view, R.layout.item_timing_slot);
  }
}
