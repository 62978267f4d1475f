/*
 * Binds the merchant_location layout, whose LinearLayout root holds a location icon, merchant name
 * and address, a relative container and a layout for telephone numbers. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the five child views by ID and
 * either returns a binding with all of them set or throws, naming the first one it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MerchantLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final NB_TextView merchantAddress;

  @NonNull
  public final RelativeLayout merchantLocationView;

  @NonNull
  public final NB_TextView merchantName;

  @NonNull
  public final LinearLayout merchantTeleNumberLayout;

  /**
   * Only bind calls this, so every field is set to a view that was actually found.
   */
  private MerchantLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationIcon,
      @NonNull NB_TextView merchantAddress, @NonNull RelativeLayout merchantLocationView,
      @NonNull NB_TextView merchantName, @NonNull LinearLayout merchantTeleNumberLayout) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.merchantAddress = merchantAddress;
    this.merchantLocationView = merchantLocationView;
    this.merchantName = merchantName;
    this.merchantTeleNumberLayout = merchantTeleNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static MerchantLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MerchantLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order. The first null result breaks out with id still holding that
   * view's ID, so later IDs are never checked.
   */
  @NonNull
  public static MerchantLocationBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return inside this block means all five lookups succeeded.
    missingId: {
      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(R.id.locationIcon);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      NB_TextView merchantAddress = rootView.findViewById(R.id.merchant_address);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_location_view;
      RelativeLayout merchantLocationView = rootView.findViewById(R.id.merchant_location_view);
      if (merchantLocationView == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      NB_TextView merchantName = rootView.findViewById(R.id.merchant_name);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_tele_number_layout;
      LinearLayout merchantTeleNumberLayout = rootView.findViewById(R.id.merchant_tele_number_layout);
      if (merchantTeleNumberLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new MerchantLocationBinding((LinearLayout) rootView, locationIcon, merchantAddress,
          merchantLocationView, merchantName, merchantTeleNumberLayout);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
