/*
 * Gives typed access to the two NB_TextViews of subtitle_list_item under its LinearLayout root.
 * inflate delegates to bind, which checks tvNewTag before tvTitle and throws at the first absent
 * one, naming it in a NullPointerException; the private constructor runs only after both lookups
 * succeed.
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

public final class SubtitleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvNewTag;

  @NonNull
  public final NB_TextView tvTitle;

  private SubtitleListItemBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView tvNewTag,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.tvNewTag = tvNewTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvNewTag is as required as the title, so a layout without it cannot be bound even if
      // tvTitle is present.
      id = R.id.tvNewTag;
      NB_TextView tvNewTag = rootView.findViewById(id);
      if (tvNewTag == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what makes the error path report tvTitle rather than
      // tvNewTag.
      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SubtitleListItemBinding((LinearLayout) rootView, tvNewTag, tvTitle);
    }
    // If both views are missing, only tvNewTag is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
