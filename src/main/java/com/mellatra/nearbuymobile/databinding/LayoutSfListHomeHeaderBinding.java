/*
 * Gives typed access to the home list header: a root row and a spacing view, with no data
 * variables. The space is found by id in bind, and the root itself is reused as the llLayout
 * field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class LayoutSfListHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space categorySpace;

  @NonNull
  public final LinearLayout llLayout;

  private LayoutSfListHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Space categorySpace, @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.categorySpace = categorySpace;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSfListHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSfListHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attaching is done afterwards by addView when asked.
    View root = inflater.inflate(R.layout.layout_sf_list_home_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSfListHomeHeaderBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // Here id is assigned only on the failure path, just before the break that uses it.
      Space categorySpace = rootView.findViewById(R.id.category_space);
      if (categorySpace == null) {
        id = R.id.category_space;
        break missingId;
      }

      // The root doubles as llLayout, so rootView and llLayout refer to the same object and this
      // step cannot fail on a missing id.
      LinearLayout llLayout = (LinearLayout) rootView;

      return new LayoutSfListHomeHeaderBinding((LinearLayout) rootView, categorySpace, llLayout);
    }
    // CHECKSTYLE:ON
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing resource; only the category space can trigger it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
