/*
 * Holds typed references to the three named child views of the gems credit section layout, an
 * icon, a title and a call-to-action text, plus its ConstraintLayout root. Callers inflate the
 * layout through one of the two inflate overloads or bind a view inflated elsewhere. Both paths
 * end in bind, which looks up the views by id in a fixed order. It builds the holder only when all
 * three exist, otherwise it throws a NullPointerException naming the first missing view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class GemsCreditSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final NB_TextView creditTitle;

  @NonNull
  public final NB_TextView creditsCTA;

  private GemsCreditSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditIcon, @NonNull NB_TextView creditTitle,
      @NonNull NB_TextView creditsCTA) {
    this.rootView = rootView;
    this.creditIcon = creditIcon;
    this.creditTitle = creditTitle;
    this.creditsCTA = creditsCTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GemsCreditSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GemsCreditSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, while the parent still
    // supplies layout params; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.gems_credit_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GemsCreditSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found,
    // skipping construction.
    missingId: {
      id = R.id.creditIcon;
      ImageView creditIcon = rootView.findViewById(id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.creditTitle;
      NB_TextView creditTitle = rootView.findViewById(id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.creditsCTA;
      NB_TextView creditsCTA = rootView.findViewById(id);
      if (creditsCTA == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top element throws
      // ClassCastException here.
      return new GemsCreditSectionLayoutBinding((ConstraintLayout) rootView, creditIcon,
          creditTitle, creditsCTA);
    }
    // id holds the id that failed. For example, if creditsCTA is absent after creditIcon and
    // creditTitle were found, the message names creditsCTA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
