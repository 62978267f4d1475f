/*
 * Gives typed access to the inflated home_service_merchant_additional_info_layout, whose root
 * LinearLayout is its only bound view. Both inflate overloads end in bind, which looks up no
 * children and only casts the root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class HomeServiceMerchantAdditionalInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout merchantAdditionalInfoLayout;

  private HomeServiceMerchantAdditionalInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout merchantAdditionalInfoLayout) {
    this.rootView = rootView;
    this.merchantAdditionalInfoLayout = merchantAdditionalInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceMerchantAdditionalInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServiceMerchantAdditionalInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here. The parent only supplies layout params, and
    // attaching is done below so that bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.home_service_merchant_additional_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServiceMerchantAdditionalInfoLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, and a root of any other type throws ClassCastException.
    LinearLayout merchantAdditionalInfoLayout = (LinearLayout) rootView;

    return new HomeServiceMerchantAdditionalInfoLayoutBinding((LinearLayout) rootView,
        merchantAdditionalInfoLayout);
  }
}
