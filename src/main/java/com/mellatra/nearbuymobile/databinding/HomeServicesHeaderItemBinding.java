/*
 * Binds home_services_header_item, whose ConstraintLayout root holds a single required
 * NB_TextView, headerTitle. inflate routes to bind, which throws with the resource name if
 * headerTitle is absent.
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

public final class HomeServicesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView headerTitle;

  private HomeServicesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_services_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean headerTitle is missing, so id is always
    // R.id.headerTitle at the throw.
    missingId: {
      id = R.id.headerTitle;
      NB_TextView headerTitle = rootView.findViewById(R.id.headerTitle);
      if (headerTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new HomeServicesHeaderItemBinding((ConstraintLayout) rootView, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
