/*
 * Holds typed references to the progress layout's FrameLayout root, its ProgressBar and a spacer
 * view. Callers either inflate the layout, which always ends in bind, or wrap an already inflated
 * view with bind directly. bind builds the object only when every required child is found and
 * otherwise throws.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View spaceView;

  private LayoutProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params and the returned
    // view is the inflated root itself; attaching is a separate addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // A failed lookup stores its id and breaks out of this block to the throw below; reaching the
    // end of the block means both views were found.
    missingId: {
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      View spaceView = rootView.findViewById(R.id.spaceView);
      if (spaceView == null) {
        id = R.id.spaceView;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutProgressBinding((FrameLayout) rootView, progressBar, spaceView);
    }
    // Turns the int id into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
