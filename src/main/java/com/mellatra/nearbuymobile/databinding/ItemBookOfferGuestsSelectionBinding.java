/*
 * Exposes the guest-count controls of the item_book_offer_guests_selection layout as public final
 * fields: the minus and plus image buttons, two RelativeLayout containers and three NB_TextView
 * labels. Static factories inflate that layout or attach to an existing view; the short overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding. The caller then reads and wires the views through these fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemBookOfferGuestsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final RelativeLayout llNoOfGuests;

  @NonNull
  public final RelativeLayout rlGuessSelector;

  @NonNull
  public final NB_TextView tvGuests;

  @NonNull
  public final NB_TextView tvGuestsInfo;

  @NonNull
  public final NB_TextView tvNoOfGuests;

  /**
   * The subclass passes seven views in field order (ibMinus, ibPlus, llNoOfGuests,
   * rlGuessSelector, tvGuests, tvGuestsInfo, tvNoOfGuests), which differs from the order of their
   * slots in its array.
   */
  protected ItemBookOfferGuestsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibMinus, ImageButton ibPlus, RelativeLayout llNoOfGuests,
      RelativeLayout rlGuessSelector, NB_TextView tvGuests, NB_TextView tvGuestsInfo,
      NB_TextView tvNoOfGuests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.llNoOfGuests = llNoOfGuests;
    this.rlGuessSelector = rlGuessSelector;
    this.tvGuests = tvGuests;
    this.tvGuestsInfo = tvGuestsInfo;
    this.tvNoOfGuests = tvNoOfGuests;
  }

  @NonNull
  public static ItemBookOfferGuestsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferGuestsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemBookOfferGuestsSelectionBinding>inflateInternal(inflater, R.layout.item_book_offer_guests_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferGuestsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to an overload that uses a null parent and false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferGuestsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, which leaves the root's layout parameters unset by any parent.
    return ViewDataBinding.<ItemBookOfferGuestsSelectionBinding>inflateInternal(inflater, R.layout.item_book_offer_guests_selection, null, false, component);
  }

  public static ItemBookOfferGuestsSelectionBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookOfferGuestsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast narrows the result to this
    // type.
    return (ItemBookOfferGuestsSelectionBinding)bind(component, view, R.layout.item_book_offer_guests_selection);
  }
}
