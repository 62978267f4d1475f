/*
 * Binds the item_sf layout, a LinearLayout root holding one required child with id parent_layout,
 * and exposes both. inflate creates the tree, optionally adds it to the parent, then hands the
 * root to bind. bind looks up the child and fails at once if it is absent, so a returned binding
 * never holds a null view.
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

public final class ItemSfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private ItemSfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // The labelled block lets a failed lookup record its id in id and break out to the error path.
    // Reaching the return means the lookup succeeded.
    missingId: {
      LinearLayout parentLayout = rootView.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        id = R.id.parent_layout;
        break missingId;
      }
      return new ItemSfBinding((LinearLayout) rootView, parentLayout);
    }
    // getResourceName turns the int id into its readable resource name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
