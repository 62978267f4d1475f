/*
 * Wraps the telephone-number layout, whose root is itself an NB_TextView, so rootView and
 * merchantTeleNumber end up as the same view. inflate creates the view without attaching, adds it
 * to the parent when asked, and then calls bind, which casts the root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutMerchantTeleNumberBinding implements ViewBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView merchantTeleNumber;

  private LayoutMerchantTeleNumberBinding(@NonNull NB_TextView rootView,
      @NonNull NB_TextView merchantTeleNumber) {
    this.rootView = rootView;
    this.merchantTeleNumber = merchantTeleNumber;
  }

  @Override
  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantTeleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantTeleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value as the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_merchant_tele_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantTeleNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no lookup is needed. The cast throws ClassCastException if the
    // view is not an NB_TextView.
    NB_TextView merchantTeleNumber = (NB_TextView) rootView;

    return new LayoutMerchantTeleNumberBinding((NB_TextView) rootView, merchantTeleNumber);
  }
}
