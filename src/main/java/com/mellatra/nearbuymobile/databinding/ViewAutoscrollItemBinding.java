/*
 * Finds the single InfiniteRotationView inside view_autoscroll_item and wraps it together with the
 * RelativeLayout root, which also serves as llParent. Both inflate paths create the tree detached
 * and then call bind. bind throws a NullPointerException naming the id if the rotation view is
 * absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView;

public final class ViewAutoscrollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfiniteRotationView infiniteAutoScrollView;

  @NonNull
  public final RelativeLayout llParent;

  private ViewAutoscrollItemBinding(@NonNull RelativeLayout rootView,
      @NonNull InfiniteRotationView infiniteAutoScrollView, @NonNull RelativeLayout llParent) {
    this.rootView = rootView;
    this.infiniteAutoScrollView = infiniteAutoScrollView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoscrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoscrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params but defers the
    // add. When attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_autoscroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoscrollItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infiniteAutoScrollView;
      InfiniteRotationView infiniteAutoScrollView = rootView.findViewById(id);
      if (infiniteAutoScrollView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is llParent. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout llParent = (RelativeLayout) rootView;

      return new ViewAutoscrollItemBinding((RelativeLayout) rootView, infiniteAutoScrollView,
          llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by break, with id still holding the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
