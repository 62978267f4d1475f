/*
 * Binds the seek_bar_icon layout, which exposes no child views, so the binding only wraps its
 * LinearLayout root. inflate creates the view and bind wraps it.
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

public final class SeekBarIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SeekBarIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.seek_bar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarIconBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No ids are looked up, so the null test above is the only check. A root that is not a
    // LinearLayout throws ClassCastException.
    return new SeekBarIconBinding((LinearLayout) rootView);
  }
}
