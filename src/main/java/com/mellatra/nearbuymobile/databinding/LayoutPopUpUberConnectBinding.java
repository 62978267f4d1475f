/*
 * View-binding holder for a connect pop-up: inflate creates its layout, and bind finds seven views
 * under a RelativeLayout root, namely the inner LinearLayout, two images and the heading,
 * description, yes and no text views. If any is absent, bind throws NullPointerException naming
 * the first missing view; otherwise the holder just keeps the references.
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

public final class LayoutPopUpUberConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID as the rate-app pop-up, cv_rate_merchant_pop_up; lookups search only within
   * this root, so the shared name does not clash.
   */
  @NonNull
  public final LinearLayout cvRateMerchantPopUp;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivUberMap;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvNo;

  @NonNull
  public final NB_TextView tvYes;

  private LayoutPopUpUberConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvRateMerchantPopUp, @NonNull ImageView ivCross,
      @NonNull ImageView ivUberMap, @NonNull NB_TextView tvDescription,
      @NonNull NB_TextView tvHeading, @NonNull NB_TextView tvNo, @NonNull NB_TextView tvYes) {
    this.rootView = rootView;
    this.cvRateMerchantPopUp = cvRateMerchantPopUp;
    this.ivCross = ivCross;
    this.ivUberMap = ivUberMap;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpUberConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpUberConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pop_up_uber_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpUberConnectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // id is set before each findViewById, so after a break it names the first view not found; e.g.
    // a missing tv_description leaves id at R.id.tv_description after three successful lookups.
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

      id = R.id.iv_uber_map;
      ImageView ivUberMap = rootView.findViewById(R.id.iv_uber_map);
      if (ivUberMap == null) {
        break missingId;
      }

      id = R.id.tv_description;
      NB_TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      NB_TextView tvHeading = rootView.findViewById(R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_no;
      NB_TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      NB_TextView tvYes = rootView.findViewById(R.id.tv_yes);
      if (tvYes == null) {
        break missingId;
      }

      // Needs every lookup to have succeeded and a RelativeLayout root, or the cast throws
      // ClassCastException.
      return new LayoutPopUpUberConnectBinding((RelativeLayout) rootView, cvRateMerchantPopUp,
          ivCross, ivUberMap, tvDescription, tvHeading, tvNo, tvYes);
    }
    // getResourceName turns the recorded ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
