/*
 * Holds the root LinearLayout and its one phone text of the reservation adapter layout. inflate
 * inflates without attaching, adds the root to the parent when asked, and then calls bind. bind
 * returns the holder only if the phone text is found, and otherwise throws a NullPointerException
 * naming the missing id.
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

public final class AdapterCommonReservationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvPhone;

  private AdapterCommonReservationBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonReservationBinding bind(@NonNull View rootView) {
    int id;
    // The single break jumps past the return, leaving id set to R.id.tv_phone for the error
    // message.
    missingId: {
      id = R.id.tv_phone;
      NB_TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterCommonReservationBinding((LinearLayout) rootView, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
