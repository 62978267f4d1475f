/*
 * Wraps one payment-option row inflated from R.layout.item_payment_option and keeps typed
 * references to its icon, name, pay, wallet-price, disable-text and progress-bar views. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * and throws on the first one that is absent, so the private constructor only ever sees a complete
 * set. The root RelativeLayout also serves as the activityPayment field, so the two refer to the
 * same object.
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
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself instead of looking up a child for it.
   */
  @NonNull
  public final RelativeLayout activityPayment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppProgressBar progressBarWallet;

  @NonNull
  public final NB_TextView tvDisableText;

  @NonNull
  public final NB_TextView tvName;

  @NonNull
  public final NB_TextView tvPay;

  @NonNull
  public final NB_TextView tvWalletPrice;

  private ItemPaymentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPayment, @NonNull LinearLayout container,
      @NonNull ImageView ivIcon, @NonNull AppProgressBar progressBarWallet,
      @NonNull NB_TextView tvDisableText, @NonNull NB_TextView tvName, @NonNull NB_TextView tvPay,
      @NonNull NB_TextView tvWalletPrice) {
    this.rootView = rootView;
    this.activityPayment = activityPayment;
    this.container = container;
    this.ivIcon = ivIcon;
    this.progressBarWallet = progressBarWallet;
    this.tvDisableText = tvDisableText;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvWalletPrice = tvWalletPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout's own root rather than the parent, which
   * bind needs. The parent is still supplied so the root gets its layout parameters, and attaching
   * is done with addView afterwards. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    RelativeLayout activityPayment = (RelativeLayout) rootView;

    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view just sought.
    // For example, if ivIcon is absent, id is R.id.ivIcon and the message ends with its resource
    // name in the form package:id/ivIcon. The order is fixed, so when several views are missing
    // only the first is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_wallet;
      AppProgressBar progressBarWallet = rootView.findViewById(R.id.progress_bar_wallet);
      if (progressBarWallet == null) {
        break missingId;
      }

      id = R.id.tv_disableText;
      NB_TextView tvDisableText = rootView.findViewById(R.id.tv_disableText);
      if (tvDisableText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NB_TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      NB_TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_wallet_price;
      NB_TextView tvWalletPrice = rootView.findViewById(R.id.tv_wallet_price);
      if (tvWalletPrice == null) {
        break missingId;
      }

      return new ItemPaymentOptionBinding((RelativeLayout) rootView, activityPayment, container,
          ivIcon, progressBarWallet, tvDisableText, tvName, tvPay, tvWalletPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
