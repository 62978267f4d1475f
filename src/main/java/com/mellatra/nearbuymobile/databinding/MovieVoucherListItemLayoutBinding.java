/*
 * Wraps the movie voucher list item layout, whose root LinearLayout is also exposed as
 * movieVoucherListLayout. inflate loads the layout and bind wraps its root, so both fields always
 * refer to one view.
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

public final class MovieVoucherListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout movieVoucherListLayout;

  private MovieVoucherListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout movieVoucherListLayout) {
    this.rootView = rootView;
    this.movieVoucherListLayout = movieVoucherListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieVoucherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieVoucherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.movie_voucher_list_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieVoucherListItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would silently hold null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout movieVoucherListLayout = (LinearLayout) rootView;

    return new MovieVoucherListItemLayoutBinding((LinearLayout) rootView, movieVoucherListLayout);
  }
}
