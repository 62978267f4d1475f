/*
 * Holds the views of one info_list_item layout: a ConstraintLayout root with a title and a
 * subtitle NB_TextView. Inflation and binding both run through bind, which looks up both children
 * once and throws if either is absent, so callers can use the public fields without null checks.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class InfoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView infoSubtitle;

  @NonNull
  public final NB_TextView infoTitle;

  private InfoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView infoSubtitle, @NonNull NB_TextView infoTitle) {
    this.rootView = rootView;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the inflated root; when attachToParent is true
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Subtitle is checked before title, so if both ids are missing the exception names
      // infoSubtitle.
      id = R.id.infoSubtitle;
      NB_TextView infoSubtitle = rootView.findViewById(id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      NB_TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      return new InfoListItemBinding((ConstraintLayout) rootView, infoSubtitle, infoTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
