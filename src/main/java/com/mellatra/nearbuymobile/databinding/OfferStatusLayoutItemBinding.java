/*
 * Typed field holder for the offer_status_layout_item data-binding layout: an icon, a title,
 * condition text, an info container, a status line, a ConstraintLayout barrier and a spacer. It
 * declares no bindable variables, so it only exposes views, and a subclass builds them and runs
 * the binding pass. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout. bind delegates to the library's bind and casts the result, using the default component
 * unless one is given.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OfferStatusLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView offerCondition;

  @NonNull
  public final LinearLayout offerInfoLayout;

  @NonNull
  public final ImageView offerStatusIcon;

  /**
   * Typed as a plain View, so callers can change visibility, size or background but not
   * widget-specific properties.
   */
  @NonNull
  public final View offerStatusLine;

  /**
   * A Barrier is a ConstraintLayout helper that positions against the views it references; it
   * draws nothing itself.
   */
  @NonNull
  public final Barrier offerStatusLineRefBarrier;

  @NonNull
  public final NB_TextView offerStatusTitle;

  @NonNull
  public final Space space2;

  protected OfferStatusLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView offerCondition, LinearLayout offerInfoLayout,
      ImageView offerStatusIcon, View offerStatusLine, Barrier offerStatusLineRefBarrier,
      NB_TextView offerStatusTitle, Space space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerCondition = offerCondition;
    this.offerInfoLayout = offerInfoLayout;
    this.offerStatusIcon = offerStatusIcon;
    this.offerStatusLine = offerStatusLine;
    this.offerStatusLineRefBarrier = offerStatusLineRefBarrier;
    this.offerStatusTitle = offerStatusTitle;
    this.space2 = space2;
  }

  @NonNull
  public static OfferStatusLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferStatusLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferStatusLayoutItemBinding>inflateInternal(inflater, R.layout.offer_status_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferStatusLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as a null root with false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferStatusLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferStatusLayoutItemBinding>inflateInternal(inflater, R.layout.offer_status_layout_item, null, false, component);
  }

  @NonNull
  public static OfferStatusLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferStatusLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id passed here, and the cast relies on
    // it being offer_status_layout_item.
    return (OfferStatusLayoutItemBinding)bind(component, view, R.layout.offer_status_layout_item);
  }
}
