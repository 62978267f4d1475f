/*
 * Holds the header title view of the item_credit_list_header layout, whose root is a LinearLayout.
 * inflate creates the layout detached, adds it to the parent only on request, and then bind finds
 * the title by id. If the title is missing, bind throws a NullPointerException naming the id.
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

public final class ItemCreditListHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvHeaderTitle;

  private ItemCreditListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind gets the layout's root; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_credit_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeaderTitle;
      NB_TextView tvHeaderTitle = rootView.findViewById(R.id.tvHeaderTitle);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCreditListHeaderBinding((LinearLayout) rootView, tvHeaderTitle);
    }
    // Reached only through the break, when tvHeaderTitle is absent; id still holds its resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
