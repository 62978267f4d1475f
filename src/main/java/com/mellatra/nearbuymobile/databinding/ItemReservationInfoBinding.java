/*
 * Binds the item_reservation_info layout, a LinearLayout holding one text view. Unlike the other
 * fields, llMainReservationInfo is not looked up by id: bind stores the root itself there.
 * rootView and llMainReservationInfo therefore always refer to the same object, and a change made
 * through either is seen through both.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemReservationInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainReservationInfo;

  @NonNull
  public final NB_TextView tvReservationInfo;

  private ItemReservationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainReservationInfo, @NonNull NB_TextView tvReservationInfo) {
    this.rootView = rootView;
    this.llMainReservationInfo = llMainReservationInfo;
    this.tvReservationInfo = tvReservationInfo;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llMainReservationInfo. This cast runs before any id is assigned, so a
      // root that is not a LinearLayout throws ClassCastException rather than the missing-view
      // error.
      LinearLayout llMainReservationInfo = (LinearLayout) rootView;

      id = R.id.tv_reservation_info;
      NB_TextView tvReservationInfo = (NB_TextView) rootView.findViewById(id);
      // Only this lookup can break out, so whenever the error is thrown, id holds the text view's
      // id.
      if (tvReservationInfo == null) {
        break missingId;
      }

      return new ItemReservationInfoBinding((LinearLayout) rootView, llMainReservationInfo,
          tvReservationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
