/*
 * Binds the separator_15dp_backgroundcolor layout, which has no child views to look up, so the
 * binding holds only the inflated root view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

import java.util.Objects;

public final class Separator15dpBackgroundcolorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Separator15dpBackgroundcolorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Separator15dpBackgroundcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Separator15dpBackgroundcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is added to it only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.separator_15dp_backgroundcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Separator15dpBackgroundcolorBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No cast is done, so any View type is accepted as the root and bind fails only on null.
    return new Separator15dpBackgroundcolorBinding(rootView);
  }
}
