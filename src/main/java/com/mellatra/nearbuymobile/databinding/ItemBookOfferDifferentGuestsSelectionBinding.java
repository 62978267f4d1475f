/*
 * Holds the guest-selector container and three NB_TextView labels of the
 * item_book_offer_different_guests_selection layout as public final fields, and provides static
 * factories that inflate that layout or attach to an existing view. The overloads without a
 * component fill in DataBindingUtil's default and forward to deprecated overloads that take it
 * explicitly. Those in turn pass the layout id to ViewDataBinding. Callers reach the views only
 * through these fields, after one of the factories has returned.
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

public abstract class ItemBookOfferDifferentGuestsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGuestSelector;

  @NonNull
  public final NB_TextView tvGuestDescription;

  @NonNull
  public final NB_TextView tvMaxGuests;

  @NonNull
  public final NB_TextView tvTxtNoOfGuests;

  /**
   * The concrete subclass calls this with views already cast from its mapped array, in field order
   * rather than array order, so each argument must line up with the field of the same name.
   */
  protected ItemBookOfferDifferentGuestsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGuestSelector, NB_TextView tvGuestDescription,
      NB_TextView tvMaxGuests, NB_TextView tvTxtNoOfGuests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuestSelector = llGuestSelector;
    this.tvGuestDescription = tvGuestDescription;
    this.tvMaxGuests = tvMaxGuests;
    this.tvTxtNoOfGuests = tvTxtNoOfGuests;
  }

  @NonNull
  public static ItemBookOfferDifferentGuestsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferDifferentGuestsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // LayoutInflater semantics apply: with attachToRoot false the given parent only supplies
    // layout parameters, and with true the inflated tree is added to it.
    return ViewDataBinding.<ItemBookOfferDifferentGuestsSelectionBinding>inflateInternal(inflater, R.layout.item_book_offer_different_guests_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferDifferentGuestsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferDifferentGuestsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached with no layout
    // parameters from a container.
    return ViewDataBinding.<ItemBookOfferDifferentGuestsSelectionBinding>inflateInternal(inflater, R.layout.item_book_offer_different_guests_selection, null, false, component);
  }

  public static ItemBookOfferDifferentGuestsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookOfferDifferentGuestsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding the library builds for this layout id to this type.
    return (ItemBookOfferDifferentGuestsSelectionBinding)bind(component, view, R.layout.item_book_offer_different_guests_selection);
  }
}
