/*
 * Wraps a layout whose only bound view is its root LinearLayout, exposed both through getRoot and
 * as mainAdditionalCharges. inflate builds the layout and passes it to bind, which only checks for
 * null and casts.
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

public final class AdditionalChargesMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view as the root, which serves as a container for the content added to it.
   */
  @NonNull
  public final LinearLayout mainAdditionalCharges;

  private AdditionalChargesMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainAdditionalCharges) {
    this.rootView = rootView;
    this.mainAdditionalCharges = mainAdditionalCharges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalChargesMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalChargesMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only on request, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.additional_charges_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalChargesMainLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to report on, this explicit check is the only null guard, and it names
    // the argument instead of a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout mainAdditionalCharges = (LinearLayout) rootView;

    return new AdditionalChargesMainLayoutBinding((LinearLayout) rootView, mainAdditionalCharges);
  }
}
