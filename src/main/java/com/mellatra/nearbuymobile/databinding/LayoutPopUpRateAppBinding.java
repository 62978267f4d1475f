/*
 * View-binding holder for the rate-app pop-up: inflate creates the layout, and bind finds the
 * inner LinearLayout, the close and app images, the description text and the yes and no text views
 * under a RelativeLayout root. bind succeeds only if all six views exist; otherwise it throws
 * NullPointerException naming the first missing one. The holder keeps references only and adds no
 * listeners.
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

public final class LayoutPopUpRateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cvRateMerchantPopUp;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivRateApp;

  @NonNull
  public final NB_TextView tvNo;

  @NonNull
  public final NB_TextView tvRateAppDesc;

  @NonNull
  public final NB_TextView tvYes;

  private LayoutPopUpRateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvRateMerchantPopUp, @NonNull ImageView ivCross,
      @NonNull ImageView ivRateApp, @NonNull NB_TextView tvNo, @NonNull NB_TextView tvRateAppDesc,
      @NonNull NB_TextView tvYes) {
    this.rootView = rootView;
    this.cvRateMerchantPopUp = cvRateMerchantPopUp;
    this.ivCross = ivCross;
    this.ivRateApp = ivRateApp;
    this.tvNo = tvNo;
    this.tvRateAppDesc = tvRateAppDesc;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pop_up_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpRateAppBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Lookups run in field order and each sets id first; e.g. if iv_rate_app is missing, the
    // lookups for cv_rate_merchant_pop_up and iv_cross succeed and id ends at R.id.iv_rate_app.
    missingId: {
      id = R.id.cv_rate_merchant_pop_up;
      LinearLayout cvRateMerchantPopUp = rootView.findViewById(R.id.cv_rate_merchant_pop_up);
      if (cvRateMerchantPopUp == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(R.id.iv_cross);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_rate_app;
      ImageView ivRateApp = rootView.findViewById(R.id.iv_rate_app);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.tv_no;
      NB_TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rate_app_desc;
      NB_TextView tvRateAppDesc = rootView.findViewById(R.id.tv_rate_app_desc);
      if (tvRateAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      NB_TextView tvYes = rootView.findViewById(R.id.tv_yes);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutPopUpRateAppBinding((RelativeLayout) rootView, cvRateMerchantPopUp, ivCross,
          ivRateApp, tvNo, tvRateAppDesc, tvYes);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
