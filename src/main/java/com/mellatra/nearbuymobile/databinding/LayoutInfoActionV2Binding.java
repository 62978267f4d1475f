/*
 * Abstract binding for the info-action layout. It exposes the card, title, subtitle,
 * call-to-action text, separator, barrier and spacer views as final fields, and keeps the
 * BookingStatusSection being shown in mItemData. The subclass stores the item through setItemData
 * and binds it to the views. Every static inflate and bind overload passes layout_info_action_v2
 * to ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutInfoActionV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView CardView;

  @NonNull
  public final NB_TextView ctabtn;

  @NonNull
  public final View separator;

  @NonNull
  public final Barrier separatorBarrier;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceView;

  @NonNull
  public final NB_TextView subtitletext;

  @NonNull
  public final NB_TextView titletext;

  /**
   * The field is protected so the subclass's setItemData can write it and its binding pass can
   * read it. It stays null until an item is set, and getItemData returns it unchanged.
   */
  protected BookingStatusModel.BookingStatusSection mItemData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * this exact order, which LayoutInfoActionV2BindingImpl builds from its bindings array.
   */
  protected LayoutInfoActionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CardView, NB_TextView ctabtn, View separator, Barrier separatorBarrier,
      Space space, View spaceView, NB_TextView subtitletext, NB_TextView titletext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardView = CardView;
    this.ctabtn = ctabtn;
    this.separator = separator;
    this.separatorBarrier = separatorBarrier;
    this.space = space;
    this.spaceView = spaceView;
    this.subtitletext = subtitletext;
    this.titletext = titletext;
  }

  /**
   * LayoutInfoActionV2BindingImpl stores the item, sets dirty bit 0x1, notifies property id 19 and
   * requests a rebind, so views update on the next pass rather than immediately.
   */
  public abstract void setItemData(@Nullable BookingStatusModel.BookingStatusSection itemData);

  @Nullable
  public BookingStatusModel.BookingStatusSection getItemData() {
    return mItemData;
  }

  @NonNull
  public static LayoutInfoActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed explicitly so that all inflation goes through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated layout is added to root.
    return ViewDataBinding.<LayoutInfoActionV2Binding>inflateInternal(inflater, R.layout.layout_info_action_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoActionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<LayoutInfoActionV2Binding>inflateInternal(inflater, R.layout.layout_info_action_v2, null, false, component);
  }

  public static LayoutInfoActionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoActionV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_info_action_v2.
    return (LayoutInfoActionV2Binding)bind(component, view, R.layout.layout_info_action_v2);
  }
}
