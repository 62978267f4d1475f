/*
 * Gives access to the event container and its title and subtitle text views from the
 * item_book_offer_event layout through public final fields. Static factories either inflate that
 * layout or attach to an existing view. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those call ViewDataBinding with
 * R.layout.item_book_offer_event and return the binding typed as this class.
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

public abstract class ItemBookOfferEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final NB_TextView eventSubtitle;

  @NonNull
  public final NB_TextView eventTitle;

  /**
   * The subclass passes the three views in field order: eventLayout, then eventSubtitle, then
   * eventTitle.
   */
  protected ItemBookOfferEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eventLayout, NB_TextView eventSubtitle, NB_TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.eventSubtitle = eventSubtitle;
    this.eventTitle = eventTitle;
  }

  @NonNull
  public static ItemBookOfferEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree joins root depends on attachToRoot; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemBookOfferEventBinding>inflateInternal(inflater, R.layout.item_book_offer_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since the chained overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferEventBinding>inflateInternal(inflater, R.layout.item_book_offer_event, null, false, component);
  }

  public static ItemBookOfferEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookOfferEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the result to this
    // type.
    return (ItemBookOfferEventBinding)bind(component, view, R.layout.item_book_offer_event);
  }
}
