/*
 * Keeps typed references to the views of the internet_handling_expanded_layout_item layout: a
 * ConstraintLayout root that holds a name label and an amount label, both NB_TextView. Callers
 * reach it through inflate or bind. Each inflate path inflates the layout and then hands the root
 * to bind, which resolves both labels by id exactly once.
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

public final class InternetHandlingExpandedLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView displayAmount;

  @NonNull
  public final NB_TextView displayName;

  private InternetHandlingExpandedLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView displayAmount, @NonNull NB_TextView displayName) {
    this.rootView = rootView;
    this.displayAmount = displayAmount;
    this.displayName = displayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetHandlingExpandedLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetHandlingExpandedLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_handling_expanded_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not the parent, so the lookup stays inside this item even when
    // the item has been attached.
    return bind(root);
  }

  @NonNull
  public static InternetHandlingExpandedLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.displayAmount;
      NB_TextView displayAmount = rootView.findViewById(id);
      if (displayAmount == null) {
        break missingId;
      }

      id = R.id.displayName;
      NB_TextView displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      return new InternetHandlingExpandedLayoutItemBinding((ConstraintLayout) rootView,
          displayAmount, displayName);
    }
    // Reached only through a break: id then holds displayAmount or displayName, whichever lookup
    // first came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
