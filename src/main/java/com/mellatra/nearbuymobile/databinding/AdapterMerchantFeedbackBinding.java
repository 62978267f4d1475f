/*
 * Holds the merchant feedback row: its LinearLayout root and the NB_CheckedTextView inside it.
 * inflate builds the view tree and hands it to bind, which resolves the checked text view by id
 * and throws a NullPointerException naming that id when it is absent.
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
import com.mellatra.nearbuymobile.view.NB_CheckedTextView;

public final class AdapterMerchantFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterMerchantRatingLayout;

  @NonNull
  public final NB_CheckedTextView txtMerchantFeedback;

  private AdapterMerchantFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterMerchantRatingLayout,
      @NonNull NB_CheckedTextView txtMerchantFeedback) {
    this.rootView = rootView;
    this.adapterMerchantRatingLayout = adapterMerchantRatingLayout;
    this.txtMerchantFeedback = txtMerchantFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchantFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_merchant_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of findViewById because the rating layout is the root itself; a root of any
      // other type fails here with a ClassCastException before any id is checked.
      LinearLayout adapterMerchantRatingLayout = (LinearLayout) rootView;

      id = R.id.txt_merchant_feedback;
      NB_CheckedTextView txtMerchantFeedback = rootView.findViewById(id);
      if (txtMerchantFeedback == null) {
        break missingId;
      }

      return new AdapterMerchantFeedbackBinding((LinearLayout) rootView,
          adapterMerchantRatingLayout, txtMerchantFeedback);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // readable id of the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
