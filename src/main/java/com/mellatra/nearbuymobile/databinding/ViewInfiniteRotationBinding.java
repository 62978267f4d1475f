/*
 * Wraps the view_infinite_rotation layout, whose FrameLayout root holds one RecyclerView found by
 * id. inflate creates the tree detached, attaches it only on request, and then calls bind. bind
 * throws a NullPointerException naming the id if the RecyclerView is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ViewInfiniteRotationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHorizontalList;

  private ViewInfiniteRotationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewHorizontalList) {
    this.rootView = rootView;
    this.recyclerViewHorizontalList = recyclerViewHorizontalList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfiniteRotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfiniteRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply without adding the view. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_infinite_rotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfiniteRotationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewHorizontalList;
      RecyclerView recyclerViewHorizontalList = rootView.findViewById(id);
      if (recyclerViewHorizontalList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a FrameLayout or a ClassCastException
      // follows.
      return new ViewInfiniteRotationBinding((FrameLayout) rootView, recyclerViewHorizontalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
