/*
 * Holds direct references to the views of the item_voucher_offer layout, with no data binding,
 * variables or dirty tracking. inflate always inflates unattached, adds the view to the parent
 * itself when asked, then calls bind. bind finds each required child by id in a fixed order and
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * getRoot and getRootLayout return the same stored RelativeLayout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemVoucherOfferBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Kept private so the root is only reached through getRoot or getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerOfferVoucher;

  @NonNull
  public final NB_TextView txtOfferPrice;

  @NonNull
  public final NB_TextView txtOfferTitle;

  @NonNull
  public final NB_TextView txtVoucherQuantity;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private ItemVoucherOfferBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull View dividerOfferVoucher, @NonNull NB_TextView txtOfferPrice,
      @NonNull NB_TextView txtOfferTitle, @NonNull NB_TextView txtVoucherQuantity) {
    this.rootView = rootView;
    this.container = container;
    this.dividerOfferVoucher = dividerOfferVoucher;
    this.txtOfferPrice = txtOfferPrice;
    this.txtOfferTitle = txtOfferTitle;
    this.txtVoucherQuantity = txtVoucherQuantity;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item's own root rather than
    // the parent, which bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_voucher_offer, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first missing
    // view; for example, if the container and divider are found but the price text is not, id is
    // R.id.txt_offer_price.
    missingId: {
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_offer_voucher;
      View dividerOfferVoucher = rootView.findViewById(id);
      if (dividerOfferVoucher == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      NB_TextView txtOfferPrice = (NB_TextView) rootView.findViewById(id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_offer_title;
      NB_TextView txtOfferTitle = (NB_TextView) rootView.findViewById(id);
      if (txtOfferTitle == null) {
        break missingId;
      }

      id = R.id.txt_voucher_quantity;
      NB_TextView txtVoucherQuantity = (NB_TextView) rootView.findViewById(id);
      if (txtVoucherQuantity == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVoucherOfferBinding((RelativeLayout) rootView, container, dividerOfferVoucher,
          txtOfferPrice, txtOfferTitle, txtVoucherQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
