/*
 * Wraps the item_show_timings layout, whose root is a ConstraintLayout, in a ViewBinding that
 * exposes only that root. The inflate overloads build the tree, optionally attach it, and pass it
 * to bind, which casts the root and keeps it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ItemShowTimingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemShowTimingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only supplies layout params. With attachToParent
    // true, the parent must not be null for addView.
    View root = inflater.inflate(R.layout.item_show_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowTimingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups take place. A root that is not a ConstraintLayout throws ClassCastException
    // on this cast.
    return new ItemShowTimingsBinding((ConstraintLayout) rootView);
  }
}
