/*
 * Wraps the item_seperator layout, whose root is a RelativeLayout, in a ViewBinding that exposes
 * only that root. Both inflate overloads build the view tree and pass it to bind, which casts the
 * root and stores it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ItemSeperatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSeperatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params.
    // Attaching happens afterwards by hand, and passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_seperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeperatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up. Any RelativeLayout binds, and any other view type throws
    // ClassCastException here.
    return new ItemSeperatorBinding((RelativeLayout) rootView);
  }
}
