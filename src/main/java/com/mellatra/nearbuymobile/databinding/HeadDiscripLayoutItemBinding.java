/*
 * Holds the views of head_discrip_layout_item: a LinearLayout root with three NB_TextViews, looked
 * up by the ids tvDescription, tvHeading and tvHypen. Inflation always goes through bind, which
 * checks the ids in that order. bind throws a NullPointerException naming the first id it cannot
 * find, so a binding is only built when all three views exist.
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

public final class HeadDiscripLayoutItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvHypen;

  private HeadDiscripLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvDescription, @NonNull NB_TextView tvHeading,
      @NonNull NB_TextView tvHypen) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvHypen = tvHypen;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDiscripLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDiscripLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_discrip_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDiscripLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block; reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.tvDescription;
      NB_TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      NB_TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvHypen;
      NB_TextView tvHypen = rootView.findViewById(id);
      if (tvHypen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HeadDiscripLayoutItemBinding((LinearLayout) rootView, tvDescription, tvHeading,
          tvHypen);
    }
    // The message uses the resource name of the id that failed, for example the name behind
    // R.id.tvHeading if only the heading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
