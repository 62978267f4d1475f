/*
 * Gives typed access to the three text views of the item_booking_detail layout: an info text, a
 * title and a subtitle. A concrete subclass receives them already located and stores them in final
 * fields through the protected constructor. Callers get an instance by inflating the layout
 * through a static inflate overload or by wrapping an existing tree with bind. Every overload ends
 * in a superclass call carrying R.layout.item_booking_detail.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvInfotext;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * The parameter order is tvInfotext, tvSubtitle, tvTitle, which differs from the order of their
   * slots in the subclass's id table. Each argument must therefore be picked by slot number, not
   * by position.
   */
  protected ItemBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvInfotext, NB_TextView tvSubtitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfotext = tvInfotext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with DataBindingUtil's default component. If root is null, there is no parent to
   * attach to, whatever attachToRoot says.
   */
  @NonNull
  public static ItemBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingDetailBinding>inflateInternal(inflater, R.layout.item_booking_detail, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the new tree is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingDetailBinding>inflateInternal(inflater, R.layout.item_booking_detail, null, false, component);
  }

  /**
   * The view must come from item_booking_detail for the cast to hold.
   */
  public static ItemBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingDetailBinding)bind(component, view, R.layout.item_booking_detail);
  }
}
