/*
 * Gives typed access to the travel list header, whose only view is its root row. bind checks the
 * root and reuses it as llLayout, so no child lookup is involved.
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

import java.util.Objects;

public final class LayoutSfListTravelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  private LayoutSfListTravelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSfListTravelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSfListTravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attachToParent decides whether it is then added to parent.
    View root = inflater.inflate(R.layout.layout_sf_list_travel_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSfListTravelHeaderBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    Objects.requireNonNull(rootView, "rootView");

    // There is no child lookup, so a null root fails in requireNonNull above, and a
    // non-LinearLayout root fails in this cast.
    LinearLayout llLayout = (LinearLayout) rootView;

    return new LayoutSfListTravelHeaderBinding((LinearLayout) rootView, llLayout);
    // CHECKSTYLE:ON
  }
}
