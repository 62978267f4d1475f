/*
 * Exposes the three views of the item_booking_barcode layout (a title text, an image and their
 * parent LinearLayout) as final fields. A concrete subclass sets them once when it is built.
 * Instances come from the static inflate overloads, which create the tree from the layout
 * resource, or from bind, which wraps an existing tree inflated from it. Every overload ends in
 * one of two superclass calls that carry the layout id.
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

public abstract class ItemBookingBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarCodeImage;

  /**
   * In the subclass this is the same view as the layout's root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NB_TextView tvBarCodeTitle;

  /**
   * Assigns each view once; the fields are final, so a binding always points at the tree it was
   * created for.
   */
  protected ItemBookingBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarCodeImage, LinearLayout llParent, NB_TextView tvBarCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarCodeImage = ivBarCodeImage;
    this.llParent = llParent;
    this.tvBarCodeTitle = tvBarCodeTitle;
  }

  @NonNull
  public static ItemBookingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The three-argument form passes
   * DataBindingUtil's default instead.
   */
  @NonNull
  @Deprecated
  public static ItemBookingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingBarcodeBinding>inflateInternal(inflater, R.layout.item_booking_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingBarcodeBinding>inflateInternal(inflater, R.layout.item_booking_barcode, null, false, component);
  }

  /**
   * Expects a view whose tree came from item_booking_barcode; the cast assumes the superclass
   * returns the binding for that layout.
   */
  public static ItemBookingBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingBarcodeBinding)bind(component, view, R.layout.item_booking_barcode);
  }
}
