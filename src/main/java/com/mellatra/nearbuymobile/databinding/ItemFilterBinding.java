/*
 * View-binding holder for item_filter. inflate creates the layout and calls bind, which requires
 * one NB_TextView with ID filter_text and a LinearLayout root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView filterText;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout parameters from the XML are not applied, and
    // the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The addView that follows does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.filter_text;
      NB_TextView filterText = rootView.findViewById(R.id.filter_text);
      if (filterText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFilterBinding((LinearLayout) rootView, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
