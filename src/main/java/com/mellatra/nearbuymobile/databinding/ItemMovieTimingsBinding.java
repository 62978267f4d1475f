/*
 * Binds the item_movie_timings layout, exposing its single tvTiming text view and the LinearLayout
 * root; inflate creates the tree, and bind resolves tvTiming or throws a NullPointerException
 * carrying its resource name.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMovieTimingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvTiming;

  private ItemMovieTimingsBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvTiming) {
    this.rootView = rootView;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root. The addView below attaches it, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTimingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTiming;
      NB_TextView tvTiming = rootView.findViewById(id);
      if (tvTiming == null) {
        break missingId;
      }

      return new ItemMovieTimingsBinding((LinearLayout) rootView, tvTiming);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
