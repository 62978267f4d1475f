/*
 * Holds the two nested LinearLayouts of the autoscroll item layout alongside its LinearLayout
 * root. Callers inflate it, optionally attaching it to a parent, and bind then looks up both
 * containers by id before building the holder. A root lacking either container throws a
 * NullPointerException naming the missing resource, for example one ending in
 * "id/autoScrollReactView", which points at the layout entry to correct.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class AutoscrollItemLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoScrollLinearView;

  @NonNull
  public final LinearLayout autoScrollReactView;

  private AutoscrollItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoScrollLinearView, @NonNull LinearLayout autoScrollReactView) {
    this.rootView = rootView;
    this.autoScrollLinearView = autoScrollLinearView;
    this.autoScrollReactView = autoScrollReactView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoscrollItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoscrollItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.autoscroll_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoscrollItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.autoScrollLinearView;
      LinearLayout autoScrollLinearView = rootView.findViewById(id);
      if (autoScrollLinearView == null) {
        break missingId;
      }

      id = R.id.autoScrollReactView;
      LinearLayout autoScrollReactView = rootView.findViewById(id);
      if (autoScrollReactView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, matching getRoot's return type;
      // any other root type fails here with ClassCastException.
      return new AutoscrollItemLayoutBinding((LinearLayout) rootView, autoScrollLinearView,
          autoScrollReactView);
    }
    // getResourceName turns the integer id back into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
